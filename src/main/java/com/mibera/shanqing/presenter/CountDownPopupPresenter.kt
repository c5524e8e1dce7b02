/*
 * Drives a countdown popup by listening on the event bus for cancel notifications and telling its
 * view to hang up. onCreate must run once the view is attached, since the observer is bound to
 * that view's lifecycle.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.ICountDownPopupPresenter
import com.pridedex.interfaces.view.ICountDownPopup
import org.apache.log4j.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

open class CountDownPopupPresenter : BasePresenter<ICountDownPopup>(), ICountDownPopupPresenter {
    companion object {
        private val logger = Logger.getLogger(CountDownPopupPresenter::class.java)
    }

    override fun onCreate(param: Any?) {
        super.onCreate(param)
        initObservers()
    }

    override fun onDestroy(param: Any?) {
        super.onDestroy(param)
        removeObservers()
    }

    private fun initObservers() {
        // Throws if the view is gone or is not a LifecycleOwner.
        val owner = view.get() as LifecycleOwner
        LiveEventBus.get("cancel_popup_notify", Boolean::class.java).observe(owner) {
            // The posted value is ignored, so a true or false post both trigger onHangUp.
            view.get()?.onHangUp()
        }
    }

    private fun removeObservers() {

    }
}
