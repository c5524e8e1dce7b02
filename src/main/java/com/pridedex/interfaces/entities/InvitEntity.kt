package com.pridedex.interfaces.entities

data class InvitEntity(
    val inv_id: String,  //邀请uid
    val uid:String,//被邀请人uid
    val nickname:String,//被邀请人昵称
    var avatar : String,//头像
    val income:Float,//贡献
    val appcode:String,//包名
)
