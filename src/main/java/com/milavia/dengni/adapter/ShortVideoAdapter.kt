/*
 * Fills a RecyclerView with an upload tile at adapter position 0, followed by one tile per short
 * video, where list index i sits at adapter position i + 1. onBindViewHolder draws each video's
 * cover, review status and edit controls, and sends taps to itemClickListener. editMap holds a
 * per-video edit flag keyed by list index, which binding fills in and setEdit flips. Callers add
 * rows through addData so the position offset is applied to change notifications.
 */
package com.`milavia`.dengni.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ShortVideoEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

class ShortVideoAdapter(private val context: Context, private val lists: MutableList<ShortVideoEntity.ShortVideo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ADD marks the upload tile and ITEM marks video rows; getItemViewType returns ADD only for
     * position 0.
     */
    companion object {
        private const val ADD = 0
        private const val ITEM = 1
    }

    var itemClickListener: OnItemClickListener? = null

    /**
     * Keys are list indices, not adapter positions. A key is added with false the first time its
     * row is bound.
     */
    var editMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * The extra slot is the upload tile, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return lists.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ADD
        } else {
            ITEM
        }
    }

    /**
     * position is a list index. It is ignored until that row has been bound once and has a key.
     * The refresh targets position + 1 to skip the upload tile. For example, setEdit(true, 2)
     * updates adapter row 3.
     */
    fun setEdit(isEdit: Boolean, position: Int) {
        if(!editMap.containsKey(position)) {
            return
        }
        editMap[position] = isEdit
        this.notifyItemRangeChanged(position + 1, 1)
    }

    /**
     * Inserted rows start after the current last video plus the tile. With 3 videos, adding 2
     * notifies insertion at adapter position 4 with count 2.
     */
    fun addData(videoList: List<ShortVideoEntity.ShortVideo>) {
        val start = lists.size
        lists.addAll(videoList)
        this.notifyItemRangeInserted(start + 1, videoList.size)
    }

    /**
     * Sends no change notification, so visible rows keep their current controls until rebound.
     * Rebinding then resets each one to false.
     */
    fun clearMap() {
        editMap.clear()
    }

    /**
     * Any view type other than ITEM gets the upload layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_short_video_list, parent, false)
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_short_video_edit, parent, false)
            AddViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ADD -> {
                (holder as AddViewHolder).rl_add.setOnClickListener {
                    itemClickListener?.onUploadVideo()
                }
            }
            ITEM -> {
                // Adapter positions 1 through lists.size map to list indices 0 through lists.size
                // - 1.
                if(lists.size >= position) {
                    // position 0 is the upload entry, so list items are shifted by one
                    val realPos = position - 1
                    val bean = lists[realPos]
                    holder as ViewHolder
                    ImageLoader2.getInstance().loadImage(context,
                            bean.cover ?: "",
                            GlideRoundTransform(context, 8),
                            holder.iv_cover)
                    // Status 1 and -1 each get their own text, icon and background. Every other
                    // value falls into the third branch.
                    if(bean.status == 1) {
                        holder.tv_status.text = "已审核通过"
                        holder.iv_status.setImageResource(R.mipmap.icon_video_verify_pass)
                        holder.ll_status.background = ColorDrawable(Color.parseColor("#6676A773"))
                    } else if(bean.status == -1) {
                        holder.tv_status.text = "审核不通过"
                        holder.iv_status.setImageResource(R.mipmap.icon_video_verify_unpass)
                        holder.ll_status.background = ColorDrawable(Color.parseColor("#4DFF1E1E"))
                    } else {
                        holder.tv_status.text = "审核中"
                        holder.iv_status.setImageResource(R.mipmap.icon_video_verify_wait)
                        holder.ll_status.background = ColorDrawable(Color.parseColor("#66000000"))
                    }
                    // A true flag shows the ll_edit controls and hides tv_edit. false or no entry
                    // does the reverse.
                    if(editMap.isNotEmpty() && editMap.containsKey(realPos)) {
                        if(editMap[realPos] == true) {
                            holder.tv_edit.visibility = View.GONE
                            holder.ll_edit.visibility = View.VISIBLE
                        } else {
                            holder.tv_edit.visibility = View.VISIBLE
                            holder.ll_edit.visibility = View.GONE
                        }
                    } else {
                        // Records the row as not editing, so a later setEdit for this index is
                        // accepted.
                        editMap[realPos] = false
                        holder.tv_edit.visibility = View.VISIBLE
                        holder.ll_edit.visibility = View.GONE
                    }

                    // Every callback below receives the list index captured at bind time, together
                    // with the bound entity.
                    holder.iv_cover.setOnClickListener {
                        itemClickListener?.onItemClick(realPos, bean)
                    }

                    holder.tv_edit.setOnClickListener {
                        itemClickListener?.onEdit(realPos, bean)
                    }

                    holder.tv_delete.setOnClickListener {
                        itemClickListener?.onDelete(realPos, bean)
                    }

                    holder.tv_finish.setOnClickListener {
                        itemClickListener?.onFinish(realPos, bean)
                    }

                    // Tapping fl_edit reports onDelete, the same as tv_delete.
                    holder.fl_edit.setOnClickListener {
                        itemClickListener?.onDelete(realPos, bean)
                    }

                }
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_cover: ImageView = view.findViewById(R.id.iv_cover)
        val ll_status: LinearLayout = view.findViewById(R.id.ll_status)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val iv_status: ImageView = view.findViewById(R.id.iv_status)
        val iv_play: ImageView = view.findViewById(R.id.iv_play)
        val ll_edit: LinearLayout = view.findViewById(R.id.ll_edit)
        val tv_edit: TextView = view.findViewById(R.id.tv_edit)
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)
        val tv_finish: TextView = view.findViewById(R.id.tv_finish)
        val fl_edit: View = view.findViewById(R.id.fl_edit)
    }

    inner class AddViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val rl_add: ConstraintLayout = view.findViewById(R.id.rl_add)
        val iv_add: ImageView = view.findViewById(R.id.iv_add)
    }

    /**
     * The position arguments are list indices, not adapter positions. onUploadVideo carries no
     * item because it comes from the upload tile.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: ShortVideoEntity.ShortVideo)

        fun onEdit(position: Int, bean: ShortVideoEntity.ShortVideo)

        fun onDelete(position: Int, bean: ShortVideoEntity.ShortVideo)

        fun onFinish(position: Int, bean: ShortVideoEntity.ShortVideo)

        fun onUploadVideo()
    }
}
