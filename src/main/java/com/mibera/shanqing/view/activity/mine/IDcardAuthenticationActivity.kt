/*
 * Lets the user photograph the front and back of an ID card and upload both through an injected
 * presenter. Tapping either card image opens a camera capture with cropping and compression. The
 * capture callback stores the resulting file path in frontPath or backPath and shows a rounded
 * preview in the tapped view. The confirm button checks that both paths are non-blank, shows a
 * loading indicator and hands the paths to the presenter, which reports back through onComplete.
 * The presenter is bound to this activity in onCreate and released in onDestroy, and uploads rely
 * on that binding.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IIdCardCertifyPresenter
import com.pridedex.interfaces.view.IIdCardCertifyActivity

import imageloader.ImageLoader2

import util.ClickGuard

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_id_card_authentication")
open class IDcardAuthenticationActivity : PortalActivity(),IIdCardCertifyActivity {
    @Inject
    lateinit var idCardPresenter: IIdCardCertifyPresenter

    /**
     * Holds the local file path of the front photo; it is empty until a capture returns, and
     * onConfirmClick refuses to upload while it is blank.
     */
    private var frontPath = ""
    /**
     * Same role as frontPath for the reverse side, filled only by the callback in onBackClick.
     */
    private var backPath = ""

    @Inject
    lateinit var  configService: IConfigManager

    @ViewById(resName = "iv_back")
    lateinit var iv_back: ImageView

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "iv_front")
    lateinit var iv_front: ImageView

    @ViewById(resName = "iv_id_back")
    lateinit var iv_id_back: ImageView

    @ViewById(resName = "bt_confirm")
    lateinit var bt_confirm: TextView
    /**
     * Runs once the annotated views are bound, so the view fields are usable here; the back arrow
     * closes the activity and the title is made visible with its ID-card text.
     */
    @AfterViews
    fun intiView(){
        iv_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "身份证认证"

    }
    @Click(resName = ["iv_id_back"])
    fun onBackClick(){
        // Drops a tap that ClickGuard judges too soon after the previous one, so a double tap does
        // not open two camera sessions.
        if (ClickGuard.isFastClick()) return
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(ImageLoader2.createEngine())
            .isUseCustomCamera(true)
            .isEnableCrop(true)// 是否裁剪
            .freeStyleCropMode(1)
            .showCropFrame(true)
            .isCompress(true)
            .rotateEnabled(true)
            .compressQuality(300)
            .setButtonFeatures(257)// 拍照按钮特性
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (result != null) {
                        // Picks the best available file for the first returned item: the
                        // compressed copy if its path is non-empty, else the cropped copy, else
                        // the original path; with compression on and a compressed file written,
                        // compressPath wins.
                        backPath = if (result[0]?.compressPath!!.isNotEmpty()){
                            result[0]?.compressPath!!
                        }else if (result[0]?.cutPath!!.isNotEmpty()){
                            result[0]?.cutPath!!
                        }else{
                            result[0]?.realPath!!
                        }
                        isHighlight()
                        // Loads the chosen file into the back-side view with corners rounded by
                        // 10, as a preview of what will be uploaded.
                        ImageLoader2.getInstance().loadImage(this@IDcardAuthenticationActivity,backPath
                            , GlideRoundTransform(this@IDcardAuthenticationActivity, 10), iv_id_back)
                    }

                }

                override fun onCancel() {
                }
            })
    }

    private fun isHighlight() {}
    /**
     * Checks the front first, so a missing front is reported even when the back is also missing;
     * only when both paths are set does it show the loading text and start the upload, whose
     * outcome arrives in onComplete.
     */
    @Click(resName = ["bt_confirm"])
    fun onConfirmClick(){
        if (frontPath.isBlank()){
            showToast("请重新拍摄身份证正面")
            return
        }
        if (backPath.isBlank()){
            showToast("请重新拍摄身份证反面")
            return
        }
        startLoading("正在上传，请等待..")
        idCardPresenter.uploadIdCard(frontPath,backPath)

    }

    companion object {
        private val logger = org.apache.log4j.Logger.getLogger(IDcardAuthenticationActivity::class.java)

    }

    /**
     * Binds the presenter to this view after the base setup; this must happen before any upload so
     * the presenter has a view to call back.
     */
    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        idCardPresenter.onCreate(this)

    }

    /**
     * Unbinds the presenter after the base teardown so it no longer holds this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        idCardPresenter.onDestroy(this)
    }
    override fun showTitle(name: String) {

    }
    @Click(resName = ["iv_front"])
    fun onFrontClick(){
        if (ClickGuard.isFastClick()) return

        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(ImageLoader2.createEngine())
            .isUseCustomCamera(true)
            .isEnableCrop(true)// 是否裁剪
            .freeStyleCropMode(1)
            .showCropFrame(true)
            .isCompress(true)
            .rotateEnabled(true)
            .compressQuality(300)
            .setButtonFeatures(257)// 拍照按钮特性
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    if (result != null) {

                        // Same file choice as the back-side callback (compressed, then cropped,
                        // then original path), stored as the front image.
                        frontPath = if (result[0]?.compressPath!!.isNotEmpty()){
                            result[0]?.compressPath!!
                        }else if (result[0]?.cutPath!!.isNotEmpty()){
                            result[0]?.cutPath!!
                        }else{
                            result[0]?.realPath!!
                        }
                        isHighlight()
                        ImageLoader2.getInstance().loadImage(this@IDcardAuthenticationActivity,frontPath
                            , GlideRoundTransform(this@IDcardAuthenticationActivity, 10), iv_front)
                    }

                }

                override fun onCancel() {
                }
            })

    }


    /**
     * These portal hooks do nothing on this screen.
     */
    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {

    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {

    }

    override fun createPortalMenu() {

    }

    /**
     * Called by the presenter when the upload ends: the loading indicator started in
     * onConfirmClick is always dismissed and the message is shown; the activity closes only on
     * success, so after a failure the user can retake photos and confirm again.
     */
    override fun onComplete(isSuccess: Boolean, message: String) {
        stopLoading()
        showToast(message)
        if (isSuccess) {
            finish()
        }

    }
}
