/*
 * After a video call, reads the server's evaluation status and, when it asks for a dialog, shows
 * one of two popups on the last tracked activity. If isEvaluated is false, an EvaluatePopup with
 * the server's countdown appears; otherwise a VideoCallReviewsPopup whose title depends on type.
 * Both popups hand a score back to evaluate. evaluate posts targetUid, rcRoom and the score as
 * JSON with the login token, running on an io thread and observed on the main thread.
 */
package com.mibera.shanqing.support

import com.lxj.xpopup.XPopup
import com.mibera.shanqing.view.popup.EvaluatePopup
import com.mibera.shanqing.view.popup.VideoCallReviewsPopup
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ActivityCollector
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.EvaluationStatusEntity
import com.pridedex.interfaces.entities.VideoCommentEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 视频通话结束后的评价
 * type 1: 评价对方 (满意 1 / 不满意 2, 提交给服务器); type 2 (男) / 3 (女): 通话回顾
 */
class EvaluationSubscriber(
    private val isEvaluated: Boolean,
    private val popSupport: PopSupportImpl,
    private val type: Int,
    private val bean: VideoCommentEntity
) : BaseObserver<BaseResponseEntity<EvaluationStatusEntity>> {

    override fun onNext(response: BaseResponseEntity<EvaluationStatusEntity>) {
        super.onNext(response)
        // A failed response, missing data or isShowDialog false each end here quietly, so no popup
        // appears.
        if (!response.isSuccess) return
        val status = response.data ?: return
        if (!status.isShowDialog) return
        val activity = ActivityCollector.getLastActivity() ?: return
        // The avatar path is turned into a signed URL by the OSS service before it goes to either
        // popup.
        val avatar = popSupport.ossService.signImageUrl(status.avatar)
        if (!isEvaluated) {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(EvaluatePopup(activity, "本次通话感觉如何", avatar, status.nickname, status.countDown) {
                    // A score of 0 is never sent, so only non-zero results from this popup reach
                    // the server; the review popup below forwards whatever it gets.
                    if (it != 0) evaluate(it)
                })
                .show()
        } else {
            XPopup.Builder(activity)
                .asCustom(
                    VideoCallReviewsPopup(
                        activity, if (type == 3) "通话回顾" else "本次通话", avatar, status.nickname,
                        status.duration_time, bean.targetUid
                    ) { evaluate(it) }
                )
                .show()
        }
    }

    private fun evaluate(score: Int) {
        // The score travels under the key type; for example, score 1 gives a body holding
        // targetUid, rcRoom and type 1.
        val params = mapOf("targetUid" to bean.targetUid, "rcRoom" to bean.rcRoom, "type" to score)
        popSupport.webApi.evaluation(
            popSupport.loginService.token,
            RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.paramsMap2Json(params))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {})
    }
}
