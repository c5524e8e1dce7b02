/*
 * Holds one page of GuardEntity items with page, limit, total and message fields.
 */
package com.pridedex.interfaces.entities

data class GuardResponse (
    val list: List<GuardEntity>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int,
    val message: String
)
