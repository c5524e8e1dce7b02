/*
 * Shows earning-type entries as tappable text labels and highlights each one whose value appears
 * inside the current selection string. A tap first reports that entry's value to
 * itemClickListener. selectItem then makes it the only selection and redraws every row, so the
 * matching labels switch to the accent style and the others go grey.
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

class EarningTypeAdapter(
    private val context: Context,
    private val list: List<EarningTypeEntity.Data>,
    private val text: String
) :
    RecyclerView.Adapter<EarningTypeAdapter.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    /**
     * Starts as the constructor's text, which may hold more than one value; after any tap it holds
     * just the tapped value.
     */
    var selectText = text

    interface OnItemClickListener {
        fun onItemClick(value: String)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every row is redrawn because the highlight can move from any label to any other.
     */
    fun selectItem(text: String) {
        selectText = text
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = list[position]
        holder.tv_name.text = entity.name.toString()
        holder.tv_name.setOnClickListener {
            itemClickListener?.onItemClick(list[position].value)
            selectItem(list[position].value)
        }

        // This is a substring test, not equality: with selectText "12", entries valued "1", "2"
        // and "12" all get the highlighted background.
        if (selectText.contains(entity.value)) {
            holder.tv_name.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shade_yellow_btn))
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.app_color_accent))
        } else {
            holder.tv_name.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_round_line))
            holder.tv_name.setTextColor(ContextCompat.getColor(context, R.color.text_gray))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_earning_type, parent, false)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_name: TextView = view.findViewById(R.id.tv_name)
    }

}
