/*
 * Holds one user's certification state as plain data. Each check (nickname, avatar, real-person
 * photo, video and person, ID card, phone, WeChat, bank card, Alipay) has an Int status paired
 * with a String remark.
 */
package com.pridedex.interfaces.entities

/**
 * Only avatar, id_card, phone, wechat, bank_card and alipay default to 0; all other fields, every
 * remark included, must be passed in. avatar_remark alone is var.
 */
data class CertifyStatusEntity(
    val user_id: String,
    val nickname: Int,
    val nickname_remark: String,
    val avatar: Int = 0,
    var avatar_remark: String,
    val real_people_photo: Int, //真人认证-照片
    val real_people_photo_remark: String,
    val real_people_video: Int, //真人认证-视频
    val real_people_video_remark: String,
    val real_people: Int,       //真人认证--人认证
    val real_people_remark: String,
    val id_card: Int = 0,       //证件认证
    val id_card_remark: String,
    val phone: Int = 0,         //手机号认证
    val phone_remark: String,
    val wechat: Int = 0,        //微信认证
    val wechat_remark: String,
    val bank_card: Int = 0,     //银行卡认证
    val bank_card_remark: String,
    val alipay: Int = 0,        //支付宝认证
    val alipay_remark: String,
)
