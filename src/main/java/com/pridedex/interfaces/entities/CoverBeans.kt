/*
 * Pairs a nullable signed URL with a flag that defaults to false.
 */
package com.pridedex.interfaces.entities

data class CoverBeans(
    var signUrl: String?,
    var idsss: Boolean = false
)
