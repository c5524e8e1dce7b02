/*
 * Holds a settings payload as a data class, with flags and URLs mostly kept as strings and grouped
 * values in nested classes. Only the withdraw flag is turned into a Boolean here.
 */
package com.pridedex.interfaces.entities

/**
 * Parameters with defaults (0.30f or empty strings) can be omitted by callers; all others must be
 * supplied.
 */
data class SettingsResponse constructor(
    var pictureIntimacyConfiguration: Float = 0.30f,
    val canModifyCost: Boolean,
    val aboutUsUrl: String,
    val invitationRuleUrl: String,
    val prootocolUrl: ProotocolUrl,
    val costRange: CostRange,
    val systemUser: SystemUser,
    val rate: Rate,
    val currentPayServerComponent: String,
    val wxPay: String,
    val aliPay: String,
    val isEnableBankcardWithdraw: String,
    val isEnableAlipayWithdraw: String,
    val isEnableBeautyForMale: String,
    var nineGridUrl: String?,
    var integralUrl: String?,
    val corpQRCodeOnly: String,
    val corpQRCodeComplement: String,
    val invitationUrl: String,
    var closeFriendScore: String = "",
    var earningsInstructionsUrl: String = "",
    val withdrawSwitch: String = ""
) {
    /**
     * Only an exact "Y" yields true; "", "N" or "y" yield false.
     */
    fun isWithdrawSwitch(): Boolean {
        return withdrawSwitch.isNotEmpty() && withdrawSwitch == "Y"
    }
    class ProotocolUrl constructor(
        val policy: String,
        val user: String,
        val recharge: String,
        val behavior: String
    )

    class CostRange constructor(
        val common: Array<Int>,
        val voice: Array<Int>,
        val video: Array<Int>
    )

    class SystemUser constructor(
        val id: String,
        val name: String,
        val type: String,
        val avatar: String
    )

    /**
     * The nested classes are not data classes, so SettingsResponse equality and hashCode compare
     * them by reference.
     */
    class Rate constructor(
        val withdrawalFee: Float,
        val rateOfCrystalToRMB: Float
    )
}
