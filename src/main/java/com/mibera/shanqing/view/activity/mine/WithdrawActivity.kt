/*
 * Runs a withdrawal screen. After the views are bound, it asks the injected presenter for the
 * balance, the saved payout details and the settings, and the presenter's answers come back
 * through the IWithdrawalActivity callbacks, which fill the fields that the click handlers later
 * read. The amount field is capped at the balance while the user types. Confirming validates the
 * input and shows a tips popup with two derived amounts; only that popup's callback submits
 * through withdrawalPresenter.withdrawal. The type field picks the card payout (0), which sends
 * empty detail strings, or the alipay payout (1), which requires the four detail inputs.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.view.popup.ContactCustomerServicePopup
import com.mibera.shanqing.view.popup.WithdrawTipsPopup
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.WithdrawCardEntity
import com.pridedex.interfaces.entities.WithdrawEntity
import com.pridedex.interfaces.presenter.IWithdrawMorePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IWithdrawalActivity
import io.rong.callkit.R
import java.math.BigDecimal
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import util.ClickGuard
import utils.FileUtils

/**
 * 我的钻石-提现
 */
@EActivity(resName = "activity_withdraw")
open class WithdrawActivity : PortalActivity(), IWithdrawalActivity {

    /**
     * Amount entry, read by the text watcher, the clear and all-withdrawal buttons, and onDefine.
     */
    @ViewById(resName = "et_content")
    lateinit var et_content: EditText

    @ViewById(resName = "et_alipay_number")
    lateinit var et_alipay_number: EditText

    @ViewById(resName = "et_alipay_name")
    lateinit var et_alipay_name: EditText

    @ViewById(resName = "et_alipay_name_id")
    lateinit var et_alipay_name_id: EditText

    @ViewById(resName = "et_alipay_phone")
    lateinit var et_alipay_phone: EditText

    @ViewById(resName = "iv_tip_icon")
    lateinit var iv_tip_icon: ImageView

    @ViewById(resName = "iv_clear")
    lateinit var iv_clear: ImageView

    @ViewById(resName = "tv_title_right")
    lateinit var tv_title_right: TextView

    @ViewById(resName = "iv_alipay")
    lateinit var iv_alipay: ImageView

    @ViewById(resName = "tv_all_withdrawal")
    lateinit var tv_all_withdrawal: TextView

    @ViewById(resName = "iv_union_pay")
    lateinit var iv_union_pay: ImageView

    @ViewById(resName = "tv_not_withdrawal")
    lateinit var tv_not_withdrawal: TextView

    @ViewById(resName = "tv_withdrawal_tips")
    lateinit var tv_withdrawal_tips: TextView

    @ViewById(resName = "ll_alipay")
    lateinit var ll_alipay: LinearLayout

    @ViewById(resName = "ll_union_pay")
    lateinit var ll_union_pay: LinearLayout

    /**
     * Holds the four detail inputs; it is shown only while type is 1.
     */
    @ViewById(resName = "ll_input_alipay")
    lateinit var ll_input_alipay: LinearLayout

    @ViewById(resName = "tv_record")
    lateinit var tv_record: TextView

    @ViewById(resName = "rl_usage_record")
    lateinit var rl_usage_record: RelativeLayout

    @ViewById(resName = "tv_use")
    lateinit var tv_use: TextView

    @ViewById(resName = "tv_define")
    lateinit var tv_define: TextView

