package com.pridedex.interfaces.entities

/**
 * 描述: 微信
 */
data class WxConfigEntity(
    val appid: String,
    val partnerid: String,
    val pack: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
