/*
 * Forwards the "cut_msg_tab" bus event to the message fragment's onCutMsgTab when onCreate runs,
 * observing with the view as lifecycle owner.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner

import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.IMessageNewPresenter
import com.pridedex.interfaces.view.IMessageNewFragment

import org.apache.log4j.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

class MessageNewPresenter :
  BasePresenter<IMessageNewFragment>(),
  IMessageNewPresenter {

  companion object {
    private val logger = Logger.getLogger(MessageNewPresenter::class.java)
  }


  override fun onCreate(savedInstanceState: Any?) {
    super.onCreate(savedInstanceState)
    initObservers()
  }

  private fun initObservers() {
    // Throws if the view is null or not a LifecycleOwner.
    val owner = getView().get() as LifecycleOwner
    LiveEventBus.get("cut_msg_tab", Boolean::class.java).observe(owner) {
      getView().get()?.onCutMsgTab()
    }
  }
}
