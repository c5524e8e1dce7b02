/*
 * Immutable recharge outcome: order id, server type, numeric and original code.
 */
package com.pridedex.interfaces.entities

data class RechargeResultEntity(
    val orderId: String,
    val serverType: String,
    val code: Int,
    val originCode: String
)
