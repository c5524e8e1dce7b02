/*
 * Shows the user's WeChat number, audit code, ID code and audit status, and lets them replace the
 * number or save the customer-service QR image. The first values come from intent extras and
 * shared preferences when views are bound. Replacement goes from a popup to the injected
 * presenter, which reports back through onSubmitWechatSettings to refresh the same labels. A long
 * press on the QR image first makes sure storage permissions are granted, possibly after a system
 * request, and then saves the image.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.view.popup.SetWechatPopup
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.WechatStatusEntity
import com.pridedex.interfaces.presenter.IWechatNumberPresenter
import com.pridedex.interfaces.view.IWechatNumberActivity
import imageloader.ImageLoader2
import permission.PermissionHelper
import com.lxj.xpopup.XPopup
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import javax.inject.Inject

@EActivity(resName = "activity_wechat_number")
open class WechatNumberActivity : CommonActivity(), IWechatNumberActivity {
    /**
     * Each extra is read lazily on first access, in initView, and the non-null assertion throws
     * there if the launching intent left it out.
     */
    private val code: String by lazy {
        intent.getStringExtra("code")!!
    }

    private val audit_code: String by lazy {
        intent.getStringExtra("audit_code")!!
    }

    /**
     * Status arrives as text, so initView matches string literals; any value other than "-1" to
     * "2" leaves the status label as laid out.
     */
    private val status: String by lazy {
        intent.getStringExtra("status")!!
    }

    @ViewById(resName = "tv_replace")
    lateinit var tvReplace: TextView

    @ViewById(resName = "iv_customer_service")
    lateinit var ivCustomerService: ImageView

    @ViewById(resName = "tv_wechat_num")
    lateinit var tvWechatNum: TextView

    @ViewById(resName = "tv_audit_code")
    lateinit var tvAuditCode: TextView

    @ViewById(resName = "tv_id_code")
    lateinit var tvIdCode: TextView

    @ViewById(resName = "tv_audit_status")
    lateinit var tvAuditStatus: TextView

    @Inject
    lateinit var wechatNumberPresenter: IWechatNumberPresenter

    @AfterViews
    fun initView() {
        // The image is loaded only when a stored URL or path exists; otherwise the view keeps
        // whatever the layout shows.
        val qr_code_only = SPStaticUtils.getString("qr_code_only")
        if (qr_code_only.isNotEmpty())
            ImageLoader2.getInstance().loadImage(this, qr_code_only, ivCustomerService)
        createCenterTitle("微信号")
        tvWechatNum.text = code
        tvAuditCode.text = audit_code
        tvIdCode.text = SPStaticUtils.getString("mj_code").toString()
        when (status) {
            "-1" -> {
                tvAuditStatus.text = "未提交"
            }
            "0" -> {
                tvAuditStatus.text = "待审核"
            }
            "1" -> {
                tvAuditStatus.text = "已通过"
            }
            "2" -> {
                tvAuditStatus.text = "已拒绝"
            }
        }
        // Returning true consumes the long press, so no ordinary click fires after it.
        ivCustomerService.setOnLongClickListener {
            checkPermission()
            return@setOnLongClickListener true
        }

    }

    /**
     * On API 23 and up, only the storage permissions not yet granted are requested, with request
     * code 0; if both are already held, or the device is older and grants them at install, the
     * image is saved at once.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            val REQUEST_CODE_CONTACT = 0
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            //验证是否许可权限
            val permissionToApply: MutableList<String> = ArrayList()
            for (permission in permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionToApply.add(permission)
                }
            }
            if (permissionToApply.isNotEmpty()) {
                val toApply = permissionToApply.toTypedArray()
                PermissionHelper.requestPermissions(this, toApply, REQUEST_CODE_CONTACT)
            } else {
                savePhoto()
            }
        } else {
            savePhoto()
        }
    }

    /**
     * The bitmap is taken from the view's current drawing, so the saved JPEG is exactly what the
     * ImageView displays at that moment.
     */
    private fun savePhoto() {
        //保存图片
        ImageUtils.save2Album(ImageUtils.view2Bitmap(ivCustomerService), Bitmap.CompressFormat.JPEG, true)
        showToastLong("图片保存成功")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is handed to the presenter as its view, so the presenter can later call
        // onSubmitWechatSettings; onDestroy passes it again to detach.
        wechatNumberPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        wechatNumberPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_replace"])
    fun onIntimacyValue() {
        // The popup's callback forwards the entered value to the presenter; the labels change only
        // when the presenter reports back.
        XPopup.Builder(this)
            .asCustom(SetWechatPopup(this) {
                wechatNumberPresenter.submitWechatSettings(it)
            })
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 0 matches REQUEST_CODE_CONTACT in checkPermission, and calling checkPermission
            // again now finds nothing missing and saves the photo.
            0 -> {
                // Retry only once everything was granted, so a denial does not re-request forever
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    checkPermission()
                }
            }
        }
    }

    companion object {
        private val logger: Logger = Logger.getLogger(WechatNumberActivity::class.java)
    }

    /**
     * Here status is compared as a number rather than the string used in initView; a null entity
     * matches no branch, so the status label keeps its old text.
     */
    override fun onSubmitWechatSettings(wechatStatusEntity: WechatStatusEntity?) {
        tvWechatNum.text = wechatStatusEntity?.code
        tvAuditCode.text = wechatStatusEntity?.audit_code.toString()
        tvIdCode.text = SPStaticUtils.getString("mj_code").toString()
        when (wechatStatusEntity?.status) {
            -1 -> {
                tvAuditStatus.text = "未提交"
            }
            0 -> {
                tvAuditStatus.text = "待审核"
            }
            1 -> {
                tvAuditStatus.text = "已通过"
            }
            2 -> {
                tvAuditStatus.text = "已拒绝"
            }
        }
    }

}
