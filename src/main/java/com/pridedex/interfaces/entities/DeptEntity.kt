/*
 * One gift record from giver to recipient, with diamond count, gift and creation time.
 */
package com.pridedex.interfaces.entities

import java.util.Date

data class DeptEntity(
        val id: String,
        val giver_id: String,  /*借款人id*/
        val recipient_id: String,    /*收款人id*/
        val diamond_count: Float,     /*钻石数*/
        val gift_name: String,   /*礼物名称*/
        val gift_id: String,    /*礼物id*/
        val giver_name: String,   /*借款人姓名*/
        var giver_avatar: String,   /*借款人头像*/
        var giver_nickname: String,    /*借款人昵称*/
        val createdAt: Date        /*生成时间*/
)
