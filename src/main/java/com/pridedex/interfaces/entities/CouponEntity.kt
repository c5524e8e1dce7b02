package com.pridedex.interfaces.entities

/***
 * 优惠券
 */
data class CouponEntity (
        val  id: String,
        val user_id: String,
        var  card_id: String,
        val  type: String,
        val  name: String,
        val diamond: Int,
        val rate: Int,
        val effect_start: Long,//有效期开始时间
        val effect_end: Long,// 有效期结束时间
        val status: String,
        val message_count: Int
    )
