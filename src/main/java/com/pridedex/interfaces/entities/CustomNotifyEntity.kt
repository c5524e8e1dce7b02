/*
 * Pairs one gift with a total count.
 */
package com.pridedex.interfaces.entities

data class CustomNotifyEntity(
    val gift: Gift,
    val total: Int
) {
    /**
     * Gift is a plain class, so equality compares references, not fields.
     */
    class Gift(
        val id: String,
        val diamond_count: Int,
        val gift_name: String,
        var gift_img: String?,
        var gift_ae: String?
    )
}
