package com.pridedex.interfaces.entities

/*
 * 对方的评价状态
 */

data class EvaluationStatusEntity(
        val targetUid: String,
        val rcRoom: String,
        var nickname: String,
        var avatar: String,
        val countDown: Int,
        val isShowDialog: Boolean,
        val duration_time: Int
)
