/*
 * Three values, of which only voice is mutable and has a default.
 */
package com.pridedex.interfaces.entities

data class VoiceAuditEntity (
    var voice:String = "",
    val status:Int,
    val duration:Int
)
