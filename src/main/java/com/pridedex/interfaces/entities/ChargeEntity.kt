/*
 * Immutable record of one charge with its user, type, amounts, status and creation Date, with
 * value equality and copy() from the data class.
 */
package com.pridedex.interfaces.entities

import java.util.Date

data class ChargeEntity(
    val id: String,
    val user_id: String,
    val type: String,
    val amount: Float,
    val diamond_count: Float,
    val crystal_count: Int,
    val bank_card_id: String,
    val status: String,
    val remark: String,
    val invitation_id: String,
    val invitation_level: Int,
    val paid_time: Int,
    val reference_type: String,
    val createdAt: Date
)
