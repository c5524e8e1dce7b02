/*
 * Shows a list of earning records in a RecyclerView, where each row is either a per-date total row
 * or a single transaction detail row, both inflated from one layout. addData appends records and
 * setType changes how later total rows are drawn. onBindViewHolder picks the row kind from isTotal
 * and toggles the matching section's visibility. It also reports every bound total row to the
 * optional listener.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pridedex.interfaces.entities.EarningEntity

import io.rong.callkit.R

class EarningListAdapter(
    private val context: Context,
    private val lists: MutableList<EarningEntity>
) : RecyclerView.Adapter<EarningListAdapter.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null
    /**
     * Starts as "ALL", so total rows show their three crystal counts until setType passes a value
     * without that substring.
     */
    private var selectType = "ALL"
    /**
     * Appends after the existing items and notifies only the new range, so rows already shown are
     * not rebound; for example, 10 existing plus 5 new gives notifyItemRangeInserted(10, 5). An
     * empty list returns early without notifying.
     */
    fun addData(list: List<EarningEntity>) {
        if (list.isEmpty()) return
        val size = lists.size
        lists.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * Only stores the value and notifies nothing, so rows already on screen keep their look until
     * they are bound again.
     */
    fun setType(type: String) {
        selectType = type
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val earningEntity = lists[position]
        val isTotal = earningEntity.isTotal
        if (isTotal) {
            // Uses a substring check, so any type string containing "ALL" counts as showing all
            // counts.
            if (selectType.contains("ALL")) {
                holder.tv_total_crystals.visibility = View.VISIBLE
                holder.tv_done_crystals.visibility = View.VISIBLE
                holder.tv_freeze_crystals.visibility = View.VISIBLE
            } else {
                holder.tv_total_crystals.visibility = View.GONE
                holder.tv_done_crystals.visibility = View.GONE
                holder.tv_freeze_crystals.visibility = View.GONE
            }
            holder.ll_total.visibility = View.VISIBLE
            holder.rl_detail.visibility = View.GONE
            holder.tv_date.text = "${earningEntity.date}"
            holder.tv_total_crystals.text = "${earningEntity.totalCrystals}"
            holder.tv_done_crystals.text = "${earningEntity.doneCrystals}"
            holder.tv_freeze_crystals.text = "${earningEntity.freezeCrystals}"

            // Fires on every bind of a total row, including rebinds while scrolling, so the
            // listener may get the same position and date more than once.
            itemClickListener?.onItemPosition( position, earningEntity.date)
        } else {
            holder.ll_total.visibility = View.GONE
            holder.rl_detail.visibility = View.VISIBLE
            // Reset to visible first because a recycled holder may still have it hidden from an
            // earlier row in the system branch.
            holder.tv_nickname.visibility = View.VISIBLE
            if (!earningEntity.type.isNullOrBlank()){
                when(earningEntity.type){
                    "任务奖励"->{
                        holder.tv_type.text = "${earningEntity.type}"
                        holder.tv_nickname.text = "${earningEntity.nickName}"
                    }
                    "系统奖励","系统处罚","购买金币"->{
                        holder.tv_type.text = "${earningEntity.type}"
                        holder.tv_nickname.visibility = View.GONE
                    }
                    "邀请奖励"->{
                        holder.tv_type.text = "${earningEntity.type}"
                        holder.tv_nickname.text = "被邀请人："+earningEntity.nickName
                    }
                    "收到礼物"->{
                        // Gift rows show the gift name in place of the type string.
                        holder.tv_type.text = "${earningEntity.giftName}"
                        holder.tv_nickname.text = "送礼人："+earningEntity.nickName
                    }else ->{
                            holder.tv_type.text = "${earningEntity.type}"
                            holder.tv_nickname.text = "对方昵称："+earningEntity.nickName
                        }
                    }
            }

            holder.tv_create_date.text = "${earningEntity.createdAt}"
            holder.tv_crystals.text = "${earningEntity.crystals}钻石"
            // Only "freeze" and "done" set text and colour; the two use a resource colour and a
            // fixed grey respectively.
            if (!earningEntity.status.isNullOrBlank()) {
                if (earningEntity.status == "freeze") {
                    holder.tv_status.text = "未结算"
                    holder.tv_status.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
                } else if (earningEntity.status == "done") {
                    holder.tv_status.text = "已结算"
                    holder.tv_status.setTextColor(Color.parseColor("#B7B7B7"))
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both row kinds share this layout; onBindViewHolder picks between them by toggling
        // ll_total and rl_detail.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earning_list, parent, false))
    }


     /**
      * Looks up every child view once at creation so binding only sets text and visibility.
      */
     inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ll_total: LinearLayout = view.findViewById(R.id.ll_total)
        val tv_date: TextView = view.findViewById(R.id.tv_date)
        val tv_total_crystals: TextView = view.findViewById(R.id.tv_total_crystals)
        val tv_done_crystals: TextView = view.findViewById(R.id.tv_done_crystals)
        val tv_freeze_crystals: TextView = view.findViewById(R.id.tv_freeze_crystals)
        val rl_detail: RelativeLayout = view.findViewById(R.id.rl_detail)
        val tv_type: TextView = view.findViewById(R.id.tv_type)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_create_date: TextView = view.findViewById(R.id.tv_create_date)
        val tv_crystals: TextView = view.findViewById(R.id.tv_crystals)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, isTotal: Boolean)
        /**
         * Receives the adapter position and date string of each total row as it is bound.
         */
        fun onItemPosition(position: Int, s: String)
    }
}
