/*
 * Turns a pay request's JSON payInfo into either a launch of a WeChat mini program or an Alipay
 * deep link, and turns WeChat's mini-program response back into a result code. getInstance keeps
 * one shared PaySdk, and each call made with an Activity replaces the weak activity reference that
 * payByAlipay starts from. pay parses payInfo and then dispatches on channel. Every local failure
 * goes through fail, which reports code "2000" to onPayResultListener, or shows a toast when no
 * listener is set. ResultHandler.onResp reports to that same listener, or toasts in the same way.
 */
package paysdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.apache.log4j.Logger
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * The aggregate payment entry: hands a [PayRequest] to the WeChat or Alipay app through their SDKs. The payment
 * itself is made (or not) in those apps; a WeChat payment reports back through the mini program's response
 * ([ResultHandler.onResp], called from WXEntryActivity), which is the only result this class reports.
 */
class PaySdk private constructor(context: Context) {
    /**
     * Holds the application context so the long-lived instance keeps no strong reference to an
     * Activity; it falls back to the given context only if applicationContext is null.
     */
    private val context: Context = context.applicationContext ?: context
    /**
     * Weak, so a finished Activity can be collected. It is null when the SDK was built from a
     * non-Activity context, and payByAlipay then starts from the application context.
     */
    private var activity = WeakReference(context as? Activity)
    private val resultHandler = ResultHandler()
    var onPayResultListener: OnPayResultListener? = null

    /** Heard when the payment app reports a result: code "0000" paid, "1000" cancelled, anything else failed. */
    fun interface OnPayResultListener {
        fun onResult(code: String, message: String?)
    }

    inner class ResultHandler {
        fun onResp(activity: Activity, resp: BaseResp) {
            val extMsg = (resp as? WXLaunchMiniProgram.Resp)?.extMsg
            // Sets the default before extMsg is read: a user cancel gives "1000", and every other
            // errCode, ERR_OK included, gives "2000". A success therefore reads "0000" only when
            // extMsg supplies that code.
            var code = if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) "1000" else "2000"
            var message: String? = resp.errStr
            if (!TextUtils.isEmpty(extMsg)) {
                try {
                    val json = JSONObject(extMsg!!)
                    // errCode takes precedence over resultCode, which takes precedence over the
                    // default; for example, {"resultCode":"0000"} yields "0000".
                    code = json.optString("errCode", json.optString("resultCode", code))
                    // Uses the same fallback chain for the message, and a null errStr is replaced
                    // by "" only on this path.
                    message = json.optString("errStr", json.optString("resultMsg", message ?: ""))
                } catch (e: Exception) {
                    // If extMsg cannot be parsed, the code and message derived from errCode and
                    // errStr stay in place.
                    logger.error("unreadable pay result: $extMsg", e)
                }
            }
            logger.info("pay result $code $message")
            val listener = onPayResultListener
            // A listener, when set, receives every code; without one, only cancel and failure show
            // a toast, and "0000" passes silently.
            if (listener != null) {
                listener.onResult(code, message)
            } else if (code == "1000") {
                ToastUtils.showShort("支付取消")
            } else if (code != "0000") {
                ToastUtils.showShort("支付失败")
            }
        }
    }

    fun getResultHandler(): ResultHandler = resultHandler

    fun pay(request: PayRequest) {
        val order = try {
            // A null payInfo becomes "", which JSONObject rejects, so it takes the same failure
            // path as malformed JSON.
            JSONObject(request.payInfo ?: "")
        } catch (e: Exception) {
            logger.error("bad pay info: ${request.payInfo}", e)
            fail("支付参数有误")
            return
        }
        when (request.channel) {
            CHANNEL_WEIXIN -> payByWeChat(order)
            CHANNEL_ALIPAY -> payByAlipay(order)
            else -> fail("不支持的支付方式")
        }
    }

    private fun payByWeChat(order: JSONObject) {
        val appId = order.optString("appid")
        val miniUser = order.optString("miniuser")
        // optString returns "" for a missing key, so absent fields are caught by this emptiness
        // check.
        if (appId.isEmpty() || miniUser.isEmpty()) {
            fail("支付参数有误")
            return
        }
        val api = WXAPIFactory.createWXAPI(context, appId, true)
        // Registers with the order's own appId on each payment, so each order may name a different
        // app.
        api.registerApp(appId)
        if (!api.isWXAppInstalled) {
            fail("请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniUser
        req.path = order.optString("minipath")
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // sendReq returning true only means the request reached WeChat; the payment outcome
        // arrives later through ResultHandler.onResp.
        if (!api.sendReq(req)) {
            fail("无法打开微信支付")
        }
    }

    private fun payByAlipay(order: JSONObject) {
        // A ready appScheme URI is used as is. Otherwise the qrCode is URL-encoded into the qrcode
        // parameter of an alipays deep link.
        var uri = order.optString("appScheme")
        if (uri.isEmpty()) {
            val qrCode = order.optString("qrCode")
            if (qrCode.isEmpty()) {
                fail("支付参数有误")
                return
            }
            uri = "alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(qrCode, "UTF-8")
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val starter: Context = activity.get() ?: context
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (starter !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            // When no app handles the URI, the ActivityNotFoundException is caught here and
            // reported as Alipay not being installed.
            starter.startActivity(intent)
        } catch (e: Exception) {
            logger.error("cannot open Alipay", e)
            fail("请先安装支付宝")
        }
    }

    private fun fail(message: String) {
        val listener = onPayResultListener
        if (listener != null) {
            listener.onResult("2000", message)
        } else {
            ToastUtils.showShort(message)
        }
    }

    companion object {
        const val CHANNEL_WEIXIN = "01"
        const val CHANNEL_ALIPAY = "04"
        private val logger = Logger.getLogger(PaySdk::class.java)
        private var instance: PaySdk? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): PaySdk {
            // The first caller's context builds the instance; later calls only refresh the
            // activity reference, and only when they pass an Activity.
            val sdk = instance ?: PaySdk(context).also { instance = it }
            if (context is Activity) {
                sdk.activity = WeakReference(context)
            }
            return sdk
        }
    }
}
