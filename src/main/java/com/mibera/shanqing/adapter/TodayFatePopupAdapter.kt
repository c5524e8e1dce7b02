/*
 * Shows a list of clients as rows with a circular avatar, a nickname and a checkbox, and tracks
 * which rows the user has ticked. Selection is kept as row positions in selectList. Tapping a row
 * toggles its position and rebinds that row so the checkbox icon matches, while selectAll and
 * clearSelect change the list in bulk.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.entities.ClientEntity

import imageloader.ImageLoader2

import io.rong.callkit.R

class TodayFatePopupAdapter(
    private val context: Context,
    private val clients: List<ClientEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds positions into clients, kept without duplicates; with three clients, selectAll leaves
     * [0, 1, 2].
     */
    var selectList: MutableList<Int> = ArrayList()

    override fun getItemCount(): Int {
        return clients.size
    }

    fun clearSelect() {
        selectList.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val clientEntity: ClientEntity = clients.get(position)
        val viewHolder = holder as ViewHolder
        // The listener captures the position at bind time, and remove takes that Int as a value to
        // drop, not as an index.
        viewHolder.contentView.setOnClickListener {
                if (selectList.contains(position)) {
                    selectList.remove(position)
                } else {
                    selectList.add(position)
                }
                // Rebinding this row is what swaps the checkbox icon below.
                notifyItemChanged(position)
            }
        if (selectList.contains(position)) {
            viewHolder.iv_select.setImageResource(R.mipmap.icon_checkbox_s)
        } else {
            viewHolder.iv_select.setImageResource(R.mipmap.icon_checkbox_u)
        }

        viewHolder.tv_nickname.text = clientEntity.nickname.toString()
        // A null avatar is passed on as an empty string.
        ImageLoader2.getInstance()
            .loadImage(context, clientEntity.avatar ?: "", GlideCircleTransform(), viewHolder.iv_avatar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_today_fate_popup_list, parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Changes only selectList; the rows show it once they are rebound.
     */
    fun selectAll() {
        for (i in clients.indices) {
            if (!selectList.contains(i)) {
                selectList.add(i)
            }
        }
    }

    /**
     * Looks up the row's views once so every later bind reuses them.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: ConstraintLayout
        val iv_avatar: ImageView
        val iv_select: ImageView
        val tv_nickname: TextView

        init {
            contentView = view.findViewById(R.id.cl_suggest_item_root)
            iv_avatar = view.findViewById(R.id.iv_avatar)
            iv_select = view.findViewById(R.id.iv_select)
            tv_nickname = view.findViewById(R.id.tv_nickname)
        }
    }
}
