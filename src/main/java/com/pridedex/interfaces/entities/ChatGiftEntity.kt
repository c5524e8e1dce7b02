/*
 * Gift details where every field except giftImage can be reassigned after construction.
 */
package com.pridedex.interfaces.entities

data class ChatGiftEntity(
    var type: Int,
    var giftId: String,
    var giftName: String,
    val giftImage: String,
    var diamondCount: Int,
    var giftAe: String
)
