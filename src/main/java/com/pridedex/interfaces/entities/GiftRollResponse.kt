/*
 * Groups a total, cost, duration and text with the sender, receiver and gift they belong to.
 */
package com.pridedex.interfaces.entities

data class GiftRollResponse(
    var total:Int,
    var cost:Int,
    var duration:Int,
    var text:String,
    var sender:GiftUserEntity,
    var receiver:GiftUserEntity,
    var gift:GiftCustomEntity
)
