/*
 * Holds a response with a numeric code, a message and a list of DataBean entries, each joining
 * marriage and application user ids, a seeking id, a nickname, an isSee flag and timestamps.
 */
package com.pridedex.interfaces.entities

import java.util.Date

/**
 * 求婚消息
 */

class SeekingInfosEntity {
    var code = 0
    // readable as null, but only a non-null value can be set
    private var message: String? = null
    var data: List<DataBean>? = null

    fun getMessage(): String? = message

    fun setMessage(message: String) {
        this.message = message
    }

    class DataBean {
        var isSee = 0
        var marriage_user_id: String? = null
        var userArt: String? = null
        var application_user_id: String? = null
        var marriage_seeking_id: String? = null
        var id: String? = null
        var createdAt: Date? = null
        var nickname: String? = null
        var updatedAt: Date? = null
        var deletedAt: Any? = null

        /**
         * Reads and writes the same isSee field as the property.
         */
        fun getIsSee(): Int = isSee

        fun setIsSee(isSee: Int) {
            this.isSee = isSee
        }
    }
}
