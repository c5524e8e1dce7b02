/*
 * Immutable pair of sender and receiver ids for a random video call.
 */
package com.pridedex.interfaces.entities

data class RandomCallVideoEntity(
    val sendId: String,
    val receiveId: String
)
