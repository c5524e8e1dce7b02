/*
 * Holds one contact; id and friend_avatar stay reassignable, and friend_avatar may be omitted at
 * construction.
 */
package com.pridedex.interfaces.entities

data class ContactEntity(
        var id: String,
        val user_id: String,
        val friend_id: String,
        var friend_avatar : String =  "",
        val status: Int,
        val remake: String?,
        val friend_nickname: String) : SortModel()
