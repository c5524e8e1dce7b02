/*
 * One purchasable diamond package: amount, cost, image, rate and discount values, first-charge and
 * one-time flags, and bundled card ids.
 */
package com.pridedex.interfaces.entities

data class DiamondGoodsBean(
        val id: String, /*购买id*/
        val amount: Int, /*数量*/
        val cost: Float, /*金额*/
        val img_url: String,  /*图片url*/
        val isNew: Boolean,
        val amount_of_rate: Float,
        val rate: Int,
        val default: Int,  /*是否默认选中*/
        val amount_discount_rate: Float,
        val is_first_charge: Boolean,   /*是否首冲*/
        val cost_discount_rate: Float,   /*优惠百分比*/
        val is_bonus_rewards: Boolean = false,  /*是否允许加成奖励*/
        val videoCardIds: ArrayList<String>, /*视频卡套餐Id*/
        val msgCardIds: ArrayList<String>,  /*消息卡套餐Id*/
        val isProtect: Boolean, //折扣保护标识
        val only_once: Boolean, //是否只能购买一次
)
