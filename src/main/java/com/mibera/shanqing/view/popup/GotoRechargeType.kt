/*
 * Each constant carries the message text that GotoRechargePopup shows for it.
 */
package com.mibera.shanqing.view.popup

enum class GotoRechargeType(var value: String) {
    VIDEO_AUDIO("充值后即可正常进行视频语音通话"),
    GIFT("充值后即可正常购买和赠送礼物"),
    TEXT("充值后即可正常进行聊天")
    ;
}
