package com.pridedex.interfaces.entities

/**
 * 远程通知
 */
data class NotificationEntity(
    var targetId: String,
    var title: String,
    var senderName: String,
    var content: String,
    var contentType: Int
)
