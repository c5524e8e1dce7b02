/*
 * Turns taps on moment list items into actions for the owning TheMomentFragment, which supplies
 * the moment list, the services and the presenter. Every handler reads the tapped moment from
 * owner.momentList by adapter position. Comment, like and greet first store greetPosition and
 * greetTargetId on the fragment and then call the presenter, so those fields must be set before
 * each request. Delete, avatar and item taps route to other screens or confirm first, and do not
 * set them.
 */
package com.mibera.shanqing.view.fragment.moment

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.TargetPlazaAdapter
import com.mibera.shanqing.view.popup.CommentPopup
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.interfaces.entities.MomentEntity

import io.rong.callkit.R

import util.ClickGuard
import com.lxj.xpopup.XPopup

class TheMomentFragmentMomentAdapterClosure2x1x1(private val owner: TheMomentFragment) :
    TargetPlazaAdapter.OnItemClickListener {
    /**
     * Opens a comment popup; the consumption lookup and greet fields happen on tap, before any
     * text is entered.
     */
    override fun onComment(position: Int) {
        if (ClickGuard.isFastClick()) return
        owner.checkService.getChatConsumption(owner.momentList[position].user_id,"text")
        owner.greetPosition = position
        owner.greetTargetId = owner.momentList[position].user_id
        XPopup.Builder(owner.context)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .asCustom(
                CommentPopup(owner.context!!) { content ->
                    TheMomentFragment.logger.info(content)
                    // Runs only when the popup submits, so certification is checked at submit
                    // time, not when the popup opens.
                    if (!owner.checkService.checkRealCertify()) {
                        return@CommentPopup
                    }
                    // Over-length input only shows a warning and does not stop the post: a
                    // 55-character entry toasts, then its first 40 characters are sent by take(40)
                    // below.
                    if (content.length > 40) {
                        ToastUtils.make()
                            .setBgResource(R.drawable.bg_yellow_round_big)
                            .show("限制40个字符哦~")
                    }
                    if (content.isNotEmpty()) {
                        owner.plazaPresenter.dynamicComment(
                            owner.momentList[position].id,
                            content.take(40),
                            owner.momentList[position].user_id
                        )
                    } else {
                        // Empty input sends nothing and only prompts for content.
                        ToastUtils.make()
                            .setBgResource(R.drawable.bg_yellow_round_big)
                            .show("请输入要评论的内容")
                    }
                }
            )
            .show()
    }

    override fun onFabulous(position: Int) {
        if (ClickGuard.isFastClick()) return
        if (!owner.checkService.checkRealCertify()) return
        // An already-liked moment returns here, before the greet fields are touched.
        if (owner.momentList[position].has_liked) {
            ToastUtils.make()
                .setBgResource(R.drawable.bg_yellow_round_big)
                .show("该动态已点过赞了")
            return
        }
        owner.greetPosition = position
        owner.greetTargetId = owner.momentList[position].user_id
        owner.plazaPresenter.dynamicLike(owner.momentList[position].id)
    }

    /**
     * Same guards as liking, then sends a greeting to the moment's author.
     */
    override fun onAccost(position: Int) {
        if (ClickGuard.isFastClick()) return
        if (!owner.checkService.checkRealCertify()) return
        owner.greetPosition = position
        owner.greetTargetId = owner.momentList[position].user_id
        owner.plazaPresenter.strangerHi(owner.momentList[position].user_id)
    }

    override fun onDelete(position: Int) {
        XPopup.Builder(owner.requireContext())
            .asConfirm("温馨提示", "删除该动态？", "取消", "删除", {
                owner.startLoading("正在删除..")
                // Reads momentList when the user confirms, not when the dialog opened; loading
                // starts before the request.
                owner.plazaPresenter.deleteMoment(owner.momentList[position].id)
            }, {
            }, false).show()
    }
    override fun onAvatarClick(position: Int,moment: MomentEntity) {//头像
        owner.routerService.routeToPath(
            owner.requireContext(),
            "ui/personal/detail",
            mapOf("targetId" to moment.user_id)
        )
        // Runs after the route call, passing both the position and the moment's id.
        owner.getCirclesViewNum(position, moment.id)
    }

    override fun onVideoClick(position: Int, videoInfo: List<MomentViewInfo>) {
    }

    override fun onItemClick(position: Int, isUnlocked: Boolean) {
        // Skips stale positions: with 3 items, position 3 exceeds index 2 and returns.
        if (position>owner.momentList.size-1)return
        val url = owner.momentList[position].video
        // Hands the video URL, author, moment id, like state and list position to the player
        // route.
        owner.routerService.routeToPath(
            owner.requireContext(),
            "ui/video/play",
            mapOf(
                "url" to url,
                "targetId" to owner.momentList[position].user_id,
                "videoId" to owner.momentList[position].id,
                "hasLiked" to owner.momentList[position].has_liked,
                "listPositon" to position)
        )
    }

}
