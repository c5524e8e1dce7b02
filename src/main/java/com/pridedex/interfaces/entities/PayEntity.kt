/*
 * Groups an order with every payment result form defined here; all fields are non-null, so
 * constructing one needs a value for each, even unused ones.
 */
package com.pridedex.interfaces.entities

import com.pridedex.interfaces.entities.request.WxPayRequest

data class PayEntity(
    val order: OrderEntity,
    val codeUrl: String,
    val wxConfig: WxConfigEntity,
    val wxAppPayResult: WxPayRequest,
    val prepayId: String,
    val appPayRequest:AppPayRequest,
    val wxAdaPayResult:WxAdaPayResult,
    val aliAppPayResult:String,
    val aliAdaPayResult:AliAdaPayResult,
    val url:String
){
    /**
     * Backticks let the keyword package serve as a property name; as a plain class, this one lacks
     * generated equals and toString.
     */
    class AppPayRequest(val miniuser:String,val `package`:String,val minipath:String,val appid:String,
                             val sign:String,val partnerid:String,val prepayid:String,val noncestr:String,
                             val timestamp:String,val msgType:String,val qrCode:String,val appScheme:String){}

    data class WxAdaPayResult(val pay_info:String,val token_id:String){}

    data class AliAdaPayResult(val pay_info:String){}
}
