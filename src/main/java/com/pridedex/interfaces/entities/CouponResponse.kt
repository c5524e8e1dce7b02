/*
 * Holds one page of coupons together with its page, limit and total counts.
 */
package com.pridedex.interfaces.entities

data class CouponResponse(
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int,
    val list: List<CouponEntity>
)
