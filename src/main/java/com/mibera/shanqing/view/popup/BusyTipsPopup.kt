/*
 * Presenter-driven busy popup: on creation it injects its dependencies with ComponentUtils,
 * attaches itself to busyPresenter, binds the views and asks the presenter for the target's name.
 * The presenter answers through onResponseName, which fills both tip texts, and through
 * onResponseOffline, which toasts the result of a leave-message request and closes the popup. Type
 * 1 shows the first tip with the leave-message button, type 2 shows the second tip with the got-it
 * button, and any other value keeps the layout defaults. onDestroy detaches the popup from the
 * presenter.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.presenter.IBusyPresenter
import com.pridedex.interfaces.view.IBusyPopup

import javax.inject.Inject

import org.apache.log4j.Logger

open class BusyTipsPopup(context: Context, var targetId: String, var type: Int) :
    CenterPopupView(context), View.OnClickListener, IBusyPopup {

    companion object {
    private val logger = Logger.getLogger(
        BusyTipsPopup::class.java
    )
    }

    @Inject
    lateinit var busyPresenter: IBusyPresenter

    private lateinit var tv_busy_tips_one: TextView
    private lateinit var tv_busy_tips_two: TextView
    private lateinit var tv_leaving_message: TextView
    private lateinit var tv_know: TextView
    private lateinit var ivClose: ImageView

    private fun initView() {
        busyPresenter.getName(targetId)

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

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_wechat_close -> {
                dismiss()
            }
            // Does not dismiss here; the popup stays open until the presenter calls
            // onResponseOffline with the result.
            R.id.tv_leaving_message -> {
                busyPresenter.sendOfflineMessages(targetId)
            }
            R.id.tv_know -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Injection must come before busyPresenter.onCreate, because the lateinit presenter stays
     * unset until ComponentUtils.inject fills it.
     */
    override fun onCreate() {
        super.onCreate()
        ComponentUtils.inject(this,context)
        busyPresenter.onCreate(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        busyPresenter.onDestroy(this)
    }

    /**
     * The string template inserts a null name as the text null.
     */
    override fun onResponseName(s: String?) {
        tv_busy_tips_one.text = "${s}目前不在线，无法接听通话。点击留言系统会在对方上线时提醒TA"
        tv_busy_tips_two.text = "${s}目前不在线，无法接听通话，请耐心等待对方上线或稍后尝试。"
    }

    /**
     * A null success is treated as failure, and either way the popup closes after the toast.
     */
    override fun onResponseOffline(success: Boolean?) {
        if(success == true) {
            toast("留言成功")
        } else {
            toast("留言失败")
        }
        dismiss()
    }
    fun toast(msg: String) {
        ToastUtils.make().show(msg)
    }

}
