/*
 * Immutable holder pairing a success flag and error text with a room id and a nested chat room
 * record.
 */
package com.pridedex.interfaces.entities

class AudioVideoResponse
    (
    val success: Boolean,
    val rcRoomId: String,
    val errMsg: String,
    val chatroom: ChatRoom,
) {


    // Only id, creator and members may be null; rc_room_id and total are required.
    class ChatRoom(val id: String?, val creator: String?
                                 , val members: String?
                                 , val rc_room_id: String, val total: Int)

}
