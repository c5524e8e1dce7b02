/*
 * Shows a centered popup with a three-column grid of suggested clients and lets the user contact a
 * chosen subset with an optional message. Dependencies are injected in onCreate before the
 * presenter is attached and the first list is requested. Each new list arrives through
 * onSuggestListChanged, which refills the list shared with the adapter and preselects every entry.
 * Button handlers turn the adapter's selected positions back into client entities, ask for a fresh
 * list, open the greeting route or close the popup.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.SuggestPopupAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.presenter.ISuggestPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.ISuggestPopup

import io.rong.callkit.R

import javax.inject.Inject

import org.apache.log4j.Logger

import com.lxj.xpopup.animator.PopupAnimator

class SuggestPopup(context: Context) : CenterPopupView(context), ISuggestPopup {

    companion object {
        private val logger: Logger = Logger.getLogger(SuggestPopup::class.java)
    }

    @Inject lateinit var suggestPresenter: ISuggestPresenter
    @Inject lateinit var routerService: IRouterManager

    /**
     * The adapter is built over this same list instance, so the list must be changed in place and
     * never reassigned, or the grid would stop seeing updates.
     */
    internal val clients: MutableList<ClientEntity> by lazy {
        mutableListOf<ClientEntity>()
    }

    private val clientAdapter by lazy {
        SuggestPopupAdapter(context, clients)
    }

    override fun getImplLayoutId(): Int {
        return 2131558927
    }

    override fun getMaxWidth(): Int {
        // Multiplying by 1.0f leaves the value unchanged, so the popup may grow to the full app
        // width.
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to run first, because the lateinit presenter and router throw if read
        // before they are set.
        ComponentUtils.inject(this, context)
        suggestPresenter.onCreate(this)


        // Views and the adapter are bound before the first load, so the grid is ready when the
        // list comes back.
        initView()

        suggestPresenter.loadSuggestList()
    }

    override fun onDestroy() {
        super.onDestroy()
        suggestPresenter.onDestroy(this)
    }

    private lateinit var rv_suggest: RecyclerView
    private lateinit var bt_contact: TextView
    private lateinit var iv_close: ImageView
    private lateinit var tv_exchange: TextView
    private lateinit var et_content: EditText
    private lateinit var iv_set_greeting: TextView

    private fun initView() {
        rv_suggest = findViewById(R.id.rv_suggest)
        bt_contact = findViewById(R.id.btn_contact)
        iv_close = findViewById(R.id.iv_close)
        tv_exchange = findViewById(R.id.tv_exchange)
        iv_set_greeting = findViewById(R.id.iv_set_greeting)
        et_content = findViewById(R.id.et_content)

        val gridLayoutManager = GridLayoutManager(context, 3)
        rv_suggest.layoutManager = gridLayoutManager
        rv_suggest.adapter = clientAdapter

        bt_contact.setOnClickListener {
            // The selection holds positions into clients, not entities; for example, positions 0
            // and 2 pick the first and third clients.
            val selectList = clientAdapter.selectList
            if (selectList.size == 0) {
                ToastUtils.showLong("请选择用户")
            } else {
                val adviceList = mutableListOf<ClientEntity>()
                selectList.forEach { selectIndex ->
                    adviceList.add(clients.get(selectIndex.toInt()))
                }
                // The message is trimmed, so input of only spaces is sent as an empty string.
                suggestPresenter.contact(context, et_content.text.trim().toString(), adviceList)
                dismiss()
            }

        }

        tv_exchange.setOnClickListener {
            // The selection is cleared first so old positions cannot point into the next list.
            clientAdapter.clearSelect()
            suggestPresenter.loadSuggestList()
        }

        iv_set_greeting.setOnClickListener {
            routerService.routeToPath(context, "ui/greeting/record")
        }

        iv_close.setOnClickListener { dismiss() }
    }

    override fun onSuggestListChanged(clients: List<ClientEntity>) {
        // An empty result still goes on to clear the grid after the toast.
        if (clients.isEmpty()) {
            toast("没有要推荐的人")
        }
        this.clients.clear()
        this.clients.addAll(clients)
        // Every newly loaded client starts out selected.
        clientAdapter.selectAll()
        clientAdapter.notifyDataSetChanged()
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }

}
