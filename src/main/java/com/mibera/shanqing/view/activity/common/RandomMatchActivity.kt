/*
 * Shows matched clients in a gallery banner that pages itself forward, and lets the user open a
 * client's profile or start a video call from a card. The presenter sends results back through
 * onMatchResponse, onFemaleCost, onFemaleCostError and onTick. The activity then updates the
 * banner, the labels or the call flow. The page listener, the response handler and timeTask all
 * share curPosition and listSize. The first response refills the list in place, while responses
 * after a refresh replace the banner data and restart the auto-advance task.
 */
package com.mibera.shanqing.view.activity.common

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.mibera.shanqing.adapter.RandomMatchAdapter
import com.mibera.shanqing.adapter.RandomMatchBannerAdapter
import com.mibera.shanqing.view.popup.PayCountDownPopup
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.presenter.IRandomPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IRandomMatchActivity
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import util.ClickGuard
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.jeremyliao.liveeventbus.LiveEventBus

@EActivity(resName = "activity_random_match")
open class RandomMatchActivity : CommonActivity(), IRandomMatchActivity {

    @Inject
    lateinit var randomMatchPresenter: IRandomPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var imService: IImSupport

    @ViewById(resName = "tv_matching")
    lateinit var tv_matching: TextView

    @ViewById(resName = "tv_username")
    lateinit var tv_username: TextView

    @ViewById(resName = "banner_random_match")
    lateinit var banner_random_match: Banner<ClientEntity, RandomMatchBannerAdapter>

    /**
     * Only the first non-empty, non-refresh response copies item 0's nickname into the username
     * label.
     */
    private var isFirst: Boolean = true
    /**
     * Size of the latest response; timeTask wraps at listSize - 1, so with 0 it keeps curPosition
     * at 0.
     */
    private var listSize: Int = 0
    private var curPosition: Int = 0
    /**
     * Set in onRefresh and never cleared, so every response after the first refresh takes the
     * refresh branch.
     */
    private var isRefresh: Boolean = false
    /**
     * Filled by onFemaleCost before checkVideoCost reads it with non-null assertions.
     */
    private var cost: FemaleCostEntity? = null

    /**
     * The client whose contact button was pressed; onFemaleCost later hands it to onMatchComplete.
     */
    var clientPojo: ClientEntity? = null

    /**
     * Created on first use, which is the postDelayed in onCreate, so it binds to the main looper.
     */
    private val handler: Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    /**
     * Shared by the adapter and the page listener; it is cleared and refilled in place so the
     * adapter keeps the same list object.
     */
    private val clientList: MutableList<ClientEntity> by lazy {
        mutableListOf<ClientEntity>()
    }

    companion object {
        /**
         * 间隔时间
         */
        private const val INTERVAL = 2000L

        private val logger: Logger = Logger.getLogger(RandomMatchActivity::class.java)
    }

    private val randomMatchAdapter by lazy {
        val randomMatchBannerAdapter = RandomMatchBannerAdapter(this, clientList)
        // One anonymous object serves both adapter listener interfaces.
        randomMatchBannerAdapter.itemClickListener = (object : RandomMatchBannerAdapter.OnItemClickListener,
            RandomMatchAdapter.OnItemClickListener {
            // Starts the paid-call check; the presenter answers through onFemaleCost or
            // onFemaleCostError, and both stop the loading shown here.
            override fun onContactClick(position: Int, clientEntity: ClientEntity) {
                clientPojo = clientEntity
                startLoading()
                randomMatchPresenter.checkConsumption(clientEntity.id, "videoCall")
            }

            override fun onItemClick(position: Int, clientEntity: ClientEntity) {
                routerService.routeToPath(
                    this@RandomMatchActivity, "ui/personal/detail",
                    mapOf("targetId" to clientEntity.id)
                )
            }
        })
        return@lazy randomMatchBannerAdapter
    }

    /**
     * 计时器，用于延迟弹窗
     */
    private val timer: CountDownTimer by lazy {
        // With a single 1000 ms interval and an empty onTick, this only calls showPopup once, 1 s
        // after it starts.
        object : CountDownTimer(1000, 1000) {
            override fun onFinish() {
                showPopup()
            }

            override fun onTick(millisUntilFinished: Long) {
            }

        }
    }

    /**
     * True only for sex 1 with too few diamonds, e.g. remainDiamonds 30 against minVideoCost 50
     * gives true and triggers the pay popup; any other sex gives false.
     */
    private fun checkVideoCost(): Boolean {
        return if (loginService.sex == 1) {
            cost!!.remainDiamonds!! < cost!!.minVideoCost!!
        } else false
    }

