/*
 * Generic reply with success, message, code, boolean data and token, none nullable.
 */
package com.pridedex.interfaces.entities

data class DefaultResponse(
    val success: Boolean,
    val message: String,
    val wechatCode: String,
    val data: Boolean,
    val token: String
)
