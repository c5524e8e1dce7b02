/*
 * Pages through a fixed array of ready-made views; each page shows its entity's view, and the tab
 * shows its title.
 */
package com.mibera.shanqing.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.mibera.shanqing.entity.ViewPagerItemEntity

/**
 * 以现成的 View 作为每一页的 ViewPager 适配器; 页标题取自 ViewPagerItemEntity.title
 */
class ViewPagerAdapter(private val items: Array<ViewPagerItemEntity>) : PagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = items[position].view
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return items[position].title
    }
}
