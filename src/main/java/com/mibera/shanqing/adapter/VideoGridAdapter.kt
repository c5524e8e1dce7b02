/*
 * Shows a grid of CoverEntity images, each in a single ImageView. The constructor's type chooses
 * between two row layouts. Each image URL comes from the entity's signed URL or its local path and
 * is loaded through ImageLoader2 with a round transform. Taps go to the optional itemClickListener
 * together with the position and entity.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.CoverEntity

import imageloader.ImageLoader2

import io.rong.callkit.R

class VideoGridAdapter(
    private val context: Context,
    private val type: Int,
    private val coverList: List<CoverEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return coverList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coverEntity: CoverEntity = coverList.get(position)
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val albumViewHolder = holder as ViewHolder
        // The signed URL wins. A null signUrl falls back to localPath, and if both are null an
        // empty string is passed on.
        val url = coverEntity.signUrl ?: (coverEntity.localPath ?: "")
        // Each bind builds a new GlideRoundTransform with the argument 6.
        ImageLoader2.getInstance().loadImage(
            context, url, GlideRoundTransform(
                context, 6
            ), albumViewHolder.iv_album
        )
        // Captures the bound position and entity. With no listener set, the tap is ignored.
        albumViewHolder.iv_album.setOnClickListener {
                itemClickListener?.onItemClick(position, coverEntity)
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 uses the small album layout, and every other value uses the grid layout. Both
        // layouts must contain iv_album, because ViewHolder looks it up by that id.
        if (type == 1) {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.item_album_small, parent, false)
            return ViewHolder(inflate)
        } else {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.item_video_grid_list, parent, false)
            return ViewHolder(inflate)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, cover: CoverEntity)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_album: ImageView = view.findViewById(R.id.iv_album)
    }
}
