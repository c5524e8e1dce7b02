/*
 * Presenter for the audio popup view that forwards onCreate and onDestroy to BasePresenter and
 * then calls its private observer hooks, initObservers on create and removeObservers on destroy.
 */
package com.mibera.shanqing.presenter

import com.pridedex.interfaces.presenter.IAudioPopupPresenter
import com.pridedex.interfaces.view.IAudioPopup
import com.pridedex.base.mvp.BasePresenter
import org.apache.log4j.Logger

/**
 * 语音弹窗Presenter
 */
class AudioPopupPresenter : BasePresenter<IAudioPopup>(), IAudioPopupPresenter {
  companion object {
    private val logger = Logger.getLogger(AudioPopupPresenter::class.java)
  }

  override fun onCreate(bundle: Any?) {
    super.onCreate(bundle)
    initObservers()
  }

  override fun onDestroy(bundle: Any?) {
    super.onDestroy(bundle)
    removeObservers()
  }

  private fun initObservers() {

  }

  private fun removeObservers() {
  }
}
