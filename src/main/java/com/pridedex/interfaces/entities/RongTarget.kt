/*
 * Holds an id, name, avatar and integer type together.
 */
package com.pridedex.interfaces.entities

data class RongTarget(
    val id: String,
    val name: String,
    val avatar: String,
    val type: Int
)
