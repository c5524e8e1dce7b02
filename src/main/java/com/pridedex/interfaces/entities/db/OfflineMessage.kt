package com.pridedex.interfaces.entities.db

import org.litepal.crud.LitePalSupport

/** When the user last left an offline message for targetId. */
class OfflineMessage(
    var userId: String = "",
    var targetId: String = "",
    var time: Long = 0
) : LitePalSupport()
