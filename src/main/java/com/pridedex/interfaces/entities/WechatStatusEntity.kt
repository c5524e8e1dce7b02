/*
 * Read-only value holder whose generated equals compares all thirteen properties.
 */
package com.pridedex.interfaces.entities

/**
 * Every parameter is required, since none has a default value.
 */
data class WechatStatusEntity(
    val id:String,
    val user_id:String,
    val reason:String,
    val status:Int,
    val remark:String,
    val admin_id:String,
    val code:String,
    val audit_code:String,
    val intimacy:Float,
    val current:Float,
    val gap:Float,
    val url:String,
    val appcode:String,
)
