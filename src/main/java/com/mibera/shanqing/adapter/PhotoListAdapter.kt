/*
 * Shows a read-only list of CoverEntity photos with rounded corners, using GlideRoundTransform
 * with 6 through ImageLoader2. A tap on a photo reports its position and its entity to the
 * optional listener.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.CoverEntity

import imageloader.ImageLoader2

/**
 * 照片列表: 每张照片圆角显示, 点击回调其位置和照片
 */
class PhotoListAdapter(
    private val context: Context,
    private val photoList: List<CoverEntity>
) : RecyclerView.Adapter<PhotoListAdapter.ViewHolder>() {
    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return photoList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = photoList[position]
        // Prefers the signed URL, then the local path; when both are null an empty string is
        // loaded.
        val url = entity.signUrl ?: entity.localPath ?: ""
        ImageLoader2.getInstance().loadImage(context, url, GlideRoundTransform(context, 6), holder.iv_photo)
        holder.iv_photo.setOnClickListener {
            // The position and entity are the ones captured when this row was bound.
            itemClickListener?.onItemClick(position, entity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_list_image, parent, false))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout must contain this id, or the !! throws when the holder is created.
         */
        val iv_photo: ImageView = view.findViewById<ImageView>(R.id.iv_photo_list_image)!!
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, cover: CoverEntity)
    }
}
