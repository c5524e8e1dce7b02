/*
 * Holds a Float diamonds amount, with createdAt, updatedAt and day as unparsed strings.
 */
package com.pridedex.interfaces.entities

data class TotalNotFrozenEntity(
    val diamonds: Float,
    val createdAt: String,
    val updatedAt: String,
    val day: String
)
