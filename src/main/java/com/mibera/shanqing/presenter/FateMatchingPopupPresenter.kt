/*
 * Forwards the view's create and destroy callbacks to the base presenter, then runs observer setup
 * after creation and observer teardown after destruction.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.IFateMatchingPresenter
import com.pridedex.interfaces.view.IFateMatchingPopup

import org.apache.log4j.Logger

class FateMatchingPopupPresenter : BasePresenter<IFateMatchingPopup>(), IFateMatchingPresenter {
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

    companion object {
        private val logger = Logger.getLogger(FateMatchingPopupPresenter::class.java)
    }

}
