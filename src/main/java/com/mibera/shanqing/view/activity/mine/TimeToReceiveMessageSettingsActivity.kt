/*
 * Guides the user through the system settings that keep chat messages arriving:
 * battery-optimization exemption, notification access, the floating-window permission and
 * auto-start. Views are bound from the layout through AndroidAnnotations, and the presenter and
 * support services are injected. onCreate hands the activity to the presenter. Results come back
 * through the IBackgroundRunSetActivity callbacks onPhotoResponse and onShowMsgNotifyPermission.
 * onResume re-reads the whitelist and notification states each time the user returns from system
 * settings and restyles the buttons. The notice and suspension click handlers use a button's
 * enabled label as its state. A per-manufacturer guide image and a photo list that opens a
 * full-screen preview complete the screen.
 */
package com.mibera.shanqing.view.activity.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.PhotoListAdapter
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.presenter.ITimeToReceiveMessageSettingsPresenter
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IBackgroundRunSetActivity
import com.previewlibrary.GPreviewBuilder
import io.rong.callkit.R
import com.lxj.xpopup.XPopup
import utils.AutoStartHelper
import util.ClickGuard
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_time2receive_message_settings")
open class TimeToReceiveMessageSettingsActivity : CommonActivity(),IBackgroundRunSetActivity {

    @ViewById(resName = "btn_whitelist")
    lateinit var btn_whitelist: TextView

    @ViewById(resName = "btn_notice")
    lateinit var btn_notice: TextView

    @ViewById(resName = "btn_background_run_set")
    lateinit var btn_background_run_set: TextView

    @ViewById(resName = "tv_notice")
    lateinit var tv_notice: TextView

    @ViewById(resName = "tv_whitelist")
    lateinit var tv_whitelist: TextView

    @ViewById(resName = "tv_power_save")
    lateinit var tv_power_save: TextView

    @ViewById(resName = "iv_photo")
    lateinit var iv_photo: ImageView

    @ViewById(resName = "rv_photo")
    lateinit var rv_photo: RecyclerView

    @ViewById(resName = "btn_suspension")
    lateinit var btn_suspension: TextView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView

    /**
     * Scratch list for the preview, rebuilt from photoBean on every tap.
     */
    private val photoLists by lazy { mutableListOf<MomentViewInfo>() }

