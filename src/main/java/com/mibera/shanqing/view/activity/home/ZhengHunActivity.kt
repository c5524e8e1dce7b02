package com.mibera.shanqing.view.activity.home

import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.google.gson.JsonParser
import com.mibera.shanqing.view.fragment.common.MyMarriageFragment_
import com.mibera.shanqing.view.fragment.common.SquareFragment_
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TabIndicatorDrawable
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import org.apache.log4j.Logger

import util.ClickGuard

/**
 * 征婚: 征婚广场 / 我的征婚 两个标签页, 发布征婚, 征婚消息 (未读的报名数)
 */
open class ZhengHunActivity : PortalActivity() {

    lateinit var mStl: SlidingTabLayout

    lateinit var mVpMsg: ViewPager

    lateinit var mTvMsgNumber: TextView

    lateinit var mLinearPublish: LinearLayout

    lateinit var mRelaMsgNor: RelativeLayout

    lateinit var mTvBlack: TextView

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var loginService: ILoginSupport

    private val mTitles = arrayOf("征婚广场", "我的征婚")

    companion object {
        private val logger: Logger = Logger.getLogger(ZhengHunActivity::class.java)
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun createPortalMenu() {
    }

    override fun showTitle(name: String) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {
    }

    fun initView() {
        mTvBlack.setOnClickListener { finish() }
        TabIndicatorDrawable.replaceDrawable(mStl, TabIndicatorDrawable())
        mVpMsg.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = if (position == 0) {
                SquareFragment_()
            } else {
                MyMarriageFragment_()
            }

            override fun getCount(): Int {
                return mTitles.size
            }
        }
        mStl.setViewPager(mVpMsg, mTitles)
        mLinearPublish.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            routerService.routeToPath(this, "ui/list/publishzhenghun")
        }
        mRelaMsgNor.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            routerService.routeToPath(this, "ui/list/messagezhenghun")
        }
    }

    override fun onResume() {
        super.onResume()
        loadMessageNumber()
    }

    /**
     * 报名我的征婚的消息数
     */
    private fun loadMessageNumber() {
        webApi.getMarriageSeekingInfonumber(loginService.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody> {
                override fun onNext(response: ResponseBody) {
                    super.onNext(response)
                    val count = try {
                        val json = JsonParser.parseString(response.string()).asJsonObject
                        val data = json.get("data")
                        when {
                            data == null || data.isJsonNull -> 0
                            data.isJsonArray -> data.asJsonArray.count { it.asJsonObject.get("isSee")?.asInt == 0 }
                            data.isJsonPrimitive -> data.asInt
                            else -> 0
                        }
                    } catch (e: Exception) {
                        logger.error("marriage seeking info", e)
                        0
                    }
                    mTvMsgNumber.text = if (count > 99) "99+" else count.toString()
                    mTvMsgNumber.visibility = if (count > 0) View.VISIBLE else View.GONE
                }
            })
    }
}
