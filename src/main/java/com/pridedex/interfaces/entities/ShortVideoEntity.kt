/*
 * Holds one page of short videos; the paging counters sit beside list, which may be null.
 */
package com.pridedex.interfaces.entities

import java.util.Date

/**
 *    @description : 短视频
 */
data class ShortVideoEntity(
        val page: Int,
        val limit: Int,
        val total: Int,
        val totalPage: Int,
        val list: List<ShortVideo>?
){
    /**
     * Not a data class, so equality is by reference; only url and cover can be reassigned.
     */
    class ShortVideo(
            val id: String,
            val user_id: String,
            var url: String,
            var cover: String,
            val duration: Long,
            val status: Int,
            val hasBeenLike: Boolean,
            val hasBeenComment: Boolean,
            val createdAt: Date,
            val updatedAt: Date
    )
}
