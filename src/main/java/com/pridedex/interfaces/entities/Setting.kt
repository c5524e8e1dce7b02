/*
 * Holds receive flags for news, voice and video calls, plus chat, voice and video costs.
 */
package com.pridedex.interfaces.entities

data class Setting(
    var is_receive_news: Boolean,
    var is_receive_voice_call: Boolean,
    var is_receive_video_call: Boolean,
    val cost_of_chat: Int,
    val cost_of_voice: Int,
    val cost_of_video: Int
)
