package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.EarningTypeAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.pridedex.interfaces.entities.EarningTypeEntity

import callback.ResultCallback

/**
 * 收益明细: 选择收益类型
 */
class ChooseTypePopup(
    context: Context,
    val list: List<EarningTypeEntity.Data>,
    val selectText: String,
    val callback: ResultCallback<String>
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_choose_type
    }

    private lateinit var v: View

    private lateinit var rv_earning_type: RecyclerView

    private fun initView() {
        v = findViewById(R.id.v_choose_type_shadow)
        rv_earning_type = findViewById(R.id.rv_earning_type)
        rv_earning_type.layoutManager = GridLayoutManager(context, 3)
        rv_earning_type.adapter = adapter
        adapter.notifyDataSetChanged()
        v.setOnClickListener {
            dismiss()
        }
    }

    private val adapter: EarningTypeAdapter by lazy {
        EarningTypeAdapter(context, list, selectText).apply {
            itemClickListener = object : EarningTypeAdapter.OnItemClickListener {
                override fun onItemClick(value: String) {
                    callback.onCallback(value)
                    handler.postDelayed({ dismiss() }, 300)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }
}
