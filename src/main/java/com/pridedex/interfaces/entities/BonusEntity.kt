/*
 * Immutable data class for one bonus record: string identifiers and status, an Int amount, a Float
 * diamond count, and a Date timestamp.
 */
package com.pridedex.interfaces.entities

import java.util.Date

data class BonusEntity (
    val id: String,
    val user_id: String,
    val type: String,
    val amount: Int,
    val diamond_count: Float,
    val bank_card_id: String,
    val status: String,
    val remark: String,
    val invitation_id: String,
    val invitation_level: String,
    val createdAt: Date
)
