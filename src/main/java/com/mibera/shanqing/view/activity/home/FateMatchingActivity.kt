/*
 * Runs a matching screen. After the views bind, four star images orbit on looping animations and a
 * usage log is posted. Once permissions are granted, a handler-driven counter ticks through 101
 * posts and then checks the wallet. Wallet code 0 leads to the matching request, whose success
 * starts a six-second countdown before the closure built from this activity runs; code -1 opens a
 * recharge popup and stops the counter. A recharge event from LiveEventBus reposts the counter,
 * which restarts the chain. The handler task, the event observer and the countdown Disposable are
 * shared state that onDestroy releases.
 */
package com.mibera.shanqing.view.activity.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.entity.NewModelLogEntity
import com.mibera.shanqing.entity.WalletEntity
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.view.popup.PayPopup
import com.mibera.shanqing.view.widget.CircleAnimation
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.base.CommonObserver
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import io.reactivex.disposables.Disposable
import io.rong.callkit.R
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import io.reactivex.schedulers.Schedulers
import utils.DensityUtils

/**
 * 缘分匹配
 */
@EActivity(resName = "activity_fate_matching")
open class FateMatchingActivity : PortalActivity(){

    /**
     * TAG holds the literal class-name prefix, and getTAG exposes it to callers outside the
     * companion.
     */
    companion object {
        private val TAG = "FateMatchingActivity_"
        public fun getTAG(): String {
            return TAG
        }
    }

    @ViewById(resName = "iv_lv_xing")
    lateinit var iv_lv_xing: ImageView//绿色星星

    @ViewById(resName = "iv_lan_xing")
    lateinit var iv_lan_xing: ImageView//蓝色星星

    @ViewById(resName = "iv_da_xing")
    lateinit var iv_da_xing: ImageView//大星星

    @ViewById(resName = "iv_ren_xing")
    lateinit var iv_ren_xing: ImageView//人头像

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    /**
     * Holds the subscription of the latest countdown, so a new countdown can cancel the previous
     * one and onDestroy can dispose it.
     */
    private var randomMatchDispose: Disposable? = null

    /**
     * Any value posted on the recharge key reposts timeTask, so after a recharge the counter runs
     * again and the wallet check repeats; the payload itself is ignored.
     */
    private val rechargeObserver = Observer<Int> {
        mHandler.post(timeTask)
    }


    /**
     * These lateinit services are never null-checked, so reading one before injection fills it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var webApi: WebApi


    /**
     * Matched in onRequestPermissionsResult to tell this activity's permission dialog apart from
     * other results.
     */
    private val PERMISSIONS_REQUEST_CODE = 1001
    val permissions: MutableList<String> = ArrayList()



    @AfterViews
    fun initview() {
        setImmBar(false)
        // observeForever is not tied to the lifecycle, so the observer stays registered until
        // onDestroy removes it.
        LiveEventBus.get("key_recharge_notify", Int::class.java)
            .observeForever(rechargeObserver)
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setTextColor(DensityUtils.getColor(R.color.white))
        mTvTitleContent.text = "缘分匹配"

        // Each star gets its own CircleAnimation; the last two arguments are the view's centre,
        // taken from its current width and height.
        var rotateAnimation = CircleAnimation(DensityUtils.dp2px(750f), DensityUtils.dp2px(451f), 180 - 148, 30, iv_lv_xing.width/2f, iv_lv_xing.height/2f)

        rotateAnimation.setDuration(6000)
        // -1 is Animation.INFINITE, so the orbit loops without end, and LinearInterpolator keeps
        // its speed constant.
        rotateAnimation.setRepeatCount(-1)
        rotateAnimation.setInterpolator(LinearInterpolator())
        iv_lv_xing.startAnimation(rotateAnimation)

        // Same setup with a 5000 ms period; this call and the one for the person image share their
        // first three arguments and differ in the fourth, 60 versus 240.
        var rotateAnimation2 = CircleAnimation(DensityUtils.dp2px(400f), DensityUtils.dp2px(265f), 180 - 148, 60, iv_lan_xing.width/2f, iv_lan_xing.height/2f)

        rotateAnimation2.setDuration(5000)
        rotateAnimation2.setRepeatCount(-1)
        rotateAnimation2.setInterpolator(LinearInterpolator())
        iv_lan_xing.startAnimation(rotateAnimation2)

        var rotateAnimation3 = CircleAnimation(DensityUtils.dp2px(110f), DensityUtils.dp2px(60f), 180 - 148, 180, iv_da_xing.width/2f, iv_da_xing.height/2f)
        rotateAnimation3.setDuration(5000)
        rotateAnimation3.setRepeatCount(-1)
        rotateAnimation3.setInterpolator(LinearInterpolator())
        iv_da_xing.startAnimation(rotateAnimation3)

        var rotateAnimation4 = CircleAnimation(DensityUtils.dp2px(400f), DensityUtils.dp2px(265f), 180 - 148, 240, iv_ren_xing.width/2f, iv_ren_xing.height/2f)
        rotateAnimation4.setDuration(5000)
        rotateAnimation4.setRepeatCount(-1)
        rotateAnimation4.setInterpolator(LinearInterpolator())
        iv_ren_xing.startAnimation(rotateAnimation4)

        // Posted whether or not permissions are granted; it only reports analytics and does not
        // feed the matching chain.
        getNewModelLog()

        // If any permission is missing, checkPermissions has already opened the request dialog,
        // and the counter waits for onRequestPermissionsResult instead.
        if (checkPermissions(this)) {
            mHandler.post(timeTask)
        }

    }

