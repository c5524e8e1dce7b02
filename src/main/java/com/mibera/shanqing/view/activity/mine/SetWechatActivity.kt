/*
 * Lets the user set an intimacy value and submit a WeChat code, with work delegated to
 * setWechatPresenter, which is bound in onCreate and released in onDestroy. Each onResume asks the
 * presenter for the current info. That info arrives in onWechatInfo, which locks the intimacy
 * field once a code exists. Tapping the WeChat row either routes to the code screen with the
 * stored code, audit code and status, or, when status is -1, leads the user through picking an
 * intimacy and then entering a code, which is submitted together with it. The submit result
 * arrives in onSubmitWechatSettings and also routes to the code screen.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mibera.shanqing.view.popup.SetIntimacyValuePopup
import com.mibera.shanqing.view.popup.SetWechatPopup
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.WechatInfoEntity
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.presenter.ISetWechatPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ISetWechatActivity
import util.ClickGuard
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import javax.inject.Inject

@EActivity(resName = "activity_set_wechat")
open class SetWechatActivity : CommonActivity(),
    ISetWechatActivity {
    @ViewById(
        resName = "ll_back"
    )
    lateinit var ll_back: LinearLayout

    @ViewById(
        resName = "tv_title_content"
    )
    lateinit var mTvTitleContent: TextView

    @ViewById(
        resName = "tv_intimacy_value"
    )
    lateinit var tvIntimacyValue: TextView

    @ViewById(
        resName = "iv_intimacy_value"
    )
    lateinit var ivIntimacyValue: ImageView

    @ViewById(
        resName = "tv_wechat_number"
    )
    lateinit var tvWechatNumber: TextView

    @ViewById(
        resName = "iv_wechat_number"
    )
    lateinit var iv_wechat_number: ImageView

    @ViewById(
        resName = "linear_setting_wechat"
    )
    lateinit var linear_setting_wechat: LinearLayout

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var setWechatPresenter: ISetWechatPresenter

    /**
     * Latest info from the presenter. It stays null until the first onWechatInfo call, and while
     * null, taps on the WeChat row go straight to the code screen.
     */
    private var wechatInfoEntity: WechatInfoEntity? = null
    /**
     * Chosen intimacy. A value of 0 means none has been picked yet, so the WeChat row asks for one
     * before asking for the code.
     */
    private var intimacy = 0
    private var code = ""
    /**
     * Once true, tapping the intimacy value no longer opens the picker.
     */
    private var isIntimacySettings = false

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setText("设置亲密度")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWechatPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        setWechatPresenter.onDestroy(this)
    }

    @Click(
        resName = ["tv_intimacy_value"]
    )
    fun onIntimacyValue() {
        if (!isIntimacySettings) {
            XPopup.Builder(this)
                .asCustom(SetIntimacyValuePopup(this) {
                    // toInt throws if the popup hands back text that is not a whole number.
                    intimacy = it.toInt()
                    tvIntimacyValue.text = it
                    isIntimacySettings = true
                    ivIntimacyValue.visibility = View.GONE
                }).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Info is fetched again on every resume, so returning from the code screen refreshes the
        // shown status.
        setWechatPresenter.getWechatInfo()
    }

    override fun onSubmitWechatSettings(wechatStatusEntity: WechatStatusEntity?) {
        // Null fields of the result appear in the route parameters as the text "null".
        routerService.routeToPath(this,"ui/set/wechat/code",
            mapOf("code" to "${wechatStatusEntity?.code}","audit_code" to "${wechatStatusEntity?.audit_code}","status" to "${wechatStatusEntity?.status}"))
    }

    override fun onWechatInfo(wechatInfoEntity: WechatInfoEntity?) {
        this.wechatInfoEntity = wechatInfoEntity
        //已设置/不显示--不可编辑
        if (wechatInfoEntity?.code!!.isNotEmpty()) {
            tvIntimacyValue.text = "${wechatInfoEntity?.intimacy}"
            isIntimacySettings = true
            ivIntimacyValue.visibility = View.GONE
            // Statuses other than 0 to 3 leave the WeChat row text as it was.
            when(wechatInfoEntity?.status) {
                0 -> tvWechatNumber.text = "审核中"
                1 -> tvWechatNumber.text = "已审核"
                2 -> tvWechatNumber.text = "不通过"
                3-> tvWechatNumber.text = "失效"
            }
        }
    }

    @Click(
        resName = ["tv_wechat_number"]
    )
    fun onWechatNumber() {
        if (ClickGuard.isFastClick(1000)) return
        // Only loaded info with status -1 opens the setup flow. Missing info or any other status
        // routes to the code screen, where null fields become the text "null".
        if (wechatInfoEntity == null || wechatInfoEntity?.status != -1) {
            routerService.routeToPath(this,"ui/set/wechat/code",
                mapOf("code" to "${wechatInfoEntity?.code}","audit_code" to "${wechatInfoEntity?.auditCode}","status" to "${wechatInfoEntity?.status}"))
        } else {
            // With no intimacy chosen, this tap only picks the value, and a later tap opens the
            // code popup.
            if (intimacy == 0) {
                XPopup.Builder(this)
                    .asCustom(SetIntimacyValuePopup(this) {
                        intimacy = it.toInt()
                        tvIntimacyValue.text = it
                        isIntimacySettings = true
                        ivIntimacyValue.visibility = View.GONE
                    }).show()
            } else {
                XPopup.Builder(this).asCustom(SetWechatPopup(this) {
                    code = it
                    // The code from the popup is sent together with the chosen intimacy. The
                    // presenter's answer comes back through onSubmitWechatSettings.
                    setWechatPresenter.submitWechatSettings(intimacy,code)
                }).show()
            }
        }
    }

    companion object {
        private val logger = Logger.getLogger(SetWechatActivity::class.java)
    }
}