    @Inject
    lateinit var routerService: IRouterManager
    private var crystalCount = 0f
    /**
     * Upper bound for the amount field. It stays 0 until onResponseWithdraw succeeds, so any
     * positive entry made earlier is capped to "0.00".
     */
    private var withdrawalBalance = 0.0f
    /**
     * Re-entry guard for the text watcher, because the watcher's own setText fires
     * afterTextChanged again.
     */
    private var flag = false
    /**
     * nameId, phone, name and alipayAccount hold the last-used details from onCardInformation,
     * which onUse copies into the inputs; empty strings mean nothing was loaded.
     */
    private var nameId = ""
    private var phone = ""
    private var name = ""
    private var alipayAccount = ""
    /**
     * Multiplier from the settings that turns the entered amount into diamondCount. It is 0 until
     * the settings arrive, which makes both derived amounts "0.00".
     */
    private var rate = 0f
    /**
     * bankcard and alipay hold the settings' "Y"/"N" switches that decide which payout rows are
     * visible.
     */
    private var bankcard = ""
    private var alipay = ""
    /**
     * 0 selects the card payout and 1 the alipay payout; the value is passed unchanged to the
     * popup and to the presenter.
     */
    private var type = 0
    /**
     * Second multiplier, applied on top of rate, used only for cashCount.
     */
    private var withdrawalFee = 0F
    /**
     * Last successful balance response; onAllWithdrawal does nothing while this is null.
     */
    private var withdrawEntity: WithdrawEntity? = null

    @Inject
    lateinit var withdrawalPresenter: IWithdrawMorePresenter

    companion object {
        private val logger = Logger.getLogger(WithdrawActivity::class.java)
    }

    /**
     * Registers one always-shown action bar item under this class's name; onPortletMenuItemClick
     * matches on its id 6.
     */
    override fun createPortalMenu() {
        val menus = mutableListOf<PortalMenuItem>()

        val menuItem = PortalMenuItem()
        menuItem.setMenuId(6)
        menuItem.setAlwaysShow(true)
        menuItem.setAutoHide(false)
        menuItem.setCheckable(false)
        menuItem.setChecked(false)
        menuItem.setTitle("提现明细")
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem.setVisible(true)
        menus.add(menuItem)

        val clsName = (javaClass as Class<*>).name
        registerPortletMenus(clsName, menus, false)
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
        when {
            // Takes the same route as the title-right text, with only the title argument
            // differing.
            portletMenuItem.getMenuId() == 6 -> {
                routerService.routeToPath(this, "ui/income/list/detail",
                        mapOf(Pair("type", 5), Pair("title", "提现明细")))
            }
        }
    }

    /**
     * Required by the portal base class; this screen shows none of these, so the bodies are empty.
     */
    override fun isShowNetWorkAppMsg(showNetWorkAppMsg: Boolean) {
    }

