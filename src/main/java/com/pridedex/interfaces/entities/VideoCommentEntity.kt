/*
 * Immutable holder of two strings, compared by value as a data class.
 */
package com.pridedex.interfaces.entities

data class VideoCommentEntity(
    val targetUid:String,
    val rcRoom:String,
)
