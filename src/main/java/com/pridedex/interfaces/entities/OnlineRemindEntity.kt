/*
 * Pairs a targetId with a status and an intimacy value, which both default to zero.
 */
package com.pridedex.interfaces.entities

data class OnlineRemindEntity(
    var targetId: String,
    var status: Int = 0,
    var intimacy: Float = 0f
)
