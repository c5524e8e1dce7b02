/*
 * Binds coupon entities into RecyclerView rows inflated from item_coupon, styling each row by its
 * coupon type and passing taps to an optional listener. onCreateViewHolder inflates the layout,
 * ViewHolder looks up its views once, and onBindViewHolder reads couponList by position to fill
 * them. addData grows the same list that getItemCount and binding read, then reports the new
 * range.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.interfaces.entities.CouponEntity

import util.ClickGuard

import io.rong.callkit.R

import org.apache.log4j.Logger

class CouponAdapter(private val context: Context, private val couponList: MutableList<CouponEntity>) : RecyclerView.Adapter<CouponAdapter.ViewHolder>() {

    /**
     * While null, taps on a row, its detail label or its rule label do nothing.
     */
    var itemClickListener: OnItemClickListener?=null

    interface OnItemClickListener{
        fun onItemClick(position: Int)
        fun onDetail(position: Int)
        fun onRule(position: Int,type: String)
    }

    /**
     * Appends after the current end and reports only the new range: with 5 rows and 3 new
     * entities, items 5 to 7 are reported inserted. An empty list reports zero insertions.
     */
    fun addData(list: List<CouponEntity>){
        val pos = couponList.size
        couponList.addAll(list)
        notifyItemRangeInserted(pos,list.size)
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val date = couponList[position]
        holder.tv_name.text = date.name
        // Only the video and msg types set the count, icon, background and validity text; any
        // other type leaves these views as the holder's last binding left them, while the name is
        // always set.
        if(date.type == "video"){
            holder.tv_num.visibility = View.GONE
            holder.iv_icon.setImageResource(R.mipmap.nic_free_video)
            holder.rl_view.setBackgroundResource(R.drawable.shape_free_video)
            holder.tv_date.text = "有效期：" + ClickGuard.formatDate(date.effect_start,"yyyy-MM-dd") + " 至 " + ClickGuard.formatDate(date.effect_end,"yyyy-MM-dd")
        }else if(date.type == "msg"){
            holder.tv_num.visibility = View.VISIBLE
            holder.tv_num.text = "剩余 " + date.message_count + " 条"
            holder.iv_icon.setImageResource(R.mipmap.nic_free_message)
            holder.rl_view.setBackgroundResource(R.drawable.shape_free_message)
            holder.tv_date.text = "有效期：" + ClickGuard.formatDate(date.effect_start,"yyyy-MM-dd") + " 至 " + ClickGuard.formatDate(date.effect_end,"yyyy-MM-dd")
        }
        // The listener gets the position captured at this bind, not one read again at tap time.
        holder.rl_view.setOnClickListener {
            itemClickListener?.onDetail(position)
        }
        holder.tv_detail.setOnClickListener {
            itemClickListener?.onDetail(position)
        }
        // The rule callback also passes the bound coupon's type string.
        holder.tv_rule.setOnClickListener {
            itemClickListener?.onRule(position,date.type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon,parent,false))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view = view.findViewById<RelativeLayout>(R.id.rl_view)
        val iv_icon = view.findViewById<ImageView>(io.rong.imkit.R.id.iv_icon)
        val tv_name = view.findViewById<TextView>(R.id.tv_name)
        val tv_rule = view.findViewById<TextView>(R.id.tv_rule)
        val tv_num = view.findViewById<TextView>(R.id.tv_num)
        val tv_date = view.findViewById<TextView>(R.id.tv_date)
        val tv_detail = view.findViewById<TextView>(R.id.tv_detail)
    }

    companion object {
        private val logger: Logger = Logger.getLogger(CouponAdapter::class.java)
    }
}
