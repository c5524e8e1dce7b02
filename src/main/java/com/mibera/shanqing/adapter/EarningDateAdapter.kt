/*
 * Shows each EarningTypeEntity.Data as a tappable name in a RecyclerView and highlights the ones
 * whose value occurs in selectText. A tap reports the value to itemClickListener and then makes it
 * the new selectText, which rebinds every row so the highlight colours follow the new choice.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pridedex.interfaces.entities.EarningTypeEntity

import io.rong.callkit.R

//筛选时间
class EarningDateAdapter(
    private val context: Context,
    private val list: List<EarningTypeEntity.Data>,
    text: String
) : RecyclerView.Adapter<EarningDateAdapter.ViewHolder>() {
    /**
     * Items are matched against this by substring, not equality: with selectText "AB", items
     * valued "A" and "AB" are both highlighted.
     */
    var selectText = text
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return list.size
    }
    fun selectItem(text: String) {
        selectText = text
        // A full refresh is used because the row that was highlighted before must also be redrawn
        // in the plain colours.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.tv_name.text = "${data.name}"
        holder.tv_name.setOnClickListener {
            // The listener runs before selectItem, so it fires while selectText still holds the
            // previous value.
            itemClickListener?.onItemClick(list[position].value)
            selectItem(list[position].value)
        }
        if (selectText.contains(data.value)) {
            holder.tv_name.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_accent))
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.tv_name.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_earning_date, parent, false))
    }


     inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView = view.findViewById(R.id.tv_name)

    }

    interface OnItemClickListener {
        fun onItemClick(value: String)
    }

}
