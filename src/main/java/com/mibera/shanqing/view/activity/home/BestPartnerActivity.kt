package com.mibera.shanqing.view.activity.home

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.mibera.shanqing.entity.NewModelLogEntity
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.view.popup.PayPopup
import com.mibera.shanqing.view.widget.ColorGradientProgressBar
import com.mibera.shanqing.view.widget.MusicButton
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.BestPartnerEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.UnlockEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.OnGetConsumptionListener
import io.reactivex.disposables.Disposable
import formatter.WheelTimeFormatter
import imageloader.ImageLoader2
import io.rong.callkit.R
import java.io.IOException
import javax.inject.Inject
import net.center.blurview.ShapeBlurView
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import picker.DatePickerDialog
import picker.TimePickerDialog
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.ClickGuard
import utils.DensityUtils

/**
 * Activity whose bound views and injected services drive one sequence. A tap on start fetches a
 * partner, and three progress bars then fill one after another from 0 to 100. About two seconds
 * later the score and the partner's avatar pop in with music.
 */
@EActivity(resName = "activity_best_partner")
open class BestPartnerActivity : PortalActivity() {

    @ViewById(resName = "blurview")
    lateinit var blurview: ShapeBlurView

    @ViewById(resName = "progressbar_constellation")
    lateinit var progressbar_constellation: ColorGradientProgressBar

    /**
     * Step counter for timeTask. It is set back to 0 once it passes 100, so the next run starts
     * from an empty bar.
     */
    var constellation_progressnumber = 0//仪式进度条数字

    @ViewById(resName = "linear_fraction")
    lateinit var linear_fraction: LinearLayout//立即转换
    @ViewById(resName = "linear_character")
    lateinit var linear_character: LinearLayout//仪式感和性格特征

    @ViewById(resName = "progressbar_character")
    lateinit var progressbar_character: ColorGradientProgressBar//性格特征

    /**
     * Step counter for charactertimeTask, reset to 0 once it passes 100, the same way as the first
     * bar.
     */
    var character_progressnumber = 0//性格特征进度条数字

    @ViewById(resName = "tv_chronology")
    lateinit var tv_chronology: TextView//时辰

    @ViewById(resName = "tv_birthday")
    lateinit var tv_birthday: TextView//生日

    @ViewById(resName = "linear_constellation")
    lateinit var linear_constellation: LinearLayout//星座特征
    @ViewById(resName = "linear_mate")
    lateinit var linear_mate: LinearLayout//匹配度

    @ViewById(resName = "progressbar_mate")
    lateinit var progressbar_mate: ColorGradientProgressBar//匹配度

    /**
     * Step counter for matetimeTask, reset to 0 once it passes 100.
     */
    var mate_progressnumber = 0//匹配度进度条数字

    /**
     * Counts the one-second ticks of zhuanhuantimeTask. The pause ends when it passes 2, and it is
     * then reset to 0.
     */
    var zhuanhuan = 0//转圈

    @ViewById(resName = "tv_fraction")
    lateinit var tv_fraction: TextView//最佳配对分数

    @ViewById(resName = "tv_immediately")
    lateinit var tv_immediately: TextView//开始

    @ViewById(resName = "rela_birthday")
    lateinit var rela_birthday: RelativeLayout//生日

    @ViewById(resName = "rela_chronology")
    lateinit var rela_chronology: RelativeLayout//时辰

    @ViewById(resName = "rela_data")
    lateinit var rela_data: RelativeLayout//世界第一次进入仪式页面要填的信息

    @ViewById(resName = "iv_avatar_nv")
    lateinit var iv_avatar_nv: ImageView//最佳结缘头像

    @ViewById(resName = "rela_icons")
    lateinit var rela_icons: RelativeLayout//最佳结缘头像  动画布局

    @ViewById(resName = "iv_best_pars")
    lateinit var iv_best_pars: MusicButton//音乐 按钮


    @ViewById(resName = "rela_mate")
    lateinit var rela_mate: RelativeLayout//匹配度布局


    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView//头像


    @ViewById(resName = "rela_tupian_avatar")
    lateinit var rela_tupian_avatar: RelativeLayout//头像布局


    /**
     * Id of the matched user, set in getDataBestEs from the response. onAvatar uses it as the
     * target for both the consumption check and the chat.
     */
    private var greetTargetId = ""//打招呼的人id

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var checkService: ICheckSupport

