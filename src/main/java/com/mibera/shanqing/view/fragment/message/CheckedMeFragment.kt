/*
 * Shows the users who viewed the current user's profile in a refreshable list, with buttons on
 * each row to video call, greet, message or open that user's profile. List data comes from the
 * injected like presenter, which is attached in onCreateView and detached in onDestroy, and calls
 * back into responseLike, responseMoreLike, onStrangerHi and onFemaleCost. Row clicks store the
 * chosen user id (targetId or greetTargetId) in fields before calling the presenter, so the later
 * callback acts on that stored id. A second click before the callback arrives overwrites it.
 */
package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.ListLookAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.FemaleCostEntity
import com.pridedex.interfaces.entities.LikeEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.ILikePresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ILikeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.ClickGuard
import javax.inject.Inject
import com.jeremyliao.liveeventbus.LiveEventBus
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class CheckedMeFragment : BaseTabFragment(), ILikeActivity {

    companion object {
        private val logger = Logger.getLogger(CheckedMeFragment::class.java)
    }

    @Inject
    lateinit var routerService : IRouterManager

    @Inject
    lateinit var checkService : ICheckSupport

    @Inject
    lateinit var likePresenter : ILikePresenter

    @Inject
    lateinit var loginService: ILoginSupport

    private lateinit var srl_like: SmartRefreshLayout
    private lateinit var rv_like: RecyclerView
    private lateinit var tv_tishi: TextView
    private lateinit var tv_nothing: TextView

    private var targetId: String = ""
    private var greetPosition = 0
    private var greetTargetId = ""
    /**
     * Backing list for the adapter; responseLike clears it before each full reload.
     */
    private val likeList by lazy { mutableListOf<LikeEntity>() }
    /**
     * Built lazily on first use in initView; requireContext means this must not be touched before
     * the fragment is attached.
     */
    private val lookAdapter by lazy {
        val adapter = ListLookAdapter(requireContext(), likeList, false)
        adapter.itemClickListener = object : ListLookAdapter.OnItemClickListener {
            override fun onClickVideo(position: Int) {
                if (ClickGuard.isFastClick()) return
                if (checkService.checkRealCertify()) {
                    targetId = likeList[position].user_id
                    // When sex is 1, a balance check runs first and the call continues in
                    // onFemaleCost; any other value starts the video contact directly.
                    if (loginService.sex == 1) {
                        likePresenter.checkConsumption(targetId, "videoCall")
                    } else {
                        likePresenter.videoContact(requireContext(), targetId)
                    }
                }
            }

            override fun onClickAccost(position: Int) {
                // Uses a 1000 ms guard, unlike the default interval used by the other buttons.
                if (ClickGuard.isFastClick(1000)) return
                if (checkService.checkRealCertify()) {
                    // Position and id are kept so onStrangerHi can update this row or fall back to
                    // messaging this user.
                    greetPosition = position
                    greetTargetId = likeList[position].user_id
                    likePresenter.strangerHi(likeList[position].user_id)
                }
            }

            override fun onClickMessage(position: Int) {
                if (ClickGuard.isFastClick()) return
                if (checkService.checkRealCertify()) {
                    targetId = likeList[position].user_id
                    likePresenter.smsContact(requireContext(), targetId)
                }
            }

            override fun onClickAvatar(position: Int) {
                routerService.routeToPath(
                    requireContext(), "ui/personal/detail",
                    mapOf(
                        "targetId" to likeList[position].user_id
                    )
                )
            }
        }
        adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_like
    }

    override fun getLogTag(): String
        = CheckedMeFragment::class.java.toString()

    override fun initView(root: View?) {
        srl_like = root!!.findViewById(R.id.srl_like)
        rv_like = root.findViewById(R.id.rv_like)
        tv_tishi = root.findViewById(R.id.tv_tishi)
        tv_nothing = root.findViewById(R.id.tv_nothing)

        tv_tishi.text = "访问了你个人主页的人，会出现在此列表"

        rv_like.layoutManager = TheLinearLayoutManager(requireContext())
        tv_tishi.visibility = View.GONE
        rv_like.adapter = lookAdapter

        // Refresh and load-more use the same "beLooked" source and false flag as the first load,
        // so pages come from one list.
        srl_like.setOnRefreshListener { likePresenter.getLikeList("beLooked", false) }
        srl_like.setOnLoadMoreListener { likePresenter.getMoreLikeList("beLooked", false) }

        // Initial load; its result arrives through responseLike, the same path as a
        // pull-to-refresh.
        likePresenter.getLikeList("beLooked", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Attaches the presenter before the base class builds the view.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    /**
     * Handles both the first load and pull-to-refresh: it stops the refresh spinner, shows the
     * empty label when the list is empty, and replaces the old rows instead of appending.
     */
    override fun responseLike(list: List<LikeEntity>) {
        srl_like.finishRefresh()
        if (list.isEmpty()) {
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "暂无访问你个人主页的人"
        } else {
            tv_nothing.visibility = View.GONE
        }
        likeList.clear()
        lookAdapter.addData(list.toMutableList())
        lookAdapter.notifyDataSetChanged()
    }

    /**
     * Appends a page; unlike responseLike it neither toggles the empty label nor calls
     * notifyDataSetChanged.
     */
    override fun responseMoreLike(list: List<LikeEntity>) {
        srl_like.finishLoadMore()
        lookAdapter.addData(list.toMutableList())
    }

    /**
     * Result codes: 0 marks the greeted row's chat status (toast only if msg is non-empty), 1
     * posts the pay popup event, 2 shows msg, 3 opens the greeting setup page, 4 opens messaging
     * with greetTargetId; any other code is ignored.
     */
    override fun onStrangerHi(resultCode: Int, msg: String) {
        when (resultCode) {
            0 -> {
                if (msg.isNotEmpty()) {
                    showToastLong(msg)
                }
                lookAdapter.setChatStatus(greetPosition, true)
            }
            1 -> {
                LiveEventBus.get<Any>("key_show_pay_popup").post("videoCall")
            }
            2 -> {
                showToastLong(msg)
            }
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 -> {
                likePresenter.smsContact(requireContext(), greetTargetId)
            }
            else -> {
            }
        }
    }

    /**
     * Reply to checkConsumption from onClickVideo. With remainDiamonds 50 and minVideoCost 60 the
     * pay popup is shown; with 60 and 60 the call to targetId goes ahead, since equal counts as
     * enough.
     */
    override fun onFemaleCost(cost: FemaleCostEntity) {
        if (cost.remainDiamonds < cost.minVideoCost){
            showChangePopup()
        }else{
            likePresenter.videoContact(requireContext(), targetId)

        }
    }

    /**
     * Posts the same event and payload as result code 1 in onStrangerHi.
     */
    private fun showChangePopup(){
        LiveEventBus.get<Any>("key_show_pay_popup").post("videoCall")
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    /**
     * Required by the base tab fragment; this screen does nothing for these hooks.
     */
    override fun onRefreshList(dataSource: Int) {}

    override fun onPortletMenuItemClick(item: MenuItem?, portletMenu: PortalMenuItem?) {}

    override fun registerPortalMenu() {}

}
