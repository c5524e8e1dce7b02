/*
 * RecyclerView adapter that shows a list of LikeEntity records, one row each with nickname,
 * avatar, time, age, a sex badge and either a message or an accost button. The isActive flag
 * decides whether each row reads the follower_* fields or the user_* fields. The adapter keeps a
 * reference to the caller's mutable list, so addData and setChatStatus change that same list and
 * then notify only the affected rows. Row clicks are passed to the optional itemClickListener
 * along with the row's position.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.pridedex.interfaces.entities.LikeEntity
import imageloader.ImageLoader2
import utils.DensityUtils
import io.rong.callkit.R

class ListLookAdapter(private val context: Context, private val likes: MutableList<LikeEntity>, private val isActive: Boolean) :
    RecyclerView.Adapter<ListLookAdapter.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    fun addData(videoList: MutableList<LikeEntity>){
        if(videoList.isEmpty()){
            return
        }
        // The old size is the first new index; with 10 items and 5 added, rows 10 to 14 are
        // reported as inserted.
        val positionStart = likes.size
        likes.addAll(videoList)
        notifyItemRangeInserted(positionStart, videoList.size)
    }

    override fun getItemCount(): Int {
        return likes.size
    }

    //更新私信状态
    fun setChatStatus(position: Int, isChat: Boolean){
        // An empty list returns with no change; otherwise position must be a valid index into
        // likes.
        if(likes.isEmpty()){
            return
        }
        likes[position].hasChat = isChat
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val like = likes[position]

        // When isActive is true the row shows the follower's name and avatar, otherwise the
        // user's.
        val nickname = if(isActive){
            like.follower_name
        }else{
            like.user_name
        }

        val avatar =  if(isActive){
            like.follower_avatar
        }else{
            like.user_avatar
        }

        holder.tv_nickname.text = nickname
        holder.tv_time.text = like.updatedAt

        // Both views are set on every bind because recycled holders keep their last visibility, so
        // exactly one of accost and message stays visible.
        if(like.hasChat){
            //已发消息
            holder.llAccost.visibility = View.GONE
            holder.ll_message.visibility = View.VISIBLE
        }else{
            //未发消息
            holder.llAccost.visibility = View.VISIBLE
            holder.ll_message.visibility = View.GONE
        }

        // Only sex == 2 selects the nv badge and shape; every other value, including 0, gets the
        // nan set.
        if(like.sex == 2){
            holder.linear_likes.setBackgroundResource(R.drawable.plaza_age_shape)
            holder.iv_nv_nan.setImageResource(R.mipmap.icon_mine_new_like_nv)
        }else{
            holder.linear_likes.setBackgroundResource(R.drawable.plaza_age_nan_shape)
            holder.iv_nv_nan.setImageResource(R.mipmap.icon_mine_new_like_nan)
        }
        holder.tv_information.text = like.age.toString()

        // The chosen avatar must be non-null, since !! throws otherwise; the image is loaded at
        // 200 by 200 with 8 dp rounded corners.
        ImageLoader2.getInstance().loadImage(context, avatar!!, 200,200, RoundedCorners(DensityUtils.dp2px(8f)),holder.iv_avatar)

        // Each listener captures the position it was bound with and is replaced on every bind.
        holder.rl_view.setOnClickListener {
            itemClickListener?.onClickAvatar(position) }

        holder.ll_message.setOnClickListener { itemClickListener?.onClickMessage(position) }
        holder.ll_video.setOnClickListener { itemClickListener?.onClickVideo(position) }
        holder.llAccost.setOnClickListener { itemClickListener?.onClickAccost(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_look_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are looked up once when the holder is created; tv_time comes from a different R class
     * than the rest.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: View = itemView.findViewById(R.id.rl_view)
        val iv_avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = itemView.findViewById(R.id.tv_nickname)
        val tv_time: TextView = itemView.findViewById(com.pridedex.interfaces.R.id.tv_time)
        val ll_message: LinearLayout = itemView.findViewById(R.id.ll_message)
        val ll_video: LinearLayout = itemView.findViewById(R.id.ll_video)
        val iv_online: View = itemView.findViewById(R.id.iv_online)
        val tv_online_status: TextView = itemView.findViewById(R.id.tv_online_status)

        val tv_information: TextView = itemView.findViewById(R.id.tv_information)
        val tv_nearby: TextView = itemView.findViewById(R.id.tv_nearby)
        val iv_nearby: ImageView = itemView.findViewById(R.id.iv_nearby)
        val llAccost: LinearLayout = itemView.findViewById(R.id.ll_accost)
        val ll_online: LinearLayout = itemView.findViewById(R.id.ll_online)
        val iv_nv_nan: ImageView = itemView.findViewById(R.id.iv_nv_nan)
        val linear_likes: LinearLayout = itemView.findViewById(R.id.linear_likes)
    }

    /**
     * Each callback gets the position of the clicked row, and onClickAccost fires from the accost
     * button shown while hasChat is false.
     */
    interface OnItemClickListener {
        fun onClickAvatar(position: Int)  // 点击头像
        fun onClickMessage(position: Int) // 点击私信
        fun onClickVideo(position: Int)  // 点击视频
        fun onClickAccost(position: Int)
    }

}
