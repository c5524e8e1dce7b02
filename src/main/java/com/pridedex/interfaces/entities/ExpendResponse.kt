/*
 * A page of gift records with the same paging counts as exchanges.
 */
package com.pridedex.interfaces.entities

data class ExpendResponse(
    val list: MutableList<ExpendEntity>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
