/*
 * Creates a new, empty mutable list of AdsEntity on every invocation.
 */
package com.mibera.shanqing.presenter

import com.pridedex.interfaces.entities.AdsEntity

//广告集合
internal object ConversationPresenterAdvertListInfoListClosure2 : () -> MutableList<AdsEntity> {
    override fun invoke(): MutableList<AdsEntity> {
        return ArrayList()
    }
}
