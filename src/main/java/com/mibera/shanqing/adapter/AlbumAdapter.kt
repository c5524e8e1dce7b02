/*
 * Shows cover images in a RecyclerView, choosing a compact or a list row layout from the
 * constructor's type value and loading each cover with rounded corners through ImageLoader2. Taps
 * on an image go to the optional itemClickListener along with the bound position and the cover
 * entity.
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

class AlbumAdapter(
    private val context: Context, private val type: Int,
    private val coverList: List<CoverEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return coverList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val entity = coverList[position]
        val viewHolder = holder as ViewHolder
        // Prefers the signed URL and falls back to the local path. If both are null it passes an
        // empty string, so the loader is still called for every row.
        val url = entity.signUrl ?: entity.localPath ?: ""
        ImageLoader2.getInstance().loadImage(
            context,
            url,
            GlideRoundTransform(context, 6),
            viewHolder.iv_album
        )
        // The listener is read when the tap happens, so a listener set after binding still gets
        // the click. The position is the one captured at bind time.
        viewHolder.iv_album.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(position, entity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A type of 1 selects the small album layout. Any other value uses the list layout.
        return if (type == 1) {
            ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_album_small, parent, false)
            )
        } else {
            ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_album_list, parent, false)
            )
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_album: ImageView = view.findViewById(R.id.iv_album)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, cover: CoverEntity)
    }
}
