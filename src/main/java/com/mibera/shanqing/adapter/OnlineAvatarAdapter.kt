/*
 * Shows online users as cells with a circular avatar, loaded through ImageLoader2 with
 * GlideCircleTransform, and a nickname. A tap passes the cell's position to the optional
 * onItemClick lambda.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.entities.ClientEntity
import imageloader.ImageLoader2

/**
 * 消息页顶部的在线用户: one avatar with its name per user; a tap reports the position.
 */
class OnlineAvatarAdapter(private val context: Context, private val clients: MutableList<ClientEntity>) :
    RecyclerView.Adapter<OnlineAvatarAdapter.ViewHolder>() {

    /**
     * While this is null, taps are ignored.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.h11_item_online_avatar, parent, false))

    override fun getItemCount(): Int = clients.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val client = clients[position]
        // A null avatar is passed on as an empty string.
        ImageLoader2.getInstance().loadImage(context, client.avatar ?: "", GlideCircleTransform(), holder.avatar)
        holder.name.text = client.nickname
        // The position is read when the tap happens rather than when the cell is bound, so it
        // follows later moves in the list.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.adapterPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById<ImageView>(R.id.h11_iv_online_avatar)!!
        val name: TextView = itemView.findViewById<TextView>(R.id.h11_tv_online_name)!!
    }
}
