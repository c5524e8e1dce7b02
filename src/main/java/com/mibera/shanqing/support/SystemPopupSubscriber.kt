/*
 * Shows each enabled notice in the response as its own popup on the last tracked activity,
 * skipping any notice whose id is already marked as shown in preferences.
 */
package com.mibera.shanqing.support

import com.blankj.utilcode.util.SPStaticUtils
import com.lxj.xpopup.XPopup
import com.mibera.shanqing.view.popup.NoticePopup
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.interfaces.entities.PopupEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity

/**
 * 系统公告弹窗: 每条启用的公告只弹一次
 */
class SystemPopupSubscriber : BaseObserver<BaseResponseEntity<List<PopupEntity>>> {
    override fun onNext(response: BaseResponseEntity<List<PopupEntity>>) {
        super.onNext(response)
        if (!response.isSuccess) return
        val activity = ActivityCollector.getLastActivity() ?: return
        // A null list shows nothing; every enabled notice not yet marked is opened, one after
        // another, in the same pass.
        response.data?.filter { it.status }?.forEach { popup ->
            val key = "system_popup_shown_" + popup.id
            // The flag is keyed by id, so id 7 uses system_popup_shown_7; it is set only when the
            // popup's callback runs, and only after that is the notice skipped on later responses.
            if (SPStaticUtils.getBoolean(key, false)) return@forEach
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(NoticePopup(activity, popup.title, popup.content, "好的", 2) {
                    SPStaticUtils.put(key, true)
                })
                .show()
        }
    }
}
