/*
 * Shows a list of greeting entries. Each row has optional text, an optional voice clip with a
 * play/stop button and a seconds counter, a review-status label, and a checkbox to make that entry
 * the default. Clicks change the GreetingEntity objects in greetingList directly and then ask
 * RecyclerView to rebind. Audio, deletion and saving the default are handed to
 * OnItemClickListener. curPosition and curPlayPosition record the row last made default or started
 * by a click, so that row can be reset before another one is marked.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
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

/**
 * 悦耳的招呼
 */
class GreetingNiceAdapter(val context: Context, val greetingList: MutableList<GreetingEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //设置默认选中的位置
    var curPosition = -1
    /**
     * Index of the row started by the last play click, or -1 when nothing was started or the
     * playing row was stopped.
     */
    var curPlayPosition = -1

    /**
     * Caches the child views of item_greeting_list. rl_progress is the ll_audio view, which is
     * shown only when the entry has a voice.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ll_view: View = view.findViewById(R.id.ll_view)

        val cb: CheckBox = view.findViewById(R.id.cb)
        val tv_txt: TextView = view.findViewById(R.id.tv_txt)
        val iv_play: ImageView = view.findViewById(R.id.iv_play)
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
        val rl_progress: View = view.findViewById(R.id.ll_audio)

    }


    override fun getItemCount(): Int {
        return greetingList.size
    }

    /**
     * A bind with a non-empty payload, from notifyItemChanged(position, payload), only updates the
     * play icon and time text. This lets a playback tick refresh the row without reinstalling
     * listeners. An empty payload goes to super, which RecyclerView routes to the two-argument
     * onBindViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewHolder = holder as ViewHolder
            val greetingEntity = greetingList[position]
            if (greetingEntity.isPlaying) {
                viewHolder.iv_play.setImageResource(com.mibera.shanqing.R.drawable.ic_voice_stop)
                // Remaining seconds. For example, duration 15 with curPlayingDuration 4 shows
                // "11``".
                val leftTime = greetingEntity.duration - greetingEntity.curPlayingDuration
                viewHolder.tv_duration.text = "${leftTime}``"
            } else {
                viewHolder.iv_play.setImageResource(com.mibera.shanqing.R.drawable.ic_record_voice)
                viewHolder.tv_duration.text = "${greetingEntity.duration}``"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(com.mibera.shanqing.R.layout.item_greeting_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Full bind. Every listener installed here captures this bind-time position and entity, so the
     * listeners act on the row as it was when last fully bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val greetingEntity = greetingList[position]
        val viewHolder = holder as ViewHolder
        if (greetingEntity.isPlaying) {
            viewHolder.iv_play.setImageResource(com.mibera.shanqing.R.drawable.ic_voice_stop)
            val leftTime = greetingEntity.duration - greetingEntity.curPlayingDuration
            viewHolder.tv_duration.text = "${leftTime}``"
        } else {
            viewHolder.iv_play.setImageResource(com.mibera.shanqing.R.drawable.ic_record_voice)
            viewHolder.tv_duration.text = "${greetingEntity.duration}``"
        }
        // Each bind of a default row writes its id under "greeting_default" through SPStaticUtils,
        // so the stored id follows the default row bound most recently.
        if (greetingEntity.is_default) {
            viewHolder.cb.text = "默认"
            viewHolder.cb.setTextColor(Color.parseColor("#FF4558"))
            //记录默认的 id
            SPStaticUtils.put("greeting_default", greetingEntity.id)
        } else {
            viewHolder.cb.setTextColor(Color.parseColor("#4D000000"))
            viewHolder.cb.text = "设为默认"
        }
        viewHolder.cb.isChecked = greetingEntity.is_default
        // The previous default is cleared first so only one row stays checked. For example, with
        // curPosition 2, tapping row 5 unsets row 2 and rebinds it, sets row 5, calls onDefault(5,
        // entity), and leaves curPosition at 5.
        viewHolder.cb.setOnClickListener {
            //先去处理上一个选中
            if (curPosition >= 0) {
                val frontEntity = greetingList[curPosition]
                frontEntity.is_default = false
                notifyItemChanged(curPosition)
            }
            greetingEntity.is_default = true
            notifyItemChanged(position)
            itemClickListener?.onDefault(position, greetingEntity)
            curPosition = position
        }
        viewHolder.iv_play.setOnClickListener {
            // Tapping the playing row stops it. Progress resets to 0, the rebind shows the record
            // icon and full duration, the listener is told, and curPlayPosition goes back to -1.
            if (greetingEntity.isPlaying) {
                //终止播放
                greetingEntity.isPlaying = false
                greetingEntity.curPlayingDuration = 0
                notifyItemChanged(position)
                itemClickListener?.onStopPlay(position, greetingEntity)
                curPlayPosition = -1
            } else {
                // Before a new clip starts, the row that was last started is stopped and reset to
                // 0.
                if (curPlayPosition >= 0) {
                    val frontEntity = greetingList[curPlayPosition]
                    frontEntity.isPlaying = false
                    frontEntity.curPlayingDuration = 0
                    notifyItemChanged(curPlayPosition)
                }
                greetingEntity.isPlaying = true
                greetingEntity.curPlayingDuration = 0
                itemClickListener?.onStartPlay(position, greetingEntity)
                curPlayPosition = position
            }
        }
        // Only reports the tap. The adapter itself does not remove the entry from greetingList.
        viewHolder.tv_delete.setOnClickListener {
            itemClickListener?.onDelete(position, greetingEntity)
        }
        if (TextUtils.isEmpty(greetingEntity.txt)) {
            viewHolder.tv_txt.visibility = View.GONE
        } else {
            viewHolder.tv_txt.visibility = View.VISIBLE
        }
        //显示 审核中的状态
        if (greetingEntity.status == 0) {
            viewHolder.tv_status.text = "审核中"
            viewHolder.tv_status.visibility = View.VISIBLE
            viewHolder.cb.visibility = View.GONE
        } else {
            viewHolder.tv_status.visibility = View.GONE
            viewHolder.cb.visibility = View.VISIBLE
        }
        //显示 录音操作 这块
        if (TextUtils.isEmpty(greetingEntity.voice)) {
            viewHolder.rl_progress.visibility = View.GONE
        } else {
            viewHolder.rl_progress.visibility = View.VISIBLE
            // When a voice exists, this overwrites the time text set above with the full duration.
            // The remaining time shows only through payload binds.
            viewHolder.tv_duration.text = "${greetingEntity.duration}``"
        }
        viewHolder.tv_txt.text = greetingEntity.txt
    }

    /**
     * Row callbacks. For default and play changes, the entity has already been updated and rebinds
     * requested before the call.
     */
    interface OnItemClickListener {
        fun onDefault(position: Int, greetingEntity: GreetingEntity)
        fun onDelete(position: Int, greetingEntity: GreetingEntity)
        fun onStartPlay(position: Int, greetingEntity: GreetingEntity)
        fun onStopPlay(position: Int, greetingEntity: GreetingEntity)
    }

    /**
     * When null, clicks still change row state, but nobody is notified.
     */
    var itemClickListener: OnItemClickListener? = null


}
