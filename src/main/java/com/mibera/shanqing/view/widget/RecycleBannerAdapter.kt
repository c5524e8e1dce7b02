/*
 * Binds each CoverBeans item of a BaseQuickAdapter list to the iv_banner image view and picks the
 * loader by the item's idsss flag: true loads signUrl through ImageLoader2 with a
 * GlideRoundTransform, and false loads it through Glide with a BlurTransformation.
 */
package com.mibera.shanqing.view.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibera.shanqing.R
import com.pridedex.base.widget.transform.BlurTransformation
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.CoverBeans
import imageloader.ImageLoader2

class RecycleBannerAdapter(layoutResId: Int, data: MutableList<CoverBeans>) :
    BaseQuickAdapter<CoverBeans, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, beans: CoverBeans) {
        val ivBanner = helper.getView<ImageView>(R.id.iv_banner)

        if (beans!!.idsss){
            // Here context is the adapter's own context property from BaseQuickAdapter.
            ImageLoader2.getInstance().loadImage(
                context,
                beans!!.signUrl.toString(),
                GlideRoundTransform(context, 8),
                ivBanner
            )
        }else{
            // Glide.with(context) ties the request to that context's lifecycle, and into() on a
            // recycled view replaces the view's earlier request.
            Glide.with(context)
                .load(beans!!.signUrl.toString())
                .apply(RequestOptions.bitmapTransform(BlurTransformation(context, 5)))
                .into(ivBanner!!)
        }

    }

}
