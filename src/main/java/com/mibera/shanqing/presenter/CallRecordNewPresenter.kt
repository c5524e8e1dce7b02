/*
 * When created, the presenter listens on the "cut_msg_tab" event bus channel and calls the view's
 * onCutMsgTab for each event, ignoring the Boolean payload. The listener is bound to the view's
 * lifecycle, so the view must be attached and implement LifecycleOwner by the time onCreate runs.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.ICallRecordNewPresenter
import com.pridedex.interfaces.view.IMessageRecordLogFragment
import org.apache.log4j.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

class CallRecordNewPresenter : BasePresenter<IMessageRecordLogFragment>(), ICallRecordNewPresenter {

    companion object {
        private val logger: Logger = Logger.getLogger(CallRecordNewPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Any?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // The cast throws if the view is absent or is not a LifecycleOwner.
        val lifeCycleOwner = view.get() as LifecycleOwner

        LiveEventBus.get(
            "cut_msg_tab",
            Boolean::class.java
        ).observe(lifeCycleOwner) {
            view.get()?.onCutMsgTab()
        }
    }
}
