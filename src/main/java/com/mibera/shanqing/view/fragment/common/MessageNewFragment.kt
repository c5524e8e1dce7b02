/*
 * Hosts the message screen as a tab strip over a one-page ViewPager whose only page is a
 * MessageFragment, and posts a toggle switch's state on an event bus. initView binds the views,
 * sets the tab indicator, wires the pager to the tab strip and attaches the switch listener. The
 * injected presenter receives this fragment in onCreate and releases it in onDestroy. onCutMsgTab
 * moves the pager to its first page and needs initView to have bound it.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TabIndicatorDrawable
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IMessageNewPresenter
import com.pridedex.interfaces.view.IMessageNewFragment
import com.suke.widget.SwitchButton

import com.mibera.shanqing.R
import com.mibera.shanqing.view.fragment.message.MessageFragment

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class MessageNewFragment : BaseTabFragment(), IMessageNewFragment {
    /**
     * Holds one title per pager page; setViewPager labels the tabs from this array, so its length
     * has to stay equal to the adapter count.
     */
    private val mTitles = arrayOf(
        "所有"
    )

    private lateinit var ll_sb: LinearLayout
    private lateinit var mStl: SlidingTabLayout
    private lateinit var sw_skin: SwitchButton
    private lateinit var mVpMsg: ViewPager

    override fun getLayoutId(): Int {
        return R.layout.common_msg_new_frm
    }

    /**
     * Returns before binding anything when given no view, which leaves the lateinit fields unset,
     * so a later call such as onCutMsgTab would throw.
     */
    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        mStl = view.findViewById(R.id.stl)
        mVpMsg = view.findViewById(R.id.vp_msg)
        ll_sb = view.findViewById(R.id.ll_sb)
        sw_skin = view.findViewById(R.id.sw_skin)

        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())

        mVpMsg.offscreenPageLimit = 0
        // Uses the child fragment manager so the page fragment belongs to this fragment; getItem
        // builds a new MessageFragment every time the adapter asks for the page.
        mVpMsg.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return 1
            }

            override fun getItem(position: Int): Fragment {
                return MessageFragment()
            }
        }
        mVpMsg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })
        // Links the tab strip to the pager so tab taps and swipes stay in step, with one tab for
        // each entry of mTitles.
        mStl.setViewPager(mVpMsg, mTitles)
        sw_skin.setOnCheckedChangeListener { view, isChecked ->
            // Publishes the sort switch state under the "open_interact_sort" key
            LiveEventBus.get<Boolean>("open_interact_sort").post(isChecked)
        }
    }

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {

    }

    override fun registerPortalMenu() {

    }

    /**
     * Class.toString puts "class " before the qualified name, giving "class
     * com.mibera.shanqing.view.fragment.common.MessageNewFragment".
     */
    override fun getLogTag(): String {
        return MessageNewFragment::class.java.toString()
    }

    companion object {
        private val logger = Logger.getLogger(MessageNewFragment::class.java)
    }

    /**
     * Must be injected before onCreate, which hands this fragment to the presenter; reading an
     * unset lateinit property throws.
     */
    @Inject
    lateinit var messageNewPresenter: IMessageNewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageNewPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        messageNewPresenter.onDestroy(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    /**
     * Page 0 is the only page the adapter offers.
     */
    override fun onCutMsgTab() {
        mVpMsg.setCurrentItem(0)
    }
}
