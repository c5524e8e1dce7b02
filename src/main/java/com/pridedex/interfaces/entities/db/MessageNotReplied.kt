package com.pridedex.interfaces.entities.db

import org.litepal.crud.LitePalSupport

/** A conversation whose last message came from source (0/1) and whether it was answered (messageInteraction). */
class MessageNotReplied(
    var userId: String = "",
    var targetId: String = "",
    var source: Int = 0,
    var messageInteraction: Int = 0,
    var time: Long = 0
) : LitePalSupport()
