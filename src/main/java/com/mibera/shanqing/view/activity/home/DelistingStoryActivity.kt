/*
 * A screen with one tab that hosts a DelistingDateFragment in a ViewPager, linked to a
 * SlidingTabLayout, under a back button and a title. Once the views are injected, initview wires
 * them up, builds the pager adapter and tab strip, and then calls getNewModelLog. That request
 * posts a JSON body to WebApi with the login token on an IO thread. Back on the main thread it
 * sends one of two analytics events, picked by the data the server returns. The PortalActivity
 * hooks are overridden with empty bodies.
 */
package com.mibera.shanqing.view.activity.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.mibera.shanqing.entity.NewModelLogEntity
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.mibera.shanqing.view.fragment.common.DelistingDateFragment
import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TabIndicatorDrawable
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import utils.DensityUtils
import io.rong.callkit.R
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 功能描述：
 * 脱单故事
 */
// 脱单故事
@EActivity(resName = "activity_delisting_story")
open class DelistingStoryActivity : PortalActivity() {

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "stl")
    lateinit var mStl: SlidingTabLayout

    @ViewById(resName = "vp_msg")
    lateinit var mVpMsg: ViewPager

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    /**
     * Titles handed to the tab strip; its single entry matches the adapter's page count of 1, so
     * the strip pairs one title with one page.
     */
    private val mTitles = arrayOf("最新")

    companion object {
        private val logger: Logger = Logger.getLogger(FreeGoldCoinsActivity::class.java)
    }


    /**
     * Open hook with an empty body; initview calls it with false, so a subclass can override it to
     * react to that flag.
     */
    open fun setImmBar(enable: Boolean) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun createPortalMenu() {
    }

    override fun showTitle(name: String) {
    }

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onDestroy() {
        super.onDestroy()
    }

    @AfterViews
    fun initview (){
        setImmBar(false)
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setText("脱单故事")

        mTvTitleContent.setTextColor(DensityUtils.getColor(R.color.white))
        // Replaces the tab strip's indicator drawable before the pager is attached.
        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())
        // The state pager adapter can destroy and recreate pages, so getItem builds a new fragment
        // on each call.
        mVpMsg.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = if (position == 0) {
                DelistingDateFragment()
            } else {
                DelistingDateFragment()
            }

            // Kept equal to mTitles.size, since the tab strip pairs one title with each page.
            override fun getCount(): Int {
                return 1
            }
        }
        // Called after the adapter is set, so the tab strip can read the page count and build its
        // tabs.
        mStl.setViewPager(mVpMsg,mTitles)
        getNewModelLog()
    }

    /**
     * Sends a JSON request with a fixed type and reports an analytics event only when the server
     * answers with code 0.
     */
    private fun getNewModelLog(){
        val paramsMap = HashMap<String, String>()
        paramsMap.put("type","3")
        // With the single entry, Gson serializes the map to {"type":"3"}.
        val json = Gson().toJson(paramsMap)
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json)
        // The network call runs on the IO scheduler, and its callbacks are delivered on the main
        // thread.
        webApi.getNewModelLog(loginService.token2, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody> {

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(body: ResponseBody) {
                    super.onNext(body)
                    // OkHttp's string() reads the whole response body, and the body can be read
                    // this way only once.
                    val str = body.string()
                    val bean: NewModelLogEntity = JSON.parseObject(str, NewModelLogEntity::class.java)
                    // Nothing is logged for a nonzero code, or for data other than "1" or "2".
                    if (bean.getCode() == 0) {
                        val hashMap = HashMap<String, String>()
                        // The event parameter carries the user's nickname; if the nickname is
                        // null, toString yields the text "null".
                        hashMap["activation"] = loginService.client.nickname.toString()
                        // For example, data "1" sends delisting_new and data "2" sends
                        // delisting_old, each with the same nickname map.
                        if (bean.getData().equals("1")){
                            CustomUMengLogManger.onEvent(this@DelistingStoryActivity, "delisting_new", hashMap)
                        }else if (bean.getData().equals("2")){
                            CustomUMengLogManger.onEvent(this@DelistingStoryActivity, "delisting_old", hashMap)
                        }
                    }
                }
            })
    }
}
