package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.EarningDateAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.EarningTypeEntity

import callback.ResultCallback

class ChooseDatePopup(
    context: Context,
    val list: List<EarningTypeEntity.Data>,
    val selectText: String,
    val callback: ResultCallback<String>
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_choose_date
    }

    private lateinit var v: View

    private lateinit var rv_earning_date: RecyclerView

    private fun initView() {
        v = findViewById(R.id.v)
        rv_earning_date = findViewById (R.id.rv_earning_date)
        val linearLayoutManager = TheLinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_earning_date.layoutManager = linearLayoutManager
        rv_earning_date.adapter = adapter
        adapter.notifyDataSetChanged()
        v.setOnClickListener {
            dismiss()
        }
    }

    private val adapter: EarningDateAdapter by lazy {
        EarningDateAdapter(context, list, selectText).apply {
            itemClickListener = object : EarningDateAdapter.OnItemClickListener {
                override fun onItemClick(dataText: String) {
                    callback.onCallback(dataText)
                    handler.postDelayed({dismiss()}, 300)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
