/*
 * Shows a four-page tabbed pager of fragments under a title taken from the launching intent, and
 * opens on the page that the intent selects. Android Annotations binds the views and calls
 * initView once they exist. The presenter is attached in onCreate and released in onDestroy.
 * onFemaleCost decides between asking for the pay popup through an event bus and having the
 * presenter start a video contact. The other view callbacks have empty bodies.
 */
package com.mibera.shanqing.view.activity.message

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mibera.shanqing.view.fragment.message.BothLikeFragment
import com.mibera.shanqing.view.fragment.message.CheckedMeFragment
import com.mibera.shanqing.view.fragment.message.LikeMeFragment
import com.mibera.shanqing.view.fragment.message.MineLikeFragment
import com.flyco.tablayout.SlidingTabLayout
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.LikeEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.ILikePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ILikeActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import javax.inject.Inject

@EActivity(resName = "activity_like")
open class LikeActivity : PortalActivity(), ILikeActivity {

    @Inject
    lateinit var likePresenter: ILikePresenter
    @Inject
    lateinit var routerService: IRouterManager

    @ViewById(resName = "vp_like")
    lateinit var mVpLike: ViewPager
    @ViewById(resName = "stl")
    lateinit var mStl: SlidingTabLayout
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @Inject
    lateinit var loginService: ILoginSupport


    /**
     * Tab labels in page order. The label at index i names the page that getItem returns for i, so
     * both must change together.
     */
    private val mTitles = arrayOf("互相喜欢", "喜欢我的", "我喜欢的", "谁看过我")
    /**
     * Passed to the presenter as the contact target in onFemaleCost.
     */
    private var targetId: String = ""

    /**
     * Read on first use in initView; the as String cast throws if the "title" extra is missing or
     * not a String.
     */
    private val centerTitle: String by lazy {
        intent?.extras?.get("title") as String
    }
    /**
     * Also read lazily, and the cast throws if the "position" extra is absent or not an Int.
     */
    private val position: Int by lazy {
        intent?.extras?.get("position") as Int
    }

    // Asks the pay popup to open for a voice call
    private fun showChangePopup() {
        LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.setVisibility(View.VISIBLE)
        mTvTitleContent.text = centerTitle
        // A limit of 3 on each side covers all four pages, so every fragment stays alive once it
        // has been created.
        mVpLike.setOffscreenPageLimit(3)
        // Builds a new fragment whenever the pager asks for a page index; any index other than 0
        // to 2 falls through to the last fragment type.
        val likeAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> BothLikeFragment()
                    1 -> LikeMeFragment()
                    2 -> MineLikeFragment()
                    else -> CheckedMeFragment()
                }
            }

            override fun getCount(): Int {
                // Kept equal to mTitles.size so every page has a tab label.
                return 4
            }
        }
        mVpLike.adapter = likeAdapter
        mStl.setViewPager(mVpLike,mTitles)
        // Selects the first tab shown; for example, 3 opens the last page. ViewPager clamps values
        // outside 0..3.
        mVpLike.currentItem = position

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with onDestroy: the presenter is attached to this view here and released there.
        likePresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    override fun showTitle(name: String) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {
    }

    override fun createPortalMenu() {
    }

    override fun responseLike(list: MutableList<LikeEntity>) {
    }

    override fun responseMoreLike(list: MutableList<LikeEntity>) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {

    }

    override fun onRefreshList(index: Int) {
    }

    /**
     * For example, 5 remaining against a 10 minimum asks for the pay popup, while 10 against 10
     * goes on to videoContact.
     */
    override fun onFemaleCost(cost: FemaleCostEntity) {
        if (cost.remainDiamonds < cost.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(this, targetId)
        }
    }

    override fun onStrangerHi(type: Int, msg: String) {
    }


    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }



}
