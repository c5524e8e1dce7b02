/*
 * Reports a custom analytics event to Umeng after dropping null-valued params; for example
 * {"page": "home", "from": null} sends only page. Any failure is logged and never reaches the
 * caller.
 */
package com.mibera.shanqing.manager

import android.content.Context
import com.umeng.analytics.MobclickAgent
import logging.Logger2

/**
 * 友盟自定义事件统计：事件名与参数（值为空的参数不上报）。
 */
object CustomUMengLogManger {

    @JvmStatic
    fun onEvent(context: Context, eventId: String, params: Map<String, Any?>) {
        val map = HashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) {
                map[key] = value
            }
        }
        try {
            MobclickAgent.onEventObject(context.applicationContext ?: context, eventId, map)
        } catch (e: Throwable) {
            Logger2.error("CustomUMengLogManger $eventId failed: $e")
        }
    }
}
