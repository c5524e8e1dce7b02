package com.mibera.shanqing.support

import android.Manifest
import android.app.Activity
import android.content.Context
import callback.ResultCallback
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.view.popup.PermissionDisabledPopup
import com.pridedex.base.utils.PermissionManagerUtil
import java.util.concurrent.atomic.AtomicReference
import permission.PermissionHelper
import com.lxj.xpopup.XPopup

class CheckSupportImplCheckCallPermissionClosure(
    val bool: AtomicReference<Boolean?>,
    val notYetPermission: AtomicReference<List<String>?>,
    val activityContext: Context?
) :
    PermissionHelper.PermissionCallback {
    override fun onHasPermission() {
        this.bool.set(true)
    }

    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
        ToastUtils.make().setDurationIsLong(true).show("请允许读取相机权限")
        SPStaticUtils.put("has_already_turned_down", true)
        this.bool.set(false)
    }

    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
        val turnedDown: Boolean = SPStaticUtils.getBoolean("has_already_turned_down", false)
        if (turnedDown) {
            val permission = notYetPermission.get()
            if (permission != null) {
                // 读写文件存储 + 没有权限（相机、录音）
                val showText: String =
                    if ((permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                || permission.contains(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )) && !permission.contains(
                            Manifest.permission.CAMERA
                        ) && !permission.contains(Manifest.permission.RECORD_AUDIO)
                    ) {
                        "为了保持你跟TA的通话记录等，需要授权允许读写手机存储权限。"
                    } else {
                        // 只有相机 + 没有权限（文件、录音）
                        if (!permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && !permission.contains(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            && permission.contains(Manifest.permission.CAMERA)
                            && !permission.contains(Manifest.permission.RECORD_AUDIO)
                        ) {
                            "为了保证你跟TA的正常通话，需要授权允许相机权限。"
                        }
                        // 只有录音 + 没有权限（文件、相机）
                        else if (!permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                            && !permission.contains(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            && !permission.contains(Manifest.permission.CAMERA)
                            && permission.contains(Manifest.permission.RECORD_AUDIO)
                        ) {
                            "为了保证你跟TA的正常通话，需要授权允许录音权限。"
                        } else {
                            // 其余情况：逐项拼接缺少的权限
                            val sb = StringBuffer()
                            if (permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                                || permission.contains(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            ) {
                                sb.append("读写手机存储")
                            }
                            if (permission.contains(Manifest.permission.CAMERA)) {
                                if (sb.isNotEmpty()) {
                                    sb.append("、相机权限")
                                } else {
                                    sb.append("相机权限")
                                }
                            }
                            if (permission.contains(Manifest.permission.RECORD_AUDIO)) {
                                if (sb.isNotEmpty()) {
                                    sb.append("、录音权限")
                                } else {
                                    sb.append("录音权限")
                                }
                            }
                            "为了保证你跟TA的正常通话，需要授权允许 $sb。"
                        }
                    }
                val context = activityContext
                XPopup.Builder(context).asCustom(
                    PermissionDisabledPopup(
                        activityContext!!,
                        showText,
                        ResultCallback { result: Boolean ->
                            if (result) {
                                PermissionManagerUtil.GoToEditSetting(
                                    activityContext as Activity
                                )
                            }
                        },
                    )
                ).show()
            }
        } else {
            SPStaticUtils.put("has_already_turned_down", true)
        }
        this.bool.set(false)
    }

}
