/*
 * Holds a read-only id together with its integer online_status.
 */
package com.pridedex.interfaces.entities

data class OnlineStatusEntity(
    val id:String,
    val online_status:Int
)
