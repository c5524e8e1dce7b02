/*
 * A minimal tab fragment that only supplies its layout, log tag and a factory method, with view
 * setup, menu registration and menu clicks left empty.
 */
package com.mibera.shanqing.view.fragment.login

import android.view.MenuItem
import android.view.View

import com.mibera.shanqing.R
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem

class LoginPhoneFragment : BaseTabFragment() {
    override fun initView(contentView: View?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.login_phone_fragment
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalMenuItem: PortalMenuItem?) {
    }

    override fun getLogTag(): String {
        return "LoginPhoneFragment"
    }

    override fun registerPortalMenu() {
    }

    companion object {
        /**
         * Takes no arguments and sets no bundle, so the fragment starts with no initial state.
         */
        fun newInstance(): LoginPhoneFragment {
            return LoginPhoneFragment()
        }
    }
}
