package com.pridedex.interfaces.entities

/**
 * 闯关成功收益流水（进度页面）
 */
data class RewardProgressResponse(
    val list: List<RewardProgressEntity>,
    val page: Int,
    val limit: Int,
    val total: Int,
    val totalPage: Int
)
