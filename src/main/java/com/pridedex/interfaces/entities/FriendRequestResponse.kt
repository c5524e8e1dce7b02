/*
 * Wraps one page of AddFriendResponse items together with its paging counts.
 */
package com.pridedex.interfaces.entities

data class FriendRequestResponse(
    val list: List<AddFriendResponse>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
