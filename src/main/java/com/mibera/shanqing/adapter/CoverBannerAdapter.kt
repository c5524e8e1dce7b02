/*
 * Shows cover images in a banner carousel: each page is a full-size, center-cropped ImageView
 * loaded from the entity's signUrl, and tapping a page opens that URL in a popup image viewer.
 * updateData swaps the banner's data in place and redraws every page.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.util.SmartGlideImageLoader
import com.pridedex.interfaces.entities.CoverEntity
import com.youth.banner.adapter.BannerAdapter

import imageloader.ImageLoader2

import com.lxj.xpopup.XPopup

class CoverBannerAdapter(val context: Context, mDatas: List<CoverEntity>) : BannerAdapter<CoverEntity, CoverBannerAdapter.ImageHolder>(mDatas) {
    override fun getRealCount(): Int {
        return super.getRealCount()
    }

    /**
     * Clears and refills the base adapter's own list in place rather than replacing it, then
     * redraws all pages.
     */
    fun updateData(data: ArrayList<CoverEntity>) {
        mDatas.clear()
        mDatas.addAll(data)
        // 刷新轮播图
        notifyDataSetChanged()
    }
    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: CoverEntity, position: Int, size: Int) {
        // A null signUrl is passed as an empty string to both the loader and the viewer.
        ImageLoader2.getInstance().loadImage(context,data.signUrl ?: "", holder.imageView)

        holder.imageView.setOnClickListener {
            XPopup.Builder(context).asImageViewer(holder.imageView,data.signUrl ?: "", SmartGlideImageLoader())
                .show()
        }
    }

    inner class ImageHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always builds a bare ImageView as the holder's
         * view.
         */
        val imageView: ImageView = view as ImageView
    }
}
