/*
 * Holds a publish response: a numeric code, an optional message and an optional DataBean
 * describing the published record. An instance whose fields are never set holds null strings and
 * zero numbers.
 */
package com.mibera.shanqing.entity

class PublishEntity {

    var code: Int = 0
    private var message: String? = null
    var data: DataBean? = null

    fun getMessage(): String? {
        return message
    }

    // Only non-null messages can be set, although the field may stay null
    fun setMessage(message: String) {
        this.message = message
    }

    /**
     * Age and height are begin/end pairs.
     */
    class DataBean {
        var id: String? = null
        var user_id: String? = null
        var title: String? = null
        var introduction_marriage: String? = null
        var images: String? = null
        var education: String? = null
        var location: String? = null
        /**
         * A zero here looks the same as a bound that was never set, because zero is the default.
         */
        var age_begin: Int = 0
        var age_end: Int = 0
        var height_begin: Int = 0
        var height_end: Int = 0
        var residential_city: String? = null
        var effective_duration: Int = 0
        var expiration_time: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
    }
}
