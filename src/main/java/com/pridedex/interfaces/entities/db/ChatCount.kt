package com.pridedex.interfaces.entities.db

import org.litepal.crud.LitePalSupport

/** How many messages the user exchanged with targetId, and whether they called. */
class ChatCount(
    var userId: String = "",
    var targetId: String = "",
    var isCall: Boolean = false,
    var count: Int = 0
) : LitePalSupport()
