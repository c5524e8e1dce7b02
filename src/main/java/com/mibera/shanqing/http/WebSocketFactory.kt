/*
 * Opens an OkHttp WebSocket to a URL, hands every text or binary frame to the registered listeners
 * as a string, and reconnects after failures until stopped. The one-argument startWebSocketRequest
 * builds the callback object and passes it to the two-argument overload, which reuses one lazily
 * built client and stores the socket in sWebSocket. onFailure calls back into
 * startWebSocketRequest(url), either at once or through a main-thread Handler, with mFailedTime
 * limiting attempts to one per 5 seconds. mStopped is cleared on start and set by clearListener
 * and stopWebSocketRequest, and it gates every reconnect.
 */
package com.mibera.shanqing.http

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketFactory<T> {
    var sWebSocket: WebSocket? = null

    private val mainScope : CoroutineScope = MainScope()
    private var sClient: OkHttpClient? = null
    private val onWebSocketListenerList: MutableList<OnWebSocketListener> = ArrayList()
    private var mFailedTime : Long  = 0
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Volatile because it is written by the caller's thread but read on OkHttp's callback thread
     * and inside the main-thread Handler task.
     */
    @Volatile
    private var mStopped = false

    internal var retryTime = 0

    interface OnWebSocketListener{
        fun pushData(data: String)
    }

    private fun getOkHttpClient(): OkHttpClient {
        var builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
        builder.addInterceptor(HeadersInterceptor())
        return builder.build()
    }

    private fun pushData(data: String) {
        for (onWebSocketListener in onWebSocketListenerList) {
            onWebSocketListener.pushData(data)
        }
    }
    fun addListener(onWebSocketListener: OnWebSocketListener){
        // Removing before adding keeps each listener in the list once and moves a re-added
        // listener to the end of the dispatch order.
        if (onWebSocketListenerList.contains(onWebSocketListener)){
            onWebSocketListenerList.remove(onWebSocketListener)
        }
        onWebSocketListenerList.add(onWebSocketListener)
    }

    fun clearListener(){
        onWebSocketListenerList.clear()
        // Set before cancel so that any failure reported for the cancelled socket does not start a
        // reconnect.
        mStopped = true
        sWebSocket?.cancel()
    }

    fun removeListener(onWebSocketListener: OnWebSocketListener){
        if (onWebSocketListenerList.contains(onWebSocketListener)){
            onWebSocketListenerList.remove(onWebSocketListener)
        }
    }


    companion object {
        private const val TAG = "WebSocketFactory"

        //连接时间
        private const val CONNECT_TIMEOUT = 15
        //读取超时
        private const val READ_TIMEOUT = 20
        //写入超时
        private const val WRITE_TIMEOUT = 20

        //重试次数
        private const val MAX_RETRY_TIMES = 6
    }

    fun startWebSocketRequest(url: String){
        LogUtils.dTag(TAG, "url== $url")
        mStopped = false
        startWebSocketRequest(url,object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                // The reset is run as a coroutine on the main thread, not on OkHttp's callback
                // thread.
                mainScope?.launch {
                    retryTime = 0
                }
                LogUtils.dTag(TAG, "startWebSocketRequest")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                pushData(text)
                LogUtils.dTag(TAG, text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                LogUtils.dTag(TAG, "onFailure$retryTime:" + t.message + "," + t.cause)
                // A null message becomes the string "null" here, so failures without a message are
                // still retried.
                if (!mStopped && t.message.toString() != "Socket closed") {
                    // Reconnect at most once every 5 seconds
                    if (mFailedTime == 0L || System.currentTimeMillis() > mFailedTime + 5000){
                        // The first failure has mFailedTime 0, so it reconnects immediately and
                        // records the time.
                        startWebSocketRequest(url)
                        mFailedTime = System.currentTimeMillis()
                    } else {
                        // Only one delayed retry stays pending. Example: last attempt at 10000 ms
                        // and a new failure at 12000 ms gives a delay of 10000 + 5000 - 12000 =
                        // 3000 ms.
                        mHandler.removeCallbacksAndMessages(null)
                        mHandler.postDelayed({
                            if (!mStopped) {
                                startWebSocketRequest(url)
                                mFailedTime = System.currentTimeMillis()
                            }
                        }, mFailedTime + 5000 - System.currentTimeMillis())
                    }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                LogUtils.dTag(TAG, "onClosing")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                LogUtils.dTag(TAG, "onClosed")
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                // Listeners get the ByteString's toString() form, not a UTF-8 decode of the bytes.
                pushData(bytes.toString())
                LogUtils.dTag(TAG, bytes.toString() ?: "")

            }
        })
    }

    fun stopWebSocketRequest(){
        // Set first so that failures raised by the cancel below are not retried.
        mStopped = true
        mainScope?.cancel()
        sWebSocket?.cancel()
        sWebSocket?.close(4010,"user stop")
    }

    /**
     * Each call replaces sWebSocket without closing the previous socket, and all sockets share the
     * one client.
     */
    fun startWebSocketRequest(url: String, socketListener: WebSocketListener): WebSocket? {
        if (sClient == null){
            sClient  = getOkHttpClient()
        }
        val request: Request = Request.Builder()
            .url(url)
            .build()
        sWebSocket =  sClient?.newWebSocket(request, socketListener)
        return sWebSocket
    }




}
