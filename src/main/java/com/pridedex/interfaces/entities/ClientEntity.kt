package com.pridedex.interfaces.entities

import java.io.Serializable

class ClientEntity : Serializable {
    val id: String = ""
    val open_id: String = ""
    val wx_id: String = ""
    val name: String = ""
    var password: String = ""
    var nickname: String = ""
    val appcode: String = ""
    val phone: String = ""
    val sex: Int = 0
    val age: Int = 0
    var avatar: String? = ""
    val status: Int = 0
    val online_status: Int = 0 //在线状态
    val is_high_quality: Boolean = false
    val isPromotion: Boolean = false // 推广

    // true -> 真人认证 表示
    // false -> 未认证
    val real_people: Boolean = false // 真人认证 表示
    // 推广大厅用户认证头像
    var real_photo_verify_status: Int = 0 // 真头像 0:未上传 1 审核中 2未通过 3 通过
    var video_verify_status: Int = 0 // 真视频 0:未上传 1 审核中 2未通过 3 通过
    var id_card_verify_status: Int = 0 // 身份证 0:未上传 1 审核中 2未通过 3 通过

    val real_name: Boolean = false //是否为已实名认证
    val is_white_female: Boolean = false //是否为白富美
    val is_new: Boolean = false //是否为新人
    val height: String = ""
    val income: String = ""
    val marital_status: Int = -1
    val description: String = ""
    val channel_id: String = ""
    val hometown: String = ""
    val current_city: String = ""

    //用户是否拉黑了对方
    var is_be_black: Boolean = false
    val longitude: Float = 0f // 经度
    val latitude: Float = 0f // 纬度
    val isNearby: Boolean = false
    val logout_time: Long = 0 // 离线时间

    var is_my_like: Boolean = false // 我是否喜欢过这个用户
    var is_like_me: Boolean = false // 这个用户是否喜欢过我
    val login_time: Long = 0
    var note: String = ""
    var hasChat: Boolean = false // 是否已经聊天过, 即是否有聊天选项
    // 新推广大厅相关字段
    val rt_status: Int = 0 //对方跟我的关系。 0：没关系；1：我关注对方；2：对方关注我；3：彼此关注
    val ranking_total: Int = 0// 人气总数
    var like_amount: Int = 0// 喜欢总数
    var bothLike_amount: Int = 0// 相互喜欢总数
    var beLooked_amount: Int = 0// 被看总数
    var beLiked_amount: Int = 0//被喜欢总数
    var wallet: WalletEntity? = null
    //对方在视频或语音
    val is_on_video_call: Int = 0
    val is_on_voice_call: Int = 0

    val minVideoCost: Int = 0// 每分钟提金币数/每分钟收金币（视频）
    val minVoiceCost: Int = 0// 每分钟提金币数/每分钟收金币（语音）
    val minChatCost: Int = 0// 每分钟收多少金币（文字）
    var voice: String = ""// 签名的语音路径
    var voice_duration: Int = 0// 签名的语音时长
    var shortVideo: String = ""// 短视频
    var albums: Array<String> = arrayOf()// 相册
    var shortVideoCover: String = ""// 短视频封面图

    val occupation: String = ""
}
