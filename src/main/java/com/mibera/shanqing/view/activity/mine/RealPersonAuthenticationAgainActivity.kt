/*
 * Lets the user redo real-person certification for an avatar, a photo and a video, starting from a
 * JSON status string passed in the launching intent. On start it marks each item that already has
 * an object key in that status, and loads that item's image from a URL built by the presenter.
 * Tapping an item opens the gallery, the camera or the video recorder. The next button submits
 * through the injected presenter in a fixed chain: the video is uploaded if it has no key, then
 * the photo, then both keys are sent together. The presenter reports back through the Registered
 * callbacks, which store each returned key and start the next step, while onPhotoVideoComplete or
 * onUploadError end the loading state.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.mibera.shanqing.view.popup.AuthenticationSuccessfulPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.camera.CustomCameraView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.CertifyStatusEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IRealCertifyAgainPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IRealPersonAuthenticationAgainActivity
import imageloader.ImageLoader2
import com.lxj.xpopup.XPopup
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

/**
 * The layout is bound by resource name, and the view fields below are filled before intiView runs,
 * so they must not be used earlier.
 */
@EActivity(resName = "activity_real_person_authentication_again")
open class RealPersonAuthenticationAgainActivity : PortalActivity(), IRealPersonAuthenticationAgainActivity {

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var configService: IConfigManager

    /**
     * The presenter is attached in onCreate and detached in onDestroy; each upload step goes
     * through it, and its results come back through this activity's override callbacks.
     */
    @Inject
    lateinit var realCertifyAgainPersenter: IRealCertifyAgainPresenter

    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView

    @ViewById(resName = "iv_avatar_pass")
    lateinit var iv_avatar_pass: ImageView

    @ViewById(resName = "iv_photo")
    lateinit var iv_photo: ImageView

    @ViewById(resName = "iv_photo_pass")
    lateinit var iv_photo_pass: ImageView

    @ViewById(resName = "iv_video")
    lateinit var iv_video: ImageView

    @ViewById(resName = "iv_video_pass")
    lateinit var iv_video_pass: ImageView

    @ViewById(resName = "btn_vertify_result")
    lateinit var btn_vertify_result: TextView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView

    @ViewById(resName = "btn_next_real")
    lateinit var btn_next_real: TextView

    private var isUpload = false

    /**
     * Read lazily on first use in intiView; the !! throws if the intent has no "all_status" extra,
     * while a blank string makes intiView return early, so no click listeners are set.
     */
    private val allStatus by lazy {
        intent.getStringExtra("all_status")!!
    }
    /**
     * Parsed from allStatus; stays null when the extra is blank.
     */
    private var certifyStatus: CertifyStatusEntity? = null

    /**
     * Local paths of newly chosen media; the next button accepts an item when either its path here
     * or its object key is non-blank.
     */
    var avatarPath = ""

    var photoPath = ""

    var videoPath = ""
    /**
     * Passed to uploadVideo when the video still has no object key; if it is null at that point,
     * no upload starts.
     */
    var videoLocalMedia: LocalMedia? = null

    /**
     * Server-side keys, where non-blank means the item needs no new upload; intiView prefills them
     * from the status remarks, and upload callbacks replace them with returned keys.
     */
    private var avatarObjectKey = ""
    private var photoObjectKey = ""
    private var videoObjectKey = ""

