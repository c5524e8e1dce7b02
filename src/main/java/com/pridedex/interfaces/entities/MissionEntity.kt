/*
 * Holds one mission, pairing a daily task log entry (id, user, status) with the task's fields.
 */
package com.pridedex.interfaces.entities

/**
 * Only logo_url is mutable after construction.
 */
data class MissionEntity(
    val daily_task_log_id: String,
    val user_id: String,
    val daily_task_log_status: Int,
    val id: String,
    val task_name: String, // task name
    val description: String, // description
    var logo_url: String,
    val diamond_count: Int, // 鑽石獎勵
    val status: Int,
    val type: String,
    val operator: String,
    val attribute: String,
    val content: String,
    val content_type: String
)
