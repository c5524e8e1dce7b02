/*
 * Wraps one page of DislikeItemEntity records together with its paging counts.
 */
package com.pridedex.interfaces.entities

data class DislikeResponse(
    val list: List<DislikeItemEntity>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
