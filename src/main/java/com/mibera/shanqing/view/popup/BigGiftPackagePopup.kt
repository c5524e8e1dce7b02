/*
 * Shows a full-width offer pop-up for one discounted diamond pack and drives its payment through
 * an injected pay presenter. Tapping the card checks WeChat, shows a spinner and asks the
 * presenter for pay settings. When those arrive in onSettingsResponse, the chosen pay type is
 * confirmed, and onStartPay passes the returned order to a native SDK or to PaySdk. Results come
 * back on two LiveEventBus channels; a success zeroes the saved countdown, clears the target goods
 * in loginSupport and closes the pop-up. The countdown is saved in SPStaticUtils across openings,
 * and it runs in a MainScope cancelled in onDestroy.
 */
package com.mibera.shanqing.view.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.R
import com.mibera.shanqing.utils.CountDownUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.AlipayResultEntity
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.PayEntity
import com.pridedex.interfaces.entities.RechargeResultEntity
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.IPayPresenter
import com.pridedex.interfaces.support.IAlipaySupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.IPayPopup

import imageloader.ImageLoader2
import util.ClickGuard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import paysdk.PayRequest
import paysdk.PaySdk

import java.text.NumberFormat

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BigGiftPackagePopup(val theContext: Context) : CenterPopupView(theContext), IPayPopup {

    /**
     * Read from loginSupport in onCreate; when it is null the pop-up closes at once and nothing
     * else is set up.
     */
    private var mDiamondGoodsBean: DiamondGoodsBean? = null
    /**
     * Seconds left on the offer, loaded from preferences only to seed the countdown in initView.
     */
    private var mRemainDuration: Long? = null
    private lateinit var clBigGiftPackage: ConstraintLayout
    private lateinit var sivHeader: ImageView
    private lateinit var tvSomeoneLikeYou: TextView
    private lateinit var ivText: ImageView
    private lateinit var tvDesc: TextView
    private lateinit var tvDoIt: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCountdown: TextView
    private lateinit var ivClose: ImageView
    /**
     * Built with destroy-on-dismiss off so it can be shown again; stays null if building it threw,
     * and then start and stop loading do nothing.
     */
    private var loading: LoadingPopupView? = null

    /**
     * Set from the settings response; onStartPay dispatches on it, so it must be set before
     * payment starts.
     */
    private var payType = ""
    private var wxPay = ""
    private var aliPay = ""

    private var mType: Int = -1 //0:微信， 1:支付宝

    @Inject
    lateinit var wxService: IWxSupport

    @Inject
    lateinit var alipayService: IAlipaySupport

    @Inject
    lateinit var loginSupport: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var payPresenter: IPayPresenter

    private lateinit var mainScope: CoroutineScope


    override fun getImplLayoutId(): Int {
        return R.layout.big_gift_package
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because the lateinit services used below would throw if read
        // before it.
        ComponentUtils.inject(this, context)
        payPresenter.onCreate(this)
        // Created before the null-goods early return, so onDestroy can always cancel it.
        mainScope = MainScope()
        mDiamondGoodsBean = loginSupport.diamondGood
        if (mDiamondGoodsBean == null) {
            dismiss()
            return
        }
        try {
            loading = XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(false)
                .asLoading("加载中..")
        } catch (e: Throwable) {
            e.printStackTrace()
        }


        // Defaults to 60 * 5 = 300 seconds when nothing is saved; a 0 saved after a purchase makes
        // the countdown start at zero.
        mRemainDuration = SPStaticUtils.getLong("big_gift_package_remain_time", 60 * 5L)

        clBigGiftPackage = findViewById(R.id.cl_big_gift_package)
        sivHeader = findViewById(R.id.siv_header)
        tvSomeoneLikeYou = findViewById(R.id.tv_someone_like_you)
        ivText = findViewById(R.id.iv_text)
        tvDesc = findViewById(R.id.tv_desc)
        tvDoIt = findViewById(R.id.tv_do_it)
        tvContent = findViewById(io.rong.callkit.R.id.tv_content)
        tvCountdown = findViewById(R.id.tv_countdown)
        ivClose = findViewById(R.id.iv_close)
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        payPresenter.onDestroy(this)
        // Cancelling the scope stops the countdown flow, so it stops writing preferences once the
        // pop-up is gone.
        mainScope.cancel()
        stopLoading()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private fun initView() {

        // Bound to this pop-up's lifecycle; code 1 counts as a completed recharge.
        LiveEventBus.get("key_recharge_result", RechargeResultEntity::class.java).observe(
            this
        ) {
            stopLoading()
            if (it.code == 1) {
                SPStaticUtils.put("big_gift_package_remain_time", 0L)
                loginSupport.setTheTargetDiamondGood(null)
                dismiss()
            }
        }


        // Result channel for the native Alipay path; a success is handled the same way as recharge
        // code 1.
        LiveEventBus.get("alipay_result", AlipayResultEntity::class.java).observe(
            this
        ) {
            stopLoading()
            if (it.success) {
                SPStaticUtils.put("big_gift_package_remain_time", 0L)
                loginSupport.setTheTargetDiamondGood(null)
                dismiss()
            }
        }

        clBigGiftPackage.setOnClickListener {
            wechatOrderRequest()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        val targetClient = loginSupport.targetUser
        var avatar = targetClient?.avatar ?: ""
        val originAvatar = targetClient?.avatar
        // Avatars not starting with http are signed through ossService; a null or empty avatar
        // reaches the loader as an empty string.
        if (!originAvatar.isNullOrEmpty()) {
            if (!originAvatar.startsWith("http")) {
                avatar = ossService.signImageUrl(originAvatar)
            }
        }
        ImageLoader2.getInstance().loadImage(context, avatar, sivHeader)
        SpanUtils.with(tvContent).append("限价").append(
            NumberFormat.getInstance().format((mDiamondGoodsBean!!.cost / 100).toFloat())
        ).setFontSize(18, true).append("支付").create()
        // Each tick shows the formatted time and saves the current second, so closing at 120
        // seconds left and reopening resumes at 120 instead of 300.
        CountDownUtils.countdown(mRemainDuration!!, 1L) { second ->
            tvCountdown.text = CountDownUtils.convertSeconds(second)
            // 将剩余的秒数保存下
            SPStaticUtils.put(
                "big_gift_package_remain_time",
                second
            )
        }.onStart { }.onCompletion {

        }.launchIn(mainScope)
        tvDesc.text = "消息卡 15 条   视频 1 分钟"
    }

    override fun onInfoUpdated() {
        // do nothing
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    override fun onPayError(message: String) {
        stopLoading()
        toast(message)
    }

    override fun onGoodsChanged(goodList: MutableList<DiamondGoodsBean>) {

    }

    override fun onStartPay(payEntity: PayEntity) {
        // A payType matching no branch starts no payment.
        when (payType) {
            "origin_alipay" -> alipayService.payReq(context as Activity, payEntity)
            "origin_wechat" -> wxService.payReq(payEntity)
            "alipay" -> {
                // Only this branch checks installation here; WeChat installation was already
                // checked in wechatOrderRequest before settings were requested.
                if (!ClickGuard.isAlipayInstalled(context)) {
                    installAlipayOrWeChat(0, "是否下载并安装支付宝?")
                    return
                }
                val request = PayRequest()
                request.payInfo = Gson().toJson(payEntity.appPayRequest).toString()
                request.channel = "04"
                PaySdk.getInstance(context).pay(request)
            }
            "wechat" -> {
                val request = PayRequest()
                request.payInfo = Gson().toJson(payEntity.appPayRequest).toString()
                request.channel = "01"
                PaySdk.getInstance(context).pay(request)
            }
        }
    }

    override fun onSettingsResponse(
            isSuccess: Boolean, response: SettingsResponse?,
            message: String
    ) {
        // A success event can clear the goods while settings are in flight; then the spinner is
        // stopped and no charge is confirmed.
        if (loginSupport.diamondGood == null) {
            stopLoading()
            return
        }
        if (!isSuccess) {
            stopLoading()
            toast(message)
        } else {
            wxPay = response?.wxPay ?: ""
            aliPay = response?.aliPay ?: ""
            // After a card tap mType is 0, so payType becomes the response's wxPay value, or an
            // empty string if that was null.
            payType = if (mType == 0) wxPay else aliPay
            payPresenter.confirmCharge(payType, loginSupport.diamondGood!!)
        }
    }

    private fun stopLoading() {
        try {
            // Dismisses only a spinner that is showing; if dismiss throws, the reference is
            // dropped so later calls skip it.
            loading?.let { if (it.isShow) it.dismiss() }
        } catch (e: Exception) {
            loading = null
            e.printStackTrace()
        }
    }

    private fun startLoading() {
        // Dismissing first resets a spinner that is already up before it is shown again.
        loading?.let {
            if (it.isShow) {
                it.dismiss()
            }
            it.show()
        }
    }

    //微信支付
    private fun wechatOrderRequest() {
        // Rapid repeat taps are ignored, so only one settings request goes out.
        if (ClickGuard.isFastClick()) {
            return
        }
        // An uninitialised WeChat service is initialised now, but this tap still ends with a
        // toast, so the user must tap again.
        if (!wxService.isWechatInit) {
            if (wxService != null) {
                wxService.initService()
            }
            ToastUtils.showShort(io.rong.callkit.R.string.wechat_init_failed)
            return
        }
        if (!wxService.isWechatInstall) {
            installAlipayOrWeChat(1, "是否下载并安装微信?")
            return
        }
        // The spinner stays up until a pay error, a settings failure or a result event calls
        // stopLoading.
        startLoading()
        mType = 0
        payPresenter.requestSetting()
    }

    //支付宝支付
    private fun alipayOrderRequest() {
        if (ClickGuard.isFastClick()) {
            return
        }
        mType = 1
        payPresenter.requestSetting()
    }

    private fun installAlipayOrWeChat(type: Int, content: String) {
        // Confirm dialog whose install button opens a download page, type 0 for Alipay and 1 for
        // WeChat; cancel does nothing.
        XPopup.Builder(context).asConfirm("温馨提示", content,
            "取消", "立即安装", {
                val intent = Intent(Intent.ACTION_VIEW)
                when (type) {
                    0 -> {
                        intent.data = Uri.parse("https://m.alipay.com")
                    }
                    1 -> {
                        intent.data = Uri.parse("https://weixin.qq.com")
                    }
                }
                // startActivity throws if no app can handle the view intent; the error is only
                // logged.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
            }, false
        ).show()
    }

}
