/*
 * A device id tied to a channel and a new-user flag.
 */
package com.pridedex.interfaces.entities

data class DeviceEntity(
    val id: String,
    val deviceId: String,
    val channel_id: String, /*渠道id*/
    val isNew: Boolean, /*是否是新用户*/
)
