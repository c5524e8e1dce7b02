/*
 * A RecyclerView adapter that shows a list of call-log rows, each with an avatar, nickname, media
 * type, duration text and start time. Callers hand it a mutable list and may append more entries
 * through addData. onBindViewHolder fills each cached ViewHolder from the entry at that position,
 * tinting failed calls orange. It sends taps on the avatar, the row and the video area to the
 * optional itemClickListener as that row's position.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pridedex.interfaces.entities.CallRecordResponse

import imageloader.ImageLoader2

import utils.DensityUtils

import io.rong.callkit.R

import java.text.SimpleDateFormat

class CallRecordAdapter(
    private val context: Context,
    private val callLogs: MutableList<CallRecordResponse.CallLog>
) : RecyclerView.Adapter<CallRecordAdapter.ViewHolder>() {

    /**
     * One formatter is built on first use and then reused on every bind; the "HH:mm" pattern keeps
     * only hour and minute, so the date is dropped.
     */
    private val sdfDates by lazy {
        SimpleDateFormat("HH:mm")
    }

    /**
     * startNum is the old size, so appending 3 entries to a list of 5 reports an insertion at
     * positions 5 through 7.
     */
    fun addData(callList: List<CallRecordResponse.CallLog>) {
        val startNum = callLogs.size
        callLogs.addAll(callList)
        notifyItemRangeInserted(startNum, callList.size)
    }

    var itemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return callLogs.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val log = callLogs[position]
        holder.tv_nickname.text = log.nickname
        holder.tv_duration.text = log.durationStr
        // The value is turned into a Long, which SimpleDateFormat reads as epoch milliseconds in
        // the default time zone.
        val startTimeStr=sdfDates.format(log.startTime.toLong())
        holder.tv_status.text =startTimeStr
        if (log.mediaType == "AUDIO") {
            holder.tv_type.text ="音频"
        } else if (log.mediaType == "VIDEO") {
            holder.tv_type.text ="视频"
        }
        // Both branches set the colours, so a recycled row that showed an unconnected call does
        // not keep its orange text.
        if (log.durationStr.contains("未接通")) {
            holder.tv_type.setTextColor(ContextCompat.getColor(context, R.color.text_color_orange))
            holder.tv_duration.setTextColor(ContextCompat.getColor(context, R.color.text_color_orange))
        } else {
            holder.tv_type.setTextColor(ContextCompat.getColor(context, R.color.translucent_black_70))
            holder.tv_duration.setTextColor(ContextCompat.getColor(context, R.color.translucent_black_70))
        }
        // The avatar is force-unwrapped and throws if null; it loads at 200×200 with 6dp rounded
        // corners.
        ImageLoader2.getInstance().loadImage(
            context,
            log.avatar!!,
            200,
            200, RoundedCorners(DensityUtils.dp2px(6f)),
            holder.iv_avatar
        )
        // Each lambda captures the position at bind time rather than reading the holder's current
        // position on click.
        holder.rela_avatar.setOnClickListener {
            itemClickListener?.onClickAvatar(position)
        }
        holder.rl_view.setOnClickListener {
            itemClickListener?.onClickItem(position)
        }
        holder.ll_video.setOnClickListener {
            itemClickListener?.onClickVideo(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_call_log, parent, false)
        )
    }

    /**
     * Looks up every child view once when the holder is created, so binding does not have to
     * search the layout again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val rl_view: RelativeLayout = view.findViewById(R.id.rl_view)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_type: TextView = view.findViewById(R.id.tv_type)
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
        val ll_video: LinearLayout = view.findViewById(R.id.ll_video)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val ll_online: RelativeLayout = view.findViewById(R.id.ll_online)
        val iv_online: ImageView = view.findViewById(R.id.iv_online)
        val tv_online_status: TextView = view.findViewById(R.id.tv_online_status)
        val rela_avatar: RelativeLayout = view.findViewById(R.id.rela_avatar)
    }

    interface OnItemClickListener {
        /**
         * Executed when an item at position is clicked.
         *
         * @param position clicked item position
         */
        fun onClickItem(position: Int)
        fun onClickVideo(position: Int)
        fun onClickAvatar(position: Int)

    }
}
