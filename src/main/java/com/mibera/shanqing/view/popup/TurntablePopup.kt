/*
 * Shows a bottom sheet that hosts a WebView loading the given url and turns calls from the page's
 * JavaScript into native popups. onCreate injects the presenter and login service, registers this
 * view with the presenter, then builds the WebView; onDestroy unregisters it. The page reaches the
 * app through a bridge named "Client". A reported balance shortfall opens either a confirm dialog
 * or a PayPopup, depending on the user's sex value. A win report carries a JSON list of images,
 * which is shown in a LotteryResultPopup.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.base.JavaScriptMethods
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.ImageEntity
import com.pridedex.interfaces.presenter.ITurntablePresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ITurntablePopup
import javax.inject.Inject
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup

class TurntablePopup(context: Context,val url: String) : BottomPopupView(context), ITurntablePopup {

    /**
     * Assigned only in initView, so touching it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView

    companion object {
        private val logger = Logger.getLogger(TurntablePopup::class.java)
    }

    @Inject
    lateinit var turntablePresenter: ITurntablePresenter

    @Inject
    lateinit var loginService: ILoginSupport


    private fun initView() {
        webView = findViewById(R.id.webview)
        // Fully transparent ARGB, so anything the page leaves unpainted shows what lies behind the
        // view.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        setWebView()
    }

    private fun showLotteryResultPopup(result: String) {
        val type = object : TypeToken<List<ImageEntity>>() {}.type
        // The string must be a JSON array of ImageEntity objects; Gson throws JsonSyntaxException
        // on malformed input, and the exception is not caught here.
        val resultEntities: List<ImageEntity> = Gson().fromJson(result, type)
        XPopup.Builder(context).asCustom(LotteryResultPopup(context,
            "恭喜你抽中", resultEntities)).show()
    }

    private fun showTishiPopup(productPrice: Int) {
        // A sex value of exactly 2 gets a plain confirm dialog whose buttons do nothing; every
        // other value opens PayPopup instead.
        if (loginService.sex == 2) {
            XPopup.Builder(context)
                .asConfirm("", "你的金币余额不足", "", "我知道了", {
                }, {
                }, true)
                .show()
        } else {
            XPopup.Builder(context).asCustom(PayPopup("", context)).show()
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 80% of screen height, e.g. 2000 px screen gives 1600 px.
        return (0.8f * XPopupUtils.getScreenHeight(context)).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must run first because the presenter and login service are lateinit and are
        // read right after.
        ComponentUtils.inject(this, context)
        turntablePresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        turntablePresenter.onDestroy(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_turntable
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    /**
     * 设置Webview
     */
    private fun setWebView() {
        val webSettings = webView.settings
        //JS交互
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //网络图片
        webSettings.blockNetworkImage = false
        webSettings.displayZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setAppCacheEnabled(true)
        //是否通过缓存等方式加载（默认优先取缓存，仅限网络可用时，再去网络上请求）--先使用默认
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //开启DOM存储支持
        webSettings.domStorageEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true


        // mixedContentMode exists only from API 21, so older devices keep their default handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        webView.webViewClient = MyWebView()
        webView.webChromeClient = MyWebViewSec()
        // Pages call these methods as Client.<name>; only lackOfBalance and showWinReward have an
        // effect.
        webView.addJavascriptInterface(
            JavaScriptMethods(context, webView, object : JavaScriptMethods.Callback {
                override fun onBack() {
                }

                override fun updatePopup() {
                }

                override fun posterSharingPopup(posterSharing: String) {
                }

                override fun lackOfBalance() {
                    showTishiPopup(0)
                }

                override fun showWinReward(result: String) {
                    // Null or blank results are dropped, so no lottery popup opens for them.
                    if (!result.isNullOrBlank()) {
                        showLotteryResultPopup(result)
                    }
                }
            }), "Client"
        )
        // Loading happens last so the clients and the bridge are in place before the page runs.
        webView.loadUrl(url)
    }

    /**
     * WebViewClient
     */
    inner class MyWebView : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false keeps every navigation inside this WebView.
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }


    /**
     * WebChromeClient
     */
    class MyWebViewSec : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
