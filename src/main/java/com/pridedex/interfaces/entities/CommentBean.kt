/*
 * Carries a success flag and a message string as one result.
 */
package com.pridedex.interfaces.entities

data class CommentBean(
    val success: Boolean,
    val msg: String
)
