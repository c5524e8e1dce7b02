/*
 * set() trims codes, drops empty ones and replaces the whole stored list, while check() trims its
 * argument and looks it up in the parsed set. For example, set([" a ", "", "b"]) stores "a,b", and
 * check(" b") is then true.
 */
package com.mibera.shanqing.manager

import com.blankj.utilcode.util.SPStaticUtils

/**
 * 白名单：白名单内的用户（按 appcode）不受消费与打招呼次数限制。
 * 名单存在本地 "appcode_whitelist"（逗号分隔），由 [set] 写入。
 */
object WhitelistManager {

    private const val KEY = "appcode_whitelist"

    @JvmStatic
    fun check(appcode: String?): Boolean {
        if (appcode.isNullOrBlank()) {
            return false
        }
        return codes().contains(appcode.trim())
    }

    @JvmStatic
    fun set(appcodes: Collection<String>) {
        SPStaticUtils.put(KEY, appcodes.map { it.trim() }.filter { it.isNotEmpty() }.joinToString(","))
    }

    private fun codes(): Set<String> {
        // An empty stored string splits to one empty piece, which the filter removes, giving an
        // empty set.
        return SPStaticUtils.getString(KEY, "").split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    }
}
