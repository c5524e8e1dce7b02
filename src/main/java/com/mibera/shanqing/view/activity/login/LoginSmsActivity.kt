/*
 * Drives a phone-number SMS login screen: typed digits are regrouped with spaces, a code is
 * requested through the injected presenter, and the screen swaps from the number panel to the
 * code-entry panel. The presenter reports back through the view callbacks requestLoginSmsResponse,
 * loginSmsResponse and onLoginSmsSuccess, which switch panels, count failed logins and route
 * onward. After a successful login, a client with a blank nickname, sex 0 or a blank avatar gets a
 * random nickname fetched and submitted through webApi; other clients are routed to the main path.
 * onCreate looks up install attribution and stores the invite code and channel in static shared
 * preferences, and both login paths read them back before calling the presenter.
 */
package com.mibera.shanqing.view.activity.login

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.utils.MobclickAgentUtils
import com.mibera.shanqing.utils.VerificationCodeInputView
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.utils.AppConfigUtils
import com.pridedex.base.utils.InputUtils
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ILoginSmsPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ILoginSmsActivity
import util.ClickGuard
import utils.DensityUtils
import io.rong.callkit.R
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.androidannotations.annotations.sharedpreferences.Pref
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import prefs.ClientPref
import java.text.SimpleDateFormat
import java.util.HashMap
import javax.inject.Inject

@EActivity(resName = "activity_login_phone2")
open class LoginSmsActivity : CommonActivity(), ILoginSmsActivity {

    companion object {
        private val logger = Logger.getLogger(LoginSmsActivity::class.java)
    }

    @Pref
    lateinit var clientPref: ClientPref

    /**
     * Tick counter for timeTask; it is set back to 0 when the task stops repeating.
     */
    var constellation_progressnumber = 0

    @ViewById(resName = "et_login_account")
    lateinit var et_acount: EditText

    @ViewById(resName = "et_login_code")
    lateinit var et_login_code: EditText

