/*
 * Shows a bottom consent popup with a tip text and agree/disagree buttons, reports the choice
 * through callback as true or false, and then dismisses. onCreate injects routerService and
 * tipPresenter, registers this view with the presenter, and then runs initView, which binds the
 * views and asks the presenter for settings. The reply arrives in onSettingsResponse, which fills
 * userUrl and policyUrl, and the agreement links open those addresses in a WebviewPopup. Until
 * that reply comes, both URLs are empty.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.ITipPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.ITipPopup
import callback.ResultCallback
import util.ClickGuard
import io.rong.callkit.R
import javax.inject.Inject
import com.lxj.xpopup.XPopup

class TipPopup(context: Context, val callback: ResultCallback<Boolean>) : BottomPopupView(context), ITipPopup {

    /**
     * Bound in initView; reading any of these before onCreate runs throws, because they are
     * lateinit.
     */
    private lateinit var tv_confirm: TextView
    private lateinit var tv_disagree: TextView
    private lateinit var tv_tip: TextView
    private lateinit var cb_agree: CheckBox
    private lateinit var ll_user_agreement: LinearLayout
    private lateinit var tv_xieyi_user: TextView
    private lateinit var tv_xieyi_privacy: TextView
    /**
     * Empty until a successful settings response; the two agreement text views ignore taps while
     * these stay blank.
     */
    private var userUrl = ""
    private var policyUrl = ""


    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var tipPresenter: ITipPresenter


    /**
     * Returns userUrl when url contains "user" and userUrl is set, else policyUrl under the same
     * test with "policy", else url itself. "user" is checked first, so a url holding both words
     * yields userUrl; an empty url matches neither and comes back empty.
     */
    private fun getCompatUrl(url: String): String {
        if (url.contains("user") && userUrl.isNotEmpty()) {
            return userUrl
        }
        if (url.contains("policy") && policyUrl.isNotEmpty()) {
            return policyUrl
        }
        return url
    }

    /**
     * 显示内容
     */
    private fun initView() {
        //初始化与绑定xml
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_disagree = findViewById(R.id.tv_disagree)
        tv_tip = findViewById(R.id.tv_tip)
        cb_agree = findViewById(R.id.cb_agree)
        ll_user_agreement = findViewById(R.id.ll_user_agreement)
        tv_xieyi_user = findViewById(R.id.tv_xieyi_user)
        tv_xieyi_privacy = findViewById(R.id.tv_xieyi_privacy)
        // Starts unchecked each time the view is built.
        cb_agree.isChecked = false

        tv_confirm.setOnClickListener {
            //同意
            callback.onCallback(true)
            dismiss()
        }
        tv_disagree.setOnClickListener {

            callback.onCallback(false)
            dismiss()
        }

        // A tap opens the user agreement only when ClickGuard does not report a fast click and
        // userUrl is not blank.
        tv_xieyi_user.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                if (userUrl.isNotBlank()) {
                    XPopup.Builder(context)
                        .asCustom(
                            WebviewPopup(
                                context, userUrl,
                                ResultCallback { })
                        )
                        .show()
                }
            }
        }
        tv_xieyi_privacy.setOnClickListener {
            if (!ClickGuard.isFastClick()) {
                if (policyUrl.isNotBlank()) {
                    XPopup.Builder(context)
                        .asCustom(
                            WebviewPopup(
                                context, policyUrl,
                                ResultCallback { })
                        )
                        .show()
                }
            }

        }

        // In SpanUtils each set call styles the piece appended just before it, so the two click
        // spans attach to the bracketed titles.
        SpanUtils.with(tv_tip).append("为保障平台安全和运营安全，我们会申请系统权限收集手机号码、IME1、IMSI、应用列表等设备信息用于平台安全风控。\n")
            .append("  \n")
            .append("我们非常重视您的个人信息保护，关于个人 信息保护收集和使用的详细信息，您可以点 击")
            .setForegroundColor(Color.parseColor("#66000000"))
            .setFontSize(12, true).append("《隐私政策》")
            .setFontSize(12, true).setClickSpan(Color.parseColor("#FF4A55"), false) {
                XPopup.Builder(context)
                    .asCustom(WebviewPopup(context, getCompatUrl(policyUrl), ResultCallback { }))
                    .show()
            }
            .append("和")
            .setForegroundColor(Color.parseColor("#FF4A55"))
            .setFontSize(12, true).append("《用户协议》")
            .setFontSize(12, true).setClickSpan(Color.parseColor("#FF4A55"), false) {
                XPopup.Builder(context)
                    .asCustom(WebviewPopup(context, getCompatUrl(userUrl), ResultCallback { }))
                    .show()
            }
            .append("进行了解")
            .setForegroundColor(Color.parseColor("#66000000"))
            .setFontSize(12, true)
            .create()
        // Without LinkMovementMethod the click spans would not receive taps.
        tv_tip.movementMethod = LinkMovementMethod.getInstance()

        //请求数据
        tipPresenter.getSettings()

    }

    override fun onCreate() {
        super.onCreate()

        // Injection must come first, since tipPresenter is lateinit and is used on the next line.
        ComponentUtils.inject(this, context)
        tipPresenter.onCreate(this)
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onCreate.
        tipPresenter.onDestroy(this)
    }

    /**
     * On success, a null data or a missing prootocolUrl leaves both URLs empty; on failure the
     * URLs keep their old values and error is shown in a toast.
     */
    override fun onSettingsResponse(success: Boolean, data: SettingsResponse?, error: String) {
        if (success) {
            userUrl = data?.prootocolUrl?.user ?: ""
            policyUrl = data?.prootocolUrl?.policy ?: ""
        } else {
            toast(error)
        }
    }

    override fun getImplLayoutId(): Int {
        // Supplies the layout whose ids initView looks up.
        return R.layout.popup_tip
    }

    fun toast(msg: String?) {
        // Long-duration toast on the yellow rounded background.
        ToastUtils.make()
            .setBgResource(R.drawable.bg_yellow_round_big)
            .setDurationIsLong(true).show(msg)
    }
}
