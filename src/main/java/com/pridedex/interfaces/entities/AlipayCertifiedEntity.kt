/*
 * Holds the two values needed to begin an identity certification.
 */
package com.pridedex.interfaces.entities

data class AlipayCertifiedEntity(
    //商户生成的身份认证ID
    val certifyId: String,
    //支付宝返回的身份认证URL
    val url: String,
)
