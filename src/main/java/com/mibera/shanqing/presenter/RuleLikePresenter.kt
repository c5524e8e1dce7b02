/*
 * Presenter whose onCreate runs the base setup and then casts the attached view to LifecycleOwner;
 * it issues no requests.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.IRuleLikePresenter
import com.pridedex.interfaces.view.IRuleLikeActivity
import org.apache.log4j.Logger

class RuleLikePresenter: BasePresenter<IRuleLikeActivity>(), IRuleLikePresenter {
    companion object {
        private val logger = Logger.getLogger(RuleLikePresenter::class.java)
    }


    override fun onCreate(viewData: Any?) {
        super.onCreate(viewData)
        initObservers()
    }

    private fun initObservers() {
        // A null view, or one that is not a LifecycleOwner, makes this cast throw inside onCreate.
        val lifecycleOwnerView = (getView().get()) as LifecycleOwner

    }

}
