package com.pridedex.interfaces.entities.db

import org.litepal.crud.LitePalSupport

/** The last close-friend message from targetId. */
class CloseFriend(
    var userId: String = "",
    var targetId: String = "",
    var content: String = "",
    var type: String = "",
    var time: Long = 0,
    var status: Int = 0
) : LitePalSupport()
