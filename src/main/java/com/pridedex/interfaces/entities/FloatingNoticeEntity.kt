package com.pridedex.interfaces.entities

/**
 * 浮动公告的实体类
 */
data class FloatingNoticeEntity(
    val mediaType: String,
    val rcRoomId: String,
    val endType: String,
    val targetId: String,
)
