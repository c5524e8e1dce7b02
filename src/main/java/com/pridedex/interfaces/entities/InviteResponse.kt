/*
 * Bundles one page of invited users with the inviter's rates, income totals, today's figures and
 * code.
 */
package com.pridedex.interfaces.entities

data class InviteResponse(
    val list:List<InvitEntity>,
    val total:Int,
    val invitationRate:Float,//邀请费率
    val totalInvitedIncome:Float,//邀请总绩效
    val invitedIncomeToday:Float,//今日邀请收益
    val numOfInvToday:Int,//今日邀请人数
    val maleRechargeCommissionRate:Float,//男用户充值提成费率
    val inviterCode:String,
    val page:Int
)
