/*
 * Maps a throwable to a message for the user: HTTP errors, unknown host, timeouts and parse
 * failures get fixed texts. Anything else shows its own message, or the text "null" when it has
 * none.
 */
package com.pridedex.base.ext

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

fun Throwable.getShowCustomMsg(): String {
    return when {
        this is HttpException -> "服务器错误"
        this is UnknownHostException -> "网络不可用"
        this is SocketTimeoutException -> "请求网络超时"
        this is JsonParseException || this is ParseException || this is JSONException -> "数据解析错误"
        else -> this.message.toString()
    }
}

/**
 * Property form of the same mapping; its getter is named showCustomMsg for Java callers.
 */
val Throwable.showCustomMsg: String
    @JvmName("showCustomMsg") get() = getShowCustomMsg()
