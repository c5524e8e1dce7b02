/*
 * Lists incoming friend requests in a RecyclerView, showing each sender's nickname and rounded
 * avatar. Depending on the request status, a row shows either agree and decline buttons or a
 * handled label. The adapter never changes the friends list itself. Taps on the buttons and the
 * avatar are only reported by row index through ItemClickListener.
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
import com.pridedex.interfaces.entities.AddFriendResponse

import imageloader.ImageLoader2

import io.rong.callkit.R

class NewFriendAdapter(private val context: Context,private val friends: List<AddFriendResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional; while it is null, taps on the buttons and the avatar do nothing.
     */
    var itemClickListener: ItemClickListener? = null
    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val viewHolder = holder as ViewHolder
        val item = friends[pos]
        viewHolder.tv_nickname.text = item.sender_nickname
        ImageLoader2.getInstance().loadImage(context, item.sender_avatar, GlideRoundTransform(context, 10), viewHolder.iv_avatar)
        // Click listeners are reassigned on every bind and capture pos at bind time, so a recycled
        // view reports the index of the row it currently shows.
        viewHolder.tv_agree.setOnClickListener {
            itemClickListener?.onHandleRequest(pos,true)
        }
        viewHolder.tv_disagree.setOnClickListener {
            itemClickListener?.onHandleRequest(pos,false)
        }
        viewHolder.iv_avatar.setOnClickListener {
            itemClickListener?.onAvatarClick(pos,item)
        }
        // status 0 means the request is still pending
        if(item.status == 0) {
            viewHolder.tv_handled.setVisibility(View.GONE);
            viewHolder.tv_agree.setVisibility(View.VISIBLE);
            viewHolder.tv_disagree.setVisibility(View.VISIBLE);
        }else {
            // Any status other than 0 lands here, so whatever its value, both buttons are hidden
            // and the handled label is shown instead.
            viewHolder.tv_handled.setVisibility(View.VISIBLE);
            viewHolder.tv_agree.setVisibility(View.GONE);
            viewHolder.tv_disagree.setVisibility(View.GONE);
        }
    }

    /**
     * The second parameter is RecyclerView's view type. It is ignored because every row uses the
     * same layout, which is inflated without attaching so RecyclerView can add it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_new_friend_list, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cl_root: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.cl_contact_root)
        val iv_avatar: ImageView = itemView.findViewById<ImageView>(R.id.iv_avatar)
        val tv_nickname: TextView = itemView.findViewById<TextView>(R.id.tv_nickname)
        val tv_agree: TextView = itemView.findViewById<TextView>(R.id.tv_agree)
        val tv_disagree: TextView = itemView.findViewById<TextView>(R.id.tv_disagree)
        val tv_handled: TextView = itemView.findViewById<TextView>(R.id.tv_handled)
    }

    interface ItemClickListener {
        fun onAvatarClick(index:Int,item:AddFriendResponse)
        fun onHandleRequest(index:Int, agree:Boolean)
    }


}
