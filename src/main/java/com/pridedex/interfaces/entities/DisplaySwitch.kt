/*
 * Carries four string values exactly as given; nothing here parses or checks them.
 */
package com.pridedex.interfaces.entities

data class DisplaySwitch(
    val ali:String,
    val wechat:String,
    val ada_ali:String,
    val ada_wechat:String,
)
