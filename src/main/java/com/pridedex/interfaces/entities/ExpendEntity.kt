/*
 * One diamond gift sent from a giver to a recipient, with gift details, diamond counts, total,
 * status and creation date.
 */
package com.pridedex.interfaces.entities

import java.util.Date

data class ExpendEntity(
    val id: String,
    val giver_id: String,
    val recipient_id: String,
    val recipient_name: String,
    val diamond_count: Int,
    val gift_name: String,
    val gift_id: String,
    val createdAt: Date,
    val gift_total: String,
    val status: String,
    val original_diamond_count: Int,
    val gift_origin_name: String,
)
