package com.pridedex.interfaces.entities

/**
 * 闯关成功收益流水（进度页）
 */
data class RewardProgressEntity(
    val rewardName: String,
    val cp_level: Int,
    val checkPointName: String,
    var avatar: String,
    var nickname: String,
    val date: String,
    val pass_value: String
)
