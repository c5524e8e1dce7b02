/*
 * Reacts to taps on moment list items by reading the entry at the given position from the
 * fragment's momentList and acting through the fragment. It either routes to the profile or video
 * screen, or calls the presenter to greet, like or comment. Greet, comment and like store the
 * position and author id in greetPosition and greetTargetId before the request, so those fields
 * hold the last item acted on. These three handlers return early on a fast click. Greeting, liking
 * and sending a comment also require checkRealCertify to pass.
 */
package com.mibera.shanqing.view.fragment.moment

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.PlazaAdapter
import com.mibera.shanqing.view.popup.CommentPopup
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.interfaces.entities.MomentEntity
import callback.ResultCallback
import util.ClickGuard
import io.rong.callkit.R
import com.lxj.xpopup.XPopup

/**
 * Its only state is the fragment, whose fields every handler reads and writes directly.
 */
class MomentFragmentMomentAdapterClosure2x1x1(val momentFragment: MomentFragment) :
    PlazaAdapter.OnItemClickListener {

    /**
     * 打招呼
     */
    override fun onAccost(position: Int) {
        if (ClickGuard.isFastClick().not()) {
            // 判断是否实名认证
            if (momentFragment.checkService.checkRealCertify()) {
                momentFragment.greetPosition = position
                momentFragment.greetTargetId = momentFragment.momentList[position].user_id
                // 发起陌生人问候
                momentFragment.plazaPresenter.strangerHi(momentFragment.momentList[position].user_id)
            }
        }
    }

    /**
     * 点击头像进入动态用户主页
     */
    override fun onAvatarClick(position: Int, moment: MomentEntity) {
        // Uses the author id from the passed moment, not from momentList, then reports the view
        // with the position and moment id.
        momentFragment.routerService.routeToPath(momentFragment.requireContext(), "ui/personal/detail", mapOf(
            "targetId" to moment.user_id
        ))
        momentFragment.getCirclesViewNum(position, moment.id)
    }

    override fun onComment(position: Int) {
        if (ClickGuard.isFastClick()) return

        // 获取聊天消费
        momentFragment.checkService.getChatConsumption(momentFragment.momentList[position].user_id, "text")

        // These are set as soon as the popup opens, before any text is entered or certification is
        // checked.
        momentFragment.greetPosition = position
        momentFragment.greetTargetId = momentFragment.momentList[position].user_id
        // The popup is not dismissed by touches outside it and is destroyed when dismissed.
        XPopup.Builder(momentFragment.context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(CommentPopup(momentFragment.context!!, ResultCallback<String> {
                MomentFragment.logger.info(it)
                // 判断是否实名认证
                if (momentFragment.checkService.checkRealCertify().not()) {
                    return@ResultCallback
                }

                // Longer text is warned about but still sent, cut down by take(40): a 45-character
                // comment sends its first 40.
                if (it.length > 40) {
                    // 限制40个字符
                    ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).show("限制40个字符哦~")
                }
                if (it.isNotEmpty()) {
                    // 发起动态评论
                    momentFragment.plazaPresenter.dynamicComment(
                        momentFragment.momentList[position].id,
                        it.take(40),
                        momentFragment.momentList[position].user_id
                    )
                } else {
                    // Empty input only shows a prompt and sends no request.
                    ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).show("请输入要评论的内容")
                }
            }
            )).show()
    }

    override fun onFabulous(position: Int) {
        if (ClickGuard.isFastClick()) return
        // 判断是否实名认证
        if (momentFragment.checkService.checkRealCertify().not()) return
        // An already-liked entry only gets a toast, and the greet fields stay unchanged.
        if (momentFragment.momentList[position].has_liked) {
            ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).show("该动态已点过赞了")
        } else {
            momentFragment.greetPosition = position
            momentFragment.greetTargetId = momentFragment.momentList[position].user_id
            momentFragment.plazaPresenter.dynamicLike(momentFragment.momentList[position].id)
        }
    }

    override fun onItemClick(position: Int, flag: Boolean) {
        // Positions past the last index are ignored, so an empty list opens nothing.
        if (position > momentFragment.momentList.size - 1) return
        val videoPath = momentFragment.momentList[position].video
        momentFragment.routerService.routeToPath(momentFragment.requireContext(), "ui/video/play", mapOf(
            "url" to videoPath,
            "targetId" to momentFragment.momentList[position].user_id,
            "videoId" to momentFragment.momentList[position].id,
            "hasLiked" to momentFragment.momentList[position].has_liked,
            "listPositon" to position
        ))
    }

    /**
     * Video taps do nothing here.
     */
    override fun onVideoClick(position: Int, videoInfo: MutableList<MomentViewInfo>) {
    }
}
