/*
 * Shows the media picked for a post as a grid of thumbnails, usually followed by one "add" cell at
 * index medias.size. getItemCount drops the add cell when there is a single item with a nonzero
 * duration or when there are exactly nine items. getItemViewType marks index medias.size as ADD,
 * so that index exists only when the count includes the extra cell. Taps on a thumbnail, its
 * delete icon and the add cell are forwarded to OnItemClickListener. The adapter reads the
 * caller's list directly, so the caller must notify after changing it.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia

import io.rong.callkit.R

class MomentPostAdapter(
    private val context: Context,
    private val medias: List<LocalMedia>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    companion object {
        private const val ITEM = 0
        private const val ADD = 1
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, media: LocalMedia)
        fun onItemDelete(position: Int, media: LocalMedia)
        fun onPlusMedia()
    }

    /**
     * Worked counts: 0 items gives 1 (add cell only), 3 images give 4, 1 item with duration 15000
     * gives 1, and 9 items give 9. Sizes other than 1 and 9 always get the add cell.
     */
    override fun getItemCount(): Int {
        return when (medias.size) {
            1 -> {
                if (medias[0].duration != 0L) {
                    1
                } else {
                    medias.size + 1
                }
            }
            9 -> {
                9
            }
            else -> {
                medias.size + 1
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == medias.size) {
            ADD
        } else {
            ITEM
        }
    }

    /**
     * Both listeners capture the position and media at bind time, so they report the row as it was
     * when it was last bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {

                val holder = holder as ViewHolder

                val media = medias[position]

                holder.iv_delete.visibility = View.VISIBLE

                holder.iv_delete.setOnClickListener {
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemDelete(position, media)
                    }
                }

                holder.iv_thumbnail.setOnClickListener {
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(position, media)
                    }
                }

                // Glide loads from realPath and center-crops the image to fill the thumbnail.
                Glide.with(context).load(media.realPath).centerCrop().into(holder.iv_thumbnail)

            }
            ADD -> {

                val clAdd = (holder as AddViewHolder).clAdd

                clAdd.setOnClickListener {
                    if (itemClickListener != null) {
                        itemClickListener!!.onPlusMedia()
                    }
                }

            }
        }
    }

    inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val clAdd: ConstraintLayout = view.findViewById(R.id.cl_container)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_thumbnail: ImageView = view.findViewById(R.id.iv_thumbnail)
        val iv_delete: ImageView = view.findViewById(R.id.iv_delete)
    }

    /**
     * ADD uses the add-cell layout. Every other type is inflated as a thumbnail row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADD) {
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_post_moment_add, parent, false)
            AddViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(context).inflate(R.layout.item_post_moment_list, parent, false)
            ViewHolder(view)
        }
    }
}
