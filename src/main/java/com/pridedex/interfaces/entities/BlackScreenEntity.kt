/*
 * Immutable data class pairing a room id string with integer status and type codes.
 */
package com.pridedex.interfaces.entities

data class BlackScreenEntity(
    val rcRoomId: String,
    val status: Int,
    val type: Int,
)
