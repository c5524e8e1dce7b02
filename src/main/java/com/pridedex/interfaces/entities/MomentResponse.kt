/*
 * Bundles a list of MomentEntity items with four integer fields: page, limit, total and totalPage.
 */
package com.pridedex.interfaces.entities

data class MomentResponse(
    val list: List<MomentEntity>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
