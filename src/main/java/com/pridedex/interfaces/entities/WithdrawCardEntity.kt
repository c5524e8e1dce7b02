package com.pridedex.interfaces.entities

/**
 * 描述: 提现卡片信息
 */
data class WithdrawCardEntity(
    var name: String,
    var cardNo: String,
    var alipayAccount: String,
    var phone: String,
    /**
     * 身份证认证
     */
    var idCardVerify: Boolean,
    /**
     * 银行卡绑定
     */
    var hasBindBankcard: Boolean
)
