/*
 * Plain data for one reward entry with start and end Ints.
 */
package com.pridedex.interfaces.entities

/**
 * Only hasEnableTime can change; diamonds stays a String.
 */
data class ChannelRewardEntity(

    val type: String,
    val content: String,
    val diamonds: String,
    var hasEnableTime: Boolean,
    val start: Int,
    val end: Int
)
