/*
 * Keeps one intimacy value per conversation target id in a thread-safe map that lives as long as
 * the process; clear() empties it.
 */
package com.mibera.shanqing.manager

import java.util.concurrent.ConcurrentHashMap

/**
 * 亲密关系：记录与每个会话对象的亲密度（进入会话时由服务器返回），供其他页面查询。
 */
object CloseRelationshipsManager {

    private val intimacies = ConcurrentHashMap<String, Float>()

    @JvmStatic
    fun add(targetId: String?, intimacy: Float) {
        if (targetId.isNullOrBlank()) {
            return
        }
        intimacies[targetId] = intimacy
    }

    @JvmStatic
    fun get(targetId: String?): Float {
        if (targetId.isNullOrBlank()) {
            return 0F
        }
        // Null, blank and unknown ids all read as 0, the same as a stored 0.
        return intimacies[targetId] ?: 0F
    }

    @JvmStatic
    fun clear() {
        intimacies.clear()
    }
}
