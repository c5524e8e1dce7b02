/*
 * Value-equal record of five non-null strings; only avatar can be reassigned.
 */
package com.pridedex.interfaces.entities

data class BlackBean(val blacklist_id: String, val blacked_out_id: String,
                     val name: String, val nickname: String,
                     var avatar: String) {
}
