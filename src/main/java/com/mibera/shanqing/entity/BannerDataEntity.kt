/*
 * Holds one banner entry, built from either a drawable resource id or an image URL, plus a title
 * and view type. Its companion makes random hex colour strings.
 */
package com.mibera.shanqing.entity

import java.util.ArrayList
import java.util.Locale
import java.util.Random

import kotlin.jvm.JvmField

class BannerDataEntity {
    var imageUrl: String? = null

    @JvmField
    var imageRes: Int? = null

    var title: String
    var viewType: Int

    /**
     * Sets only the resource id; imageUrl stays null.
     */
    constructor(imageRes: Int?, title: String, viewType: Int) {
        this.imageRes = imageRes
        this.title = title
        this.viewType = viewType
    }

    /**
     * Sets only the URL; imageRes stays null.
     */
    constructor(imageUrl: String?, title: String, viewType: Int) {
        this.imageUrl = imageUrl
        this.title = title
        this.viewType = viewType
    }

    companion object {
        /**
         * Returns loopCount random colours; zero or a negative count gives an empty list.
         */
        fun getColors(loopCount: Int): List<String> {
            val dataBeans: MutableList<String> = ArrayList() //数据集合
            for (i in 0 until loopCount) {
                dataBeans.add(getRandColor())
            }
            return dataBeans
        }

        /**
         * 获取十六进制的颜色代码
         * 例如  "#5A6677"
         * @return String
         */
        fun getRandColor(): String {
            val r = Random()
            var R = Integer.toHexString(r.nextInt(256)).uppercase(Locale.getDefault())
            var G = Integer.toHexString(r.nextInt(256)).uppercase(Locale.getDefault())
            var B = Integer.toHexString(r.nextInt(256)).uppercase(Locale.getDefault())
            // Pads a one-digit hex value to two digits, e.g. 10 becomes "A" then "0A", so the
            // result is always seven characters.
            R = if (R.length == 1) "0$R" else R
            G = if (G.length == 1) "0$G" else G
            B = if (B.length == 1) "0$B" else B
            return "#$R$G$B"
        }
    }
}
