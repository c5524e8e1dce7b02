/*
 * Renders each SimpleEntity as one row of two text views, with its name as the label and its text
 * as the value, all from a single item layout.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.interfaces.entities.SimpleEntity

import io.rong.callkit.R

class BasicInfoAdapter(
    private val context: Context,
    private val lists: List<SimpleEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = lists[position]
        // The cast holds because onCreateViewHolder only ever creates this adapter's inner
        // ViewHolder.
        val viewHolder = holder as ViewHolder
        // Both text views are assigned on every bind, so a recycled row never keeps an earlier
        // entry's text.
        viewHolder.tvText.text = entity.text
        viewHolder.tv_type.text = entity.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_basic_info_list, parent, false)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_type: TextView = view.findViewById(R.id.tv_type)
        val tvText: TextView = view.findViewById(R.id.tv_text)

    }
}
