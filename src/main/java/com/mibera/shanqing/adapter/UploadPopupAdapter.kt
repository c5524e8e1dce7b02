/*
 * Shows thumbnails of picked LocalMedia plus an optional trailing "add" tile in a RecyclerView.
 * getItemCount decides whether the add tile exists, and getItemViewType marks the cell at index
 * medias.size as that tile. onBindViewHolder loads either a media thumbnail or the add icon with
 * Glide. It routes taps to onItemClick or onPlusMedia on the optional listener.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

import io.rong.callkit.R

class UploadPopupAdapter(
    private val context: Context,
    private val medias: List<LocalMedia>
) : RecyclerView.Adapter<UploadPopupAdapter.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null

    /**
     * A single item with a nonzero duration gives 1 cell and no add tile. Exactly 9 items give 9
     * cells and also no add tile. Anything else adds one tile: 3 photos give 4 cells, and an empty
     * list gives 1.
     */
    override fun getItemCount(): Int {
        return if (medias.size == 1) {
            if (medias.get(0).getDuration() != 0L) {
                1
            } else {
                medias.size + 1
            }
        } else if (medias.size == 9) {
            9
        } else {
            medias.size + 1
        }
    }

    /**
     * The add tile is always the last index, one past the media. When getItemCount leaves it out,
     * no position reaches medias.size, so every cell is ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == medias.size) ADD else ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                // Safe to index here because ITEM positions are always below medias.size.
                val localMedia = medias.get(position)
                holder.iv_thumbnail.setOnClickListener {
                    val itemClickListener = itemClickListener
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, localMedia)
                    }
                }
                // Loads from the media's real path, cropped to fill the thumbnail.
                Glide.with(context)
                    .load(localMedia.getRealPath())
                    .centerCrop()
                    .into(holder.iv_thumbnail)
            }

            ADD -> {
                // Loading the icon through Glide replaces any media thumbnail left in a recycled
                // holder.
                Glide.with(context).load(R.mipmap.icon_moment_add).into(holder.iv_thumbnail)
                holder.iv_thumbnail.setOnClickListener {
                    val itemClickListener = itemClickListener
                    if (itemClickListener != null) {
                        itemClickListener.onPlusMedia()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_upload_popup_list, parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_thumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, mediaInfo: LocalMedia)
        fun onPlusMedia()
    }

    companion object {
        private const val ADD = 1
        private const val ITEM = 0
    }
}