    /**
     * Shared counter for timeTask; it is reset to 0 once it passes 100, so a repost after a
     * recharge starts a full count again.
     */
    var constellation_progressnumber: Int = 0

    /**
     * 进度计数超过 100 后发起缘分匹配
     */
    private var timeTask: Runnable = object : Runnable {
        // Worked example: starting from 0, runs 1 to 100 repost themselves with no delay; run 101
        // sets the counter to 101, resets it to 0 and calls getcheckWallet, so the wallet is
        // checked once per 101 passes.
        override fun run() {
            constellation_progressnumber++
            if (constellation_progressnumber <= 100) {
                // A zero delay still goes through the message queue, so other main-thread work
                // runs between ticks.
                mHandler.postDelayed(this, 0)
            } else {
                constellation_progressnumber = 0
                getcheckWallet()
            }
        }
    }

    /**
     * 检查所需权限，未全部授予时发起申请
     */
    open fun checkPermissions(context: Context): Boolean {
        // Each pN is 1 when its permission is granted and 0 otherwise; the method returns true
        // only when all five are 1.
        val p1 =
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) 1 else 0
        val p2 =
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) 1 else 0
        val p3 =
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) 1 else 0
        val p4 =
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) 1 else 0
        val p5 =
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) 1 else 0
        if (p1 == 0 || p2 == 0 || p3 == 0 || p4 == 0 || p5 == 0) {
            // Requests all five permissions again, including ones already granted; the answer
            // arrives in onRequestPermissionsResult under PERMISSIONS_REQUEST_CODE.
            ActivityCompat.requestPermissions(
                this@FateMatchingActivity, arrayOf(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), PERMISSIONS_REQUEST_CODE
            )
            // False tells initview not to post timeTask yet.
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * 缘分匹配
     */
    private fun getSoulMatching() {


        // Sends getToken2 and the user id; the call runs on the io scheduler and its results come
        // back on the main thread.
        webApi.getSoulMatching1V5(loginService.getToken2(), loginService.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onComplete() {
                    super.onComplete()

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Removes any pending tick so a failed match does not lead to another wallet
                    // check.
                    mHandler.removeCallbacks(timeTask)

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<Any>) {
                    super.onNext(t)
                    // Removed before branching, so the counter cannot start another wallet check
                    // while the countdown or finish is pending.
                    mHandler.removeCallbacks(timeTask)
                    if (t.isSuccess) {
                        // Waits 6 seconds, then runs the closure built from this activity.
                        matchVideoCountDown(6, FateMatchingActivityGetSoulMatchingOnNextClosure1x1(this@FateMatchingActivity))

                    } else {
                        // An unsuccessful response shows the server message and then closes the
                        // screen.
                        ToastUtils.make().show(t.message)
                        finish()
                    }
                }

            })
    }



    /**
     * 倒计时 delaySeconds 秒后执行 action
     */
    fun matchVideoCountDown(delaySeconds: Long, action: () -> Unit) {
        // Cancels a countdown still in progress, so only the newest action can fire.
        randomMatchDispose?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // With a non-positive delay the action runs right away, before the interval is built.
        if (delaySeconds <= 0) {
            action()
        }
        // intervalRange(1, n, 0, 1 s) emits 1..n, the first value at once and one per second after
        // that; for delaySeconds 6 the values are 1 to 6, and only 6 makes delaySeconds - count
        // equal 0.
        Observable.intervalRange(1L, delaySeconds, 0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonObserver<Long>() {
                override fun onNext(count: Long) {}
                // Only the count equal to delaySeconds runs the action; every other count is
                // ignored.
                override fun onSuccess(count: Long) {
                    when (delaySeconds - count) {
                        0L -> action()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Storing the Disposable here lets the next call and onDestroy cancel this
                    // countdown.
                    randomMatchDispose = d
                }
            })
    }



    /**
     * 根据缘分得到的客户资料聊天
     */
    private fun getClient(clientId: String) {
        // Uses getToken, whereas the other requests in this class use getToken2.
        webApi.requestClientInfo(loginService.getToken(), clientId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: BaseResponseEntity<ClientEntity>) {
                    super.onNext(t)
                    if (t.isSuccess) {
                        val clientEntity = t.data
                        // Avatar and voice paths are signed through the OSS service before the IM
                        // layer receives them; a null path is passed on as an empty string.
                        clientEntity.avatar = ossService.signImageUrl(clientEntity.avatar ?: "")
                        clientEntity.voice = ossService.signImageUrl(clientEntity.voice ?: "")
                        imService.updateUserInfo(clientEntity)
                        // Starts a video call to the client's id, then finishes this screen.
                        imService.startSingleVideoCall(
                            this@FateMatchingActivity, clientEntity.id, false, true
                        )
                        this@FateMatchingActivity.finish()
                    } else {
                        // On failure the screen stays open and shows only a toast.
                        ToastUtils.make().show(t.message)
                    }
                }
            })
    }


    /**
     * 运营数据打用不同模型的点
     */
    private fun getNewModelLog() {
        // The request body is the JSON object {"type":"5"}, sent with a UTF-8 JSON content type.
        var map = HashMap<String, String>()
        map.put("type", "5")
        val gson = Gson()
        val strEntity = gson.toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), strEntity)

        webApi.getNewModelLog(loginService.getToken2(), body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody> {
                override fun onComplete() {
                    super.onComplete()

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(t: ResponseBody) {
                    super.onNext(t)

                    // string() reads the raw body once, and fastjson then parses it into
                    // NewModelLogEntity.
                    val responseStr = t.string()
                    val newModelLogEntity = com.alibaba.fastjson.JSON.parseObject(responseStr, NewModelLogEntity::class.java)
                    // Only code 0 logs an event: data "1" records fate_matching_new, "2" records
                    // fate_matching_old, and any other value records nothing. The user's nickname
                    // goes under the key activation.
                    if (newModelLogEntity.code == 0) {
                        var logMap = HashMap<String, String>()
                        logMap.put("activation", loginService.getClient().nickname.toString())
                        if (newModelLogEntity.data.equals("1")) {
                            CustomUMengLogManger.onEvent(this@FateMatchingActivity, "fate_matching_new", logMap)

                        } else if (newModelLogEntity.data.equals("2")) {
                            CustomUMengLogManger.onEvent(this@FateMatchingActivity, "fate_matching_old", logMap)
                        }


                    }
                }

            })
    }

    /**
     * 检查钱包，余额不足时弹出充值
     */
    private fun getcheckWallet() {
        // Uses a Retrofit Call with enqueue rather than RxJava; on Android its callbacks run on
        // the main thread, which is where the popup and toasts below are shown.
        webApi.getcheckWallet(loginService.getToken2(), loginService.getUserId())
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                    try {
                        // An empty body returns with no message, and the counter stays idle until
                        // a recharge event reposts it.
                        val responseBody = response.body() ?: return
                        // string() can throw IOException, which is caught below and only printed.
                        val walletEntity = JSON.parseObject(responseBody.string(), WalletEntity::class.java)
                        if (walletEntity.code == 0) {
                            getSoulMatching()
                        } else if (walletEntity.code == -1) {
                            XPopup.Builder(this@FateMatchingActivity)
                                .asCustom(PayPopup("1", this@FateMatchingActivity))
                                .show()
                            mHandler.removeCallbacks(timeTask)
                        } else {
                            // Any code other than 0 or -1 shows the server message and starts
                            // nothing further.
                            ToastUtils.make().show(walletEntity.message)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // A network failure is ignored, with no toast and no retry, so the counter stays
                // idle.
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                }
            })
    }

    /**
     * initview calls this with false, but the body is empty, so a subclass must override it for
     * the call to have any effect.
     */
    open fun setImmBar(enabled: Boolean) {
    }

    /**
     * These PortalActivity hooks do nothing in this screen.
     */
    override fun isShowNetWorkAppMsg(show: Boolean) {
    }
    override fun showTitle(name: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {
    }

    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    /**
     * Results follow the order of the request array, so the first entry is RECORD_AUDIO, and only
     * that entry decides whether timeTask starts.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if the request code matches the one used to request permissions
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Check if any results were returned
            if (grantResults.isNotEmpty()) {
                // Check if the first requested permission was granted
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mHandler.post(timeTask)
                } else {
                    Toast.makeText(this, "需要授权才能使用该功能", Toast.LENGTH_SHORT).show()
                }
            } else {
                // An empty result array, as when the dialog is interrupted, also shows only the
                // toast.
                Toast.makeText(this, "需要授权才能使用该功能", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending tick so no wallet request starts after destruction. The observer must be
        // removed here because observeForever never removes it on its own, and the countdown is
        // disposed so its action cannot run on a finished activity.
        mHandler.removeCallbacks(timeTask)
        LiveEventBus.get("key_recharge_notify", Int::class.java)
            .removeObserver(rechargeObserver)
        randomMatchDispose?.dispose()
    }

}
