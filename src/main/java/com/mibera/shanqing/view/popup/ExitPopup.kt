/*
 * A centered exit popup asks the user to leave or stay, and shows a client's avatar, nickname and
 * message when the presenter reports one. On create, dependencies are injected, the presenter is
 * attached, the views are bound and a conversations request is sent. The presenter answers through
 * onClientResponse or onNoClientResponse, which fill the layout and set type. Both buttons report
 * to the callback (false for exit, true for go) and dismiss the popup. Go then either opens a
 * conversation or posts 0 on the key_switch_bottom_tab bus, depending on type.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.presenter.IExitPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IExitPopup
import callback.ResultCallback
import imageloader.ImageLoader2
import io.rong.callkit.R
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus

class ExitPopup(context: Context, callback: ResultCallback<Boolean>) : CenterPopupView(context), IExitPopup {

    val callback: ResultCallback<Boolean>
    private lateinit var rl_information: RelativeLayout
    private lateinit var iv_avatar: ImageView
    private lateinit var tv_nickname: TextView
    private lateinit var tv_city: TextView
    private lateinit var tv_text: TextView
    private lateinit var tv_tishi: TextView
    private lateinit var tv_exit: TextView
    private lateinit var tv_go: TextView

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var exitPresenter: IExitPresenter

    // 1 once a client is shown: the go button then opens the conversation
    private var type = 0

    init {
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return 2131558889
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first, because exitPresenter is a lateinit field and the next line
        // would throw if it were still unset.
        ComponentUtils.inject(this, context)
        exitPresenter.onCreate(this)
        // initView ends by requesting conversations, so every view is bound before a response can
        // touch it.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        exitPresenter.onDestroy(this)
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 80% of the app width; for example, 1080 px gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    private fun initView() {
        rl_information = findViewById(R.id.rl_information)
        iv_avatar = findViewById(R.id.iv_avatar)
        tv_nickname = findViewById(R.id.tv_nickname)
        tv_city = findViewById(R.id.tv_city)
        tv_text = findViewById(R.id.tv_text)
        tv_tishi = findViewById(R.id.tv_tishi)
        tv_exit = findViewById(R.id.tv_exit)
        tv_go = findViewById(R.id.tv_go)

        tv_exit.setOnClickListener {
            callback.onCallback(false)
            dismiss()
        }
        tv_go.setOnClickListener(View.OnClickListener {
            callback.onCallback(true)
            dismiss()
            // Only onClientResponse sets type to 1, and onNoClientResponse leaves it unchanged, so
            // the branch follows whether a client was ever shown.
            if (type == 1) {
                exitPresenter.startConversation(context)
            } else {
                LiveEventBus.get<Int>("key_switch_bottom_tab").post(0)
            }
        })
        exitPresenter.getConversations()
    }

    override fun onClientResponse(state: Int, client: ClientEntity?) {
        // A null client returns early, leaving the layout as inflated and type at 0.
        client ?: return
        rl_information.visibility = View.VISIBLE
        tv_tishi.visibility = View.GONE
        type = 1
        tv_go.setText("去看看")
        tv_nickname.setText(client.nickname)
        // sex 1 picks one pair of messages and any other value picks the other; within each pair,
        // state 1 chooses the online text. The city is shown only in the sex 1 branch, and only
        // when it is non-empty.
        if (client.sex == 1) {
            if (state == 1) {
                tv_text.setText("小哥哥正在线等你，不去聊聊吗？")
            } else {
                tv_text.setText("小哥哥发来新消息，不去看看吗？")
            }
            if (!client.current_city.isNullOrEmpty()) {
                tv_city.visibility = View.VISIBLE
                tv_city.setText("${client.current_city}")
            }
        } else {
            if (state == 1) {
                tv_text.setText("小姐姐正在线等你，不去聊聊吗？")
            } else {
                tv_text.setText("小姐姐发来新消息，不去看看吗？")
            }
        }
        ImageLoader2.getInstance().loadImage(context, client.avatar!!, GlideCircleTransform(), iv_avatar!!)
    }

    override fun onNoClientResponse() {
        // Hides the client block and shows the hint instead; type keeps its current value.
        rl_information.visibility = View.GONE
        tv_tishi.visibility = View.VISIBLE
        tv_go.setText("我再看看")
    }


}
