/*
 * Hosts a two-page swipe screen whose tabs are bound to a ViewPager and which opens on the page
 * index passed in the launch intent. The like presenter is attached in onCreate and detached in
 * onDestroy. Of its view callbacks, only onFemaleCost acts: it either requests a pay popup through
 * the event bus or asks the presenter to start a video contact.
 */
package com.mibera.shanqing.view.activity.message

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mibera.shanqing.view.fragment.message.BothLikeFragment
import com.mibera.shanqing.view.fragment.message.CheckedMeFragment
import com.flyco.tablayout.SlidingTabLayout
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TabIndicatorDrawable
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.LikeEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.ILikePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ILikeActivity
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById

@EActivity(resName = "activity_collect_like")
open class WhoHasSeenMeActivity : PortalActivity(), ILikeActivity {

    @ViewById(resName = "stl")
    lateinit var mStl: SlidingTabLayout

    @ViewById(resName = "vp_like")
    lateinit var mVpLike: ViewPager

    @ViewById(resName = "tv_black")
    lateinit var tv_black:ImageView

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var likePresenter: ILikePresenter

    /**
     * Read lazily from the intent extras, so the launch intent must carry an Int under "position",
     * or the cast fails when initView reads it.
     */
    private val position: Int by lazy { intent.extras?.get("position") as Int }

    private val centerTitle: String by lazy { intent.extras?.get("title") as String }

    private var targetId: String = ""

    /**
     * The count of these titles also sets the pager's page count, so adding a title adds a page
     * that getItem must build.
     */
    private val mTitles = arrayOf("谁看过我", "互相喜欢")

    @AfterViews
    fun initView() {
        tv_black.setOnClickListener {
            finish()
        }

        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())

        // The state pager adapter builds a new fragment for each requested index: index 0 gives
        // CheckedMeFragment and any other index gives BothLikeFragment.
        mVpLike.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return if (position == 0) CheckedMeFragment() else BothLikeFragment()
            }

            override fun getCount(): Int {
                return mTitles.size
            }
        }

        mStl.setViewPager(mVpLike, mTitles)
        // This is set after the adapter exists because a ViewPager without an adapter ignores it;
        // for example, position 1 opens on the second tab.
        mVpLike.currentItem = position
    }

    override fun createPortalMenu() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached after super.onCreate, and onDestroy detaches it, so the two
        // calls must stay paired.
        likePresenter.onCreate(this)
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {}

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {}

    override fun showTitle(name: String) {}

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {}

    override fun onStrangerHi(index: Int, msg: String) {}

    override fun onRefreshList(index: Int) {}

    override fun responseLike(list: List<LikeEntity>) {}

    override fun responseMoreLike(list: List<LikeEntity>) {}

    override fun onFemaleCost(cost: FemaleCostEntity) {
        // With remainDiamonds 5 and minVideoCost 10, the pay popup is requested; at 10 or more,
        // the presenter starts a video contact with targetId.
        if (cost.remainDiamonds < cost.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(this, targetId)
        }
    }

    private fun showChangePopup() {
        // Whatever observes this channel receives "voiceCall" and decides what to show.
        LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
    }
}
