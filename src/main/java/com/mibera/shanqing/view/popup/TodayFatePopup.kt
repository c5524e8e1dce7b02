/*
 * Shows a centered grid of suggested clients that the user can pick from and contact in one step.
 * onCreate injects the presenter, attaches this view, builds the grid and only then asks for
 * suggestions, which come back through onSuggestListChanged. That callback refills the clients
 * list, selects every entry and refreshes the adapter. The contact button maps the adapter's
 * selected positions back to clients, hands them to the presenter and dismisses. onDestroy
 * detaches the view from the presenter.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.TodayFatePopupAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.presenter.ITodayFatePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.ITodayFatePopup
import org.apache.log4j.Logger
import com.lxj.xpopup.animator.PopupAnimator
import javax.inject.Inject

@SuppressLint("ViewConstructor")
open class TodayFatePopup(context: Context) : CenterPopupView(context), ITodayFatePopup {

    companion object {
        private val logger = Logger.getLogger(TodayFatePopup::class.java)
    }


    @Inject
    lateinit var todayFatePresenter: ITodayFatePresenter

    /**
     * Backs the adapter; onSuggestListChanged replaces its contents in place rather than assigning
     * a new list.
     */
    internal val clients: MutableList<ClientEntity> by lazy {
        mutableListOf()
    }
    private val todayFateAdapter: TodayFatePopupAdapter by lazy {
        TodayFatePopupAdapter(context, clients)
    }
    private lateinit var rv_suggest: RecyclerView
    private lateinit var bt_contact: TextView
    private lateinit var iv_close: ImageView
    @Inject
    lateinit var routerService: IRouterManager

    override fun getImplLayoutId(): Int {
        return R.layout.today_fate_popup_view
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return super.getPopupAnimator()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must run first, because todayFatePresenter is lateinit and is used on the next
        // line.
        ComponentUtils.inject(this, context)
        todayFatePresenter.onCreate(this)
        initView()
        // Loading after initView means the adapter is already attached when results arrive.
        todayFatePresenter.loadSuggestList()
    }

    override fun onDestroy() {
        super.onDestroy()
        todayFatePresenter.onDestroy(this)
    }


    private fun initView() {
        rv_suggest = findViewById(R.id.rv_suggest)
        bt_contact = findViewById(R.id.btn_contact)
        iv_close = findViewById(R.id.iv_close)

        rv_suggest.layoutManager = GridLayoutManager(context, 3)
        rv_suggest.adapter = todayFateAdapter

        bt_contact.setOnClickListener {
            val selectList = todayFateAdapter.selectList
            // An empty selection shows a toast and leaves the popup open.
            if (selectList.size == 0) {
                ToastUtils.showLong("请选择用户")
                return@setOnClickListener
            }
            val needContactList = mutableListOf<ClientEntity>()
            for (i in selectList) {
                // Each entry of selectList is used as a position in clients, e.g. a selection of
                // {0, 2} contacts the first and third client.
                needContactList.add(clients[i.toInt()])
            }

            todayFatePresenter.contact(
                context,
                "", needContactList
            )
            dismiss()
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }


    override fun onSuggestListChanged(clients: List<ClientEntity>) {
        // An empty list still falls through after the toast and clears the grid.
        if (clients.isEmpty()) {
            toast("没有要推荐的人")
        }
        this.clients.clear()
        this.clients.addAll(clients)
        // Every suggestion starts selected, so pressing contact without changes reaches all of
        // them.
        todayFateAdapter.selectAll()
        todayFateAdapter.notifyDataSetChanged()
    }

    override fun toast(message: String) {
        ToastUtils.showShort(message)
    }

}
