/*
 * Shows a scrolling list of matched clients, one card per entry in the given list. Each bind puts
 * the nickname in a text view and loads the avatar twice: rounded into the small image view
 * through ImageLoader2, and blurred through Glide into the background. It also wires the accept
 * text to the click listener.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pridedex.base.widget.transform.BlurTransformation
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ClientEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

/**
 * 随机匹配适配器
 */
class RandomMatchAdapter(private val context: Context, private val clients: List<ClientEntity?>) :
    RecyclerView.Adapter<RandomMatchAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return clients.size;
    }

    /**
     * The listener is read when the tap happens, not when the card is bound, so it can be assigned
     * after binding. While it is null, accept taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_bg: ImageView = view.findViewById(R.id.iv_bg)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_username: TextView = view.findViewById(R.id.tv_username)
        val tv_accept: TextView = view.findViewById(R.id.tv_accept)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Entries may be null. The nickname then becomes null, the avatar loads from an empty
        // string, and the accept tap reports nothing.
        val clientEntity = clients[position];
        holder.tv_username.text = clientEntity?.nickname
        ImageLoader2.getInstance()
            .loadImage(
                context, clientEntity?.avatar.orEmpty(), GlideRoundTransform(
                    context, 8
                ), holder.iv_avatar
            )
        Glide.with(context).load(clientEntity?.avatar).apply(
            RequestOptions.bitmapTransform(
                BlurTransformation(
                    context,
                    5, 3
                )
            )
        )
            .into(holder.iv_bg)
        holder.tv_accept.setOnClickListener {
            // The position captured at bind time is reported, together with the client, which is
            // non-null inside let.
            clientEntity?.let { itemClickListener?.onItemClick(position, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_match_avatar, parent, false)
        return ViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, client: ClientEntity)
    }
}