    fun showPopup() {
        // Returns early when there is no client or the client has no wallet.
        loginService.getClient()?.wallet?: return

        if (loginService.sex == 1) {

            // A popup that ignores back and outside touches appears only when the balance is zero
            // or below; its button opens the charge page unless ClickGuard flags a fast repeat
            // click.
            if (loginService.getClient()!!.wallet?.diamondCount!! <= 0.00f) {
                // 余额为 0
                com.lxj.xpopup.XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        PayCountDownPopup(
                            this,
                            "余额不足，请先充值",
                            4,
                            "前往充值",
                        ) {
                            if (!ClickGuard.isFastClick()) {
                                routerService.routeToPath(this, "ui/charge/main")
                            }
                        }
                    )
                    .show()
            }
        }
    }

    @AfterViews
    fun initView() {

        if (loginService.sex == 2) {
            tv_matching.text = "呼叫小哥哥"
        } else {
            tv_matching.text = "这些小姐姐正在找你聊天"
        }

        banner_random_match.setAdapter(randomMatchAdapter, false)
        // Gallery effect with 80 and 10 for page spacing and 0.7 for page scale.
        banner_random_match.setBannerGalleryEffect(
            80, 10, 0.7f
        )
        banner_random_match.setLoopTime(4000)
        banner_random_match.setScrollTime(1000)
        banner_random_match.addBannerLifecycleObserver(this)
        banner_random_match.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Indexes clientList directly and stores the position, so timeTask continues from a
            // page the user swiped to.
            override fun onPageSelected(position: Int) {
                tv_username.text = clientList[position].nickname
                curPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        if (loginService.sex == 1) {
            // Observed only for sex 1 and tied to this activity's lifecycle; each value toggles
            // the video card state in the adapter.
            LiveEventBus.get("free_video", Boolean::class.java).observe(this) {
                randomMatchAdapter.setVideoCardStatus(it)
            }
        }
    }

    @Click(resName = ["iv_back"])
    fun onBack() {
        finish()
    }

    override fun onMatchResponse(list: MutableList<ClientEntity>) {
        listSize = list.size
        //刷新列表
        if (!isRefresh) {
            clientList.clear()
            clientList.addAll(list)
            randomMatchAdapter.notifyDataSetChanged()
            if (isFirst && listSize > 0) {
                isFirst = false
                tv_username.text = clientList[0].nickname
            }
        } else {
            //防止列表越界
            curPosition = 0
            clientList.clear()
            clientList.addAll(list)
            banner_random_match.setDatas(list)
            // Re-posted here because onRefresh removed timeTask; the first branch needs no repost
            // since onCreate already scheduled it.
            handler.postDelayed(timeTask, INTERVAL)
        }
        stopLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化控制器
        randomMatchPresenter.onCreate(this)
        randomMatchPresenter.startMatching()
        // Starts auto-advance before any data arrives; with listSize 0 it just keeps setting page
        // 0.
        handler.postDelayed(timeTask, INTERVAL)

    }

    override fun onDestroy() {
        // Drops timeTask and the delayed stopLoading so neither runs after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        randomMatchPresenter.onDestroy(this)
    }

    override fun onFemaleCost(femaleCostEntity: FemaleCostEntity?) {
        stopLoading()
        // A null result only hides the loading indicator.
        femaleCostEntity ?: return
        cost = femaleCostEntity
        if (checkVideoCost()) {
            LiveEventBus.get<String>("key_show_pay_popup").post("voiceCall")
        } else {
            // Relies on clientPojo having been set by onContactClick.
            onMatchComplete(clientPojo!!)
        }
    }

    override fun onFemaleCostError(isPresented: Boolean, err: String?) {
        stopLoading()
    }

    override fun onMatchComplete(client: ClientEntity) {
        imService.updateUserInfo(client)
        imService.startSingleVideoCall(this, client.id, true)
    }

    @Click(resName = ["ll_refresh"])
    fun onRefresh() {
        isRefresh = true
        handler.removeCallbacks(timeTask)
        startLoading()
        // Hides loading after 2 s even if no response has arrived yet.
        handler.postDelayed({
            stopLoading()
        }, 2000)
        // The reply arrives in onMatchResponse, which sees isRefresh true.
        randomMatchPresenter.startMatching()
    }

    @Click(resName = ["bt_stop_match"])
    fun onStopMatch() {
        randomMatchPresenter.stopMatching()
        finish()
    }

    /**
     * 刷新任务
     */
    private var timeTask = object : Runnable {
        override fun run() {
            if (curPosition < listSize - 1) {
                curPosition++
            } else {
                curPosition = 0
            }
            banner_random_match.setCurrentItem(curPosition)
            handler.postDelayed(this, INTERVAL)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // t = 2 minus the whole seconds left mod 3, and the loop adds t+1 dots: 5000 ms gives one
        // dot, 4000 two and 3000 three, so the dots cycle 1–3.
        val t = 2 - ((millisUntilFinished / 1000) % 3)
        var dots:String = ""
        for (i in 0..t) {
            dots += "."
        }
        tv_matching.text = "匹配中$dots"
    }

    override fun onResume() {
        super.onResume()
        // Queries free-video status again on every resume, not only at creation.
        randomMatchPresenter.freeVideo()
    }

}
