/*
 * Shows a web page in a WebView, and the integer "type" extra, along with the "title" and "url"
 * extras, decides how it behaves. initView reads these extras, hides the toolbar or adds the login
 * token to the url as the type asks, and then setWebView configures the view, registers a
 * JavaScriptMethods bridge named "Client" and loads the page. The WebViewClient keeps http and
 * https navigation inside the view, keeps the bridge only on the starting url's host, and hands
 * other schemes to the system. Bridge callbacks close the activity, show a poster popup or start
 * an update check.
 */
package com.mibera.shanqing.view.activity.common

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mibera.shanqing.view.popup.InvitePopup
import com.pridedex.base.base.JavaScriptMethods
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.presenter.IWebviewPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IUpdateAppSupport
import com.pridedex.interfaces.view.IWebviewActivity
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_webview")
open class WebviewActivity : CommonActivity(), IWebviewActivity {
    @Inject
    lateinit var webviewPresenter: IWebviewPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var appVersionService: IUpdateAppSupport

    /**
     * These values are lazy, so the extras are first read in initView; "title" and "url" are cast
     * straight to String.
     */
    private val centerTitle by lazy {
        intent.extras?.get("title") as String
    }
    private val url by lazy {
        intent.extras?.get("url") as String
    }
    /**
     * getInt falls back to 0 when the extra is absent, so a caller that sends no type gets the
     * plain mode: the toolbar is shown, no token is added and the page title is used.
     */
    private val type by lazy {
        intent.extras?.getInt("type", 0) as Int
    }

    @ViewById(resName = "webview")
    lateinit var webView: WebView

    /**
     * Kept so the same bridge object can be attached again after a navigation to another host
     * removed it.
     */
    private var bridge: JavaScriptMethods? = null

    @AfterViews
    fun initView() {
        createCenterTitle(centerTitle)
        // Types 1 and 3 hide the toolbar, and types 2 and 3 add the token, so type 3 does both: a
        // url with no query loads as url?token=<token> with no toolbar.
        if (type == 1 || type == 3) {
            mRlToolbar.visibility = View.GONE
        }
        val loadUrl = if (type == 2 || type == 3) "$url?token=${loginService.getToken()}" else url
        setWebView(loadUrl)
    }

    inner class MyWebView : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Only the types that keep the toolbar fill an empty title from the loaded page.
            if (type == 0 || type == 2) {
                if (TextUtils.isEmpty(centerTitle)) {
                    val title = view!!.title
                    if (!TextUtils.isEmpty(title)) {
                        createCenterTitle(title)
                    }
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            try {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // The "Client" bridge stays only while the link's host equals the host of the
                    // intent's url; a link to any other host loses it before loading.
                    if (Uri.parse(url).host == Uri.parse(this@WebviewActivity.url).host) {
                        bridge?.let { view.addJavascriptInterface(it, "Client") }
                    } else {
                        view.removeJavascriptInterface("Client")
                    }
                    view.loadUrl(url)
                } else {
                    // Non-web schemes go to whichever app handles ACTION_VIEW; if this throws, for
                    // example when no app can handle it, the method returns false and the WebView
                    // handles the link itself.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
                return true
            } catch (e: Exception) {

            }
            return false
        }

    }

    class MyWebViewSec() : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webviewPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        webviewPresenter.onDestroy(this)
    }

    /**
     * Ends the loading state that updatePopup starts with startLoading.
     */
    override fun onOffLoading() {
        stopLoading()
    }

    private fun showPosterSharingPopup(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        // 生成1-3之间的随机数
        val random = (1..3).random()
        XPopup.Builder(this)
            .asCustom(InvitePopup(this, "", url, random) {
            }).show()
    }

    private fun setWebView(url: String) {
        val setting = webView.settings
        setting.javaScriptEnabled = true
        setting.javaScriptCanOpenWindowsAutomatically = true //设置js可以直接打开窗口，如window.open()，默认为false
        setting.blockNetworkImage = false
        setting.setDisplayZoomControls(false)
        setting.useWideViewPort = true//设置此属性，可任意比例缩放。大视图模式
        setting.loadWithOverviewMode = true//和setUseWideViewPort(true)一起解决网页自适应问题
        setting.setAppCacheEnabled(false)  //是否使用缓存
        // With LOAD_NO_CACHE every load comes from the network.
        setting.cacheMode = WebSettings.LOAD_NO_CACHE
        setting.domStorageEnabled = true
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        setting.loadWithOverviewMode = true
        // mixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        }
        webView.webViewClient = MyWebView()
        webView.webChromeClient = MyWebViewSec()
        // The bridge is stored in bridge before the first loadUrl, so shouldOverrideUrlLoading can
        // already attach it again.
        webView.addJavascriptInterface(JavaScriptMethods(this, webView, object : JavaScriptMethods.Callback {
            override fun onBack() {
                finish()
            }

            override fun posterSharingPopup(url: String) {
                showPosterSharingPopup(url)
            }

            override fun updatePopup() {
                startLoading()
                appVersionService.getUpdateVersionWebView()
            }

            override fun lackOfBalance() {

            }

            override fun showWinReward(result: String) {

            }

        }).also { bridge = it }, "Client")
        webView.loadUrl(url)

    }


}
