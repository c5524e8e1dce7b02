/*
 * Shows a list of greeting entries, each with optional text, review status, voice duration and a
 * default checkbox. Clicks on a row's checkbox, play icon or delete label go to itemClickListener
 * with a type code. Callers change curPosition and playPosition, then trigger a rebind to show
 * which row is the default. Partial updates with the payloads "duration" or "endDuration" change
 * only the duration text and play icon.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.interfaces.entities.GreetingEntity

import io.rong.callkit.R

class GreetingAdapter(
    private val context: Context,
    private val greetingList: MutableList<GreetingEntity>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives type 0 for the checkbox, 1 for play and 2 for delete, plus the row position and its
     * entity.
     */
    var itemClickListener: OnItemClickListener? = null
    /**
     * Read only when the "duration" payload arrives, not in a full bind.
     */
    var voiceDuration = 0 //语音时长
    /**
     * -1 means no row is selected; a row is checked only when its position equals this value.
     */
    var curPosition = -1 // 选中位置
    var playPosition = -1 // 播放位置
    /**
     * Set to false once a selection exists; no shown code sets it back to true.
     */
    var isFirst = true
    var curPb = 0 // 当前进度
    var maxPb = 30 // 最大进度

    override fun getItemCount(): Int {
        return greetingList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super falls through to the two-argument bind below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            val myViewHolder = holder as ViewHolder
            for (payload in payloads) {
                // Payloads are matched by their toString value, and unknown ones are ignored. For
                // example, with voiceDuration at 12, "duration" shows "12``" and the stop icon.
                when (payload.toString()) {
                    "duration" -> {
                        myViewHolder.tv_duration.text = voiceDuration.toString() + "``"
                        myViewHolder.iv_play.setImageResource(R.drawable.ic_voice_stop)
                    }
                    "endDuration" -> {
                        myViewHolder.iv_play.setImageResource(R.drawable.ic_record_voice)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_greeting_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val greeting = greetingList[position]
        val viewHolder = holder as ViewHolder
        // The click listener keeps the position as it was at bind time.
        viewHolder.cb.setOnClickListener {
            itemClickListener?.onItemClick(0, position, greeting)
        }

        if (greeting.txt.isNullOrEmpty()) {
            viewHolder.tv_txt.visibility = View.GONE
        } else {
            viewHolder.tv_txt.visibility = View.VISIBLE
        }

        // Status 0 shows the review label and hides the checkbox, so that row cannot be picked as
        // default; any other status shows the checkbox.
        if (greeting.status == 0) {
            viewHolder.tv_status.text = "审核中"
            viewHolder.tv_status.visibility = View.VISIBLE
            viewHolder.cb.visibility = View.GONE
        } else {
            viewHolder.tv_status.visibility = View.GONE
            viewHolder.cb.visibility = View.VISIBLE
        }

        // Without a voice value the audio area is hidden and the duration is not set.
        if (greeting.voice.isNullOrEmpty()) {
            viewHolder.rl_progress.visibility = View.GONE
        } else {
            viewHolder.rl_progress.visibility = View.VISIBLE
            viewHolder.tv_duration.text = greeting.duration.toString() + "``"
        }

        viewHolder.iv_play.setOnClickListener {
            itemClickListener?.onItemClick(1, position, greeting)
        }

        viewHolder.tv_delete.setOnClickListener {
            itemClickListener?.onItemClick(2, position, greeting)
        }
        viewHolder.tv_txt.text = greeting.txt
        viewHolder.cb.isChecked = position == curPosition
        // This compares the two adapter fields, not this row's position, so when they differ every
        // rebound row gets the record icon.
        if (playPosition != curPosition) {
            viewHolder.iv_play.setImageResource(R.drawable.ic_record_voice)
        }
        // 未被选中的默认问候语在首次时勾选并显示“已设默认”
        if (curPosition != -1) isFirst = false
        if (curPosition == position) {
            viewHolder.cb.text = "默认"
        } else {
            // Before any selection, each is_default row is checked and its id is written under
            // "greeting_default". If several rows are default, the last one bound overwrites the
            // stored id.
            if (greeting.is_default && isFirst) {
                isFirst = true
                viewHolder.cb.isChecked = true
                viewHolder.cb.text = "已设默认"
                SPStaticUtils.put("greeting_default", greeting.id)
            } else {
                viewHolder.cb.text = "默认"
            }
        }
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val ll_view: View = view.findViewById(R.id.ll_view)
        val cb: CheckBox = view.findViewById(R.id.cb)
        val tv_txt: TextView = view.findViewById(R.id.tv_txt)
        val iv_play: ImageView = view.findViewById(R.id.iv_play)
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
        /**
         * The audio container, shown or hidden by whether the greeting has a voice.
         */
        val rl_progress: View = view.findViewById(R.id.ll_audio)
    }

    interface OnItemClickListener {
        fun onItemClick(type: Int, position: Int, greeting: GreetingEntity)
    }
}
