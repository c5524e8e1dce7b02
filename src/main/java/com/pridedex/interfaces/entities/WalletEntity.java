/*
 * Immutable snapshot of wallet figures, all held as floats, fixed at construction and exposed
 * through getters only.
 */
package com.pridedex.interfaces.entities;

public final class WalletEntity {
    // 用户水晶数量
    private final float crystalCount;

    // 用户钻石数量
    private final float diamondCount;

    // 今日收入水晶数量
    private final float todayCrystalCount;

    // 已经提现水晶数量
    private final float hasBeenWithdrawn;

    // 提成奖励
    private final float commissionBonus;

    // 聊天收益
    private final float chatIncome;

    // 礼物收益
    private final float giftIncome;

    /**
     * Arguments are positional, and their order differs from the field order: hasBeenWithdrawn is
     * third and todayCrystalCount is last. So new WalletEntity(10, 5, 2, 1, 3, 4, 7) gives
     * hasBeenWithdrawn 2, commissionBonus 1, chatIncome 3, giftIncome 4 and todayCrystalCount 7.
     */
    public WalletEntity(float crystalCount, float diamondCount, float hasBeenWithdrawn, float commissionBonus, float chatIncome, float giftIncome, float todayCrystalCount) {
        this.crystalCount = crystalCount;
        this.diamondCount = diamondCount;
        this.hasBeenWithdrawn = hasBeenWithdrawn;
        this.commissionBonus = commissionBonus;
        this.chatIncome = chatIncome;
        this.giftIncome = giftIncome;
        this.todayCrystalCount = todayCrystalCount;
    }

    public final float getChatIncome() {
        return this.chatIncome;
    }

    public final float getCommissionBonus() {
        return this.commissionBonus;
    }

    /**
     * Float values such as 0.1 are not stored exactly, so sums or comparisons of these figures can
     * carry rounding error.
     */
    public final float getCrystalCount() {
        return this.crystalCount;
    }

    public final float getDiamondCount() {
        return this.diamondCount;
    }

    public final float getGiftIncome() {
        return this.giftIncome;
    }

    public final float getHasBeenWithdrawn() {
        return this.hasBeenWithdrawn;
    }

    public final float getTodayCrystalCount() {
        return this.todayCrystalCount;
    }
}
