/*
 * Pairs a name, which can be reassigned, with fixed text.
 */
package com.pridedex.interfaces.entities

data class SimpleEntity(
    var name: String,
    val text: String
)
