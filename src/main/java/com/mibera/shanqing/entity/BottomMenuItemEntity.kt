/*
 * Describes one bottom navigation tab: its label, either a drawable or a pair of normal and
 * selected image URLs, an item type and unread badge state. The companion's homeBottomMenuList
 * builds the five home tabs in the order home, find, plaza, message, my, using strings and
 * drawables read through BaseApplication.getAppContext(). Every tab it builds uses item type 0.
 */
package com.mibera.shanqing.entity

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.pridedex.base.mvp.BaseApplication

import io.rong.callkit.R

import java.util.ArrayList

class BottomMenuItemEntity {
    var text: String
    /**
     * Set only by the URL constructor; the drawable constructor leaves both URLs null.
     */
    private var normalUrl: String? = null
    private var selectedUrl: String? = null
    var drawable: Drawable? = null
    var itemType: Int
    //是否显示小红点
    var unReadNum = 0
    /**
     * Starts false and is kept apart from unReadNum; nothing here derives it from the count.
     */
    var showPoint = false

    constructor(text: String, drawable: Drawable?, itemType: Int) {
        this.text = text
        this.drawable = drawable
        this.itemType = itemType
    }

    /**
     * Leaves drawable null, so a tab built this way has no drawable until one is assigned.
     */
    constructor(
        text: String,
        normalUrl: String?,
        selectedUrl: String?,
        itemType: Int
    ) {
        this.text = text
        this.normalUrl = normalUrl
        this.selectedUrl = selectedUrl
        this.itemType = itemType
    }

    companion object {
        val homeBottomMenuList: List<BottomMenuItemEntity>
            get() {
                // Each read of the property builds a new list with new entries and drawables, so
                // changes made to one returned list do not carry over to the next read.
                val list: MutableList<BottomMenuItemEntity> = ArrayList()
                list.add(
                    BottomMenuItemEntity(
                        BaseApplication.getAppContext().getString(R.string.home_page),
                        ContextCompat.getDrawable(BaseApplication.getAppContext(),
                            R.drawable.check_home_tab1),
                        0
                    )
                )
                list.add(
                    BottomMenuItemEntity(
                        BaseApplication.getAppContext().getString(R.string.find),
                        ContextCompat.getDrawable(BaseApplication.getAppContext(),
                            R.drawable.check_home_tab2),
                        0
                    )
                )
                list.add(
                    BottomMenuItemEntity(
                        BaseApplication.getAppContext().getString(R.string.plaza),
                        ContextCompat.getDrawable(BaseApplication.getAppContext(),
                            R.drawable.check_home_tab3),
                        0
                    )
                )
                list.add(
                    BottomMenuItemEntity(
                        BaseApplication.getAppContext().getString(R.string.message),
                        ContextCompat.getDrawable(BaseApplication.getAppContext(),
                            R.drawable.check_home_tab4),
                        0
                    )
                )
                list.add(
                    BottomMenuItemEntity(
                        BaseApplication.getAppContext().getString(R.string.my),
                        ContextCompat.getDrawable(BaseApplication.getAppContext(),
                            R.drawable.check_home_tab5),
                        0
                    )
                )
                return list
            }
    }
}