    /**
     * Second step of the chain: the new photo key is submitted together with the video key; on
     * failure the message is shown and the loading state ends.
     */
    override fun onImageRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            photoObjectKey = objectKey
            realCertifyAgainPersenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
        } else {
            showToast(message)
            stopLoading()
        }
    }

    @AfterViews
    fun intiView() {
        if (allStatus.isBlank()) {
            return
        }
        certifyStatus = GsonUtils.fromJson(allStatus, CertifyStatusEntity::class.java)
        tv_tishi.text = certifyStatus?.real_people_remark

        // 头像
        if (certifyStatus?.avatar == 3 && !certifyStatus?.avatar_remark.isNullOrBlank()) {
            // An item counts as already present only when its status is 3 and its remark is
            // non-blank; the remark then serves as the object key, and getCertifyUrl turns it into
            // a URL for display. The photo and video branches below follow the same rule.
            iv_avatar_pass.visibility = View.VISIBLE
            avatarObjectKey = certifyStatus?.avatar_remark!!
            ImageLoader2.getInstance().loadImage(this, realCertifyAgainPersenter.getCertifyUrl(avatarObjectKey), GlideCircleTransform(), iv_avatar)
        }

        // 照片
        if (certifyStatus?.real_people_photo == 3 && !certifyStatus?.real_people_photo_remark.isNullOrBlank()) {
            iv_photo_pass.visibility = View.VISIBLE
            photoObjectKey = certifyStatus?.real_people_photo_remark!!
            ImageLoader2.getInstance().loadImage(this, realCertifyAgainPersenter.getCertifyUrl(photoObjectKey), GlideRoundTransform(this, 10), iv_photo)
        }

        // 视频
        if (certifyStatus?.real_people_video == 3 && !certifyStatus?.real_people_video_remark.isNullOrBlank()) {
            iv_video_pass.visibility = View.VISIBLE
            videoObjectKey = certifyStatus?.real_people_video_remark!!
            ImageLoader2.getInstance().loadImage(this, realCertifyAgainPersenter.getCertifyUrl(videoObjectKey), GlideRoundTransform(this, 10), iv_video)
        }

        // 头像
        iv_avatar.setOnClickListener {
            // 拉起相册
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageLoader2.createEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .renameCropFileName("" + System.currentTimeMillis() + ".jpg")
                .compressQuality(80)
                .isCompress(true)
                .withAspectRatio(1, 1)
                .forResult(RealPersonAuthenticationAgainActivityIntiViewClosure1x1(this))
        }

        // 照片
        iv_photo.setOnClickListener {
            // 拉起相机
            if (!isUpload) {
                // Image capture only, through the custom camera; the result handler object is
                // given this activity.
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(ImageLoader2.createEngine())
                    .isUseCustomCamera(true)
                    .isCameraAroundState(true)
                    .isCompress(true)
                    .compressQuality(300)
                    .isAutoRotating(true)
                    .setButtonFeatures(CustomCameraView.BUTTON_STATE_ONLY_CAPTURE)
                    .forResult(RealPersonAuthenticationAgainActivityIntiViewClosure2x1(this))
            } else {
                // While isUpload is set, tapping shows photoPath again instead of opening the
                // camera.
                Glide.with(this)
                    .load(photoPath)
                    .into(iv_photo)
            }
        }

        // 视频
        iv_video.setOnClickListener {
            // A confirmation dialog comes first; the recorder opens only after the user confirms,
            // and it asks for a clip between 10 and 15 seconds long.
            XPopup.Builder(this)
                    .asConfirm("", "请录制大于10秒的视频") {
                        // 拉起相机
                        PictureSelector.create(this)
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
                            .forResult(RealPersonAuthenticationAgainActivityIntiViewClosure3x1x1(this))
                    }
                    .show()
        }

        // 下一步，提交后台
        btn_next_real.setOnClickListener {
            // Each item needs either a key or a local path; the checks run avatar, photo, video in
            // that order and stop at the first item that has neither.
            if (avatarObjectKey.isBlank() && avatarPath.isBlank()) {
                showToast("请重新上传头像")
                return@setOnClickListener
            }
            if (photoObjectKey.isBlank() && photoPath.isBlank()) {
                showToast("请重新上传照片")
                return@setOnClickListener
            }
            if (videoObjectKey.isBlank() && videoPath.isBlank()) {
                showToast("请重新上传视频")
                return@setOnClickListener
            }
            startLoading("正在上传，请等待..")
            // Upload order is video, then photo, then both keys, and the chain starts at the first
            // item without a key; for example, with a video key but no photo key it starts at
            // uploadPhoto(photoPath), and onImageRegistered finishes the chain.
            if (videoObjectKey.isBlank()) {
                videoLocalMedia?.let { realCertifyAgainPersenter.uploadVideo(this, it) }
            } else {
                if (photoObjectKey.isBlank()) {
                    realCertifyAgainPersenter.uploadPhoto(photoPath)
                } else {
                    realCertifyAgainPersenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached after super.onCreate so that its callbacks reach this
        // activity.
        realCertifyAgainPersenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        realCertifyAgainPersenter.onDestroy(this)
    }

    /**
     * Final step: loading ends and the message is shown in both cases; only on success does a
     * popup appear, which cannot be closed with back and finishes the activity from its callback.
     */
    override fun onPhotoVideoComplete(success: Boolean, message: String) {
        stopLoading()
        showToast(message)
        if (!success) return
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asCustom(
                AuthenticationSuccessfulPopup(
                    this,
                    "真人信息已经上传完毕\n请等待管理员审核",
                    io.rong.callkit.R.drawable.img_checking
                ) {
                    finish()
                })
            .show()
    }

    /**
     * Ends the loading state started by the next button and shows the message; stored keys are
     * kept, so a new tap on next starts at the first item still lacking a key.
     */
    override fun onUploadError(success: Boolean, message: String) {
        stopLoading()
        showToast(message)
    }

    /**
     * First step of the chain: stores the new video key, then uploads the photo if it has no key,
     * or otherwise submits both keys directly.
     */
    override fun onVideoRegistered(success: Boolean, objectKey: String, message: String) {
        if (success) {
            videoObjectKey = objectKey
            if (photoObjectKey.isBlank()) {
                realCertifyAgainPersenter.uploadPhoto(photoPath)
            } else {
                realCertifyAgainPersenter.uploadPhotoAndVideo(photoObjectKey, videoObjectKey)
            }
        } else {
            showToast(message)
            stopLoading()
        }
    }

    /**
     * Only a failure ends loading here; on success the loading state is left running.
     */
    override fun onZippingComplete(success: Boolean) {
        if (!success) {
            stopLoading()
        }
    }

    /**
     * These overrides come from the base class or interface and do nothing on this screen.
     */
    override fun createPortalMenu() {

    }

    override fun onZipping() {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {
    }

    override fun showTitle(name: String) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    companion object {
        /**
         * One logger shared by all instances of this activity.
         */
        val logger: org.apache.log4j.Logger = org.apache.log4j.Logger.getLogger(RealPersonAuthenticationAgainActivity::class.java)
    }
}
