/*
 * Holds one moment post with optional text, images and video, the poster's nickname, avatar and
 * profile fields, and a view count.
 */
package com.pridedex.interfaces.entities

import java.util.Date

/**
 * Nullable content, images and video may each be absent.
 */
data class MomentEntity(
    var id: String,
    val user_id: String,
    val content: String?,
    var images: String?, // 上傳圖片
    var video: String?, // 上傳影片
    val status: Int,
    val is_in_plaza: Boolean, // true:在 false:不在
    val createdAt: Date, // 提交時間
    val updatedAt: Date,
    val nickname: String, // 暱稱
    var avatar: String, // 頭像
    var real_people: Int,
    var online_status: Int,
    var has_liked: Boolean,
    var hasChat: Boolean,
    var rt_status: Int,
    var age: Int,
    var views_number: Int,
    var give_like: Int,
    var sex: Int

)
