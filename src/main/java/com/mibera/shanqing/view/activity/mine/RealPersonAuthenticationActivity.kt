/*
 * Runs a real-person verification screen on a two-page pager. The first page is a capture page.
 * After camera, audio and storage permissions are checked, it lets the user take a photo and
 * record a video through PictureSelector. Submitting needs both paths to be non-blank, then drives
 * a chain of presenter callbacks: the video is uploaded first and its object key kept, then the
 * photo is uploaded, then both keys are sent together. Any failure in that chain stops the loading
 * indicator and shows the message, while full success shows a popup that closes the activity.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.mibera.shanqing.adapter.ViewPagerAdapter
import com.mibera.shanqing.entity.ViewPagerItemEntity
import com.mibera.shanqing.view.popup.AuthenticationSuccessfulPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.camera.CustomCameraView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.NoScrollViewPager
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IRealCertifyPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IRealPersonAuthenticationActivity

import imageloader.ImageLoader2

import permission.PermissionHelper

import com.lxj.xpopup.XPopup

import io.rong.callkit.R

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

/**
 * Implements the page listener so pager changes update title and position, and the view interface
 * so the presenter can report each upload step back here.
 */
@EActivity(resName = "activity_real_person_authentication")
open class RealPersonAuthenticationActivity : PortalActivity(), ViewPager.OnPageChangeListener,
    IRealPersonAuthenticationActivity{
    companion object{
        private val logger = Logger.getLogger(RealPersonAuthenticationActivity::class.java)
    }

    /**
     * Bound by AndroidAnnotations before intiView runs; as a lateinit field, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @ViewById(resName = "vp_real_certify")
    lateinit var vp_real_certify: NoScrollViewPager

    /**
     * Built on first use from viewList, which in turn inflates both pages; the first access is the
     * adapter assignment in intiView.
     */
    private val adapter: ViewPagerAdapter by lazy { ViewPagerAdapter(viewList) }
    /**
     * Index order is relied on: 0 is the capture page and 1 the result page, which setSelStatus
     * and onBackPressed use by number.
     */
    private val viewList: Array<ViewPagerItemEntity> by lazy {
        arrayOf(
            ViewPagerItemEntity(certifyView, "真人认证", ""),
            ViewPagerItemEntity(resultView, "真人认证结果", "")
        )
    }
    /**
     * Inflated with a null parent and not attached, so layout params of the layout's root are not
     * applied at inflation.
     */
    private val certifyView by lazy {
        layoutInflater.inflate(
            R.layout.view_real_certify, null,
            false
        )
    }
    private val resultView by lazy {
        layoutInflater.inflate(
            R.layout.view_real_certify_result, null, false
        )
    }

    /**
     * Each lookup is lazy and touches certifyView, so the first one inflates the capture page if
     * nothing has yet.
     */
    internal val iv_photo by lazy<ImageView> { certifyView.findViewById(R.id.iv_photo) }
    internal val iv_video by lazy<ImageView> { certifyView.findViewById(R.id.iv_video) }
    private val ll_photo by lazy<View> { certifyView.findViewById(R.id.ll_photo) }
    private val ll_video by lazy<View> { certifyView.findViewById(R.id.ll_video) }
    private val ll_upload_photo by lazy<View> { certifyView.findViewById(R.id.ll_upload_photo) }
    private val ll_upload_video by lazy<View> { certifyView.findViewById(R.id.ll_upload_video) }
    private val btn_next_real by lazy<TextView> { certifyView.findViewById(R.id.btn_next_real) }
    /**
     * The only view read from resultView; the rest come from the capture page.
     */
    private val btn_vertify_result by lazy<TextView> { resultView.findViewById(R.id.btn_vertify_result) }

    /**
     * Index last passed to setSelStatus; onBackPressed uses it to choose between leaving and
     * returning to page 0.
     */
    private var position: Int = 0

    @Inject
    lateinit var realCertifyPersenter: IRealCertifyPresenter

    @Inject
    lateinit var configService: IConfigManager

    @Inject
    lateinit var routerService: IRouterManager


    /**
     * Returns true only if every permission is granted when it returns; below API 23 that is
     * always the case.
     */
    private fun checkPermission(): Boolean {
        // Shared with the permission result callback, which may update them
        val isGranted = AtomicReference<Boolean?>(false)
        val unPermissions = AtomicReference<MutableList<String>?>()
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionArray = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            // Collects only the permissions not yet granted, so a repeat call requests just the
            // missing ones.
            unPermissions.set(ArrayList<String>())
            for (permission in permissionArray) {
                if (ContextCompat.checkSelfPermission(
                        this@RealPersonAuthenticationActivity,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    unPermissions.get()!!.add(permission)
                }
            }
            // With nothing missing, no request is made; otherwise the missing ones are requested
            // with request code 0.
            if (unPermissions.get()!!.isEmpty()) {
                isGranted.set(true)
            } else {
                PermissionHelper.requestPermissions(this, unPermissions.get()!!.toTypedArray(), 0)
            }
            // Runs in both branches, handing the shared references to the closure after any
            // request was made.
            PermissionHelper.checkPermissions(
                this@RealPersonAuthenticationActivity,
                permissionArray,
                RealPersonAuthenticationActivityCheckPermissionClosure(isGranted, unPermissions, this@RealPersonAuthenticationActivity)
            )
        } else {
            isGranted.set(true)
        }
        // The flag is read at return time; if a permission was missing it stays false unless the
        // closure set it first, so the calling click does nothing until tapped again.
        return isGranted.get() == true
    }

    /**
     * Stores the index, moves the pager there and shows that entry's title; for example, position
     * 1 shows viewList[1]'s title on the result page.
     */
    private fun setSelStatus(position: Int) {
        this.position = position
        val count = viewList.size
        for (i in 0 until count) {
            if (position == i) {
                this.createCenterTitle(this.viewList[position].title)
            }
            this.vp_real_certify.currentItem = position
        }
    }

    /**
     * PortalActivity hooks for menu, unread count, title and network messages are left empty on
     * this screen.
     */
    override fun createPortalMenu() {}

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {}

    override fun showTitle(name: String) {}

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    override fun isShowNetWorkAppMsg(show: Boolean) {}

    /**
     * Runs after view binding, so vp_real_certify is set; assigning the adapter here inflates both
     * pages.
     */
    @AfterViews
    fun intiView() {
        btn_next_real.text = "提交审核"
        vp_real_certify.setScroll(false)
        vp_real_certify.adapter = adapter
        vp_real_certify.addOnPageChangeListener(this)
        // Opens on the capture page and sets its title.
        setSelStatus(0)
        ll_photo.setOnClickListener {
            if (!checkPermission()) return@setOnClickListener
            // Opens the custom camera in capture-only mode, and the taken photo is handed to the
            // closure object built with this activity.
            PictureSelector.create(this@RealPersonAuthenticationActivity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(ImageLoader2.createEngine())
                .isUseCustomCamera(true)
                .isCameraAroundState(true)
                .isCompress(true)
                .compressQuality(300)
                .isAutoRotating(true)
                .setButtonFeatures(CustomCameraView.BUTTON_STATE_ONLY_CAPTURE)
                .forResult(RealPersonAuthenticationActivityIntiViewClosure1x1(this))
        }

        ll_video.setOnClickListener {
            if (checkPermission()) {
                // The confirm text states the 10-second minimum before recording starts, and the
                // recorder is set to a minimum of 10 and a maximum of 15 seconds.
                XPopup.Builder(this)
                    .asConfirm("", "请录制大于10秒的视频", {
                        PictureSelector.create(this@RealPersonAuthenticationActivity)
                            .openCamera(PictureMimeType.ofVideo())
                            .imageEngine(ImageLoader2.createEngine())
                            .isUseCustomCamera(true)
                            .isCameraAroundState(true)
                            .recordVideoMinSecond(10)
                            .recordVideoSecond(15)
                            .isCompress(true)
                            .videoQuality(0)
                            .isCameraRotateImage(true)
                            .setButtonFeatures(CustomCameraView.BUTTON_STATE_ONLY_RECORDER)

                            .forResult(RealPersonAuthenticationActivityIntiViewClosure2x1x1(this))
                    })
                    .show();
            }
        }

        btn_next_real.setOnClickListener {
            // Both checks run before anything is sent; a blank path shows a prompt to retake that
            // item and stops here.
            if(photoPath.isBlank()){
                showToast("请重新拍摄照片")
                return@setOnClickListener
            }
            if(videoPath.isBlank()){
                showToast("请重新录制视频")
                return@setOnClickListener
            }
            // This indicator is stopped only in the presenter callbacks below, on a failed step or
            // at the final result.
            startLoading("正在上传，请等待..")
            // The chain starts with the video; it continues in onVideoRegistered.
            videoLocalMedia?.let {localMedia->
                realCertifyPersenter.uploadVideo(this@RealPersonAuthenticationActivity,localMedia)
            }
        }
        btn_vertify_result.setOnClickListener {
            // Leaves for the main route from the result page.
            routerService.routeToPath(this, "/ui/common/main")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Keeps the stored position and title in step with the page shown.
     */
    override fun onPageSelected(position: Int) {
        setSelStatus(position)
    }

    /**
     * From any page other than the first, back returns to the capture page instead of closing the
     * activity.
     */
    override fun onBackPressed() {
        if (position == 0) {
            super.onBackPressed()
        } else {
            setSelStatus(0)
        }
    }
    /**
     * Submission reads these: both paths must be non-blank and videoLocalMedia is uploaded first;
     * nothing in this class assigns them.
     */
    internal var videoLocalMedia: LocalMedia? = null
    internal var photoPath = ""
    internal var videoPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the injected presenter right after super.onCreate, so it must be set by then or
        // this throws.
        realCertifyPersenter.onCreate(this)

        // Asks for permissions up front; the result is ignored because each capture click checks
        // again.
        checkPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release this view when the activity goes away.
        realCertifyPersenter.onDestroy(this)
    }

    /**
     * Filled in callback order, video first, so uploadPhotoAndVideo gets both keys from the same
     * chain.
     */
    private var videoObjectKey: String = ""
    private var photoObjectKey: String = ""

    override fun onZipping() {
    }

    override fun onZippingComplete(success: Boolean) {
        // Success leaves the indicator running for the upload steps; only failure stops it.
        if(!success){
            stopLoading()
        }
    }

    /**
     * A successful video registration keeps its key and starts the photo upload; a failure ends
     * the chain with the message.
     */
    override fun onVideoRegistered(success: Boolean, objectKey: String, message: String) {
        if(success){
            videoObjectKey = objectKey
            realCertifyPersenter.uploadPhoto(photoPath)
        }else{
            showToast(message)
            stopLoading()
        }
    }

    /**
     * Sends the photo key with the video key saved in onVideoRegistered; a failure ends the chain
     * here.
     */
    override fun onImageRegistered(success: Boolean, objectKey: String, message: String) {
        if(success){
            photoObjectKey = objectKey
            realCertifyPersenter.uploadPhotoAndVideo(photoObjectKey,videoObjectKey)
        }else{
            showToast(message)
            stopLoading()
        }
    }

    /**
     * Stops the indicator and shows the message for both outcomes; only success goes on to the
     * popup.
     */
    override fun onPhotoVideoComplete(success: Boolean, message: String) {
        stopLoading()
        showToast(message)
        if (!success) return

        // The popup cannot be closed with back, so the user leaves through its action, which
        // finishes the activity.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asCustom(
                AuthenticationSuccessfulPopup(this,
                    "真人信息已经上传完毕\n请等待管理员审核",
                    R.drawable.img_checking,
                    {
                        finish()
                    }
                )
            )
            .show()

    }

}
