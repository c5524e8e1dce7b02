/*
 * Shows a pull-to-refresh list of LikeEntity rows and routes each row's greet, avatar, message and
 * video taps to the injected ILikePresenter. The fragment is also the ILikeActivity that receives
 * the presenter's answers. The presenter is attached in onCreateView and detached in onDestroy.
 * onResume and pull-down reload the first page, and load-more appends. Click handlers save the
 * chosen followed_id, and for greetings the row position, into fields first, because the later
 * callbacks onStrangerHi and onFemaleCost read those fields instead of receiving the target.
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
import com.jeremyliao.liveeventbus.LiveEventBus
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class MineLikeFragment : BaseTabFragment(), ILikeActivity {

    @Inject
    lateinit var likePresenter: ILikePresenter
    @Inject
    lateinit var checkService: ICheckSupport
    @Inject
    lateinit var loginService: ILoginSupport
    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Handed to the adapter at construction and indexed by position in every click handler;
     * responseLike clears it on each full reload.
     */
    internal val likeList: MutableList<LikeEntity> by lazy { ArrayList<LikeEntity>() }

    /**
     * Built lazily on first use in initView, so requireContext() runs only once the fragment is
     * attached.
     */
    private val lookAdapter: ListLookAdapter by lazy {
        ListLookAdapter(requireContext(), likeList, true).apply {
            itemClickListener = object : ListLookAdapter.OnItemClickListener{
                override fun onClickAccost(pos: Int) {
                    // Greeting passes an explicit 1000 interval, while the other handlers rely on
                    // ClickGuard's default.
                    if (ClickGuard.isFastClick(1000)) { return }
                    if (!checkService.checkRealCertify()){ return }

                    // Saved because the presenter answers through onStrangerHi, which marks row
                    // greetPosition on success and uses greetTargetId for the SMS fallback.
                    greetPosition = pos
                    greetTargetId = likeList[pos].followed_id
                    likePresenter.strangerHi(likeList[pos].followed_id)
                }

                override fun onClickAvatar(pos: Int) {
                    val map = mapOf(
                            Pair("targetId", likeList[pos].followed_id)
                    )
                    routerService.routeToPath(requireContext(), "ui/personal/detail", map)
                }

                override fun onClickMessage(pos: Int) {
                    if (ClickGuard.isFastClick()) { return }
                    if(!checkService.checkRealCertify()){ return }

                    // targetId is shared with onClickVideo and read later by onFemaleCost, so the
                    // last tapped row wins.
                    targetId = likeList[pos].followed_id
                    likePresenter.smsContact(requireContext(), targetId)
                }

                override fun onClickVideo(pos: Int) {
                    if (ClickGuard.isFastClick()) { return }
                    if (!checkService.checkRealCertify()) { return }

                    targetId = likeList[pos].followed_id
                    // When sex is 1, the balance is checked first and the call continues in
                    // onFemaleCost; otherwise the video contact starts at once.
                    if (loginService.sex == 1) {
                        likePresenter.checkConsumption(targetId, "videoCall")
                    } else {
                        likePresenter.videoContact(requireContext(), targetId)
                    }
                }

            }
        }
    }

    internal var targetId = ""
    internal var greetTargetId = ""
    internal var greetPosition: Int = 0

    private lateinit var srl_like: SmartRefreshLayout
    private lateinit var rv_like: RecyclerView
    private lateinit var tv_tishi: TextView
    private lateinit var tv_nothing: TextView

    override fun getLayoutId(): Int {
        return R.layout.hole_fragment_list_match
    }

    override fun getLogTag(): String {
        // Class.toString() prefixes "class ", so the tag is "class " followed by the fully
        // qualified name.
        return MineLikeFragment::class.java.toString()
    }

    override fun registerPortalMenu() {}

    override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attached before the base creates the view, so callbacks triggered during setup already
        // reach this fragment.
        likePresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        likePresenter.onDestroy(this)
    }

    override fun initView(view: View?) {
        // Throws if the base class passes a null view.
        srl_like = view!!.findViewById(R.id.srl_like)
        rv_like = view.findViewById(R.id.rv_like)
        tv_tishi = view.findViewById(R.id.tv_tishi)
        tv_nothing = view.findViewById(R.id.tv_nothing)

        tv_tishi.text = "你喜欢的人，会出现在此列表"

        val manager = TheLinearLayoutManager(requireContext())
        rv_like.layoutManager = manager
        rv_like.adapter = lookAdapter

        srl_like.run {
            // 设置下拉刷新
            setOnRefreshListener {
                likePresenter.getLikeList("like", true)
            }
            // 设置加载更多
            setOnLoadMoreListener {
                likePresenter.getMoreLikeList("like", true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, not only when the fragment is first shown.
        likePresenter.getLikeList("like", true)
    }

    private fun showChangePopup() {
        LiveEventBus.get<String>("key_show_pay_popup").post("videoCall")
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun onRefreshList(type: Int) {
    }


    override fun responseLike(list: List<LikeEntity>) {
        // Ends the pull-down spinner before the content changes, whatever the result.
        srl_like.finishRefresh()

        // An empty result shows the placeholder text and still clears the old rows, so a reload
        // with 0 items leaves an empty list rather than stale data.
        if (list.isEmpty()) {
            tv_nothing.visibility = View.VISIBLE
            tv_nothing.text = "快去关注其他人吧~"
        } else {
            tv_nothing.visibility = View.GONE
        }
        likeList.clear()
        lookAdapter.addData(list.toMutableList())
        lookAdapter.notifyDataSetChanged()
    }

    override fun responseMoreLike(list: List<LikeEntity>) {
        // Appends without touching the empty-state text, which reflects only the last full reload.
        srl_like.finishLoadMore()
        lookAdapter.addData(list.toMutableList())
    }

    override fun onStrangerHi(code: Int, msg: String) {
        // Code 0 marks the greeted row as chatting and shows msg if it is not empty. Code 1 posts
        // the same pay-popup event as showChangePopup. Code 2 only toasts. Code 3 opens the
        // greeting setup route. Code 4 falls back to SMS with greetTargetId. Any other code is
        // ignored.
        when (code) {
            0 -> {
                if (msg.isNotEmpty()) {
                    showToastLong(msg)
                }
                lookAdapter.setChatStatus(greetPosition, true)
            }
            1 -> {
                LiveEventBus.get<String>("key_show_pay_popup").post("videoCall")
            }
            2 -> showToastLong(msg)
            3 -> {
                showToast("请设置招呼语")
                routerService.routeToPath(context, "ui/greeting/record")
            }
            4 -> likePresenter.smsContact(requireContext(), greetTargetId)
        }
    }

    override fun onFemaleCost(cost: FemaleCostEntity) {
        // With remainDiamonds 5 and minVideoCost 10 the pay popup is shown; when both are 10 the
        // video call proceeds with the saved targetId.
        if (cost.remainDiamonds < cost.minVideoCost) {
            showChangePopup()
        } else {
            likePresenter.videoContact(requireContext(), targetId)
        }
    }

    companion object {

        private val logger = Logger.getLogger(MineLikeFragment::class.java)
    }
}
