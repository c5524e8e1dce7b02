/*
 * Carries a user's media strings; only covers may be null.
 */
package com.pridedex.interfaces.entities

data class FodderEntity(
    val id: String,
    val user_id: String,
    val covers: String?,
    val voice: String,
    val signVoice: String,
)
