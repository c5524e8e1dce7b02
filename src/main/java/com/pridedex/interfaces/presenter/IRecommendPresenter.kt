/*
 * Actions behind a recommendation list: banner and suggestion loading, paging, greetings and
 * message contact; only getClient returns a value.
 */
package com.pridedex.interfaces.presenter

import android.content.Context
import com.pridedex.interfaces.base.IBasePresenter
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.support.MessageResourceType

/**
 * 推荐列表
 */
interface IRecommendPresenter : IBasePresenter {

    fun loadBanner()

    fun onLoadMore(autoLocation : Boolean)

    fun getClient(): User

    /**
     * 打招呼
     */

    fun strangerHi(userId:String)

    fun smsContact(context: Context, phone : String, type: Int)

    /**
     * Overloads the Int variant; a call without type resolves here and uses TYPE_FROM_CHAT.
     */
    fun smsContact(context: Context, phone : String, type:MessageResourceType = MessageResourceType.TYPE_FROM_CHAT)

    fun loadSuggestList(autoLocation: Boolean, isRefresh : Boolean)
}
