package com.pridedex.interfaces.entities.db

import org.litepal.crud.LitePalSupport

/** Online status of targetId. */
class OnlineStatus(
    var userId: String = "",
    var targetId: String = "",
    var onlineStatus: Int = 0,
    var time: Long = 0
) : LitePalSupport()
