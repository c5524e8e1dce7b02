/*
 * Holds a room id, a message and an integer duration.
 */
package com.pridedex.interfaces.entities

data class FaceCheckEntity (
    val rcRoomId: String,
    val message: String,
    val duration: Int,
)