    /**
     * onPhotoResponse refills this same list instance, which was passed to the adapter, and then
     * notifies the adapter.
     */
    internal val photoBean: MutableList<CoverEntity> by lazy { mutableListOf<CoverEntity>() }
    /**
     * Created on first access, which is the assignment in initView.
     */
    private val photoAdapter by lazy {
        PhotoListAdapter(this, photoBean)
            .apply {
                setItemClickListener(object : PhotoListAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, cover: CoverEntity) {
                        // Opens the preview only when ClickGuard accepts this cover's signUrl.
                        if (ClickGuard.isValidClick(cover.signUrl)) {
                            photoLists.clear()
                            // The preview list is rebuilt in adapter order so that position maps
                            // straight to a preview index. For example, tapping position 2 of five
                            // photos opens the third of five images.
                            photoBean.forEach {
                                photoLists.add(MomentViewInfo(it.signUrl))
                            }
                            // Full-screen preview of all photos, starting at the tapped one
                            GPreviewBuilder.from(this@TimeToReceiveMessageSettingsActivity)
                                .setData(photoLists)
                                .setCurrentIndex(position)
                                .setSingleFling(true)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Number)
                                .start()
                        }
                    }
                })
            }
    }

    @AfterViews
    fun initView(){
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        createCenterTitle("及时收消息设置")
        // The match is exact and case-sensitive. "HUAWEI" gets the honor image while "Huawei" gets
        // the huawei image. Any other value, such as a lowercase "xiaomi", falls to the default
        // image.
        when(Build.MANUFACTURER){
            "Xiaomi"-> iv_photo.setImageResource(R.mipmap.img_xiao_set)
            "HONOR"-> iv_photo.setImageResource(R.mipmap.img_honor_set)
            "HUAWEI"-> iv_photo.setImageResource(R.mipmap.img_honor_set)
            "vivo"-> iv_photo.setImageResource(R.mipmap.img_vivo_set)
            "Huawei"-> iv_photo.setImageResource(R.mipmap.img_huawei_set)
            "OPPO"-> iv_photo.setImageResource(R.mipmap.img_oppo_set)
            else-> iv_photo.setImageResource(R.mipmap.img_default_set)
        }
        rv_photo.adapter = photoAdapter

    }

    @Click(resName = ["btn_background_run_set"])
    fun onBackgroundRunSet(){
        // Ignores repeated taps that arrive too quickly.
        if (ClickGuard.isFastClick()) return
        // Only the confirm button opens the auto-start settings. Cancel runs an empty lambda.
        XPopup.Builder(this)
            .asConfirm("", "请勾选「${getString(org.litepal.R.string.app_name)}」，允许${getString(org.litepal.R.string.app_name)}自启动，否则错过聊天消息喔~"
                , "取消", "确定", { AutoStartHelper.openAutoStartSetting(this) }, {}, false)
            .show()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Click(resName = ["btn_whitelist"])
    fun onWhitelist(){
        requestIgnoreBatteryOptimizations()
    }

    @Click(resName = ["btn_notice"])
    fun onNotice(){
        if (ClickGuard.isFastClick()) return
        // The label set in onResume acts as the state, so the settings screen opens only while
        // notifications are not shown as enabled.
        if(btn_notice.text.toString() != "已开启")checkService.startNotificationSetting()
    }

    @Click(resName = ["btn_suspension"])
    fun onSuspension(){
        if (ClickGuard.isFastClick()) return
        // This label changes to enabled only in onShowMsgNotifyPermission(false).
        if(btn_suspension.text.toString() != "已开启")checkService.requestFloatWindowNeedPermission()
    }

    @Inject
    lateinit var backgroundRunSetPresenter: ITimeToReceiveMessageSettingsPresenter

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var loginService: ILoginSupport

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected presenter must already be set here. A lateinit read before injection throws
        // UninitializedPropertyAccessException.
        backgroundRunSetPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the onCreate registration above.
        backgroundRunSetPresenter.onDestroy(this)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // The state is checked again on every resume, so returning from the system exemption
        // dialog updates the button at once.
        if (isIgnoringBatteryOptimizations()) {
            btn_whitelist.text = "已开启"
            btn_whitelist.background = null
            btn_whitelist.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }else{
            btn_whitelist.text = "快速设置"
            btn_whitelist.background = ContextCompat.getDrawable(this, R.drawable.bg_red_info_round_big)
            btn_whitelist.setTextColor(ContextCompat.getColor(this, R.color.white))
        }

        // The button is only ever switched to enabled here. It is never set back to its default
        // look.
        if(checkService.isStartNotificationSetting(this)){
            btn_notice.text = "已开启"
            btn_notice.background = null
            btn_notice.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }

        // The result is not applied in this method. btn_suspension changes only through
        // onShowMsgNotifyPermission.
        checkService.checkDrawOverlaysPermission()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("BatteryLife")
    open fun requestIgnoreBatteryOptimizations() {
        try {
            // Opens the system dialog that asks to exempt this package by its package: URI. Any
            // exception, such as no activity handling the intent, is only printed, and the user
            // sees nothing.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + packageName)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPhotoResponse(lists: List<CoverEntity>) {
        // An empty response keeps the photos already shown instead of clearing them.
        if (lists.isEmpty()) {
            return
        }
        photoBean.clear()
        photoBean.addAll(lists)
        photoAdapter.notifyDataSetChanged()
    }

    override fun onShowMsgNotifyPermission(show: Boolean) {
        // false is treated as meaning no prompt is needed, so the button takes the enabled style.
        // true leaves the button unchanged.
        if(!show) {
            btn_suspension.text = "已开启"
            btn_suspension.background = null
            btn_suspension.setTextColor(ContextCompat.getColor(this, R.color.txt_default_gray))
        }
    }

}
