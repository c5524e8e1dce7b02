/*
 * A page of exchange records plus paging counts: page, limit, total, totalPage.
 */
package com.pridedex.interfaces.entities

data class ExchangeResponse(
    val list: MutableList<ExchangeEntity>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
