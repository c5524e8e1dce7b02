/*
 * Holds one entry of an earnings detail list; every property has a default, so an entry can be
 * built from partial data, with nullable fields left null and amounts at 0.
 */
package com.pridedex.interfaces.entities

import java.util.Date

/** One entry of the daily unfrozen-earnings detail. */
data class UnfrozenEntity(
    val referenceType: String? = null,
    val diamonds: Float? = null,
    val amount: Float = 0f,
    val remark: String? = null,
    val title: String? = null,
    val time: String? = null,
    val nickname: String? = null,
    val updatedAt: Date? = null,
    val gift: Gift? = null,
    val giver: Giver? = null,
    val dailyTask: DailyTask? = null
) {
    data class Gift(val name: String? = null, val total: Int = 0)

    data class Giver(val nickname: String? = null)

    data class DailyTask(val description: String? = null, val diamonds: Float = 0f)
}
