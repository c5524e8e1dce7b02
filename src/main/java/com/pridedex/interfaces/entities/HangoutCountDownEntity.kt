/*
 * Mutable pair of display text and an integer duration, both reassignable after construction.
 */
package com.pridedex.interfaces.entities

data class HangoutCountDownEntity(
    var text: String,
    var duration: Int
)
