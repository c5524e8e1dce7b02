/*
 * Carries a list of task center entries together with one Long remaining-time value.
 */
package com.pridedex.interfaces.entities

data class TaskResponse(
    val tasks: List<TaskCenterEntity>,  // 任务列表
    val remainTimeStamp: Long  // 剩余时间戳
)
