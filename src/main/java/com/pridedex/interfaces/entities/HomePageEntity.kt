package com.pridedex.interfaces.entities

/**
 * Immutable record pairing ids with a Long time and an integer notify flag plus text.
 */
data class HomePageEntity (
    val id: String,
    val target_uid: String,
    val time: Long,
    val need_notify: Int,
    val notify_txt: String,
)
