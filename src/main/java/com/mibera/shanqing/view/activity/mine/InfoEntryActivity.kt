/*
 * Runs a three-page onboarding flow in a pager that users cannot swipe: a profile page for sex,
 * age, nickname, avatar and an optional invitation code, a photo-and-video verification page, and
 * a result page. A single onClick switch validates input and passes work to the injected
 * presenter. The presenter reports back through the IInfoEntryActivity overrides, which move the
 * pager forward or stop the loading indicator. Verification uploads run in a fixed order: video,
 * then photo, then one combined submission carrying both object keys.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.mibera.shanqing.adapter.ViewPagerAdapter
import com.mibera.shanqing.entity.ViewPagerItemEntity
import com.mibera.shanqing.view.popup.ErrorPopup
import com.mibera.shanqing.view.popup.InputInviteCodePopup
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.popup.TimePickerPopup
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.widget.NoScrollViewPager
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.presenter.IInfoEntryPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IInfoEntryActivity
import imageloader.ImageLoader2
import io.rong.callkit.R
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import picker.OptionPickerDialog
import com.lxj.xpopup.XPopup
import util.ClickGuard
import utils.OptionDataUtils
import permission.PermissionHelper

/**
 * AndroidAnnotations binds the layout by resource name and generates a subclass that does the view
 * injection, which is why this class is open.
 */
@EActivity(resName = "activity_info_entry")
open class InfoEntryActivity : CommonActivity(), IInfoEntryActivity, ViewPager.OnPageChangeListener, View.OnClickListener {

    companion object {
        private val logger =Logger.getLogger(InfoEntryActivity::class.java)
    }
    /**
     * Filled by name after the content view is set, so it is usable from initView onward but not
     * in onCreate.
     */
    @ViewById(resName = "vp_info_entry")
    lateinit var vp_info_entry: NoScrollViewPager

    /**
     * The page order is relied on elsewhere: goToStep(1) means verification and goToStep(2) means
     * the result page.
     */
    private val viewList: Array<ViewPagerItemEntity> by lazy {
        arrayOf(
            ViewPagerItemEntity(infoView,"用户信息",""),
            ViewPagerItemEntity(certifyView,"真人认证",""),
            ViewPagerItemEntity(certifyResultView,"认证结果",""))
    }

    /**
     * Each page is inflated without a parent and handed to the pager adapter; the first lazy
     * lookup below that touches a page triggers its inflation, so lookups and adapter share one
     * View instance.
     */
    private val infoView:View by lazy{ layoutInflater.inflate(R.layout.view_info_entry, null, false) }
    private val certifyView:View by lazy{ layoutInflater.inflate(R.layout.view_real_certify, null, false) }
    private val certifyResultView:View by lazy{ layoutInflater.inflate(R.layout.view_real_certify_result, null, false) }

    /**
     * These lookups search the inflated page views, not the activity's content view, so each must
     * name the page that owns the id.
     */
    private val tv_invitation_code by lazy {
        infoView.findViewById<TextView>(R.id.tv_invitation_code)
    }

    private val et_nickname by lazy {
        infoView.findViewById<EditText>(R.id.et_nickname)
    }

    val  tv_birthday by lazy {
        infoView.findViewById<TextView>(R.id.tv_birthday)
    }

    private val ll_birthday_choose by lazy {
        infoView.findViewById<LinearLayout>(R.id.ll_birthday_choose)
    }

    private val ll_input_name by lazy {
        infoView.findViewById<LinearLayout>(R.id.ll_input_name)
    }

    private val  tv_random_nickname by lazy {
        infoView.findViewById<TextView>(R.id.tv_random_nickname)
    }

    private val btn_next_info by lazy {
        infoView.findViewById<TextView>(R.id.btn_next_info)
    }

    private val tv_switch by lazy {
        infoView.findViewById<TextView>(R.id.tv_switch)
    }

    private val tv_age_tips by lazy {
        infoView.findViewById<TextView>(R.id.tv_age_tips)
    }

    private val iv_man by lazy {
        infoView.findViewById<ImageView>(R.id.iv_man)
    }

    private val iv_women by lazy {
        infoView.findViewById<ImageView>(R.id.iv_women)
    }

    private val fl_avatar by lazy {
        infoView.findViewById<FrameLayout>(R.id.fl_avatar)
    }

