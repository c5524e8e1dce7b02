package com.pridedex.interfaces.entities

data class AddFriendResponse(
    var id: String,
    val send_status: Int, //系统状态码 0拒绝  1 已完成
    val status:Int, //申请条件 0申请中 10拒绝 20 已同意
    var sender_avatar: String,
    val sender_nickname: String,
    val send_id: String,//发送方id
    val receiver_id: String,//接收方id
    val nickname: String,
    val content: String
)
