/*
 * Mutable record: each of its four properties can be reassigned after construction.
 */
package com.pridedex.interfaces.entities

data class ViolationEntity(
    var rcRoomId:String,
    var message:String,
    var duration:Int,
    var needEndCall:Int,
)
