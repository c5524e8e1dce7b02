/*
 * A centered popup that loads the gift image into an ImageView when it is created. It is sized at
 * 70% of the app width and 30% of the screen height, and the max and fixed size overrides return
 * matching fractions.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.ImageView
import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import imageloader.ImageLoader2
import org.apache.log4j.Logger

/* 礼物展示动画
*
* */
open class GiftAnimationDisplayPopup(context: Context, var gift: String?) : CenterPopupView(context) {
    companion object {
        private val logger = Logger.getLogger(GiftAnimationDisplayPopup::class.java)
    }

    lateinit var iv_gift : ImageView

    private fun initView() {
        iv_gift = findViewById(R.id.iv_gift)
        val ima = ImageLoader2.getInstance()
        // A null gift throws NullPointerException here, and because gift is a var, whatever value
        // it holds at onCreate is the one loaded.
        ima.loadImage(context, gift!!, iv_gift) // 礼物图片
    }

    override fun getImplLayoutId(): Int {
        return 2131558895
    }

    override fun getMaxWidth(): Int {
        // For example, an app width of 1080 gives 756, and a screen height of 2340 gives 702 for
        // the height overrides.
        return (XPopupUtils.getAppWidth(context) * 0.7).toInt()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.3).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.3).toInt()
    }

    override fun getPopupWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

}
