/*
 * Feeds a banner carousel with one image page per AdsEntity, loading data.image into the page
 * through ImageLoader2. Each page holder is a plain ImageView built in code rather than inflated.
 * updateData replaces the whole list and then refreshes every page.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.AdsEntity
import com.youth.banner.adapter.BannerAdapter
import imageloader.ImageLoader2

class HomeBannerAdapter(val context: Context, mDatas: MutableList<AdsEntity>) : BannerAdapter<AdsEntity, HomeBannerAdapter.ImageHolder>(mDatas) {

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView = view as ImageView

    }


    /**
     * Clears and refills the list held by BannerAdapter in place, then redraws all pages with
     * notifyDataSetChanged.
     */
    fun updateData(data: ArrayList<AdsEntity?>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()

    }

    override fun onBindView(holder: ImageHolder, data: AdsEntity, position: Int, size: Int) {
        ImageLoader2.getInstance().loadImage(context, data.image, holder.imageView)
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        return ImageHolder(imageView)
    }
}
