package com.pridedex.interfaces.entities

/** Unread message count of a conversation. */
data class UnreadEntity(
    val targetId: String,
    val count: Int
)
