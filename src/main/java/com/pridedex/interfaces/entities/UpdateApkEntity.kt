package com.pridedex.interfaces.entities

/** The newest app version the server offers. */
data class UpdateApkEntity(
    val version: String = "",
    val link: String = "",
    val downloadPageUrl: String = "",
    val remark: String = "",
    val forcedToUpdate: Boolean = false
)
