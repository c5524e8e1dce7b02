/*
 * Provides a base for fragments that name a layout and set themselves up from it. Subclasses
 * supply getLayoutId and initView, and onCreateView connects the two.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pridedex.base.mvp.fragment.BaseSupportFragment

/**
 * 个人主页下的子页 (资料、动态等) 的基类: 用 getLayoutId() 的布局创建视图并交给 initView()
 */
abstract class FilterFragment : BaseSupportFragment() {

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container only supplies layout parameters. initView gets
        // the root before the view is returned to the framework.
        val root = inflater.inflate(getLayoutId(), container, false)
        initView(root)
        return root
    }
}
