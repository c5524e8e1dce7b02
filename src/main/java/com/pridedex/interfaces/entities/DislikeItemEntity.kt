/*
 * Holds one entry of DislikeResponse's list; only avatar can be reassigned after construction.
 */
package com.pridedex.interfaces.entities

import java.util.Date

data class DislikeItemEntity(
    val id: String,
    val uid: String,
    val nickname: String,
    var avatar: String,
    val appcode: String,
    val createdAt: Date
)
