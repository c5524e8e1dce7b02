/*
 * Receives the result of a permission check and stores the outcome in the shared bool reference:
 * true when granted, false on every refusal. A plain refusal shows a long toast asking for camera
 * access and sets the "has_already_turned_down" preference. A "don't ask again" refusal only sets
 * that preference the first time. On later ones it reads the not-yet-granted list from
 * notYetPermission and shows a PermissionDisabledPopup naming the missing permissions, so that
 * list must be filled before the callback fires for any popup to appear.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import callback.ResultCallback
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.view.popup.PermissionDisabledPopup
import com.pridedex.base.utils.PermissionManagerUtil
import permission.PermissionHelper
import com.lxj.xpopup.XPopup
import java.util.concurrent.atomic.AtomicReference

class RealPersonAuthenticationActivityCheckPermissionClosure(
    private val bool: AtomicReference<Boolean?>,
    private val notYetPermission: AtomicReference<MutableList<String>?>,
    private val activity: RealPersonAuthenticationActivity
) : PermissionHelper.PermissionCallback {
    override fun onHasPermission() {
        bool.set(true)
    }

    /**
     * Setting the preference here means a later don't-ask refusal counts as a repeat and goes
     * straight to the settings popup.
     */
    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
        ToastUtils.make().setDurationIsLong(true).show("请允许读取相机权限")
        SPStaticUtils.put("has_already_turned_down", true)
        bool.set(false)
    }

    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
        // edited is true once either refusal path has run before, on this or an earlier launch,
        // since the flag is persisted.
        val edited = SPStaticUtils.getBoolean("has_already_turned_down", false)

        if (!edited) {//第一次拒绝相机权限
            SPStaticUtils.put("has_already_turned_down", true)
        } else {
            val notGranted = notYetPermission.get()
            // A null list shows no popup, but bool is still set to false below.
            if (notGranted != null) {
                val message: String
                // Storage alone (read or write), camera alone, or recording alone each get a
                // dedicated sentence. Any other mix falls to the last branch. An empty list also
                // lands there and produces a sentence with no permission name.
                if ((notGranted.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            notGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                    !notGranted.contains(Manifest.permission.CAMERA) &&
                    !notGranted.contains(Manifest.permission.RECORD_AUDIO)
                ) {
                    message = "为了完成认证，需要授权允许读写手机存储权限。"
                } else if ((!notGranted.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            !notGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                    notGranted.contains(Manifest.permission.CAMERA) &&
                    !notGranted.contains(Manifest.permission.RECORD_AUDIO)
                ) {
                    message = "为了完成认证，需要授权允许相机权限。"
                } else if (
                    (!notGranted.contains(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            !notGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
                    !notGranted.contains(Manifest.permission.CAMERA) &&
                    notGranted.contains(Manifest.permission.RECORD_AUDIO)
                ) {
                    message = "为了完成认证，需要授权允许录音权限。"
                } else {
                    // Names are joined in a fixed order: storage, camera, recording. The separator
                    // is added only after an earlier name, so missing camera and recording gives
                    // "相机权限、录音权限".
                    val stringBuilder = StringBuffer()
                    if (notGranted.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        notGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        stringBuilder.append("读写手机存储")
                    }
                    if (notGranted.contains(Manifest.permission.CAMERA)) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("、相机权限")
                        } else {
                            stringBuilder.append("相机权限")
                        }
                    }
                    if (notGranted.contains(Manifest.permission.RECORD_AUDIO)) {
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("、录音权限")
                        } else {
                            stringBuilder.append("录音权限")
                        }
                    }
                    message = "为了完成认证，需要授权允许 $stringBuilder。"
                }
                XPopup.Builder(activity)
                    .asCustom(
                        PermissionDisabledPopup(
                            activity,
                            message,
                            ResultCallback { //打开设置页
                                // Settings open only when the popup reports true; any other choice
                                // just closes it.
                                if (it) PermissionManagerUtil.GoToEditSetting(activity)
                            }
                        )
                    )
                    .show()
            }
        }
        // Runs after both branches, so any don't-ask refusal leaves bool false.
        bool.set(false)

    }
}