    private var isFormatting = false

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "ll_customer_service")
    lateinit var ll_customer_service: LinearLayout

    /**
     * Counts failed login responses; from the second failure on, the customer-service row is shown
     * if a temporary token was passed in.
     */
    private var loginPhoneNumber = 0

    @Inject
    lateinit var loginPhonePresenter: ILoginSmsPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var loginServiceImpl: ILoginSupport

    @ViewById(resName = "rela_title_login")
    lateinit var rela_title_login: RelativeLayout

    @ViewById(resName = "rela_title_login_phone")
    lateinit var rela_title_login_phone: RelativeLayout

    @ViewById(resName = "rela_zidong_yanzhengma")
    lateinit var rela_zidong_yanzhengma: RelativeLayout

    @ViewById(resName = "rl_code_login")
    lateinit var rl_input_v: RelativeLayout

    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(resName = "tv_code_phone_code")
    lateinit var tv_code_phone_code: TextView

    @ViewById(resName = "tv_customer_service")
    lateinit var tv_customer_service: TextView

    @ViewById(resName = "tv_next_login")
    lateinit var tv_next_login: TextView

    @ViewById(resName = "tv_request_code")
    lateinit var tv_request_code: TextView

    @ViewById(resName = "tv_title_number_phone")
    lateinit var tv_title_number_phone: TextView

    @ViewById(resName = "tv_title_tips")
    lateinit var tv_title_tips: TextView

    @ViewById(resName = "vciv_code")
    lateinit var vciv_code: VerificationCodeInputView

    @Inject
    lateinit var webApi: WebApi

    /**
     * Read on first access, which happens in loginSmsResponse; the !! throws if the launching
     * intent has no "temporaryToken" extra.
     */
    private val temporaryToken: String by lazy { intent.getStringExtra("temporaryToken")!! }

    private val sdfDate: SimpleDateFormat by lazy(LoginSmsActivitySdfDateClosure2)

    private var inviteCode = ""

    private var channel = ""

    /**
     * Built on first use; onDestroy calls cancel(), which creates it even if startTimer never ran.
     */
    private val timer: CountDownTimer by lazy { LoginSmsActivityTimerClosure2x1(this) }

    /**
     * Posted by updateInfo. With the counter at 0, the first run raises it to 1 and reposts itself
     * 1000 ms later; the second run raises it to 2, resets it and calls stopPlay, so navigation
     * follows about one second after updateInfo.
     */
    private var timeTask = object : Runnable {
        override fun run() {
            constellation_progressnumber++
            if (constellation_progressnumber <= 1) {
                mHandler.postDelayed(this, 1000)
            } else {
                constellation_progressnumber = 0
                stopPlay()
            }
        }
    }

    /**
     * Fetches a server-made nickname on the io scheduler and handles the reply on the main thread;
     * only a successful reply leads to submitInfo, and a failed one ends the chain here.
     */
    private fun getNickname() {
        webApi.randomNickname()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseResponseEntity<String>> {
                    override fun onNext(response: BaseResponseEntity<String>) {
                        super.onNext(response)
                        if (response.isSuccess) {
                            val nickname = response.data
                            // 这里直接提交
                            submitInfo(1, nickname, "1983-01-01", -1, "")
                        }
                    }
                })
    }

    /**
     * Styles the next button by whether the phone field, with spaces removed, is non-empty; it
     * runs after every edit of the code field.
     */
    private fun isHighlight() {
        val acountkey = et_acount.text.toString().replace(" ", "")
        val inputKey = et_login_code.text.toString()
        if (acountkey.isNotEmpty()) {
            tv_next_login.setBackgroundResource(R.drawable.shape_black_round360)
            tv_next_login.setTextColor(Color.WHITE)
        } else {
            tv_next_login.setBackgroundResource(R.drawable.bg_login_code_phone_bg_f2)
            tv_next_login.setTextColor(Color.parseColor("#33000000"))
        }
    }

    /**
     * Serialises the profile values, with an empty avatar, into a JSON body and sends it with the
     * logged-in token and user id. On success the client is refreshed for registration and loading
     * is shown; on failure the server message is toasted, and a transport error is only logged.
     */
    private fun submitInfo(sex: Int, nickname: String, birthday: String, maritalStatus: Int, inviterCode: String) {
        val params = mapOf(
                "sex" to sex,
                "nickname" to nickname,
                "birthday" to birthday,
                "marital_status" to maritalStatus,
                "avatar" to "",
                "inviter_code" to inviterCode
        )
        val json = JsonUtils.paramsMap2Json(params)
        webApi.updateClient(loginService.token, loginService.userId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        logger.info(e.toString())
                    }

                    override fun onNext(response: BaseResponseEntity<Any>) {
                        logger.info(response)
                        if (response.isSuccess) {
                            loginService.refreshClientForRegister()
                            startLoading()
                        } else {
                            ToastUtils.make().show(response.message)
                        }
                    }
                })
    }

    /**
     * Trims the phone text, checks it with InputUtils.isPhoneNum, and logs in with the stored
     * invite code and channel; an invalid phone or an empty code only shows a toast.
     */
    fun checkAndLogin(code: String) {
        val phone = et_acount.text.toString().trim()
        if (phone.isNotEmpty() && InputUtils.isPhoneNum(phone)) {
            if (code.isEmpty()) {
                showToast(getString(R.string.input_validate_code))
            } else {
                startLoading("正在登录..")
                val inviteCode = SPStaticUtils.getString("sharetrace_invite_code")
                val channelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
                loginPhonePresenter.login(phone, code, inviteCode, channelId)
            }
        } else {
            showToast(getString(R.string.input_correct_phone))
        }
    }

    @AfterViews
    fun initView() {
        // On the code panel, back returns to the number panel and resets the code view; on the
        // number panel it closes the screen. onKeyDown applies the same switch.
        ll_back.setOnClickListener {
            if (rela_title_login_phone.visibility == View.VISIBLE && rela_zidong_yanzhengma.visibility == View.VISIBLE) {
                rela_title_login.visibility = View.VISIBLE
                rl_input_v.visibility = View.VISIBLE
                rela_title_login_phone.visibility = View.INVISIBLE
                rela_zidong_yanzhengma.visibility = View.INVISIBLE
                vciv_code.clearCode()
                vciv_code.hideKeyboard()
                vciv_code.resetInput()
            } else {
                finish()
            }
        }

        tv_customer_service.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tv_customer_service.paint.isAntiAlias = true

        // Set before the watcher below is attached, so a prefilled number is neither regrouped nor
        // used to request a code.
        val phone = intent.getStringExtra("phone")
        if (phone != null && phone.isNotBlank()) {
            et_acount.setText(phone)
        }
        et_acount.addTextChangedListener(object : TextWatcher {
            private var oldText: CharSequence? = null
            private var isDeleting = false
            private var isFormatting = false

            // Regroups the digits as 3-4-4 with spaces, for example 13812345678 becomes "138 1234
            // 5678", then requests a code once the digits pass InputUtils.isPhoneNum.
            override fun afterTextChanged(s: Editable?) {
                // 获取用户输入的内容并去除首尾空白
                val input = s.toString().trim()

                // 防止循环触发
                if (isFormatting) return
                // setText further down re-enters afterTextChanged synchronously; with the flag
                // set, that nested call returns at once instead of looping.
                isFormatting = true

                if (input.isEmpty()) {
                    // 用户清空输入框，直接返回
                    et_acount.setText("")
                    isFormatting = false
                    return
                }

                // 去除所有非数字字符
                val cleanString = input.replace("\\D".toRegex(), "")

                // 创建格式化后的字符串
                val formattedText = StringBuilder()

                // 添加空格的逻辑
                var cursorPosition = 0
                // Every non-digit has already been removed, so the only spaces are the ones added
                // after indices 2 and 6. cursorPosition counts one per digit, plus one per added
                // space while deleting.
                for (i in cleanString.indices) {
                    formattedText.append(cleanString[i])

                    // 在第3位和第7位数字后添加空格
                    if ((i == 2 || i == 6)) {
                        formattedText.append(" ")
                        if (isDeleting && i < input.length) {
                            // 删除操作时调整光标
                            cursorPosition++
                        }
                    }
                    cursorPosition++
                }

                // 更新EditText中的内容
                et_acount.setText(formattedText.toString())

                // 重新设置光标位置
                if (cursorPosition in 4..7) {
                    // Worked cursor cases: typing 11 digits gives cursorPosition 11, so the ≥8
                    // branch selects 13, the full length of "138 1234 5678". Five digits give 5,
                    // so 6 is selected, the end of "123 45". Three digits give 3, which is placed
                    // before the trailing space of "123 ".
                    et_acount.setSelection((cursorPosition + 1).coerceAtMost(formattedText.length))
                } else if (cursorPosition >= 8) {
                    et_acount.setSelection((cursorPosition + 2).coerceAtMost(formattedText.length))
                } else {
                    et_acount.setSelection(cursorPosition.coerceAtMost(formattedText.length))
                }

                // Cleared before the text is read back, so the next user edit is formatted again.
                isFormatting = false

                // The nested call returned early, so this check, and the code request it can
                // trigger, runs once per user edit.
                val acountKey = et_acount.text.toString().replace(" ", "")

                // Each edit that leaves a valid number calls requestCode, which also starts the
                // countdown.
                if (acountKey.isNotEmpty() && InputUtils.isPhoneNum(acountKey)) {
                    requestCode()
                    tv_next_login.setBackgroundResource(R.drawable.shape_black_round360)
                    tv_next_login.setTextColor(Color.WHITE)
                } else {
                    tv_next_login.setBackgroundResource(R.drawable.bg_login_code_phone_bg_f2)
                    tv_next_login.setTextColor(Color.parseColor("#33000000"))
                }
            }

            // Holds the pre-edit text so onTextChanged can tell whether characters were removed.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 记录用户操作前的内容
                oldText = s
            }

            // isDeleting is true only when the text got shorter; afterTextChanged uses it when
            // counting the cursor position.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 检测是否是删除操作
                isDeleting = oldText != null && s != null && oldText!!.length > s.length
            }
        })
        et_login_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                isHighlight()
            }
        })
        KeyboardUtils.showSoftInput(et_acount)
        // Once the code view is complete, its code is copied into et_login_code, so nextLogin
        // takes its login branch and not the request-code branch.
        vciv_code.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onComplete(code: String) {
                et_login_code.setText(code)
                nextLogin()
            }

            override fun onInput() {}
        })
    }

    override fun loginSmsResponse(message: String) {
        tv_next_login.isClickable = true
        stopLoading()
        showToast(message)
        // Called by the presenter after a failed login; it re-enables the button that nextLogin
        // disabled.
        loginPhoneNumber++
        if (loginPhoneNumber >= 2 && temporaryToken.isNotEmpty()) {
            ll_customer_service.visibility = View.VISIBLE
        }
    }

    @Click(resName = ["tv_next_login"])
    fun nextLogin() {
        val phone = et_acount.text.toString().replace(" ", "")
        if (phone.isNotEmpty() && InputUtils.isPhoneNum(phone)) {
            if (et_login_code.text.isEmpty()) {
                loginPhonePresenter.requestCode(phone)
                startTimer()
            } else {
                tv_next_login.isClickable = false
                startLoading("正在登录..")
                val strCode = et_login_code.text.toString().trim()
                val inviteCode = SPStaticUtils.getString("sharetrace_invite_code")
                val channelId = SPStaticUtils.getString("sharetrace_invite_channel_id")
                loginPhonePresenter.login(phone, strCode, inviteCode, channelId)
            }
        } else {
            showToast(getString(R.string.input_correct_phone))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this view to the presenter; onDestroy detaches it.
        loginPhonePresenter.onCreate(this)
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(data: AppData?) {
                logger.info("ShareTrace install        $data")
                val parameterData = data?.paramsData ?: ""
                if (parameterData.isNotBlank()) {
                    // paramsData is read as &-joined key=value pairs. For
                    // "invitationCode=X&channel=Y&flag" the stored values are X and Y; "flag" has
                    // no '=' and is dropped. Only the part between the first and second '=' is
                    // kept as the value.
                    val params = parameterData.split("&")
                    val paramsMap = mutableMapOf<String, String>()
                    params.forEach {
                        val map = it.split("=")
                        if (map.size > 1) paramsMap[map[0]] = map[1]
                    }
                    inviteCode = paramsMap["invitationCode"] ?: ""
                    channel = paramsMap["channel"] ?: ""
                    // Saved under the same keys that checkAndLogin and nextLogin read, so a later
                    // login sends them even if this callback already ran.
                    SPStaticUtils.put("sharetrace_invite_code", inviteCode)
                    SPStaticUtils.put("sharetrace_invite_channel_id", channel)
                    val eventData = HashMap<String, String>()
                    eventData.put("invite_code", inviteCode)
                    CustomUMengLogManger.onEvent(this@LoginSmsActivity, "share_trace_phone", eventData)
                }

            }

            override fun onError(code: Int, msg: String?) {
                logger.info("ShareTrace error      $code       $msg")
            }
        })
    }

    @Click(resName = ["tv_customer_service"])
    fun onCustomerService() {
        // ClickGuard drops rapid repeat taps so the presenter is not called twice.
        if (ClickGuard.isFastClick()) return
        loginPhonePresenter.customerService(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPhonePresenter.onDestroy(this)
        // Stops any running countdown; through the lazy delegate this also creates the timer if it
        // was never used.
        timer.cancel()
    }

    /**
     * Back is always consumed here; other keys fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (rela_title_login_phone.visibility == View.VISIBLE && rela_zidong_yanzhengma.visibility == View.VISIBLE) {
                rela_title_login.visibility = View.VISIBLE
                rl_input_v.visibility = View.VISIBLE
                rela_title_login_phone.visibility = View.INVISIBLE
                rela_zidong_yanzhengma.visibility = View.INVISIBLE
                vciv_code.clearCode()
                vciv_code.hideKeyboard()
                vciv_code.resetInput()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Routes by client state. With no client it goes to the code path. On the "official" channel
     * it goes straight to main. Otherwise a blank nickname, sex 0 or a blank avatar leads to
     * getNickname, which submits a profile and does not route from here. Analytics and the login
     * flag below run on every branch, since finish() does not end this method.
     */
    override fun onLoginSmsSuccess() {
        tv_next_login.isClickable = true
        startLoading()
        showToast("登录成功")
        val client = loginServiceImpl.client
        if (client == null) {
            routerService.routeToPath(this, "/ui/login/code")
        } else {
            if (AppConfigUtils.getChannel() == "official") {
                startLoading()
                routerService.routeToPath(this, "/ui/common/main")
                finish()
            } else {
                val nickname = client.nickname
                if (nickname == null || nickname.isBlank() || client.sex == 0) {
                    getNickname()
                } else {
                    //如果完整,判断是否有头像
                    val avatar = client.avatar
                    if (avatar == null || avatar.isBlank()) {
                        getNickname()
                    } else {
                        startLoading()
                        routerService.routeToPath(this, "/ui/common/main")
                        finish()
                    }
                }
            }
        }
        // Reports the login through the analytics helper, then stores a flag under
        // "login_successful".
        val muh = MobclickAgentUtils(this)
        muh.handleOneClickPhoneLogin()
        SPStaticUtils.put("login_successful", "登录成功")
    }

    @Click(resName = ["tv_code_phone_code"])
    fun requestCode() {
        val account: String = et_acount.text.toString().replace(" ", "")
        if (account.isNotEmpty() && InputUtils.isPhoneNum(account)) {
            loginPhonePresenter.requestCode(account)
            startTimer()
        } else {
            showToast(getString(R.string.input_correct_phone))
        }
    }

    /**
     * Both outcomes switch to the code panel and show the formatted number. A failure also
     * re-enables and unpresses the resend control and relabels it, so the user can request again.
     */
    override fun requestLoginSmsResponse(success: Boolean, message: String) {
        if (success) {
            showToast(getString(R.string.get_validate_code_success))
            et_login_code?.requestFocus()
            vciv_code.clearCode()
            rela_title_login.visibility = View.INVISIBLE
            rl_input_v.visibility = View.INVISIBLE
            rela_title_login_phone.visibility = View.VISIBLE
            rela_zidong_yanzhengma.visibility = View.VISIBLE
            tv_title_number_phone.text = DensityUtils.formatPhone(et_acount.text.toString().replace(" ", ""))
        } else {
            showToast(message)
            vciv_code.clearCode()
            rela_title_login.visibility = View.INVISIBLE
            rl_input_v.visibility = View.INVISIBLE
            rela_title_login_phone.visibility = View.VISIBLE
            rela_zidong_yanzhengma.visibility = View.VISIBLE
            tv_title_number_phone.text = DensityUtils.formatPhone(et_acount.text.toString().replace(" ", ""))
            tv_code_phone_code.setEnabled(true)
            tv_code_phone_code.setClickable(true)
            tv_code_phone_code.setPressed(false)
            tv_code_phone_code.text = "重新发送"
        }
    }

    /**
     * Open so subclasses can change how the countdown starts.
     */
    open fun startTimer() {
        timer?.start()
    }

    override fun getNicknameAndSubmitResponse(success: Boolean) {}

    /**
     * Removes any pending timeTask, clears the daily-task popup flag, then routes to main and
     * closes this screen.
     */
    fun stopPlay() {
        mHandler.removeCallbacks(timeTask)
        SPStaticUtils.put("show_daily_task_popup", false)
        routerService.routeToPath(this, "/ui/common/main")
        finish()
    }

    /**
     * Starts timeTask; through its second run, stopPlay routes to main about one second later.
     */
    override fun updateInfo(time: Int) {
        mHandler.post(timeTask)
    }

}
