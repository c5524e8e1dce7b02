/*
 * Shows a list of client entries in a RecyclerView, each row with avatar, nickname, online state,
 * a sex/age/city summary and a nearby badge. The caller owns the mutable list passed in, and
 * addData appends to it while notifying the adapter. onCreateViewHolder inflates a row and looks
 * up its views once, and onBindViewHolder fills them from the entry at that position. Taps on the
 * avatar, message or video areas go to the optional itemClickListener with the row's position.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ClientEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

class OnlineAdapter(private val context: Context, private val onlines: MutableList<ClientEntity>) :
    RecyclerView.Adapter<OnlineAdapter.ViewHolder>() {

    /**
     * Appends to the shared list and reports only the new range, so existing rows are not rebound;
     * with 5 items and 3 added, rows 5 to 7 are inserted.
     */
    public fun addData(videoList: List<ClientEntity>) {
        val mDataSize = onlines.size
        onlines.addAll(videoList)
        notifyItemRangeInserted(mDataSize, videoList.size)
    }

    override fun getItemCount(): Int {
        return onlines.size
    }

    /**
     * Read when a tap happens, not at bind time, so a listener set after binding still receives
     * clicks.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val onlineEntity = onlines[position]
        val userName = onlineEntity.nickname
        val userAvatar = onlineEntity.avatar

        holder.tv_nickname.setText(userName)
        val online_status = onlineEntity.online_status

        //显示在线状态
        if (online_status == 1) {
            holder.v_dot.background =
                ContextCompat.getDrawable(context, R.drawable.bg_green_round_big)
            holder.tv_online_status.setTextColor(ContextCompat.getColor(context, R.color.green))
            holder.tv_online_status.setText("在线")
        } else {
            // Restores the dot background captured at creation, so a recycled row that was shown
            // online loses the green dot.
            holder.v_dot.background = holder.v_dot_default
            holder.tv_online_status.setTextColor(ContextCompat.getColor(context, R.color.txt_A6))
            holder.tv_online_status.setText("离线")
        }

        // Builds the summary line; sex 2, age 25 and a city give "女 | 25岁 | " followed by the
        // city, and without a city it ends after "岁 ".
        val sb = StringBuffer()
        sb.append(if (onlineEntity.sex == 2) "女" else "男")
        sb.append(" | " + onlineEntity.age + "岁 ")
        if (!onlineEntity.current_city.isNullOrEmpty()) {
            sb.append("| " + onlineEntity.current_city)
        }
        holder.tv_information.setText(sb.toString())

        // Both branches set visibility, so a recycled row never keeps the badge from an earlier
        // entry.
        if (onlineEntity.isNearby) {
            holder.iv_nearby.visibility = ImageView.VISIBLE
        } else {
            holder.iv_nearby.visibility = ImageView.GONE
        }

        ImageLoader2.getInstance().loadImage(
            context, userAvatar!!, 200, 200, GlideRoundTransform(
                context, 10
            ), holder.iv_avatar
        );

        // The captured position is the bind-time index; addData only appends, so earlier rows keep
        // their indices.
        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onClickAvatar(position)
        }
        holder.ll_message.setOnClickListener {
            itemClickListener?.onClickMessage(position)
        }
        holder.ll_video.setOnClickListener {
            itemClickListener?.onClickVideo(position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_online, parent, false)
        return ViewHolder(view);
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        val rl_view: RelativeLayout
        val iv_avatar: ImageView
        val tv_nickname: TextView
        val tv_time: TextView
        val ll_message: LinearLayout
        val ll_video: LinearLayout
        val v_dot: View
        val v_dot_default: Drawable?
        val tv_online_status: TextView
        val tv_information: TextView
        val iv_nearby: ImageView

        constructor(itemView: View) : super(itemView) {
            rl_view = itemView.findViewById(R.id.rl_view)
            iv_avatar = itemView.findViewById(R.id.iv_avatar)
            tv_nickname = itemView.findViewById(R.id.tv_nickname)
            tv_time = itemView.findViewById(com.pridedex.interfaces.R.id.tv_time)
            ll_message = itemView.findViewById(R.id.ll_message)
            ll_video = itemView.findViewById(R.id.ll_video)
            v_dot = itemView.findViewById(R.id.v_dot)
            // Taken before any bind changes the dot, so this holds the layout's own background.
            v_dot_default = v_dot.background
            tv_online_status = itemView.findViewById(R.id.tv_online_status)
            tv_information = itemView.findViewById(R.id.tv_information)
            iv_nearby = itemView.findViewById(R.id.iv_nearby)
        }
    }

    /**
     * Each method receives the adapter position of the row that was tapped.
     */
    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
        fun onClickMessage(position: Int)
        fun onClickVideo(position: Int)
    }
}
