/*
 * Supplies a RecyclerView with one row per entry in the given gift list, inflating
 * item_gift_popup_list for each row against the parent without attaching it.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.GiftEntity
import io.rong.callkit.R

class GiftPopupAdapter(private val context: Context, private val gifts: List<GiftEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectIndex = 0
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun getItemCount(): Int = gifts.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val giftEntity = gifts[position]
        // The cast holds because onCreateViewHolder only ever returns this adapter's inner
        // ViewHolder; any other holder type would throw ClassCastException here.
        val viewHolder = holder as ViewHolder
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder(LayoutInflater.from(context).inflate(
        R.layout.item_gift_popup_list,
        parent,
        false
    ))
}
