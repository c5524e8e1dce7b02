/*
 * Shows a QR code image whose source is read from shared preferences under the key
 * "qr_code_complement", and lets the user long-press it to save it to the photo album. A long
 * press goes through checkPermission, which on API 23 and later first requests any missing storage
 * permissions. The permission callback reruns that check, so a full grant leads on to savePhoto.
 * The injected presenter is given this activity in onCreate and again in onDestroy.
 */
package com.mibera.shanqing.view.activity.mine

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.ImageView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.presenter.ISettingContactUsPresenter
import com.pridedex.interfaces.view.ISettingContactUsActivity

import imageloader.ImageLoader2

import permission.PermissionHelper

import java.util.ArrayList

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_setting_contact_us")
open class SettingContactUsActivity : CommonActivity(), ISettingContactUsActivity {

    @Inject
    lateinit var settingContactUsPresenter: ISettingContactUsPresenter

    @ViewById(resName = "iv_photo")
    lateinit var iv_photo: ImageView

    companion object {
        private val logger = Logger.getLogger(SettingContactUsActivity::class.java)
    }

    @AfterViews
    fun initView() {
        createCenterTitle("联系我们")
        var qrCodeImg = SPStaticUtils.getString("qr_code_complement")
        // When the stored value is empty nothing is loaded, but the long-press handler below is
        // still attached.
        if (qrCodeImg.isNotEmpty()) {
            ImageLoader2.getInstance()
                .loadImage(this, qrCodeImg, iv_photo)
        }

        // Long-press saves the QR code image to the album
        iv_photo.setOnLongClickListener {
            checkPermission()
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingContactUsPresenter.onCreate(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        settingContactUsPresenter.onDestroy(this)
    }

    private fun checkPermission() {
        // Runtime permission checks only exist from API 23, so older devices save straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissions = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            // Only permissions not yet granted are requested; if read is granted and write is not,
            // the list holds just write.
            val permissionList = ArrayList<String>()
            for (permission in permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permission)
                }
            }
            if (permissionList.isNotEmpty()) {
                // Request code 0 must match the check in onRequestPermissionsResult.
                PermissionHelper.requestPermissions(this, permissionList.toTypedArray(), 0)
            } else {
                savePhoto()
            }
        } else {
            savePhoto()
        }
    }

    private fun savePhoto() {
        // Captures what the view currently draws rather than reloading the source, so the saved
        // picture is the one on screen.
        val bitmap = ImageUtils.view2Bitmap(iv_photo)
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, true)
        showToastLong("图片保存成功")
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Calling checkPermission again instead of savePhoto rechecks both permissions; after a
        // full grant the list is empty and it saves, while a denial or an empty result saves
        // nothing.
        if (requestCode==0 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }){
            checkPermission()
        }
    }
}
