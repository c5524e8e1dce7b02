/*
 * Used as a plain function, finishes every activity ActivityCollector tracks, then the given
 * context when it is an Activity.
 */
package com.mibera.shanqing.support

import android.app.Activity
import android.content.Context

import com.pridedex.base.mvp.ActivityCollector

/**
 * 退出APP: 关闭所有界面
 */
class ExitAppFunction(private val context: Context) : () -> Unit {
    override fun invoke() {
        ActivityCollector.finishAll()
        (context as? Activity)?.finish()
    }
}
