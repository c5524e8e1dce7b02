package com.pridedex.interfaces.entities

data class TaskCenterEntity(
    val diamond_count: Int,   // 钻石数量
    val is_new_user: Int,  // 是否是新手任务
    var task_name: String,   // 任务名称
    val type: String,  // 任务类型
    val isCompleted: Boolean,  // 是否完成
    val totalVideoMinutes: Int,  // 视频总分钟数
    val maxVideoMinutes: Int,  // 最大视频分钟数
    val isHidden: Boolean,  // 是否隐藏
    val refreshText: String,   // 刷新文本
    val description: String,   // 描述
)
