/*
 * Shows each DislikeItemEntity from a caller-supplied mutable list as a row with avatar, nickname
 * and formatted creation time. addData and removeData change that same list in place and notify
 * the RecyclerView. Taps on a row's remove text or avatar are passed, with the row position, to an
 * optional OnItemClickListener; with none set, taps do nothing.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.DislikeItemEntity

import imageloader.ImageLoader2

import io.rong.callkit.R

import java.text.SimpleDateFormat

import org.apache.log4j.Logger

class ListBlackAdapter(private val context: Context,
                       private val blackList:MutableList<DislikeItemEntity>) :
    RecyclerView.Adapter<ListBlackAdapter.ViewHolder>() {


    /**
     * Created on first bind and reused for every row; it formats in the device's default locale
     * and time zone.
     */
    private val sdf by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    fun addData(videoList: List<DislikeItemEntity>) {
        // The old size is where the inserted range starts: with 3 rows and 2 new items, positions
        // 3 and 4 are announced as inserted.
        val formerLen = blackList.size
        blackList.addAll(videoList)
        notifyItemRangeInserted(formerLen, videoList.size)
    }

    override fun getItemCount(): Int {
        return blackList.size
    }

    fun removeData(position: Int) {
        // A position at or past the end is ignored, so a tap on a row that is already gone leaves
        // the list unchanged.
        if (position > blackList.size - 1) {
            return
        }
        blackList.removeAt(position)
        notifyItemRemoved(position)
        // The full refresh rebinds every row, so the click handlers capture their new positions
        // after the shift.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val dislikeItemEntity=blackList[position]
        holder.tv_nickname.text=dislikeItemEntity.nickname
        holder.tv_black_time.text = sdf.format(dislikeItemEntity.createdAt)
        ImageLoader2.getInstance().loadImage(context,dislikeItemEntity.avatar,GlideRoundTransform(context,5),holder.iv_avatar)

        // The position is fixed when the row is bound. It stays correct only because removeData
        // rebinds every row.
        holder.tv_remove.setOnClickListener{
            itemClickListener?.onRemove(position)

        }
        holder.iv_avatar.setOnClickListener{
            itemClickListener?.onAvatar(position)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_black_list, parent, false)
        return ViewHolder(view)

    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_black_time: TextView = view.findViewById(R.id.tv_black_time)
        val tv_remove: TextView = view.findViewById(R.id.tv_remove)

    }
    private var itemClickListener:OnItemClickListener?=null

    fun getItemClickListener(): OnItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.itemClickListener = onItemClickListener
    }
    interface OnItemClickListener{
        fun onRemove(position: Int)
        fun onAvatar(position: Int)
    }

    companion object {
        private val logger = Logger.getLogger(ListBlackAdapter::class.java)
    }
}
