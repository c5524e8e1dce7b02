/*
 * Feeds a banner carousel with image URLs, showing each one in a full-size ImageView built in
 * code. updateData swaps the backing list's contents in place and then redraws the banner.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter

import imageloader.ImageLoader2

class DelistingBannerAdapter(val context: Context, mDatas: List<String>) :
    BannerAdapter<String, DelistingBannerAdapter.ImageHolder>(mDatas) {

    /**
     * The base class's list is reused, so the banner keeps the same list object while its contents
     * are replaced.
     */
    fun updateData(data: ArrayList<String>) {
        mDatas.clear()
        mDatas.addAll(data)
        // 刷新轮播图
        notifyDataSetChanged()
    }
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image to fill the banner and does not keep its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        ImageLoader2.getInstance().loadImage(context,data, holder.imageView)
    }

    inner class ImageHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always builds this holder around an ImageView.
         */
        val imageView: ImageView = view as ImageView
    }
}
