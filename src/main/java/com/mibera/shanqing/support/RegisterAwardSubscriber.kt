/*
 * Shows a new-user red-packet popup when the channel reward response succeeds and carries a
 * positive diamond count.
 */
package com.mibera.shanqing.support

import com.blankj.utilcode.util.SPStaticUtils
import com.lxj.xpopup.XPopup
import com.mibera.shanqing.view.popup.RedPacketPopup
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.interfaces.entities.ChannelRewardEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity

/**
 * 注册奖励: 渠道配置了金币奖励时弹出红包
 */
class RegisterAwardSubscriber : BaseObserver<BaseResponseEntity<ChannelRewardEntity>> {
    override fun onNext(response: BaseResponseEntity<ChannelRewardEntity>) {
        super.onNext(response)
        if (!response.isSuccess) return
        val reward = response.data ?: return
        // diamonds arrives as a string; text that isn't a whole number, such as "abc", counts as
        // 0, and 0 or a negative value stops here, so no popup appears.
        val diamonds = reward.diamonds.toIntOrNull() ?: 0
        if (diamonds <= 0) return
        val activity = ActivityCollector.getLastActivity() ?: return
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(RedPacketPopup(activity, "新用户注册", reward.content, "金币", reward.diamonds, "已存入账户", 3) {
                SPStaticUtils.put("is_show_award_popup", false)
            })
            .show()
    }
}