    private val iv_avatar by lazy {
        infoView.findViewById<ImageView>(R.id.iv_avatar)
    }

    /**
     * Lookups on the verification page.
     */
    private val ll_photo by lazy {
        certifyView.findViewById<View>(R.id.ll_photo)
    }

    private val ll_video  by lazy {
        certifyView.findViewById<View>(R.id.ll_video)
    }

    private val iv_photo by lazy {
        certifyView.findViewById<ImageView>(R.id.iv_photo)
    }

    val iv_video by lazy {
        certifyView.findViewById<ImageView>(R.id.iv_video)
    }

    private val ll_upload_video  by lazy {
        certifyView.findViewById<View>(R.id.ll_upload_video)
    }

    private val ll_upload_photo  by lazy {
        certifyView.findViewById<View>(R.id.ll_upload_photo)
    }

    private val btn_next_real by lazy {
        certifyView.findViewById<TextView>(R.id.btn_next_real)
    }

    /**
     * Only view looked up on the result page.
     */
    private val btn_vertify_result by lazy {
        certifyResultView.findViewById<TextView>(R.id.btn_vertify_result)
    }

    /**
     * Mirrors the pager index; written only by setSelStatus.
     */
    private var position = 0

    private val adapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(viewList)
    }
    /**
     * 用户信息
     */
    var birthday = ""
    /**
     * Set to 1 by selectMan and to 2 by the women option; initView ends by calling selectMan, so
     * it starts at 1.
     */
    private var sex = 1
    /**
     * Empty until a gallery pick succeeds; when blank, doRegister uses the submitInfo overload
     * without a file, and with sex 2 the next button refuses to submit.
     */
    private var avatarPath = ""
    /**
     * Camera result path; the verification submit requires it to be non-blank, and it is uploaded
     * only after the video has been registered.
     */
    private var photoPath = ""
    /**
     * videoPath gates the verification submit, while videoLocalMedia is the object actually passed
     * to uploadVideo.
     */
    var videoPath = ""
    var videoLocalMedia: LocalMedia? = null
    /**
     * Filled by onVideoRegistered before the photo upload starts; photoObjectKey is filled by
     * onImageRegistered, and then both are sent together.
     */
    private var videoObjectKey = ""
    private var photoObjectKey = ""
    /**
     * Stored as soon as the popup returns and cleared again if the check fails, so a rejected code
     * never reaches submitInfo.
     */
    private var invitationCode = ""
    /**
     * Zero means no age was picked; while it stays zero, each sex selection writes a default age
     * into tv_birthday (40 for man, 30 for woman).
     */
    var age = 0

    /**
     * Reset to -1 on every sex selection and passed to submitInfo unchanged.
     */
    private var emotionalState : Int = -1

    /**
     * 日期选择
     */
    private val yearPopup : BasePopupView by lazy {
        // Calendar months are zero-based, so this range starts in month index 1 (February) of 1900
        // and ends now.
        val startDate = Calendar.getInstance()
        startDate.set(1900, 1, 1)

        val endDate = Calendar.getInstance()

        // Calendar is lenient, so day 0 of January rolls back one day: for current year Y the
        // default becomes 31 December of Y-19.
        val disableDate = Calendar.getInstance()
        disableDate.add(Calendar.YEAR, -18)
        disableDate.set(Calendar.MONTH, 0)
        disableDate.set(Calendar.DATE, 0)

        val popup = TimePickerPopup(this)
            .setDateRange(startDate, endDate)
            .setDefaultDate(disableDate)
            .setTimePickerListener(InfoEntryActivityYearPopupPickerClosure2x1(this))

        XPopup.Builder(this)
            .asCustom(popup)
    }

    @Inject
    lateinit var loginServiceImpl: ILoginSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var configService: IConfigManager

    /**
     * Attached in onCreate and detached in onDestroy; its results come back through the override
     * methods at the end of the class.
     */
    @Inject
    lateinit var infoEntryPresenter: IInfoEntryPresenter

    /**
     * Runs once the views are bound. The order matters: listeners go on first, the pager gets its
     * adapter with swiping already off, page 0 is shown, a nickname is requested, and selectMan
     * runs last so the male defaults are applied on top.
     */
    @AfterViews
    fun initView(){

        ll_photo.setOnClickListener(this)
        ll_video.setOnClickListener(this)
        iv_man.setOnClickListener(this)
        iv_women.setOnClickListener(this)
        fl_avatar.setOnClickListener(this)

        btn_next_info.isClickable=false

        et_nickname.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Selects the next button and makes it clickable only when both the trimmed nickname
            // and the trimmed age text are non-empty. It runs only on nickname edits, so setting
            // tv_birthday text does not trigger it.
            override fun afterTextChanged(s: Editable?) {
                // The local birthday here is the displayed age text, not the birthday field it
                // shadows.
                val nickName = et_nickname.text.trim()
                val birthday = tv_birthday.text.trim()
                if (nickName.isNotEmpty() && birthday.isNotEmpty()) {
                    btn_next_info.isSelected = true
                    btn_next_info.isClickable=true
                } else {
                    btn_next_info.isSelected = false
                    btn_next_info.isClickable=false
                }
            }

        })

        // With swiping off, pages change only through goToStep and setSelStatus, so users cannot
        // skip a step.
        vp_info_entry.run {

            setScroll(false)  //放在viewpager的setAdapter之前

            adapter = this@InfoEntryActivity.adapter

            addOnPageChangeListener(this@InfoEntryActivity)

        }
        tv_birthday.setOnClickListener(this)
        ll_birthday_choose.setOnClickListener(this)
        tv_random_nickname.setOnClickListener(this)
        btn_next_info.setOnClickListener(this)
        btn_next_real.setOnClickListener(this)
        tv_switch.setOnClickListener(this)
        btn_vertify_result.setOnClickListener(this)
        tv_invitation_code.setOnClickListener(this)
        setSelStatus(0)
        // The answer arrives in onRandomNickname.
        infoEntryPresenter.getNickname()
        initIMClient()

        selectMan()
    }

    /**
     * Starts the IM service with the token and client currently held by loginService.
     */
    private fun initIMClient() {
        val loginClient = loginService.getClient()
        imService.initIMService(loginService.getImToken(),loginClient)
    }

    /**
     * 检查照片和视频有无权限,需要读取相册照片，录制视频，录音
     */
    private fun checkPermission() : Boolean {
        // AtomicReference holders let the permission closure share and change the same values this
        // method reads when it returns.
        val hasPermission = AtomicReference<Boolean?>(false)
        val checkPermissionList = AtomicReference<ArrayList<String>?>()
        // Below API 23 permissions are granted at install, so the method returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val REQUEST_PERMISSION = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            val PERMISSION_REQUEST_CODE: Int = 0
            checkPermissionList.set(ArrayList<String>())

            // Collects only the denied permissions. Example: camera granted but storage and audio
            // denied gives three entries, which are requested, and hasPermission stays false.
            for (i in REQUEST_PERMISSION.indices) {
                if (ContextCompat.checkSelfPermission(this, REQUEST_PERMISSION[i]) != PackageManager.PERMISSION_GRANTED) {
                    checkPermissionList.get()!!.add(REQUEST_PERMISSION[i])
                }
            }
            //有未授予的权限时，进行申请
            if (checkPermissionList.get()!!.isNotEmpty()) {
                PermissionHelper.requestPermissions(this, checkPermissionList.get()!!.toTypedArray(), PERMISSION_REQUEST_CODE)
            } else {
                hasPermission.set(true)
            }

            // The closure receives the same holders, so it can change the result only if it runs
            // before the return below; otherwise the caller returns early and the user must tap
            // again after granting.
            PermissionHelper.checkPermissions(
                this,
                REQUEST_PERMISSION,
                InfoEntryActivityCheckPermissionClosure(hasPermission, checkPermissionList, this)
            )
        } else {
            hasPermission.set(true)
        }
        return hasPermission.get() == true
    }

    /**
     * 提交用户信息
     */
    private fun doRegister(){

        // birthday is empty only if the age dialog was never used; it is then derived from the age
        // shown. Example: current year Y and text "40" gives "(Y-40)-01-01". Non-numeric text
        // would make toInt throw.
        val nickName = et_nickname.text.toString().trim()

        if (birthday.isEmpty()){
            if (tv_birthday.text.isNotEmpty()){
                val year = com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "yyyy").toString().toInt()
                birthday =  "${year - tv_birthday.text.toString().toInt()}-01-01"
            }
        }
        // Two submitInfo overloads are used, and the file is attached only when an avatar was
        // picked.
        if (avatarPath.isNotBlank()) {
            infoEntryPresenter.submitInfo(sex, nickName, birthday, emotionalState, File(avatarPath), invitationCode)
        } else {
            infoEntryPresenter.submitInfo(sex, nickName, birthday, emotionalState, invitationCode)
        }
    }

    /**
     * 切换至下一页面
     */
    private fun goToStep(step:Int){
        // Changing the page also fires onPageSelected, which calls setSelStatus with the same
        // index.
        vp_info_entry.setCurrentItem(step,true)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_man ->{
                selectMan()
            }
            /**
             * 女生选项
             */
            R.id.iv_women ->{
                // Mirrors selectMan for sex 2 with a default age of 30, but does not touch the
                // random-nickname link's visibility.
                iv_man.isSelected = false
                iv_women.isSelected = true
                iv_avatar.isSelected = true
                sex = 2
                emotionalState = -1
                btn_next_info.text = "去交友"
                if (age==0){
                    tv_birthday.text = "30"
                }
                if (et_nickname.text.toString().isEmpty()){
                    infoEntryPresenter.getNickname()
                }
            }
            R.id.tv_birthday, R.id.ll_birthday_choose -> {
                val optionPickerDialog = OptionPickerDialog(this)
                // The picked item is an age, and birthday becomes 1 January of the current year
                // minus that age; age turns non-zero, so later sex changes keep the chosen value.
                optionPickerDialog.setOnOptionPickedListener { position, item ->
                    val currYear = com.blankj.utilcode.util.TimeUtils.millis2String(System.currentTimeMillis(), "yyyy").toString().toInt()
                    birthday = "${currYear - item.toString().toInt()}-01-01"
                    age = item.toString().toInt()
                    tv_birthday.text = item.toString()
                    tv_age_tips.visibility = View.GONE
                    isHighlight()
                }
                optionPickerDialog.setData(OptionDataUtils.getAgeList())
                // The value is an index into the age list and depends on the sex chosen at the
                // moment.
                optionPickerDialog.setDefaultPosition(if (sex == 2) 7 else 12)
                optionPickerDialog.show()
            }
            R.id.tv_random_nickname -> {
                // The shake gives visible feedback while a new nickname is requested.
                YoYo.with(Techniques.Shake).playOn(tv_random_nickname)
                infoEntryPresenter.getNickname()
            }
            /**
             * 用户信息
             */
            R.id.btn_next_info -> {

                // Each check returns before startLoading, so a failed validation never leaves the
                // loading indicator showing. Checks run in order: avatar (sex 2 only), then
                // nickname, then sex.
                if (ClickGuard.isFastClick()) return

                if (this.sex == 2) {
                    if (this.avatarPath.isBlank()) {
                        showToast("请选择头像")
                        return
                    }
                }

                val nickName = et_nickname.text
                if (nickName.isNullOrBlank()) {
                    showToast("昵称不能为空")
                    return
                }

                if (this.sex == -1) {
                    showToast("请选择性别")
                    return
                }

                /**
                 * 提交数据
                 */
                startLoading()

                // These flags are written before submission, whatever the outcome.
                com.blankj.utilcode.util.SPStaticUtils.put("is_show_edit_info_tishi",true)
                com.blankj.utilcode.util.SPStaticUtils.put("is_show_award_popup",true)
                doRegister()
            }
            R.id.fl_avatar -> {
                // Single-image pick with a 1:1 crop; the result path prefers the cropped file,
                // then the compressed one, then the original.
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageLoader2.createEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .isEnableCrop(true)// 是否裁剪
                    .rotateEnabled(false)
                    .renameCropFileName("${System.currentTimeMillis()}.jpg")// 重命名裁剪文件名
                    .compressQuality(80) // 压缩质量
                    .isCompress(true)
                    .withAspectRatio(1, 1) // 裁剪比例
                    .forResult(object : OnResultCallbackListener<LocalMedia>{
                        override fun onCancel() {
                        }

                        override fun onResult(result: MutableList<LocalMedia>) {
                            logger.info(result)
                            if(result.isNotEmpty()){
                                // A null path string throws on isNotEmpty and the exception is
                                // swallowed; avatarPath then keeps its old value, and that value
                                // is what gets loaded into the view.
                                try {
                                    avatarPath = if (result[0].cutPath.isNotEmpty()){
                                        result[0].cutPath
                                    } else if (result[0].compressPath.isNotEmpty()) {
                                        result[0].compressPath
                                    } else {
                                        result[0].realPath
                                    }
                                }catch (ex:Exception){}
                                ImageLoader2.getInstance().loadImage(
                                    this@InfoEntryActivity,
                                    avatarPath,
                                    GlideRoundTransform(
                                        this@InfoEntryActivity
                                    ),
                                    iv_avatar
                                )
                            }
                        }

                    })
            }
            /**
             * 认证信息
             */
            R.id.ll_photo -> {
                // Returns early while permissions are missing; the user has to tap again once they
                // are granted.
                if (!checkPermission())
                    return
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(ImageLoader2.createEngine())
                        .isUseCustomCamera(true)
                        .isCameraAroundState(true)
                        .isCompress(true)
                        .compressQuality(300)
                        .isAutoRotating(true)
                        .setButtonFeatures(257) // 仅拍照
                        .forResult(object :OnResultCallbackListener<LocalMedia>{
                            override fun onCancel() {
                            }

                            override fun onResult(list: MutableList<LocalMedia>?) {
                                if (!list.isNullOrEmpty()){
                                    // Unlike the avatar branch, this uses null-safe checks, so a
                                    // null compressed path falls back to the real path.
                                    photoPath = if (!list[0].compressPath.isNullOrEmpty()){
                                        list[0].compressPath
                                    } else {
                                        list[0].realPath
                                    }
                                    ImageLoader2.getInstance().loadImage(
                                        this@InfoEntryActivity,
                                        photoPath,
                                        GlideRoundTransform(
                                            this@InfoEntryActivity,
                                            12
                                        ),
                                        iv_photo
                                    )
                                }
                            }
                        })
            }
            R.id.ll_video -> {
                if (!checkPermission()) {
                    return
                }
                // The prompt asks for a clip over ten seconds, matching the 10-second minimum and
                // 15-second maximum set on the recorder; the result goes to the closure that
                // receives this activity.
                XPopup.Builder(this)
                    .asConfirm("", "请录制大于10秒的视频") {
                        PictureSelector.create(this).openCamera(PictureMimeType.ofVideo())
                            .imageEngine(ImageLoader2.createEngine())
                            .isUseCustomCamera(true)
                            .isCameraAroundState(true)
                            .recordVideoMinSecond(10)
                            .recordVideoSecond(15)
                            .isCompress(true)
                            .videoQuality(0) // 低质量
                            .isCameraRotateImage(true)
                            .setButtonFeatures(258) // 仅录像
                            .forResult(InfoEntryActivityOnClickClosure4x1(this))
                    }.show()
            }
            // Starts the upload chain: uploadVideo, then onVideoRegistered calls uploadPhoto, then
            // onImageRegistered calls uploadPhotoAndVideo, and onPhotoVideoComplete ends it.
            R.id.btn_next_real -> {
                if (ClickGuard.isFastClick()) return
                if (photoPath.isBlank()) {
                    showToast("请拍摄照片")
                    return
                }
                if (videoPath.isBlank()) {
                    showToast("请录制视频")
                    return
                }
                startLoading("正在上传，请等待..")
                com.blankj.utilcode.util.SPStaticUtils.put("is_show_female_daily_popup",true)
                videoLocalMedia?.let {
                    infoEntryPresenter.uploadVideo(this, it)
                }
            }
            // finish() removes this flow, so pressing back from the main screen does not return
            // here.
            R.id.btn_vertify_result -> {
                routerService.routeToPath(this, "/ui/common/main")
                finish()
            }
            /**
             * 输入邀请码
             */
            R.id.tv_invitation_code->{
                // The raw code is stored first and the trimmed code is what gets checked;
                // onInvitationCode then confirms or clears it.
                XPopup.Builder(this)
                    .asCustom(InputInviteCodePopup(this) { code->
                        invitationCode = code
                        infoEntryPresenter.checkInvitationCode(code.toString().trim())
                    }).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the presenter is attached before any of its callbacks can
        // arrive.
        infoEntryPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        infoEntryPresenter.onDestroy(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        setSelStatus(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        logger.info(state)
    }

    /**
     * 设置某一个页面的状态
     */
    private fun setSelStatus(status:Int){
        position = status
        for (i in 0 until viewList.size){
            vp_info_entry.currentItem = status
        }
    }

    /**
     * Reacts to submitInfo using the sex of the client held by loginService, not the local field.
     * With code 0, sex 2 moves to verification and asks for permissions ahead of the camera, and
     * sex 1 goes to the main screen. Any other code, or a null client, only stops loading.
     */
    override fun updateInfo(code: Int) {
        stopLoading()
        val client = loginService.getClient()
        if (client != null && client.sex == 2 && code == 0) {
            goToStep(1)
            checkPermission()
        } else if (client != null && client.sex == 1 && code == 0) {
            com.blankj.utilcode.util.SPStaticUtils.put("show_daily_task_popup", false)
            routerService.routeToPath(this, "/ui/common/main")
            finish()
        }
    }

    /**
     * 照片登记成功后，上传照片和视频的objectKey
     */
    override fun onImageRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            photoObjectKey = objectKey
            infoEntryPresenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
        } else {
            showToast(message)
            stopLoading()
        }
    }

    /**
     * First link of the chain; a failure ends the chain here with the message and stops loading.
     */
    override fun onVideoRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            videoObjectKey = objectKey
            infoEntryPresenter.uploadPhoto(photoPath)
        } else {
            showToast(message)
            stopLoading()
        }
    }

    /**
     * Only a failure stops loading; on success the indicator stays up for the next step.
     */
    override fun onZippingComplete(success: Boolean) {
        if (!success) {
            stopLoading()
        }
    }

    override fun onZipping() {
    }

    /**
     * Last link: loading stops and the message is shown either way, and only success moves to the
     * result page.
     */
    override fun onPhotoVideoComplete(success: Boolean, message: String) {
        stopLoading()
        showToast(message)
        if (success) {
            goToStep(2)
            com.blankj.utilcode.util.SPStaticUtils.put("show_daily_task_popup", false)
        }
    }

    /**
     * A non-blank nickname replaces whatever is typed, and setText fires the nickname watcher, so
     * the next button's state is recomputed.
     */
    override fun onRandomNickname(nickname: String) {
        if (!nickname.isBlank())
            et_nickname.setText(nickname)
    }

    override fun onUploadAvatar(success: Boolean, message: String) {
        showToast(message)
        stopLoading()
    }

    override fun noNickname() {
        showToast("昵称不能为为空，请输入昵称")
        stopLoading()
    }

    override fun noAvatar() {
        showToast("头像文件不存在，请重新选择")
        stopLoading()
    }

    /**
     * Changes only the background; unlike the watcher it does not trim, and it never touches
     * clickability.
     */
    private fun isHighlight(){
        if(et_nickname.text.toString().isNotEmpty() && tv_birthday.text.toString().isNotEmpty()){
            btn_next_info.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
        }else{
            btn_next_info.setBackgroundResource(R.drawable.bg_red_info_round_big)
        }

    }

    /**
     * Also shows the random-nickname link and requests a nickname only when the field is empty, so
     * typed names survive switching sex.
     */
    private fun selectMan(){
        iv_man.isSelected = true
        iv_women.isSelected = false
        iv_avatar.isSelected = false
        sex = 1
        emotionalState = -1
        btn_next_info.text = "去交友"
        if (age== 0){
            tv_birthday.text = "40"
        }
        tv_random_nickname.visibility = View.VISIBLE
        if (et_nickname.text.toString().isEmpty()){
            infoEntryPresenter.getNickname()
        }
    }

    override fun onInvitationCodeResponse(inviteCode: String) {

    }

    /**
     * 校验邀请码
     */
    override fun onInvitationCode(success: Boolean) {
        if(!success){
            invitationCode=""
            XPopup.Builder(this)
                .asCustom(ErrorPopup(this, "您填写的邀请码不存在,请重新填写"))
                .show()
        }else{
            tv_invitation_code.text = "邀请码: $invitationCode"
        }
    }
}
