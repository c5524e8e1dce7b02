package com.pridedex.interfaces.entities

data class OrderEntity(
    // 订单ID
    val id: String,
    // 用户ID
    val user_id: String,
    // 类型
    val type: String,
    // 支付金额
    val amount: Int,
    // 钻石数量
    val diamond_count: Int,
    // 银行卡ID
    val bank_card_id: String,
    val status: String,
    // 备注
    val remark: String,
    // 邀请人的id
    val invitation_id: String,
    // 邀请人等级
    val invitation_level: Int,
    val paid_time: Long,
    val server_type: String,
)
