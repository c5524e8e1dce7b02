/*
 * Shows a scrollable list of LikeEntity rows, each with a rounded avatar, a nickname and a
 * creation time, and passes row taps to an optional listener. The isActive flag is fixed at
 * construction and picks whether every row reads the follower_* fields or the user_* fields. Rows
 * are bound from the same mutable list the caller passes in, and addData grows that list in place.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.LikeEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

class ListLikeAdapter(private val context: Context, private val likes: MutableList<LikeEntity>, private val isActive: Boolean) :
    RecyclerView.Adapter<ListLikeAdapter.ViewHolder>() {

    /**
     * Optional; when it is null, taps do nothing. Each click lambda reads it at tap time, so it
     * can be set before or after rows are bound.
     */
    var itemClickListener: OnItemClickListener? = null

    fun addData(videoList: MutableList<LikeEntity>){
        val positionStart = likes.size
        // This mutates the constructor's list object itself, so the caller's list gains the items
        // too. positionStart is the old size, so 10 rows plus 5 new ones give a start of 10.
        likes.addAll(videoList)
        notifyItemRangeChanged(positionStart, likes.size)
    }

    override fun getItemCount(): Int {
        return likes.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val like = likes[position]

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
        holder.tv_time.text = like.createdAt

        // The !! means a row whose chosen avatar is null throws here.
        ImageLoader2.getInstance().loadImage(context, avatar!!, GlideRoundTransform(context, 5), holder.iv_avatar)

        holder.rl_view.setOnClickListener {
            // position is captured when the row is bound, so the listener gets the index the row
            // had at its last bind.
            itemClickListener?.onClickAvatar(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_like_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: RelativeLayout = itemView.findViewById(R.id.rl_view)
        val iv_avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = itemView.findViewById(R.id.tv_nickname)
        val tv_time: TextView = itemView.findViewById(com.pridedex.interfaces.R.id.tv_time)
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }

}
