/*
 * Binds each time-option entry into a row that shows its title with a gold-coin suffix and its
 * duration in days. Entries whose ids equals 1 get a highlighted background and white time text,
 * and all others get a white card with blue time text.
 */
package com.mibera.shanqing.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridedex.interfaces.R

import utils.DensityUtils

/**
 * The incoming list is copied into a new mutable list, so later changes to the caller's list do
 * not reach the adapter.
 */
class DataTimeSpeciesAdapter(list: List<DataTimeBean.DataBean>?) : BaseQuickAdapter<DataTimeBean.DataBean?, BaseViewHolder>(R.layout.time_item, list?.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: DataTimeBean.DataBean?) {
        val ll_data=helper.getView<LinearLayout>(R.id.ll_data)
        val tv_time=helper.getView<TextView>(R.id.tv_time)
        val tv_title=helper.getView<TextView>(R.id.tv_title)
        // The item is force-unwrapped, so a null entry in the list throws here.
        tv_title.text = item!!.title + "金币"
        tv_time.text = item.time.toString() + "天"
        // Each branch sets the background and both text colours, so a recycled row never keeps the
        // other branch's styling.
        if (item.ids==1){
            ll_data.setBackgroundResource(io.rong.callkit.R.drawable.mine_order_bluehape8)
            tv_time.setTextColor(DensityUtils.getColor(io.rong.callkit.R.color.white))
            tv_title.setTextColor(DensityUtils.getColor(io.rong.callkit.R.color.app_color_accent))
        }else{
            tv_time.setTextColor(DensityUtils.getColor(com.pridedex.base.R.color.blue_from))
            tv_title.setTextColor(DensityUtils.getColor(io.rong.callkit.R.color.app_color_accent))
            ll_data.setBackgroundResource(io.rong.callkit.R.drawable.white_shape8)
        }
    }
}
