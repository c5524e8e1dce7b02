/*
 * Shows a grid of cover images from a mutable list and adds one extra "plus" cell at the end while
 * editing is on. getItemCount and getItemViewType work together so that the extra position maps to
 * the plus layout, and onCreateViewHolder picks the holder to match. Taps on a cover, its delete
 * badge or the plus cell go to the OnItemClickListener. Callers own the list and the isEditing
 * flag, and must notify the adapter after changing either, because neither setter refreshes the
 * rows.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.CoverEntity

import imageloader.ImageLoader2

import io.rong.callkit.R

class CoverAdapter(private val context: Context, private val coverList: MutableList<CoverEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional receiver for all row taps; when null, taps do nothing.
     */
    var itemClickListener: OnItemClickListener?=null
    /**
     * Controls both the trailing plus cell and whether delete badges show on covers.
     */
    var isEditing = false

    interface OnItemClickListener{
        fun onItemClick(position: Int,result: CoverEntity)
        fun onPlusMedia()
        fun onConfirm()
        fun onDeleteMedia(position: Int,result: CoverEntity)
    }

    override fun getItemCount(): Int {
        // While editing, the count has one slot past the last cover; for example, 3 covers give a
        // count of 4.
        return if (isEditing) coverList.size + 1 else coverList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index equal to the list size is the plus cell, and that index exists only while
        // editing; for 3 covers, position 3 is PLUS and positions 0 to 2 are ITEM.
        return if (position == coverList.size) PLUS else ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                val result = coverList[position]
                holder as ViewHolder
                // Prefers the signed URL, then the local path, and falls back to an empty string
                // when both are null.
                val localPath = result.signUrl ?: result.localPath ?: ""
                ImageLoader2.getInstance().loadImage(
                    context,
                    localPath,
                    GlideRoundTransform(context,10), holder.iv_cover
                )

                // Status 2 hides the status label; every other status value shows it.
                holder.tv_album_status.visibility = if (result.status == 2) View.GONE else View.VISIBLE
                holder.iv_delete.visibility = if (isEditing) View.VISIBLE else View.GONE
                holder.iv_delete.setOnClickListener {
                    // Reports the position and entity captured at bind time.
                    itemClickListener?.onDeleteMedia(position,result)
                }
                holder.iv_cover.setOnClickListener {
                    itemClickListener?.onItemClick(position,result)
                }
            }
            PLUS -> {
                holder as EditViewHolder
                // Outside editing the plus cell is loaded with a transparent drawable, so it shows
                // nothing.
                val resId = if (isEditing) R.mipmap.icon_add_album else R.drawable.transparent
                Glide.with(context).load(resId).into(holder.iv_edit)
                // The click listener is attached only while editing.
                if (isEditing) {
                    holder.iv_edit.setOnClickListener {
                        itemClickListener?.onPlusMedia()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type from getItemViewType chooses the layout; any type other than ITEM inflates
        // the edit cell.
        return when (viewType) {
            ITEM -> ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cover_list, parent, false))
            else -> EditViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cover_edit, parent, false))
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_cover = view.findViewById<ImageView>(R.id.iv_cover)
        val tv_album_status = view.findViewById<TextView>(R.id.tv_album_status)
        val iv_delete = view.findViewById<ImageView>(R.id.iv_delete)
    }

    inner class EditViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_edit = view.findViewById<ImageView>(R.id.iv_edit)
    }

    companion object {
        private const val ITEM = 0
        private const val PLUS = 1
    }
}
