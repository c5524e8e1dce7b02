/*
 * Greeting data with text, image and voice; body-declared playback fields are left out of equals,
 * hashCode and copy.
 */
package com.pridedex.interfaces.entities

data class GreetingEntity (
    val id: String,
    val user_id: String,
    var txt: String,
    var img: String,
    var voice: String,
    var is_default: Boolean,
    val duration: Int,
    val status:Int
){
    var curPlayingDuration: Int = 0

    var isPlaying:Boolean = false

}
