/*
 * Acts as a no-argument function that returns a new, empty, mutable AdsEntity list on every call.
 */
package com.mibera.shanqing.view.activity.message

import com.pridedex.interfaces.entities.AdsEntity

internal object ConversationActivityAdvertListInfoListClosure2 : () -> List<AdsEntity> {
    override fun invoke(): List<AdsEntity> = ArrayList()
}
