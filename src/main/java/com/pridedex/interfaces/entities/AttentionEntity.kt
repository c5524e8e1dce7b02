/*
 * Holds a single likes count and nothing else.
 */
package com.pridedex.interfaces.entities

data class AttentionEntity(
    val likes: Int,
)
