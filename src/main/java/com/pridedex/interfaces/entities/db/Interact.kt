package com.pridedex.interfaces.entities.db

import org.litepal.crud.LitePalSupport

/** The last interaction with targetId, shown in the interaction list. */
class Interact(
    var userId: String = "",
    var targetId: String = "",
    var avatar: String = "",
    var nickname: String = "",
    var content: String = "",
    var type: String = "",
    var time: Long = 0,
    var status: Int = 0,
    var unread: Int = 0,
    var intimacy: Float = 0f,
    var onlineStatus: Int = 0
) : LitePalSupport()
