/*
 * Presenter for an ISettingContactUsActivity view: when created, it runs the base presenter's
 * setup and then initObservers, which takes the attached view as a LifecycleOwner.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.ISettingContactUsPresenter
import com.pridedex.interfaces.view.ISettingContactUsActivity
import org.apache.log4j.Logger

class SettingContactUsPresenter : BasePresenter<ISettingContactUsActivity>(), ISettingContactUsPresenter {
    companion object {
        private val logger = Logger.getLogger(SettingContactUsPresenter::class.java)
    }


    override fun onCreate(viewData: Any?) {
        super.onCreate(viewData)
        // Runs after super.onCreate, so the base presenter has handled viewData first.
        initObservers()
    }

    private fun initObservers() {
        // The cast throws at runtime if the view does not implement LifecycleOwner.
        val lifecycleOwnerView = (getView().get()) as LifecycleOwner

    }

}
