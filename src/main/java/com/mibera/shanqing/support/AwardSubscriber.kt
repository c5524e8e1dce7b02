/*
 * Shows a red-packet popup after a channel reward request ends, whether it succeeds or fails.
 * onNext picks the cover text: the server's content when the response succeeded and that content
 * is not blank, otherwise the coverText passed in. onError always uses coverText. show waits 1.5
 * s, then opens the popup on the last tracked activity.
 */
package com.mibera.shanqing.support

import android.os.Handler
import android.os.Looper

import com.blankj.utilcode.util.SPStaticUtils
import com.lxj.xpopup.XPopup
import com.mibera.shanqing.view.popup.RedPacketPopup
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.interfaces.entities.ChannelRewardEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity

/**
 * 奖励到账弹窗: 取渠道奖励后弹出红包; 渠道配置了奖励文案时用它作封面文字
 */
class AwardSubscriber(
    private val title: String,
    private val coverText: String,
    private val openTitle: String,
    private val openText: String,
    private val openTishi: String,
    private val type: Int
) : BaseObserver<BaseResponseEntity<ChannelRewardEntity>> {

    override fun onNext(response: BaseResponseEntity<ChannelRewardEntity>) {
        super.onNext(response)
        // A failed response counts as having no content; success with content made only of spaces
        // still falls back to coverText, because isNullOrBlank catches whitespace.
        val content = if (response.isSuccess) response.data?.content else null
        show(if (content.isNullOrBlank()) coverText else content)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        show(coverText)
    }

    private fun show(cover: String) {
        // Posting to the main looper puts the popup on the UI thread whichever thread the observer
        // runs on; if no activity is tracked after the 1500 ms delay, nothing is shown.
        Handler(Looper.getMainLooper()).postDelayed({
            val activity = ActivityCollector.getLastActivity() ?: return@postDelayed
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(RedPacketPopup(activity, title, cover, openTitle, openText, openTishi, type) {
                    // The popup's callback clears the is_show_award_popup preference.
                    SPStaticUtils.put("is_show_award_popup", false)
                })
                .show()
        }, 1500)
    }
}
