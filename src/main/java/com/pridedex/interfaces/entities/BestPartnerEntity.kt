/*
 * Mutable holder of a numeric code, an optional data record and a message, with every field
 * defaulting to zero or null until set.
 */
package com.pridedex.interfaces.entities

class BestPartnerEntity {
    var code = 0
    var data: DataBean? = null
    private var message: String? = null

    fun getMessage(): String? = message

    // Read as nullable, but only non-null values may be stored
    fun setMessage(message: String) {
        this.message = message
    }

    /**
     * Nested record of profile fields; numeric ones default to 0 and text ones to null.
     */
    class DataBean {
        var id: String? = null
        var phone: String? = null
        var status = 0
        var invite_code: String? = null
        var createdAt: String? = null
        var income: String? = null
        var rate = 0
        var real_people = 0
        var sex :  Int = 0
        var height :  String? =  null
        var age : Int = 0
        var rt_status : Int = 0
        var current_city :  String? =  null
        var online_status : Int = 0
        var nickname :  String? =  null
        var avatar :  String? =  null
        /**
         * voice, description and name are typed Any?, so a value of any type can be stored.
         */
        var voice : Any? =  null
        var description : Any? =  null
        var os : Int = 0
        var appcode : String? =  null
        var name : Any? =  null
    }
}
