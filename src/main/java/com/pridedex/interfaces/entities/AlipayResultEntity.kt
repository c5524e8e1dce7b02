/*
 * Carries the outcome of an identity certification as a flag and message.
 */
package com.pridedex.interfaces.entities

data class AlipayResultEntity(
    //是否认证成功
    val success: Boolean,
    //如果认证失败的返回的错误码和错误信息
    val msg: String
)
