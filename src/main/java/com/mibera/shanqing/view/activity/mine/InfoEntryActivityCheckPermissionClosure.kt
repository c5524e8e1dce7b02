/*
 * Receives the result of a PermissionHelper check and stores it in the shared hasPermission
 * reference. After a plain denial it asks again through the activity.
 */
package com.mibera.shanqing.view.activity.mine

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils

import java.util.concurrent.atomic.AtomicReference

import permission.PermissionHelper

/**
 * 资料填写页的权限检查结果: 全部授予时记下; 被拒绝时再申请未授予的; 被拒绝且不再询问时提示去设置中开启
 */
class InfoEntryActivityCheckPermissionClosure(
    private val hasPermission: AtomicReference<Boolean?>,
    private val checkPermissionList: AtomicReference<ArrayList<String>?>,
    private val activity: Activity
) : PermissionHelper.PermissionCallback {

    override fun onHasPermission() {
        hasPermission.set(true)
    }

    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
        hasPermission.set(false)
        val list = checkPermissionList.get()
        // A null or empty shared list re-requests just the permissions reported as denied.
        // Otherwise the whole list is requested: a list of three asks for all three, even if only
        // one was denied. Request code 0.
        val denied = if (list.isNullOrEmpty()) arrayOf(*permission) else list.toTypedArray()
        PermissionHelper.requestPermissions(activity, denied, 0)
    }

    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
        hasPermission.set(false)
        ToastUtils.make().show("请在系统设置中开启相机、麦克风和存储权限")
    }
}
