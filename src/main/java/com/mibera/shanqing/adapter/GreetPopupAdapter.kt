/*
 * Shows a list of greetings, each row with a checkbox, optional text and an optional voice clip
 * control. Full binds set visibility, text and the checked state from curPosition. Partial binds
 * only swap the play icon. Taps go to itemClickListener with the greeting and position. The caller
 * is expected to update curPosition and playPosition and refresh the rows.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.interfaces.entities.GreetingEntity

import io.rong.callkit.R

class GreetPopupAdapter(
    private val context: Context,
    private val greetingList: MutableList<GreetingEntity>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null
    var voiceDuration = 0 //语音时长
    /**
     * Set to false once the default greeting has been auto-checked; after that, the default row is
     * auto-checked again only while curPosition is -1.
     */
    var isFirst = true
    /**
     * -1 means nothing is chosen; a row is checked when its position equals this value.
     */
    var curPosition = -1 // 选中位置
    var playPosition = -1 // 播放位置

    override fun getItemCount(): Int {
        return greetingList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class routes to the two-argument onBindViewHolder for a full
        // bind; payloads other than the two strings below change nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The cast holds because onCreateViewHolder only creates this inner ViewHolder.
            val myViewHolder = holder as ViewHolder
            for (payload in payloads) {
                when (payload.toString()) {
                    "duration" -> {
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
            LayoutInflater.from(context).inflate(R.layout.item_greet_popup_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val greeting = greetingList[position]
        val viewHolder = holder as ViewHolder
        viewHolder.ll_view.setOnClickListener {
            itemClickListener?.onItemClick(0, position, greeting)
        }

        viewHolder.rl_progress.setOnClickListener {
            itemClickListener?.onItemClick(1, position, greeting)
        }

        if (greeting.txt.isNullOrEmpty()) {
            viewHolder.tv_txt.visibility = View.GONE
        } else {
            viewHolder.tv_txt.visibility = View.VISIBLE
        }

        if (greeting.voice.isNullOrEmpty()) {
            viewHolder.rl_progress.visibility = View.GONE
        } else {
            viewHolder.rl_progress.visibility = View.VISIBLE
        }

        // A duration of 5 is shown as 5``.
        viewHolder.tv_duration.text = greeting.duration.toString() + "``"
        viewHolder.tv_txt.text = greeting.txt
        viewHolder.cb.isChecked = position == curPosition
        // Resets the icon unless the selected row is the one playing; for example, with
        // curPosition 2 and playPosition -1, every bound row gets the record icon.
        if (playPosition != curPosition) {
            viewHolder.iv_play.setImageResource(R.drawable.ic_record_voice)
        }
        // 默认问候语在首次绑定或尚未选中时勾选，并记录为默认
        if (greeting.is_default) {
            // Checks the default row without changing curPosition, and writes its id under
            // "greeting_default".
            if (isFirst || curPosition == -1) {
                isFirst = false
                viewHolder.cb.isChecked = true
                SPStaticUtils.put("greeting_default", greeting.id)
            }
        }
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val ll_view: ConstraintLayout = view.findViewById(R.id.ll_view)
        val cb: CheckBox = view.findViewById(R.id.cb)
        val tv_txt: TextView = view.findViewById(R.id.tv_txt)
        val iv_play: ImageView = view.findViewById(R.id.iv_play)
        val rl_progress: LinearLayout = view.findViewById(R.id.rl_progress)
        val tv_duration: TextView = view.findViewById(R.id.tv_duration)
    }

    /**
     * type is 0 for a tap on the row and 1 for a tap on the voice area.
     */
    interface OnItemClickListener {
        fun onItemClick(type: Int, position: Int, greeting: GreetingEntity)
    }
}
