/*
 * One page of BonusEntity items plus page, limit and total counts.
 */
package com.pridedex.interfaces.entities

data class DeptResponse(
        val list: List<BonusEntity>,
        val page: Int,
        val limit: Int,
        val total: Int,
        val totalPage: Int
)
