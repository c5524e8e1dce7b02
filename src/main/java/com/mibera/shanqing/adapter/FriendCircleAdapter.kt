/*
 * Shows a list of image URLs as thumbnails with 8-unit rounded corners in a RecyclerView and
 * reports taps through an optional listener. onBindViewHolder loads each URL with ImageLoader2 and
 * attaches a click handler that passes the tapped position and URL to itemClickListener.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.base.widget.transform.GlideRoundTransform

import imageloader.ImageLoader2

import io.rong.callkit.R

import java.util.ArrayList

class FriendCircleAdapter(
    private val context: Context,
    private val imgs: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When this is null, taps on thumbnails are ignored.
     */
    var itemClickListener: OnItemClickListener? = null


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_album: ImageView = view.findViewById(R.id.iv_album)
    }

    override fun getItemCount() = imgs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val s = imgs[position]
        // The cast works because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val albumHolder = holder as ViewHolder
        ImageLoader2.getInstance().loadImage(context, s, GlideRoundTransform(context, 8),albumHolder.iv_album)
        albumHolder.iv_album.setOnClickListener {
           // The position and URL are captured when the row is bound, and the second argument
           // passed as title is the image URL.
           itemClickListener?.onItemClick(position, s)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_friend_circle_list, parent, false)
        return ViewHolder(view)
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, title: String)
    }
}
