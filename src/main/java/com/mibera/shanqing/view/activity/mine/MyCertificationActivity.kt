/*
 * Shows the user's verification state for phone, bank card, ID card, real-person and Alipay
 * checks, and sends taps on each row to the matching flow. On every resume the activity asks the
 * presenter for fresh status and client data. The presenter answers through the ICertifyActivity
 * callbacks, and onStatusChanged caches the entity in certifyStatus before painting the rows. The
 * click handlers read that cached entity to decide whether to route, show a toast or do nothing. A
 * pending Alipay certification id kept in SPStaticUtils is re-checked on each resume until
 * onCertifyComplete blanks it.
 */
package com.mibera.shanqing.view.activity.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.view.popup.AuthenticationSuccessfulPopup
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.User
import com.pridedex.interfaces.presenter.ICertifyPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IWxSupport
import com.pridedex.interfaces.view.ICertifyActivity
import io.rong.callkit.R
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup
import util.ClickGuard
import javax.inject.Inject

@EActivity(resName = "activity_my_certification")
open class MyCertificationActivity: CommonActivity(), ICertifyActivity {

    @Inject
    lateinit var certifyPresenter: ICertifyPresenter

    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var wxService: IWxSupport
    @Inject
    lateinit var configService: IConfigManager
    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    /**
     * Runs after the annotated views are bound, so the lateinit view fields are ready to use here.
     */
    @SuppressLint("SetTextI18n")
    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "我的认证"
    }

    @ViewById(resName = "tv_phone")
    lateinit var tv_phone: TextView
    @ViewById(resName = "tv_bankcard")
    lateinit var tv_bankcard: TextView
    @ViewById(resName = "tv_id_card")
    lateinit var tv_id_card: TextView
    @ViewById(resName = "tv_alipay")
    lateinit var tv_alipay: TextView
    @ViewById(resName = "tv_real_people")
    lateinit var tv_real_people: TextView

    /**
     * Stays null until the first onStatusChanged, so every click handler that compares against it
     * does nothing before status arrives.
     */
    private var certifyStatus: CertifyStatusEntity? = null

    // 状态:-1未操作 0审核中  1审核通过 2 审核失败
    private fun updateStatus(entity: CertifyStatusEntity){
        // Only -1 counts as unbound, so 0, 1 and 2 all show the gray bound label.
        if (entity.phone == -1){
            tv_phone.text = "去绑定"
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.app_color_accent))
        }else {
            tv_phone.text = "已绑定"
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }

        // Codes outside -1..2 match no branch and leave the previous text in place.
        when(entity.bank_card){
            -1 -> tv_bankcard.text = "去绑定"
            0 -> tv_bankcard.text = "审核中"
            1 -> tv_bankcard.text = "去编辑"
            2 -> tv_bankcard.text = "不通过"
        }
        // An approved bank card (1) gets the accent color used for -1, because its label invites
        // editing rather than showing a final state. Example: bank_card 1 is passed on as -1,
        // while 2 stays 2 and gets red.
        changeTextStyleByStatus(tv_bankcard, if(entity.bank_card == 1) -1 else entity.bank_card)

        when(entity.id_card){
            -1 -> tv_id_card.text = "去认证"
            0 -> tv_id_card.text = "审核中"
            1 -> tv_id_card.text = "已认证"
            2 -> tv_id_card.text = "不通过"
        }
        changeTextStyleByStatus(tv_id_card, entity.id_card)

        when(entity.real_people){
            -1 -> tv_real_people.text = "去认证"
            0 -> tv_real_people.text = "审核中"
            1 -> tv_real_people.text = "已认证"
            2 -> tv_real_people.text = "不通过"
        }
        changeTextStyleByStatus(tv_real_people, entity.real_people)

        when(entity.alipay){
            -1 -> tv_alipay.text = "去认证"
            0 -> tv_alipay.text = "审核中"
            1 -> tv_alipay.text = "已认证"
            2 -> tv_alipay.text = "不通过"
        }
        changeTextStyleByStatus(tv_alipay, entity.alipay)
    }

    // 设置文字颜色
    private fun changeTextStyleByStatus(view: TextView, status:Int){
        // Colors map -1 to accent, 0 to blue, 1 to green and 2 to red. Any other code leaves the
        // existing color.
        when(status){
            -1 -> view.setTextColor(ContextCompat.getColor(this, R.color.app_color_accent))
            0 -> view.setTextColor(ContextCompat.getColor(this, R.color.text_blue))
            1 -> view.setTextColor(ContextCompat.getColor(this, com.mibera.shanqing.R.color.text_green_1))
            2 -> view.setTextColor(ContextCompat.getColor(this, R.color.txt_default_red))
        }
    }

    override fun onStatusChanged(status: CertifyStatusEntity) {
        // The entity is cached before rendering so the click handlers see the same state that is
        // on screen.
        certifyStatus = status
        updateStatus(status)
    }

    private lateinit var client: User
    override fun onClientDataChanged() {
        client = certifyPresenter.getClient()
    }

    /**
     * Derives the phone row from the client's phone field rather than the status code, so a null
     * or blank phone shows the bind prompt.
     */
    override fun onPhoneChanged() {
        client = certifyPresenter.getClient()
        val phone = client.phone ?: ""
        if (phone.isBlank()) {
            tv_phone.text = "去绑定"
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.app_color_accent))
        }else {
            tv_phone.text = "已绑定"
            tv_phone.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }
    }

    @Click(resName = ["tv_real_people", "ll_real_men"])
    fun onReal() {
        // 状态:-1未操作 0审核中  1审核通过 2 审核失败
        if (certifyStatus?.real_people == -1){
            routerService.routeToPath(this, "ui/real/certify")
        }else if (certifyStatus?.real_people == 2 ){
            routerService.routeToPath(this, "ui/real/certify/again", mapOf("all_status" to GsonUtils.toJson(certifyStatus)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity hands itself to the presenter here and releases it in onDestroy, the
        // channel through which the status callbacks arrive.
        certifyPresenter.onCreate(this)
    }

    override fun onResume() {
        super.onResume()
        certifyPresenter.getCertifyStatus()
        certifyPresenter.refreshClient()
        // 重新拉取支付宝认证结果
        val alipayAuthenId = SPStaticUtils.getString("alipay_certify_id")
        if (null == alipayAuthenId || alipayAuthenId.isBlank()) return
        certifyPresenter.checkAlipayCertify(SPStaticUtils.getString("alipay_certify_id"))
    }

    override fun onDestroy() {
        super.onDestroy()
        certifyPresenter.onDestroy(this)
    }

    private val hideLogout: Boolean by lazy {
        intent.getBooleanExtra("hideLogout", false)
    }

    private fun installAlipayOrWeChat(type: Int, tip: String){
        // The confirm action opens the download page for Alipay when type is 0 and for WeChat when
        // type is 1. The cancel action is empty.
        XPopup.Builder(this).asConfirm("温馨提示", tip, "取消", "立即安装",{
            val intent = Intent(Intent.ACTION_VIEW)
            when(type){
                0 -> intent.data = Uri.parse("https://m.alipay.com")
                1-> intent.data = Uri.parse("https://weixin.qq.com")
            }
            startActivity(intent)
        }, {}, false).show()
    }

    override fun onBindPhone(success: Boolean) {
        if(success) {
            // After a successful bind the status is fetched again so the phone row and
            // certifyStatus pick up the new code.
            XPopup.Builder(this).asCustom(AuthenticationSuccessfulPopup(this,"手机号码绑定成功", R.drawable.ic_bind_ok){}).show()
            certifyPresenter.getCertifyStatus()
        }
    }

    override fun onBindWx(success: Boolean) {
        if(success) {
            XPopup.Builder(this).asCustom(AuthenticationSuccessfulPopup(this,"微信号绑定成功", R.drawable.ic_bind_ok){}).show()
        }
    }

    @Click(resName = ["tv_phone", "ll_phone"])
    fun onEditPhone() {
        // Routing happens only for -1 or 2. A null status compares unequal to both, so it returns
        // too.
        if (certifyStatus?.phone != -1 && certifyStatus?.phone != 2) return
        routerService.routeToPath(this, "ui/bind_phone")
    }

    @Click(resName = ["tv_alipay", "ll_alipay"])
    fun onAlipayCertify() {
        // The installed-app check runs before any status check, so a missing Alipay app prompts
        // installation even when certification is already approved.
        if(!ClickGuard.isAlipayInstalled(this)) {
            installAlipayOrWeChat(0, "是否下载并安装支付宝?")
            return
        }
        // 仅未操作或审核失败时可认证
        if ( certifyStatus?.alipay != -1 && certifyStatus?.alipay != 2) return
        // 状态:-1未操作 0审核中  1审核通过 2 审核失败
        if (certifyStatus?.real_people == 1){
            routerService.routeToPath(this, "ui/alipay/certify")
        }
        else{
            showToast("请先进行真人认证")
        }
    }

    @Click(resName = ["tv_bankcard", "ll_bank_card"])
    fun onBankcard() {
        // Only 0 (in review) and a null status are blocked, so unbound, approved and rejected
        // cards can all continue.
        if (certifyStatus?.bank_card != -1 && certifyStatus?.bank_card != 2 && certifyStatus?.bank_card != 1) return

        // 状态:-1未操作 0审核中  1审核通过 2 审核失败
        if (certifyStatus?.real_people != 1){
            showToast("请先进行真人认证")
        }
        else if (certifyStatus?.alipay != 1 && certifyStatus?.id_card != 1){
            showToast("请先进行实名认证")
        }
        else{
            // The current bank_card code goes along as a string, for example "1" when the card is
            // already approved.
            routerService.routeToPath(this, "ui/withdraw/bankcard", mapOf("bankCard" to certifyStatus?.bank_card.toString()))

        }
    }

    @Click(resName = ["tv_id_card", "ll_id_card"])
    fun onIdCardCertify() {
        // Unlike the other rows, this opens without looking at certifyStatus, and it passes
        // request code 2.
        routerService.routeToActivityForResult(this, "ui/idcard/certify", 2)
    }

    override fun onCertifyComplete(success: Boolean, cancelled: Boolean) {
        // Blanking the id stops onResume from re-querying it. Status is then refetched whatever
        // the outcome or cancellation.
        SPStaticUtils.put("alipay_certify_id", "")
        certifyPresenter.getCertifyStatus()
    }

    companion object{
        private val logger: Logger = Logger.getLogger(MyCertificationActivity::class.java)
    }
}
