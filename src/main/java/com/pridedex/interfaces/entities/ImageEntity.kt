/*
 * Pairs an optional name with an optional url for an image.
 */
package com.pridedex.interfaces.entities

data class ImageEntity (
    val name: String?,
    val url: String?
)
