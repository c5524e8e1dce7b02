/*
 * Holds one app identifier string as an immutable value compared by content.
 */
package com.pridedex.interfaces.entities

data class WxEntity(
    val appId: String
)
