/*
 * Holds one earnings record. Crystal totals are Float, while crystals and the tag values stay
 * String.
 */
package com.pridedex.interfaces.entities

/**
 * As a data class, its var fields feed equals and hashCode, so changing them changes equality.
 */
data class EarningEntity(
        val date: String,
        val totalCrystals: Float,
        val doneCrystals: Float,
        val freezeCrystals: Float,
        val isTotal: Boolean = false,
        val type: String,
        var targetId: String,
        val createdAt: String,
        val crystals: String,
        val status: String,
        val giftName: String = "",
        val invitation_id: String,
        val isConsumption: String,
        val nickName: String = "",
        var tagDate: String,
        var tagTotalCrystals: String,
        var tagDoneCrystals: String,
        var tagFreezeCrystals: String
)
