/*
 * Holds a sign-in response: a code, an optional message and a DataBean whose list carries entries
 * with a week number, a date string and two Boolean flags.
 */
package com.mibera.shanqing.entity

class SignInEntity {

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

    class DataBean {
        /**
         * Stays null until it is assigned, so null and an empty list are separate states.
         */
        var list: List<ListBean>? = null

        class ListBean {
            var week_number: Int = 0
            var sign_in_date: String? = null
            var isMark: Boolean = false
            var markEnable: Boolean = false

            /**
             * Reads and writes the same isMark property as its Kotlin accessors, so both routes
             * share one value.
             */
            fun getisIsMark(): Boolean {
                return isMark
            }

            fun setisIsMark(isMark: Boolean) {
                this.isMark = isMark
            }

            /**
             * Like the isMark pair, this pair works on markEnable directly.
             */
            fun getisMarkEnable(): Boolean {
                return markEnable
            }

            fun setisMarkEnable(markEnable: Boolean) {
                this.markEnable = markEnable
            }
        }
    }
}
