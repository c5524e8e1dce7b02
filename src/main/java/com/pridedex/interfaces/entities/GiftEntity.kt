/*
 * Plain data holder for one gift entry: the gift's own values plus a count, a sender and subscript
 * display fields.
 */
package com.pridedex.interfaces.entities

data class GiftEntity(
    var id:String,
    var diamond_count: Int,
    var gift_name: String,
    var gift_img: String?,
    var gift_ae:String?,
    var total: Int,
    var sender:String,
    var hasSubscript:Boolean,
    var subscriptValue:String,
    var subscriptBackground:String,
    var gifids:Int
)
