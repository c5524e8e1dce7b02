/*
 * Shows a web page inside a centered popup. The popup library inflates popup_webview through
 * getImplLayoutId, and onCreate then runs initView, which finds the WebView, configures it and
 * loads url, so setup comes only after the layout exists. getMaxWidth and getMaxHeight cap the
 * popup at 90% of app width and 80% of screen height.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback

class WebviewPopup(
    context: Context,
    val url: String,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    private lateinit var webView: WebView

    private fun initView() {
        webView = findViewById(R.id.webview)
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.blockNetworkImage = false
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSetting.loadWithOverviewMode = true
        // mixedContentMode exists only from API 21, so older devices skip this setting; it lets
        // HTTP resources load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // A plain client keeps followed links inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.8f).toInt()
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_webview
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
