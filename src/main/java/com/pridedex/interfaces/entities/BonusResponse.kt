/*
 * Holds one list of BonusEntity records alongside the paging values page, limit, total and
 * totalPage.
 */
package com.pridedex.interfaces.entities

data class BonusResponse(
    val list: List<BonusEntity>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
