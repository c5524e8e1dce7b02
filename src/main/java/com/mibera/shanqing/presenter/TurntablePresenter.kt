/*
 * Holds injected login and web API services for a popup view and ties observer setup and teardown
 * to the base presenter's create and destroy hooks.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.presenter.ITurntablePresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ITurntablePopup
import javax.inject.Inject
import org.apache.log4j.Logger

class TurntablePresenter : BasePresenter<ITurntablePopup>(), ITurntablePresenter {
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * The cast needs the view to be present and to be a LifecycleOwner when onCreate runs, or it
     * throws; the apply block is empty.
     */
    private fun initObservers() {
        (view.get() as LifecycleOwner).apply {

        }
    }

    private fun removeObservers() {

    }

    override fun onCreate(owner: Any?) {
        super.onCreate(owner)
        initObservers()
    }

    override fun onDestroy(owner: Any?) {
        super.onDestroy(owner)
        removeObservers()
    }

    companion object {
        private val logger = Logger.getLogger(TurntablePresenter::class.java)
    }
}