    override fun showTitle(name: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached here, before @AfterViews runs, so it is ready when initView
        // sends its requests.
        withdrawalPresenter.onCreate(this)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("提现")
        tv_title_right.visibility = View.VISIBLE
        tv_title_right.text = "提现记录"
        tv_title_right.setOnClickListener {
            routerService.routeToPath(this, "ui/income/list/detail",
                    mapOf(Pair("type", 5), Pair("title", "提现记录")))
        }
        et_content.gravity = Gravity.CENTER_HORIZONTAL
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    // Skips the nested call that the setText below triggers.
                    if (flag) return
                    flag = true
                    //验证上限
                    if (s?.isNotBlank() == true) {
                        // toFloat throws on input such as "." and the catch then resets flag so
                        // the next edit is still checked. Example: with a balance of 50.5, typing
                        // 60 replaces the text with "50.50".
                        val value = s.toString().toFloat()
                        if (value > withdrawalBalance) {
                            et_content.setText(String.format("%.2f", withdrawalBalance))
                        }
                    }
                    flag = false
                } catch (e: Exception) {
                    flag = false
                }
            }
        })
        // The results of these three requests are handled by the on... callbacks further down.
        withdrawalPresenter.requestWithdraw()
        withdrawalPresenter.getCardInformation()
        withdrawalPresenter.requestSetting()
    }

    @Click(resName = ["iv_clear"])
    fun onClear() {
        et_content.setText("")
    }

    @Click(resName = ["tv_all_withdrawal"])
    fun onAllWithdrawal() {//全部提现
        // toInt truncates, so a balance of 123.75 fills in "123"; a null entity or null balance
        // leaves the field unchanged.
        val balance = withdrawEntity?.withdrawalBalance?.toInt() ?: return
        et_content.setText(String.format("%d", balance))
    }

    @Click(resName = ["ll_alipay"])
    fun onAlipay() {//支付宝
        type = 1
        iv_alipay.isSelected = true
        iv_union_pay.isSelected = false
        ll_input_alipay.visibility = View.VISIBLE
    }

    @Click(resName = ["ll_union_pay"])
    fun onUnionPay() {//银联
        type = 0
        iv_alipay.isSelected = false
        iv_union_pay.isSelected = true
        ll_input_alipay.visibility = View.GONE
    }

    @Click(resName = ["tv_define"])
    fun onDefine() {//确定
        // Returns early when ClickGuard reports a repeated fast click.
        if (ClickGuard.isFastClick()) return
        // Rejects only empty input and input with a leading dot; other unparsable text still
        // reaches toFloat below.
        if (et_content.text.toString().isEmpty() || et_content.text.toString().startsWith(".")) {
            ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入提现金额")
            return
        }
        // Example: amount 100, rate 0.1 and withdrawalFee 0.9 give diamondCount "10.00" and
        // cashCount "9.00". Both are only shown in the popup; withdrawal receives the raw amount.
        val diamondCount = String.format("%.2f", et_content.text.toString().toFloat()*rate)
        val cashCount = String.format("%.2f", et_content.text.toString().toFloat() * rate * withdrawalFee)
        if (type != 0) {
            // These checks run in order and the first failure shows a toast and returns. The phone
            // needs at least 11 characters, and the ID number must be exactly 16 or 18 characters.
            if (et_alipay_phone.text.toString().isEmpty() || et_alipay_phone.text.toString().length < 11) {
                ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入正确的手机号码")
                return
            }
            if (et_alipay_number.text.toString().isEmpty()) {
                ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入支付宝账号")
                return
            }
            if (et_alipay_name.text.toString().isEmpty()) {
                ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入姓名")
                return
            }
            if (et_alipay_name_id.text.toString().isEmpty()) {
                ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入身份证号码")
                return
            }
            // The converted account string, not the raw text, is what gets submitted; it is
            // computed before the ID length check.
            val src = FileUtils.convert(et_alipay_number.text.toString())
            val length = et_alipay_name_id.text.toString().length
            if (!(length == 16 || length == 18))   {
                ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("请输入正确的身份证号码")
                return
            }
            // Nothing is submitted until the popup's callback runs, and the fields are read and
            // trimmed again at that moment.
            XPopup.Builder(this)
                    .asCustom(WithdrawTipsPopup(this, et_content.text.toString().trim(), diamondCount, cashCount, type) {
                        withdrawalPresenter.withdrawal(this.type, et_content.text.toString().trim().toFloat(),src,et_alipay_phone.text.toString().trim(),et_alipay_name.text.toString().trim(),et_alipay_name_id.text.toString().trim())
                    }).show()
        } else {
            XPopup.Builder(this)
                    .asCustom(WithdrawTipsPopup(this, et_content.text.toString().trim(), diamondCount, cashCount, type) {
                        // The card payout passes empty strings for all four detail parameters.
                        withdrawalPresenter.withdrawal(type, et_content.text.toString().trim().toFloat(), "", "", "", "")
                    }).show()
        }
    }

    override fun onWithdrawal() {
        // Called after a successful submission; the screen then closes.
        showToast("提交成功,请耐心等待审核")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        withdrawalPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_use"])
    fun onUse() {
        // Shows the toast only when all four saved values are empty; otherwise each non-empty
        // value is copied on its own.
        if (name.isEmpty() && nameId.isEmpty() && alipayAccount.isEmpty() && phone.isEmpty()) {
            ToastUtils.make().setBgResource(R.drawable.bg_yellow_round_big).setDurationIsLong(true).show("未找到上次信息")
            return
        }
        if (name.isNotEmpty()) {
            et_alipay_name.setText(name)
        }
        if (nameId.isNotEmpty()) {
            et_alipay_name_id.setText(nameId)
        }
        if (phone.isNotEmpty()) {
            et_alipay_phone.setText(phone)
        }
        if (alipayAccount.isNotEmpty()) {
            et_alipay_number.setText(alipayAccount)
        }
    }

    @Click(resName = ["iv_tip_icon"])
    fun onTip() {//温馨提示
        if (ClickGuard.isFastClick()) return
        XPopup.Builder(this)
                .asCustom(ContactCustomerServicePopup(this, "温馨提示", "你的部分收益存在争议，此部分收益暂无法提现，请联系客服小秘书。", "我知道了") {
                    // Contacts customer service only when the popup reports true.
                    if (it) withdrawalPresenter.customerService(this)
                }).show()
    }

    override fun onResponseWithdraw(success: Boolean, withdrawEntity: WithdrawEntity?, msg: String?) {
        if (success) {
            this.withdrawEntity = withdrawEntity
            // setScale(0, 1) uses rounding mode 1 (ROUND_DOWN), so a balance of 123.9 is shown as
            // 123.
            tv_withdrawal_tips.text = "可提现钻石: ${BigDecimal(withdrawEntity!!.withdrawalBalance.toDouble()).setScale(0, 1)}"
            // The blocked row and the tip icon are only ever made visible here; they are never
            // hidden again.
            if (withdrawEntity.blockedBalance > 0) {
                iv_tip_icon.visibility = View.VISIBLE
                tv_not_withdrawal.visibility = View.VISIBLE
                tv_not_withdrawal.text = "无法提现钻石额度: ${BigDecimal(withdrawEntity.blockedBalance.toDouble()).setScale(0, 1)}"
            }
            crystalCount = withdrawEntity.crystalCount.toFloat()
            withdrawalBalance = withdrawEntity.withdrawalBalance.toFloat()
        }
    }

    override fun onCardInformation(cardEntity: WithdrawCardEntity?) {
        if (cardEntity != null) {
            // Copies all four details and shows the account and name in the reuse row.
            name = cardEntity.name!!
            nameId = cardEntity.cardNo!!
            alipayAccount = cardEntity.alipayAccount!!
            phone = cardEntity.phone!!
            tv_record.text = "$alipayAccount $name"
            rl_usage_record.visibility = View.VISIBLE
        } else {
            rl_usage_record.visibility = View.GONE
        }
    }

    override fun onSettingsResponse(success: Boolean, settingsEntity: SettingsResponse?, s: String) {
        if (success) {
            // On failure or a missing rate, this whole block is skipped, leaving rate and
            // withdrawalFee at 0.
            if (settingsEntity?.rate != null) {
                withdrawalFee = settingsEntity.rate!!.withdrawalFee
                rate = settingsEntity.rate!!.rateOfCrystalToRMB.toFloat()//钻石到人民币
                alipay = settingsEntity.isEnableAlipayWithdraw!!
                bankcard = settingsEntity.isEnableBankcardWithdraw!!
                ll_union_pay.visibility = if (bankcard == "Y") View.VISIBLE else View.GONE
                ll_alipay.visibility = if (alipay == "Y") View.VISIBLE else View.GONE
                // When only one method is enabled, it is preselected. When both are "Y", type
                // keeps its current value, which is 0 unless a row was tapped.
                if (bankcard == "N" && alipay == "Y") {//默认选择支付宝
                    type = 1
                    ll_alipay.visibility = View.VISIBLE
                    ll_input_alipay.visibility = View.VISIBLE
                }
                if (bankcard == "Y" && alipay == "N") {//默认选择银联卡
                    type = 0
                    ll_alipay.visibility = View.GONE
                    ll_input_alipay.visibility = View.GONE
                }
            }
        }
    }

}
