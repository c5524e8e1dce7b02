/*
 * Holds one user's profile, account, verification, like and view counts, location, call price and
 * promotion data as a single mutable record.
 */
package com.pridedex.interfaces.entities

/**
 * Because this is a data class, equality, hashCode, copy and toString all use every constructor
 * property, including the nested wallet. Only the three minimum cost fields are read-only. Only
 * isPromotion has a default, false, so callers must pass every other argument. Occupation,
 * shortVideo and shortVideoCover must be non-null strings, while the other text fields and wallet
 * may be null.
 */
data class User(
    var id: String?,
    var open_id: String?,
    var wx_id: String?,
    var name: String?,
    var password: String?,
    var nickname: String?,
    var age: Int,
    var sex: Int,
    var appcode: String?,
    var phone: String?,
    var avatar: String?,
    var height: String?,
    var income: String?,
    var marital_status: Int,
    var description: String?,
    var status: Int,
    var online_status: Int,// 是否在线
    var is_new: Boolean,
    var channel_id: String?,
    var hometown: String?,
    var longitude: Float,
    var latitude: Float,
    var wallet: WalletEntity?,
    var inactive_days: Int,
    var id_card_verify_status: Int,
    var real_photo_verify_status: Int,
    var video_verify_status: Int,
    var like_amount: Int, //喜欢的人数
    var beLiked_amount: Int,//被喜欢的数量
    var beLooked_amount: Int,//被看过的数量
    var bothLike_amount: Int,
    var is_my_like: Boolean,
    var ranking_total: Int, //总排行
    var current_city: String?,
    var voice: String?,
    var voice_duration: Int,
    var real_people_photo: Int,
    var real_people_photo_remark: String?,
    var real_people_video: Int,
    var real_people_video_remark: String?,
    var real_people: Boolean,
    var real_name: Boolean,
    var is_white_female: Boolean,
    val minChatCost: Int,
    val minVoiceCost: Int,
    val minVideoCost: Int,
    var occupation: String,
    var isNearby: Boolean, // 是否为附近的人
    var is_high_quality: Boolean,
    var hasChat: Boolean,
    var is_on_voice_call: Int,
    var is_on_video_call: Int,
    var shortVideo: String,
    var shortVideoCover: String,

    var invite_code: String?,
    var isPromotion: Boolean = false //是否是推广者
)
