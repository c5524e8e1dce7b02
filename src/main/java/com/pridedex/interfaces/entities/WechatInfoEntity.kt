/*
 * Read-only holder of five values; equals, hashCode and copy come from the data class.
 */
package com.pridedex.interfaces.entities

data class WechatInfoEntity(
    val code:String,
    val auditCode:String,
    val intimacy:Float,
    val status:Int,
    val appcode:String,
)
