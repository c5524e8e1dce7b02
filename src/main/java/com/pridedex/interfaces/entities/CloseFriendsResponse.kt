/*
 * One page of close-friend rows, plus the paging counts sent with it.
 */
package com.pridedex.interfaces.entities

data class CloseFriendsResponse(
        val list: List<CloseFriendsEntity>,
        val page: Int,
        val limit: Int,
        val total: Int,
        val totalPage: Int
)
