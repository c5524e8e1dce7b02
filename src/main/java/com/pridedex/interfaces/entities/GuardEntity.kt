/*
 * Immutable record of a giver's total, id and nickname; only avatar can be reassigned.
 */
package com.pridedex.interfaces.entities

data class GuardEntity (
    val total: Int,
    val giver_id: String,
    val nickname: String,
    var avatar: String
)