    @ViewById(resName = "linear_lock")
    lateinit var linear_lock: LinearLayout

    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Fills the first bar one step per run. It reposts itself with a 0 ms delay, so each step is
     * queued right after the previous one and the speed depends on how fast the looper runs. On
     * the 101st run it resets the counter and hands over to stopPlay.
     */
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            constellation_progressnumber += 1
            if (constellation_progressnumber <= 100) {
                // The repost comes before the bar update. Without it the chain would end after one
                // step.
                mHandler.postDelayed(this, 0)
                progressbar_constellation?.progress = constellation_progressnumber
            } else {
                constellation_progressnumber = 0
                stopPlay()
            }
        }
    }

    /**
     * Same pattern for the second bar. stopPlay starts it, and it ends by calling
     * characterStopPlay.
     */
    private var charactertimeTask: Runnable = object : Runnable {
        override fun run() {
            character_progressnumber += 1
            if (character_progressnumber <= 100) {
                mHandler.postDelayed(this, 0)
                progressbar_character?.progress = character_progressnumber
            } else {
                character_progressnumber = 0
                characterStopPlay()
            }
        }
    }
    /**
     * Third bar, started by characterStopPlay and ended through mateStopPlay.
     */
    private var matetimeTask: Runnable = object : Runnable {
        override fun run() {
            mate_progressnumber += 1
            if (mate_progressnumber <= 100) {
                mHandler.postDelayed(this, 0)
                progressbar_mate?.progress = mate_progressnumber
            } else {
                mate_progressnumber = 0
                mateStopPlay()
            }
        }
    }
    /**
     * Timed pause rather than a bar. The first run sets the count to 1 and posts again after 1000
     * ms, the second sets it to 2 and posts again, and the third passes 2 and stops. This gives
     * about two seconds before the final reveal.
     */
    private var zhuanhuantimeTask: Runnable = object : Runnable {
        override fun run() {
            zhuanhuan += 1
            if (zhuanhuan <= 2) {
                mHandler.postDelayed(this, 1000)

            } else {
                zhuanhuan = 0
                zhuanhuanStopPlay()
            }
        }
    }

    /**
     * Ends stage one: it drops any pending timeTask, shows the character row and starts its bar.
     */
    fun stopPlay() {
        mHandler.removeCallbacks(timeTask)
        linear_character.visibility = View.VISIBLE
        mHandler.post(charactertimeTask)
    }

    /**
     * Hands over from the second bar to the third, in the same way.
     */
    fun characterStopPlay() {
        mHandler.removeCallbacks(charactertimeTask)
        linear_mate.visibility = View.VISIBLE
        mHandler.post(matetimeTask)
    }

    /**
     * After the third bar it starts the timed pause instead of another bar.
     */
    fun mateStopPlay() {
        mHandler.removeCallbacks(matetimeTask)
        mHandler.post(zhuanhuantimeTask)


    }

    /**
     * Final stage: it starts the music again, swaps the match layout for the avatar layout, and
     * scales the score and the partner avatar in together.
     */
    fun zhuanhuanStopPlay() {
        mHandler.removeCallbacks(matetimeTask)
        iv_best_pars.playMusic()
        rela_mate.visibility = View.GONE
        rela_icons.visibility = View.VISIBLE
        // The 15 keyframes are spread evenly over 1000 ms, which gives 14 steps of about 71 ms
        // each. The view grows from 0 to full size over ten steps, overshoots twice by 5%, and
        // ends at 1, so it rests at normal size.
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                linear_fraction,
                "scaleX",
                0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1f, 1.05f, 1f, 1.05f, 1f
            )
        animator.duration = 1000
        animator.start()
        val animator_y: ObjectAnimator =
            ObjectAnimator.ofFloat(
                linear_fraction,
                "scaleY",
                0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1f, 1.05f, 1f, 1.05f, 1f
            )
        animator_y.duration = 1000
        animator_y.start()

        // The avatar frame uses the same curve. All four animators are started back to back, so
        // they run at the same time.
        val animator_rela: ObjectAnimator =
            ObjectAnimator.ofFloat(
                rela_tupian_avatar,
                "scaleX",
                0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1f, 1.05f, 1f, 1.05f, 1f
            )
        animator_rela.duration = 1000
        animator_rela.start()
        val animator_rela_y: ObjectAnimator =
            ObjectAnimator.ofFloat(
                rela_tupian_avatar,
                "scaleY",
                0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1f, 1.05f, 1f, 1.05f, 1f
            )
        animator_rela_y.duration = 1000
        animator_rela_y.start()


    }

    /**
     * Loads the img_animation resource from the imported R class and returns it unchanged.
     */
    private fun getAnimation1(): Animation {
        val animation: Animation =
            AnimationUtils.loadAnimation(this, R.anim.img_animation)

        return animation

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Runs after view binding, so every bound view is usable here. It shows the entry form, wires
     * start to the fetch, loads the user's own avatar cropped to a circle, and sends the visit
     * log.
     */
    @SuppressLint("ResourceAsColor")
    @AfterViews
    fun initview() {
        setImmBar(false)
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setTextColor(DensityUtils.getColor(R.color.white))
        mTvTitleContent.text = "最佳伴侣"
        rela_data.visibility = View.VISIBLE
        // Each tap sends its own request.
        tv_immediately.setOnClickListener {
            getBestData()
        }
        ImageLoader2.getInstance().loadImage(
            this,
            loginService.avatar,
            CircleCrop(),
            iv_avatar
        )
        getNewModelLog()
    }

    /**
     * 最佳伴侣标志位统计
     */
    private fun getNewModelLog() {
        // The request body is the JSON object {"type":"4"}, posted with the user's token.
        val map = HashMap<String?, String?>()

        map["type"] = "4"
        val gson = Gson()
        val json = gson.toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json)
        // The request runs on the io scheduler, and the result is observed on the main thread, so
        // the handlers can touch the UI and log events.
        webApi.getNewModelLog(loginService.token2, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)


                }

                override fun onNext(value: ResponseBody) {
                    super.onNext(value)
                    // string() reads the whole response body at once, and an OkHttp body can be
                    // read only once.
                    val newModelLogEntity = JSON.parseObject(
                        value.string(),
                        NewModelLogEntity::class.java
                    )
                    // An event is logged only when code is 0. A data value of "1" logs
                    // bestpartner_new and "2" logs bestpartner_old; any other value logs nothing.
                    // The user's nickname is attached under "activation".
                    if (newModelLogEntity.code == 0) {
                        val map = HashMap<String, String>()
                        map.put("activation", "" + loginService.client.nickname)
                        if (newModelLogEntity.data == "1") {
                            CustomUMengLogManger.onEvent(this@BestPartnerActivity, "bestpartner_new", map)
                        } else if (newModelLogEntity.data == "2") {
                            CustomUMengLogManger.onEvent(this@BestPartnerActivity, "bestpartner_old", map)
                        }



                    }


                }

                override fun onComplete() {
                    super.onComplete()
                }

                // Errors go only to the base observer, and nothing is shown to the user.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * Fetches a partner for the logged-in user through Retrofit's enqueue. The raw JSON is passed
     * on as a string, so getDataBestEs parses it a second time.
     */
    private fun getBestData() {
        webApi.getBestCompanion(loginService.token2, loginService.userId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody?>?,
                    response: Response<ResponseBody>
                ) {
                    try {
                        // Retrofit gives a null body for unsuccessful responses. In that case the
                        // method returns without any message.
                        val value = response.body()?.string() ?: return
                        val bestPartnerEntity: BestPartnerEntity =
                            JSON.parseObject(value, BestPartnerEntity::class.java)
                        // A non-zero code shows the server message. A zero code goes on to
                        // getDataBestEs, which checks the code again along with the data.
                        if (bestPartnerEntity.code == 0) {
                            getDataBestEs(value)
                        } else {
                            ToastUtils.make().show(bestPartnerEntity.getMessage());

                        }
                    } catch (e: IOException) {
                        // Covers a failure while reading the body stream.
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>?, t: Throwable) {
                }
            })
    }


    /**
     * Given JSON with code 0 and data, it hides the form, shows the match layout and the first
     * feature row, and starts the bar chain and the music. It then fills in the partner's avatar,
     * target id and score.
     */
    private fun getDataBestEs(value: String) {
        val bestPartnerEntity: BestPartnerEntity =
            JSON.parseObject(value, BestPartnerEntity::class.java)
        if (bestPartnerEntity.code == 0 && bestPartnerEntity.data != null) {
            //点击立即结缘
            rela_data.visibility = View.GONE
            //匹配度布局
            rela_mate.visibility = View.VISIBLE
            //星座特征
            linear_constellation.visibility = View.VISIBLE
            // Starts the chain timeTask → charactertimeTask → matetimeTask → zhuanhuantimeTask,
            // each step started by the one before it.
            mHandler.post(timeTask)
            iv_best_pars.playMusic()

            //头像添加
            bestPartnerEntity.data?.apply {
                // The avatar is replaced by a signed URL from the storage service before it is
                // loaded, and a null avatar is passed to it as "".
                this.avatar = ossService.signImageUrl(bestPartnerEntity.data?.avatar ?: "")
            }
            // toString on a null id gives the text "null".
            greetTargetId = bestPartnerEntity.data?.id.toString()
            ImageLoader2.getInstance().loadImage(this, bestPartnerEntity.data?.avatar!!, iv_avatar_nv)
            // The score comes from Math.random, not from the response: a uniform value in [90,
            // 99.9) rounded to one decimal. For example, random 0.5 gives 94.95, Math.round(949.5)
            // gives 950, and the score shows 95.0.
            val it: Double = (90 + Math.random() * (99.9 - 90))
            val f1: Double = (Math.round(it * 10) / 10.toDouble())
            tv_fraction.text=f1.toString()

        } else {
            // This branch also covers code 0 when data is null.
            if (bestPartnerEntity.data == null) {
                ToastUtils.make().show("暂无合适用户");
            } else {
                ToastUtils.make().show(bestPartnerEntity.getMessage() ?: "");
            }

        }

    }

    /**
     * 生日
     */
    @Click(resName = ["rela_birthday"])
    fun onBirthDay() {
        val picker = DatePickerDialog(this)
        // The picker opens on 1991, 11, 11. The picked values are joined with "-" and no zero
        // padding.
        picker.setDate(1991, 11, 11)
        picker.setOnDatePickedListener { year, month, day ->
            tv_birthday.setText("$year-$month-$day")
        }
        picker.show()
    }

    /**
     * 时辰
     */
    @Click(resName = ["rela_chronology"])
    fun onChronoLogy() {
        val picker = TimePickerDialog(this)
        val wheelLayout: TimeWheelLayout = picker.wheelLayout
        // The picker starts at the current time. The result is written as hour:minute:second, also
        // without padding.
        wheelLayout.setTimeMode(1)
        wheelLayout.setTimeFormatter(WheelTimeFormatter())
        wheelLayout.setDefaultValue(TimeEntity.now())
        picker.setOnTimePickedListener { hour, minute, second ->
            tv_chronology.setText(
                "$hour:$minute:$second"
            )
        }
        picker.show()
    }

    /**
     * 点击最佳搭配，对方头像
     */
    @Click(resName = ["rela_tupian_avatar", "iv_avatar_nv"])
    fun onAvatar() {
        // Before any chat, the check service is asked about consumption for a "text" message to
        // the target. On success a greeting is sent and the conversation opens; otherwise the user
        // is asked to retry.
        checkService.getConsumptionFirst(greetTargetId, "text", object : OnGetConsumptionListener {
            override fun onResult(success: Boolean) {
                if (success) {
                    imService.sendMessage(greetTargetId, "你好")
                    imService.startConversation(this@BestPartnerActivity, greetTargetId)
                } else {
                    ToastUtils.showShort("请重试");
                }
            }
        })
    }

    /**
     * 解锁
     */
    @Click(resName = ["linear_lock"])
    fun Unlock() {
        // Taps that ClickGuard judges too fast are ignored, so one press sends one unlock request.
        if (ClickGuard.isFastClick()) {
            return
        }
        getUnlock()
    }

    /**
     * 立即解锁
     */
    private fun getUnlock() {
        // Code 0 removes the lock row and the blur overlay, which shows the match. Any other code
        // opens the pay popup. A null body returns without any message.
        webApi.getUnlock(loginService.token2, loginService.userId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody?>?,
                    response: Response<ResponseBody>
                ) {
                    try {
                        val value = response.body()?.string() ?: return
                        val unlockEntity: UnlockEntity =
                            JSON.parseObject(value, UnlockEntity::class.java)
                        if (unlockEntity.code == 0) {
                            ToastUtils.make().show("解锁成功,点击头像可进行聊天");
                            linear_lock.visibility = View.GONE
                            blurview.visibility = View.GONE
                        }else{
                            XPopup.Builder(this@BestPartnerActivity).asCustom(
                                PayPopup(
                                    "",
                                    this@BestPartnerActivity
                                )
                            ).show()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>?, t: Throwable) {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending post on mHandler, so none of the progress runnables
        // runs after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }


    /**
     * These PortalActivity hooks are left empty on this screen.
     */
    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {

    }

    override fun createPortalMenu() {
    }

    override fun showTitle(name: String) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    /**
     * Left empty here. initview calls it with false, and since it is open a subclass can override
     * it.
     */
    open fun setImmBar(isLightMode: Boolean) {
    }

}
