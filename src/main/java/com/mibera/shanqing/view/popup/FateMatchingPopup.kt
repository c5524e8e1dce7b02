/*
 * Shows a centered popup whose logic lives in an injected presenter. onCreate injects
 * dependencies, attaches the presenter to this view and then binds views. onDestroy detaches the
 * presenter, and the presenter reports messages back through toast.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.presenter.IFateMatchingPresenter
import com.pridedex.interfaces.view.IFateMatchingPopup
import javax.inject.Inject
import org.apache.log4j.Logger

// 缘分匹配
open class FateMatchingPopup(context: Context, val type: Int) : CenterPopupView(context), IFateMatchingPopup {
    companion object {
        const val MAX_TIME = 30
        private val logger = Logger.getLogger(FateMatchingPopup::class.java)
    }

    private lateinit var rl_bg : RelativeLayout

    @Inject
    lateinit var fateMatchingPresenter : IFateMatchingPresenter

    private fun initView() {
        rl_bg = findViewById(R.id.rl_bg)
    }

    override fun getImplLayoutId(): Int {
        return 2131558892
    }

    override fun getMaxWidth(): Int {
        // A factor of 1.0 allows the full app width, so a 1080 px app width stays 1080.
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to run before the presenter is touched, because fateMatchingPresenter is
        // lateinit and reading it uninitialized throws UninitializedPropertyAccessException.
        ComponentUtils.inject(this, context)
        fateMatchingPresenter.onCreate(this@FateMatchingPopup)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        fateMatchingPresenter.onDestroy(this@FateMatchingPopup)
    }

    override fun toast(message: String) {
        ToastUtils.make().show(message)
    }
}
