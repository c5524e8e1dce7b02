/*
 * Extension that loads a URL into this ImageView through ImageLoader2, rounded by
 * GlideRoundTransform with radius i.
 */
package com.pridedex.base.ext

import android.widget.ImageView
import com.pridedex.base.widget.transform.GlideRoundTransform
import imageloader.ImageLoader2

fun ImageView.load(url: String, i: Int = 6) {
    ImageLoader2.getInstance().loadImage(context, url, GlideRoundTransform(context, i), this)

}
