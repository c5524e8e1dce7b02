/*
 * Centered popup telling the user that the other party cannot take a call, in one of two modes
 * chosen by type. On creation it binds the views, shows the group of views for the mode, then asks
 * the web API for the target's client record. On success it stores that record as the target user
 * through the login service and puts the nickname into both tip texts. The leave-message button
 * reports true through the callback and then closes the popup, while the close and got-it buttons
 * only close it. The injected fields must be set before onCreate, since getName reads them.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IBusyPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IBusyPopup

import callback.ResultCallback

import javax.inject.Inject

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BusyPopup(context: Context, var targetId: String, var type: Int, val callback: ResultCallback<Boolean>) :
    CenterPopupView(context), View.OnClickListener , IBusyPopup{

    @Inject
    lateinit var busyPresenter: IBusyPresenter

    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var webApi: WebApi

    private lateinit var tv_busy_tips_one: TextView
    private lateinit var tv_busy_tips_two: TextView
    private lateinit var tv_leaving_message: TextView
    private lateinit var tv_know: TextView
    private lateinit var ivClose: ImageView

    /**
     * Skips the request when targetId is empty, so the tip texts keep whatever the layout defines.
     * The request runs on the IO scheduler and its result is delivered on the main thread, which
     * onNext needs because it writes to TextViews.
     */
    private fun getName() {
        if(targetId.isEmpty()) {
            return
        }
        webApi.requestClientInfo(loginService.getToken(),targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // Only a successful response changes state: data.data becomes the login service's
                // target user, and its nickname is prefixed to both tip strings, so both texts are
                // set whichever one is visible.
                override fun onNext(data: BaseResponseEntity<ClientEntity>) {
                    super.onNext(data)
                    if(data.isSuccess()) {
                        loginService.setTargetUser(data.data)
                        val targetUserInfo = data.data
                        tv_busy_tips_one.text = targetUserInfo.nickname+"目前不在线，无法接听通话。点击留言系统会在对方上线时提醒TA"
                        tv_busy_tips_two.text = targetUserInfo.nickname+"目前不在线，无法接听通话，请耐心等待对方上线或稍后尝试。"
                    }
                }
            })
    }

    /**
     * Type 1 shows the first tip with the leave-message button, and type 2 shows the second tip
     * with the got-it button. Any other value leaves the layout's default visibility in place.
     */
    private fun initView() {
        ivClose = findViewById<ImageView>(R.id.iv_wechat_close)
        tv_busy_tips_one = findViewById<TextView>(R.id.tv_busy_tips_one)
        tv_busy_tips_two = findViewById<TextView>(R.id.tv_busy_tips_two)
        tv_leaving_message = findViewById<TextView>(R.id.tv_leaving_message)
        tv_know = findViewById<TextView>(R.id.tv_know)

        ivClose.setOnClickListener(this)
        tv_leaving_message.setOnClickListener(this)
        tv_know.setOnClickListener(this)

        when (type) {
            1 -> {
                tv_busy_tips_one.visibility = View.VISIBLE
                tv_leaving_message.visibility = View.VISIBLE
                tv_busy_tips_two.visibility = View.GONE
                tv_know.visibility = View.GONE
            }
            2 -> {
                tv_busy_tips_one.visibility = View.GONE
                tv_leaving_message.visibility = View.GONE
                tv_busy_tips_two.visibility = View.VISIBLE
                tv_know.visibility = View.VISIBLE
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return 2131558877
    }

    /**
     * The leave-message path calls callback.onCallback(true) before dismiss, so the caller handles
     * the message itself. No path here reports false.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_wechat_close -> {
                dismiss()
            }
            R.id.tv_leaving_message -> {
                callback.onCallback(true)
                dismiss()
            }
            R.id.tv_know -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * initView must run before getName, because the network result writes into the lateinit
     * TextViews that initView assigns.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        getName()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Both IBusyPopup callbacks are empty here, because this class fills in the name from its own
     * web request.
     */
    override fun onResponseName(targetName: String?) {
    }

    override fun onResponseOffline(success: Boolean?) {
    }
    fun toast(msg: String) {
        ToastUtils.make().show(msg)
    }



}
