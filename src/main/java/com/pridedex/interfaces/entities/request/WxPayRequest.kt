/*
 * Fields of a signed payment request; `package` is backtick-quoted because package is a Kotlin
 * keyword.
 */
package com.pridedex.interfaces.entities.request

data class WxPayRequest (val appid:String,val partnerid:String,val `package`:String,val prepay_id:String,
                         val noncestr:String,val timestamp:String,val miniuser:String,val minipath:String,val sign:String)
