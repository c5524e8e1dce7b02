/*
 * Shows the user's chat, voice and video prices and lets each be edited through an input dialog.
 * On creation the activity attaches itself to the injected presenter. Once views are bound, it
 * asks the presenter for the current setting and the allowed settings. The two response callbacks
 * store the editable flag, the allowed ranges and the current Setting, and fill the labels. Clicks
 * read that shared state and, for a value inside the allowed range, pass a one-key map to
 * updateSetting; the presenter is detached in onDestroy.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.presenter.IChargeSettingPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IChargeSettingActivity
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_charge_set")
open class ChargeSettingActivity:CommonActivity(), IChargeSettingActivity {
    @Inject
    lateinit var routerService: IRouterManager
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var settingPresenter : IChargeSettingPresenter
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView
    @ViewById(resName = "tv_message_charge")
    lateinit var tv_message_charge: TextView

    @ViewById(resName = "tv_message_tips")
    lateinit var tv_message_tips: TextView
    @ViewById(resName = "tv_voice_charge")
    lateinit var tv_voice_charge: TextView
    @ViewById(resName = "tv_video_charge")
    lateinit var tv_video_charge: TextView
    @ViewById(resName = "tv_video_tips")
    lateinit var tv_video_tips: TextView
    /**
     * Runs after the annotated views are bound, so the labels exist before any response callback
     * writes to them; the back row simply finishes the activity.
     */
    @AfterViews
    fun initView() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "收费设置"
        // Results of these two requests are handled by onSettingsResponse and onSettingResponse
        // below.
        settingPresenter.requestSetting()
        settingPresenter.getSettings()

    }
    /**
     * State shared between the response callbacks and the click handlers; until a successful
     * settings response sets canModifyCost to true, every click handler returns at once.
     */
    private var setting: Setting? = null;
    private var costRange:SettingsResponse.CostRange? = null
    private var canModifyCost:Boolean = false
    /**
     * Attaches this view to the presenter before views are bound and before initView issues any
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        settingPresenter.onDestroy(this)
    }

    override fun onSettingsResponse(result: Boolean, settingsResponse: SettingsResponse?, message: String) {
        if(result){
            // Only a successful response updates the flag and ranges; a failed one leaves the
            // previous values in place, so editing stays off if no success has arrived.
            canModifyCost = settingsResponse?.canModifyCost!!
            costRange = settingsResponse?.costRange
        }
    }
    override fun onSettingResponse(result: Boolean, setting: Setting?, message: String) {
        if(result){
            this.setting = setting!!
            tv_message_charge.text = setting!!.cost_of_chat.toString()
            tv_voice_charge.text = setting!!.cost_of_voice.toString()
            tv_video_charge.text = setting!!.cost_of_video.toString()

        }else{
            // On failure all three labels fall back to "0" and the message is shown as a toast,
            // while the stored setting keeps its last value.
            tv_message_charge.text = "0"
            tv_voice_charge.text = "0"
            tv_video_charge.text = "0"
            showToast(message)
        }
        // The tips are rebuilt after either branch, so they use whichever label text was just set,
        // a loaded cost or "0".
        tv_message_tips.text = "累计视频60分钟后可设置为"+tv_message_charge.text+ "金币"
        tv_video_tips.text = "累计视频60分钟后可设置为"+tv_video_charge.text+ "金币"
    }

    /**
     * Clicking the label or its value opens the chat price dialog, but only if editing is allowed
     * and the common range has at least two entries, read as inclusive lower and upper bounds.
     */
    @Click(resName = arrayOf("tv_message","tv_message_charge"))
    fun onMessage() {
        if(!canModifyCost){
            return
        }
        val chatRange = costRange?.common
        if(chatRange!=null&&chatRange!!.size>=2){
            val cost = setting?.cost_of_chat
            // The dialog shows the current cost with its unit, and the range, e.g. "10 - 100", as
            // the third text.
            popupBuilder.asInputConfirm("文本/图片/录音 价格设置", cost.toString()+ "钻石",chatRange!![0].toString()+" - "+ chatRange!![1].toString(), {
                text ->
                val modifyCost = text.toIntOrNull()
                // With range [10, 100], input "50" sends {"cost_of_chat": 50}; "5", "150" or "abc"
                // (toIntOrNull gives null) show a toast asking for 10-100 instead.
                if( modifyCost != null && modifyCost!! >= chatRange!![0] && modifyCost!! <= chatRange!![1]){
                    settingPresenter.updateSetting(mapOf(
                        "cost_of_chat" to modifyCost
                    ))
                }else{
                    showToast("请输入"+chatRange!![0]+ "-"+chatRange!![1]+"的数字")
                }

            }).show()
        }

    }

    /**
     * Same flow as onMessage, using the voice range and the cost_of_voice key.
     */
    @Click(resName = arrayOf("tv_voice","tv_voice_charge"))
    fun onVoice() {
        if(!canModifyCost){
            return
        }
        val range = costRange?.voice
        if(range!=null && range!!.size>=2){
            val cost = setting?.cost_of_voice
            popupBuilder.asInputConfirm("语音 价格设置", cost.toString()+ "钻石", range!![0].toString()+" - "+ range!![1].toString(), {
                    text ->
                val modifyCost = text.toIntOrNull()
                if( modifyCost != null && modifyCost!! >= range!![0] && modifyCost!! <= range!![1]){
                    settingPresenter.updateSetting(mapOf(
                        "cost_of_voice" to modifyCost
                    ))
                }else{
                    showToast("请输入"+range!![0]+ "-"+ range!![1]+"的数字")
                }

            }).show()
        }

    }
    /**
     * Same flow as onMessage, using the video range and the cost_of_video key.
     */
    @Click(resName = arrayOf("tv_video","tv_video_charge"))
    fun onVideo() {
        if(!canModifyCost){
            return
        }
        val range = costRange?.video
        if(range!=null && range!!.size>=2){
            val cost = setting?.cost_of_video
            popupBuilder.asInputConfirm("视频 价格设置", cost.toString()+ "钻石", range!![0].toString()+" - "+ range!![1].toString(), {
                    text ->
                val modifyCost = text.toIntOrNull()
                if( modifyCost != null && modifyCost!! >= range!![0] && modifyCost!! <= range!![1]){
                    settingPresenter.updateSetting(mapOf(
                        "cost_of_video" to modifyCost
                    ))
                }else{
                    showToast("请输入"+range!![0]+ "-"+ range!![1]+"的数字")
                }

            }).show()
        }

    }
    /**
     * Created on first use with this activity as context, then reused for every later dialog.
     */
    private val popupBuilder: XPopup.Builder  by lazy { XPopup.Builder(this) }
    companion object{
        /**
         * One logger for the class, shared by all instances.
         */
        private val logger = Logger.getLogger(ChargeSettingActivity::class.java)
    }
}
