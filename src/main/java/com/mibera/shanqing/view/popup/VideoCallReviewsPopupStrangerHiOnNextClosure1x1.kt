/*
 * Handles the consumption check result for the review popup: when it is enough, it opens a
 * conversation with the target and dismisses the popup; otherwise it shows a short toast.
 */
package com.mibera.shanqing.view.popup

import com.blankj.utilcode.util.ToastUtils
import com.pridedex.interfaces.support.OnGetConsumptionListener

class VideoCallReviewsPopupStrangerHiOnNextClosure1x1(private val popup: VideoCallReviewsPopup) : OnGetConsumptionListener {
    override fun onResult(isEnough: Boolean) {
        if (isEnough) {
            popup.imService.startConversation(popup.context, popup.targetId)
            popup.dismiss()
        } else {
            ToastUtils.showShort("请重试")
        }
    }
}
