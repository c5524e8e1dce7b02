/*
 * Bridge object exposed to WebView JavaScript: each @JavascriptInterface method relays a page call
 * to the matching Callback method, so native code handles going back, low balance, poster sharing,
 * update and reward popups. getHotelData relays nothing.
 */
package com.pridedex.base.base

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView


class JavaScriptMethods(
    private var mContext: Context?, //维持当前对象的Context
    private var mWebView: WebView?,
    callback: Callback,
) {

    /**
     * Nullable var: while it is null, every bridge method returns without doing anything.
     */
    var callback: Callback? = callback

    /**
     * WebView runs these bridge calls on its own thread, not the UI thread, so implementations
     * must post UI work to the main thread.
     */
    interface Callback {
        fun onBack()
        fun lackOfBalance()
        fun posterSharingPopup(url: String)
        fun updatePopup()
        fun showWinReward(url: String)
    }


    @JavascriptInterface
    fun backToApp() {
        callback?.onBack()
    }

    @JavascriptInterface
    fun lackOfBalance() {
        callback?.lackOfBalance()
    }

    @JavascriptInterface
    fun getHotelData(method: String) {
        // Intentionally does nothing.
    }

    @JavascriptInterface
    fun showPosterSharingPopup(url: String) {
        callback?.posterSharingPopup(url)
    }

    @JavascriptInterface
    fun showUpdatePopup() {
        callback?.updatePopup()
    }

    @JavascriptInterface
    fun showWinReward(result: String) {
        callback?.showWinReward(result)
    }


}
