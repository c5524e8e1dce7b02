/*
 * Shows call records as two tabs, all calls and missed calls, in a ViewPager driven by a sliding
 * tab bar. initView builds a state pager adapter whose page count comes from mTitles, then binds
 * the tab bar to the pager with the same titles. The call-record presenter is attached in onCreate
 * and detached in onDestroy.
 */
package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.mibera.shanqing.R
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.ICallRecordNewPresenter
import com.pridedex.interfaces.view.IMessageRecordLogFragment
import javax.inject.Inject
import org.apache.log4j.Logger

/**
 * 通话记录: all calls and the missed ones, in two tabs.
 */
open class CallRecordVideoFragment : BaseTabFragment(), IMessageRecordLogFragment {
    /**
     * Its size sets the page count, so a third title would add a page that getItem fills with the
     * missed-calls fragment.
     */
    private val mTitles = arrayOf(
        "全部", "未接"
    )

    companion object {
        private val logger = Logger.getLogger(CallRecordVideoFragment::class.java)
    }

    @Inject
    lateinit var callLogNewPresenter: ICallRecordNewPresenter

    private lateinit var mStl: SlidingTabLayout
    private lateinit var mVp: ViewPager

    override fun getLayoutId(): Int {
        return R.layout.h11_frm_call_record_video
    }

    override fun initView(view: View?) {
        // With no view, both lateinit fields stay unset, and a later onCutMsgTab would throw.
        if (view == null) {
            return
        }
        mStl = view.findViewById<SlidingTabLayout>(R.id.h11_stl_call_record)!!
        mVp = view.findViewById<ViewPager>(R.id.h11_vp_call_record)!!
        mVp.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return mTitles.size
            }

            override fun getItem(position: Int): Fragment {
                // A new child fragment is built on each call. Position 0 gives all calls; every
                // other position gives missed calls.
                return if (position == 0) CallRecordAllFragment() else CallRecordMissedFragment()
            }
        }
        mStl.setViewPager(mVp, mTitles)
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {
    }

    override fun registerPortalMenu() {
    }

    override fun getLogTag(): String {
        return CallRecordVideoFragment::class.java.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callLogNewPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        callLogNewPresenter.onDestroy(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCutMsgTab() {
        // Jumps back to the first tab, all calls. It needs initView to have run.
        mVp.setCurrentItem(0)
    }
}
