/*
 * Links the web view screen to a global event bus: each off_loading event makes the view's
 * onOffLoading run.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.IWebviewPresenter
import com.pridedex.interfaces.view.IWebviewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.apache.log4j.Logger

open class WebviewPresenter  : BasePresenter<IWebviewActivity>(),
    IWebviewPresenter {

    override fun onCreate(data: Any?) {
        super.onCreate(data)
        initObservers()
    }



    private fun initObservers() {
        // The view must be a LifecycleOwner, because the bus observer is bound to its lifecycle.
        val owner = view.get() as LifecycleOwner
        LiveEventBus.get("off_loading", Boolean::class.java).observe(owner){
             view.get()?.onOffLoading()
        }
    }

    companion object{
        private val logger = Logger.getLogger(WebviewPresenter::class.java)
    }
}
