/*
 * Shows two record lists in a swipeable pager with a sliding tab strip, and keeps the title bar
 * text in step with the selected page. After the views are bound, initView gives the pager an
 * adapter that builds a new list fragment for each position. It also registers a page listener
 * that updates the title and curType, and finally binds the tab strip to the pager with the same
 * titles array. Positions, titles and fragments must stay aligned: position 0 pairs
 * ExpendListFragment with titles[0], and position 1 pairs ChargeListFragment with titles[1].
 */
package com.mibera.shanqing.view.activity.mine

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.mibera.shanqing.R
import com.mibera.shanqing.view.fragment.common.ChargeListFragment
import com.mibera.shanqing.view.fragment.common.ExpendListFragment
import com.mibera.shanqing.view.fragment.message.HomeMessageFragment
import com.flyco.tablayout.SlidingTabLayout
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.router.IRouterManager

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_income_and_expenditure_details")
open class IncomeAndExpenditureDetails : CommonActivity() {
    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView
    @AfterViews
    fun initView(){
            ll_back.setOnClickListener {
                finish()
            }
        mTvTitleContent.visibility = View.VISIBLE
            stl = findViewById(R.id.stl)
            vpRecord = findViewById(R.id.vp_record)
            // Keeps one page on each side alive; with only two pages, both stay created once the
            // second page has been reached.
            vpRecord.setOffscreenPageLimit(1)
            vpRecord!!.setAdapter(object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    // Position 0 (RECHARGE) yields ExpendListFragment and any other position
                    // yields ChargeListFragment; getCount limits positions to 0 and 1.
                    return if (position == RECHARGE) {
                        ExpendListFragment()
                    } else {
                        ChargeListFragment()
                    }
                }

                override fun getCount(): Int {
                    return 2
                }

            })
            vpRecord!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Fires on a swipe or a tab tap; selecting position 1, for example, sets the title
                // to titles[1].
                override fun onPageSelected(position: Int) {
                    curType = position
                    mTvTitleContent.text = titles[position]
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            stl!!.setViewPager(vpRecord, titles)
        // The listener above only reacts to page changes, so the title for the first page is set
        // directly here.
        mTvTitleContent.text = titles[RECHARGE]
        }

    private lateinit var stl: SlidingTabLayout

    private lateinit var vpRecord: ViewPager
    /**
     * Tab and title labels indexed by pager position; the array size must match the count of 2
     * returned by getCount, or titles[position] would go out of range.
     */
    private val titles: Array<String> by lazy { arrayOf( "消费记录", "奖励记录") }
    private var curType = -1

    companion object {
        private val logger = org.apache.log4j.Logger.getLogger(HomeMessageFragment::class.java)
        private const val RECHARGE = 0
        private const val EXPEND = 1
    }

}
