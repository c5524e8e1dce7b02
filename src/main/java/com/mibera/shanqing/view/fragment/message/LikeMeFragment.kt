/*
 * Shows the users who liked the current user in a pull-to-refresh list, loaded through the
 * injected ILikePresenter and drawn by a ListLookAdapter. initView binds the views, attaches the
 * adapter and starts the first "beLiked" load, and the presenter answers through responseLike and
 * responseMoreLike. Message, video and greeting clicks first pass ClickGuard and the real-certify
 * check, then store the chosen user's id in fields. The later callbacks onFemaleCost and
 * onStrangerHi read those fields, because they receive no position. The presenter is attached in
 * onCreateView and detached in onDestroy.
 */
package com.mibera.shanqing.view.fragment.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.ILikeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus
import util.ClickGuard

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

@EFragment
open class LikeMeFragment : BaseTabFragment(), ILikeActivity {

  private lateinit var srl_like: SmartRefreshLayout
  private lateinit var rv_like: RecyclerView
  private lateinit var tv_tishi: TextView
  private lateinit var tv_nothing: TextView
  private lateinit var rela_kefu: RelativeLayout

  @Inject lateinit var likePresenter: ILikePresenter
  @Inject lateinit var loginService: ILoginSupport
  @Inject lateinit var imService: IImSupport
  @Inject lateinit var checkService: ICheckSupport
  @Inject lateinit var routerService: IRouterManager

  /**
   * Set by the message and video clicks and read again by onFemaleCost, so it holds the last user
   * clicked.
   */
  internal var targetId = ""
  /**
   * greetTargetId and greetPosition are saved before strangerHi so onStrangerHi, which gets only a
   * status index and message, can update the right row or fall back to SMS.
   */
  internal var greetTargetId = ""
  internal var greetPosition = 0

  /**
   * Backs the adapter, and every click callback indexes it by adapter position, so its order must
   * match what the list shows.
   */
  internal val likeList: MutableList<LikeEntity> by lazy { mutableListOf<LikeEntity>() }
  /**
   * Built on first use in initView, and requireContext throws if the fragment is not attached at
   * that point.
   */
  private val lookAdapter: ListLookAdapter by lazy {
    ListLookAdapter(requireContext(), likeList, false).apply {
      itemClickListener = (object : ListLookAdapter.OnItemClickListener {
        override fun onClickAvatar(position: Int) {
          routerService.routeToPath(requireContext(), "ui/personal/detail", mapOf("targetId" to likeList[position].user_id))
        }

        override fun onClickMessage(position: Int) {
          if (!ClickGuard.isFastClick()) {
            if (checkService.checkRealCertify()) {
              targetId = likeList[position].user_id
              likePresenter.smsContact(requireContext(), targetId)
            }
          }
        }

        override fun onClickVideo(position: Int) {
          if (!ClickGuard.isFastClick()) {
            if (checkService.checkRealCertify()) {
              targetId = likeList[position].user_id
              // When sex is 1 the call waits on checkConsumption, with onFemaleCost reading
              // targetId to decide, and otherwise it starts the video contact at once.
              if (loginService.sex == 1) {
                likePresenter.checkConsumption(targetId, "videoCall")
              } else {
                likePresenter.videoContact(requireContext(), targetId)
              }
            }
          }
        }

        override fun onClickAccost(position: Int) {
          // Passes 1000 to isFastClick, unlike the other buttons, which use the default interval.
          if (!ClickGuard.isFastClick(1000)) {
            if (checkService.checkRealCertify()) {
              greetPosition = position
              greetTargetId = likeList[position].user_id
              likePresenter.strangerHi(likeList[position].user_id)
            }
          }
        }
      })
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_home_like
  }

  override fun getLogTag(): String {
    return LikeMeFragment::class.java.toString()
  }

  override fun registerPortalMenu() {

  }

  /**
   * Posts a fixed payload on the "key_show_pay_popup" bus key, and whichever observer listens on
   * that key reacts to it.
   */
  private fun showChangePopup() {
    LiveEventBus.get<Any>("key_show_pay_popup").post("text")
  }

  override fun initView(root: View?) {
    // The !! throws if the base class passes a null root, and the later lookups rely on that
    // check.
    srl_like = root!!.findViewById(R.id.srl_like)
    rv_like = root.findViewById(R.id.rv_like)
    tv_tishi = root.findViewById(R.id.tv_tishi)
    tv_nothing = root.findViewById(R.id.tv_nothing)
    rela_kefu = root.findViewById(R.id.rela_kefu)

    tv_tishi.setText("喜欢你的人，会出现在此列表")
    rv_like.layoutManager = TheLinearLayoutManager(requireContext())
    rv_like.adapter = lookAdapter

    // Refresh reloads the first page and load-more asks for the next, both with the same "beLiked"
    // argument as the first load.
    srl_like.setOnRefreshListener {
      likePresenter.getLikeList("beLiked", false)
    }
    srl_like.setOnLoadMoreListener {
      likePresenter.getMoreLikeList("beLiked", false)
    }
    likePresenter.getLikeList("beLiked", false)
  }

  override fun responseLike(list: MutableList<LikeEntity>) {
    srl_like.finishRefresh()
    // An empty result shows the placeholder text, and any result hides it again after a later
    // non-empty refresh.
    if (list.isEmpty()) {
      tv_nothing.visibility = View.VISIBLE
      tv_nothing.text = "暂无粉丝，快去找人聊聊吧~"
    } else {
      tv_nothing.visibility = View.GONE
    }
    // Clearing before addData makes a refresh replace the rows instead of appending to them.
    likeList.clear()
    lookAdapter.addData(list)
    lookAdapter.notifyDataSetChanged()
  }

  override fun responseMoreLike(list: MutableList<LikeEntity>) {
    // Appends the page without touching likeList directly or the empty-state view.
    srl_like.finishLoadMore()
    lookAdapter.addData(list)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The presenter is registered before the base view is created and is paired with onDestroy
    // below.
    likePresenter.onCreate(this)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onDestroy() {
    super.onDestroy()
    likePresenter.onDestroy(this)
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

  override fun onPortletMenuItemClick(item: MenuItem?, portalItem: PortalMenuItem?) {
  }

  override fun onRefreshList(position: Int) {
  }

  override fun onFemaleCost(cost: FemaleCostEntity) {
    // For example, remainDiamonds 5 with minVideoCost 10 shows the pay popup, while 10 and 10
    // start the video contact.
    if (cost.remainDiamonds < cost.minVideoCost) {
      showChangePopup()
    } else {
      likePresenter.videoContact(requireContext(), targetId)
    }
  }

  override fun onStrangerHi(index: Int, msg: String) {
    // Index 0 marks the saved row as chatted and shows msg only if it is non-empty, 1 posts the
    // pay popup, 2 shows msg as it is, 3 opens the greeting record page, 4 falls back to SMS with
    // the saved id, and any other index is ignored.
    when (index) {
      0 -> {
        if (msg.isNotEmpty()) {
          showToastLong(msg)
        }
        lookAdapter.setChatStatus(greetPosition, true)
      }
      2 -> {
        showToastLong(msg)
      }
      3 -> {//未设置招呼语
        showToast("请设置招呼语")
        routerService.routeToPath(context, "ui/greeting/record")
      }
      1 -> showChangePopup()
      4 -> likePresenter.smsContact(requireContext(), greetTargetId)
    }
  }

  companion object {
    private val logger = Logger.getLogger(LikeMeFragment::class.java)
  }
}
