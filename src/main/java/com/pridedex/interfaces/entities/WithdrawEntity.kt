package com.pridedex.interfaces.entities

/**
 * 描述: 提现
 */
data class WithdrawEntity(
    /**
     * 钻石余额
     */
    val diamondCount: Float,

    /**
     * 水晶余额
     */
    val crystalCount: Float,
    /**
     * 已提现 -元
     */
    val hasBeenWithdrawn: Float,

    /**
     * 佣金奖励
     */
    val commissionBonus: Float,

    /**
     * 聊天收益
     */
    val chatIncome: Float,

    /**
     * 礼物收益
     */
    val giftIncome: Float,

    /**
     * 已提现 -次数
     */
    val withdrawn: Float,

    /**
     * 已提现 -元
     */
    val hasBeenWithdrawnRMB: Float,
    /**
     * 钻石 冻结余额
     */
    val freezeDiamondCount: Float,
    /**
     * 水晶 冻结余额
     */
    val freezeCrystalCount: Float,
    /**
     * 是否提现限制 0：无限制 1：不可提现
     */
    val isWithdrawRestriction: Int,
    /**
     * 冻結余额
     */
    val blockedBalance: Float,
    /**
     * 可提现余额(水晶)
     */
    var withdrawalBalance: Float,
    /**
     * 今日水晶收益
     */
    val todayCrystalCount: Float
)
