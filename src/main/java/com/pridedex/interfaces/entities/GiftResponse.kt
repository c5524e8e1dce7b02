/*
 * One page of gift entries with paging counters and a list of default strings.
 */
package com.pridedex.interfaces.entities

data class GiftResponse(
    val list: List<GiftEntity>,
    val defaultValues: List<String>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
