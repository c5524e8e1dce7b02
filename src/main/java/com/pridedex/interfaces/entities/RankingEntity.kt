/*
 * Immutable ranking row; only avatar can be reassigned after construction.
 */
package com.pridedex.interfaces.entities

data class RankingEntity(
    val id: String,
    val nickname: String,
    var avatar: String,
    val appcode: String,
    val score: Int,
    val pre: Int
)
