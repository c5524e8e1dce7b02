/*
 * Shows a bottom sheet after a video call with the other user's avatar, nickname and call length,
 * and lets the user pick one of two rating buttons. The choice is reported through the callback as
 * 1 or 2 whenever the sheet is dismissed. Other buttons open an upload dialog whose text and media
 * feed submitReport, or send a greeting through strangerHi. submitReport uploads each media file
 * under a generated key and counts finished keys under a lock. Once every key has finished, it
 * posts one JSON report listing all the keys.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.StrangerHiEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IContactSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.ISuggestSupport

import callback.ResultCallback
import callback.DataResultCallback

import imageloader.ImageLoader2
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import utils.FileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator

import io.rong.callkit.R

import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.concurrent.withLock

import okhttp3.MediaType
import okhttp3.RequestBody

import org.apache.log4j.Logger

class VideoCallReviewsPopup(
    context: Context,
    val title: String,
    val avatar: String,
    val nickname: String,
    val time: Int,
    val targetId: String,
    val callback: ResultCallback<Int>
) : BottomPopupView(context) {

    /**
     * The two rating buttons: the selected one gets the yes background and the other gets the no
     * background, set in their click listeners.
     */
    private lateinit var linear_left_btn: LinearLayout
    private lateinit var linear_right_btn: LinearLayout

    private lateinit var iv_image_gray: ImageView
    private lateinit var iv_avatar: ImageView
    private lateinit var tv_nick_name: TextView
    private lateinit var tv_time: TextView
    private lateinit var tv_is_evaluate_report: TextView
    private lateinit var tv_zhaohu: TextView

    /**
     * Rating choice, true for the left button; it starts true, so dismissing without a tap reports
     * 1.
     */
    private var IsEvaluate = true

    /**
     * Filled by ComponentUtils.inject in onCreate; reading any injected lateinit field before that
     * throws an uninitialized property exception.
     */
    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var contactService: IContactSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var suggestService: ISuggestSupport

    @Inject
    lateinit var ossService: IOssSupport
    /**
     * Guards keys and ossKeys across upload callbacks; condition is signalled after each finished
     * upload so any waiter on ossLock can recheck the counts.
     */
    private val ossLock = ReentrantLock()
    private val condition = ossLock.newCondition()


    /**
     * keys holds every storage key generated for the current report, in file order, while ossKeys
     * holds the keys whose upload succeeded, in completion order.
     */
    private val keys by lazy { ArrayList<String>() }
    private val ossKeys by lazy { ArrayList<String>() }

    /**
     * Compares counts only, e.g. 3 generated and 3 finished gives true; with an empty media list
     * no upload callback runs, so nothing calls this.
     */
    private fun checkOssComplete(): Boolean {
        return keys.size == ossKeys.size
    }

    private fun onOssSuccess(key: String) {
        ossLock.withLock {
            ossKeys.add(key)
            condition.signalAll()
        }
    }


    /**
     * Caps the sheet at 417 dp converted for the screen density, e.g. 1251 px at density 3.0.
     */
    override fun getMaxHeight(): Int {
        return XPopupUtils.dp2px(context, 417f)
    }

    companion object {
        private val logger = Logger.getLogger(VideoCallReviewsPopup::class.java)

        /**
         * initAnimator sets the target to half scale, 300 px left and 500 px down; animateShow
         * moves it 500 px up to x 0 at a tenth of full scale and alpha 0 over 1000 ms;
         * animateDismiss returns it to full scale and opacity over 2000 ms.
         */
        class RotateAnimator : PopupAnimator() {

            override fun initAnimator() {
                targetView.let {
                    it.scaleX = 0.5f
                    it.scaleY = 0.5f
                    it.alpha = 1f
                    it.rotation = 0f
                    it.translationX = -300f
                    it.translationY = 500f
                }
            }

            override fun animateShow() {
                targetView.animate()
                    .rotation(0f)
                    .scaleX(0.1f)
                    .scaleY(0.1f)
                    .alpha(0f)
                    .translationX(0f)
                    .translationY(-500f)
                    .setInterpolator(AnticipateInterpolator())
                    .setDuration(1000)
                    .start()
            }

            override fun animateDismiss() {
                targetView.animate()
                    .rotation(0f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(2000)
                    .start()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any click handler reaches webApi, loginService, checkService or
        // ossService.
        ComponentUtils.inject(this, context)
        linear_left_btn = findViewById(R.id.linear_left_btn)
        linear_right_btn = findViewById(R.id.linear_right_btn)
        iv_image_gray = findViewById(R.id.iv_image_gray)
        iv_avatar = findViewById(R.id.iv_avatar)
        tv_nick_name = findViewById(R.id.tv_nick_name)
        // tv_time is looked up with a different module's R class than the other views.
        tv_time = findViewById(com.pridedex.interfaces.R.id.tv_time)
        tv_is_evaluate_report = findViewById(R.id.tv_is_evaluate_report)
        tv_zhaohu = findViewById(R.id.tv_zhaohu)
        //头像
        if (avatar.isNotBlank()) {
            // A blank avatar URL skips loading and leaves iv_avatar as the layout defines it.
            ImageLoader2.getInstance().loadImage(context, avatar, GlideCircleTransform(), iv_avatar)
        }
        tv_nick_name.setText(nickname)
        // Shows the raw count of seconds, e.g. 95 stays 95 with no conversion to minutes.
        tv_time.setText("通话时长" + time + "秒")

        // Tapping either button changes only state and backgrounds; the choice is reported later
        // in onDismiss.
        linear_left_btn.setOnClickListener {
            IsEvaluate = true
            linear_left_btn.setBackgroundResource(R.drawable.is_evaluate_yes_bg)
            linear_right_btn.setBackgroundResource(R.drawable.is_evaluate_no_bg)
        }
        linear_right_btn.setOnClickListener {
            IsEvaluate = false
            linear_left_btn.setBackgroundResource(R.drawable.is_evaluate_no_bg)
            linear_right_btn.setBackgroundResource(R.drawable.is_evaluate_yes_bg)
        }
        // UploadPopup cannot be closed by an outside tap; on success its text and media start
        // submitReport, and on failure a non-blank message is toasted.
        tv_is_evaluate_report.setOnClickListener {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(UploadPopup(context, "举报内容", object : DataResultCallback<List<LocalMedia>> {
                    override fun onResult(b: Boolean, s: String?, t: List<LocalMedia>?) {
                        if (b) {
                            Toast.makeText(context, "正在提交..", Toast.LENGTH_SHORT).show()
                            val content = s
                            val list = t
                            // Both values are asserted non-null, so a success result without text
                            // or media throws here.
                            submitReport(targetId, content!!, list!!)
                        } else {
                            if (s != null) {
                                if (s.isNotBlank()) {
                                    Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                })).show()
        }
        // Closing here also runs onDismiss, which sends the rating callback.
        iv_image_gray.setOnClickListener {
            dismiss()
        }
        tv_zhaohu.setOnClickListener {
            strangerHi(targetId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.video_call_reviews_bottom_popup
    }


    /**
     * Runs on every dismissal, so callback gets 1 for the left choice and 2 for the right one.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (IsEvaluate) {
            callback.onCallback(1)
        } else {
            callback.onCallback(2)
        }
    }

    private fun initView() {
    }

    /**
     * Sends targetUid as JSON with the current token, which is asserted non-null, so a missing
     * token throws before any request. The request runs on the io scheduler and its result arrives
     * on the main thread.
     */
    fun strangerHi(id: String) {
        val params = mapOf("targetUid" to id)
        webApi.strangerHi(
            loginService.getToken()!!,
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(params)
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                BaseObserver<BaseResponseEntity<StrangerHiEntity>> {
                override fun onNext(response: BaseResponseEntity<StrangerHiEntity>) {
                    if (response.isSuccess) {
                        // A successful response without data stops silently; otherwise its message
                        // is toasted and a text consumption check for targetId runs, with this
                        // popup's closure as the handler.
                        val entity = response.data ?: return
                        Toast.makeText(context, entity.msg, Toast.LENGTH_SHORT).show()
                        checkService.getConsumptionFirst(
                            targetId,
                            "text",
                            VideoCallReviewsPopupStrangerHiOnNextClosure1x1(this@VideoCallReviewsPopup)
                        )
                    } else {
                        // A failed response shows the server message and does nothing more.
                        Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Clears both key lists under the lock so a new batch does not count keys from an earlier one,
     * then starts one upload per media item.
     */
    fun submitReport(targetId: String, content: String, mediaList: List<LocalMedia>) {
        ossLock.withLock {
            keys.clear()
            ossKeys.clear()
        }
        mediaList.forEach {
            val path: String = it.compressPath
            val type = FileUtils.getSuffix(path)
            // 用户id + /report/ + 当前时间的毫秒值 + 序号 + 文件后缀
            val key = "${loginService.getUserId()}/report/${System.currentTimeMillis()}_${keys.size}${type}"
            keys.add(key)
            ossService.asyncPutImage(
                loginService.getUserId(), loginService.getToken(), key, path,
                object : ICallback<Boolean> {
                    override fun onSuccess(t: Boolean) {
                        onOssSuccess(key)
                        // The report is posted from whichever success callback finds both counts
                        // equal.
                        if (checkOssComplete()) {
                            // Joining with commas and splitting again gives back the keys in
                            // generation order, as long as no key contains a comma.
                            val KayLists = keys.joinToString(",", "", "")
                            val list_KayLists = KayLists.split(",")

                            // Report body fields: informants_id is the reported user, reason is
                            // the dialog text, and imgs is the list of storage keys.
                            val params2 = HashMap<String, Any>()
                            params2.put("informants_id", targetId)
                            params2.put("reason", content)
                            params2.put("imgs", list_KayLists)
                            val gson = Gson()
                            val json = gson.toJson(params2)

                            var body = RequestBody.create(
                                MediaType.parse("application/json; charset=UTF-8"),
                                json
                            )
                            // The report response is handled by the closure class bound to this
                            // popup.
                            webApi.report(loginService.getToken(), body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(VideoCallReviewsPopupSubmitReportOnSuccessClosure1x1(this@VideoCallReviewsPopup))
                        }
                    }

                    // A failed upload is logged and a retry toast is posted to the view's handler
                    // so it shows on the UI thread; ossKeys never reaches the key count, so this
                    // batch sends no report.
                    override fun onError(error: Exception) {
                        logger.error("report image upload failed", error)
                        handler.post {
                            Toast.makeText(context, "举报提交失败，请重试", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        }
    }
}
