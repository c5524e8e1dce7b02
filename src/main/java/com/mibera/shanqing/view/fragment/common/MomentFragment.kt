/*
 * Shows a user's moments in a vertical list and reacts to taps on them. The presenter is attached
 * in onCreate and detached in onDestroy. Each onResume asks it to refresh the moments for id, and
 * the results arrive in onRefreshComplete, which replaces the list's contents. Taps on an item
 * open the video player screen, and delete taps go to the presenter after the user confirms.
 */
package com.mibera.shanqing.view.fragment.common

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.MomentAdapter
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.MomentEntity
import com.pridedex.interfaces.presenter.IMomentPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IMomentActivity

import javax.inject.Inject

import com.lxj.xpopup.XPopup

import org.androidannotations.annotations.EFragment

@EFragment
open class MomentFragment : FilterFragment(), IMomentActivity {
    var nickname: String? = ""

    @Inject
    lateinit var momentPresenter: IMomentPresenter

    @Inject
    lateinit var routerService: IRouterManager

    override fun onDeleteComplete(isSuccess: Boolean, reason: String) {}

    /**
     * Read only once, when momentAdapter is first created, so later changes to it do not reach an
     * adapter that already exists.
     */
    var userType = 0


    override fun getLayoutId(): Int {
        return R.layout.fragment_moment
    }


    /**
     * Uses requireContext, so it must first be read while the fragment is attached; initView is
     * where that happens.
     */
    private val linearLayoutManager: TheLinearLayoutManager by lazy {
        TheLinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
    }

    /**
     * The same list object goes to the adapter's constructor, and onRefreshComplete clears it in
     * place.
     */
    val momentList: MutableList<MomentEntity> by lazy {
        mutableListOf<MomentEntity>()
    }

    private val momentAdapter: MomentAdapter by lazy {
        MomentAdapter(requireContext(), userType, momentList, true).apply {
            itemClickListener = object : MomentAdapter.OnItemClickListener {
                override fun onMoreMoment() {
                }

                override fun onItemDelete(friendCircleId: String) {
                    // Asks for confirmation before deleting the moment
                    var builder = XPopup.Builder(requireContext())
                    builder
                        .asConfirm(
                            "温馨提示",
                            "删除该动态？",
                            "取消",
                            "删除",
                            {
                                // The loading indicator is started only when the user confirms;
                                // the cancel lambda does nothing.
                                startLoading("正在删除..")
                                momentPresenter.deleteMoment(friendCircleId)
                            },
                            {
                            }, false
                        )
                        .show()
                }

                override fun onItemClick(position: Int, flag: Boolean) {
                    // Ignores positions past the end; for example, with 3 items, position 3
                    // returns without navigating.
                    if (position > momentList.size - 1) {
                        return
                    }
                    var url = momentList[position].video
                    // Passes the tapped item's video URL, its id and its liked state, along with
                    // this fragment's id.
                    routerService.routeToPath(
                        requireContext(),
                        "ui/video/play", mapOf(
                            "url" to url,
                            "targetId" to this@MomentFragment.id,
                            "videoId" to momentList[position].id,
                            "hasLiked" to momentList[position].has_liked
                        )
                    )
                }
            }
        }
    }


    var id: String? = ""

    lateinit var rv_moment: RecyclerView

    lateinit var tv_nothing: TextView

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // Views are bound here, and the lazy manager and adapter are first read here.
        rv_moment = view.findViewById(R.id.rv_moment)
        rv_moment.layoutManager = linearLayoutManager
        rv_moment.adapter = momentAdapter
        tv_nothing = view.findViewById(R.id.tv_nothing)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        momentPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        momentPresenter.onDestroy(this)
    }

    override fun onLoadMoreComplete(
        momentList: MutableList<MomentEntity>?, isSuccess: Boolean, reason: String
    ) {
    }

    override fun onRefreshComplete(
        momentList: MutableList<MomentEntity>?, isSuccess: Boolean, reason: String
    ) {
        if (isSuccess && momentList != null) {
            // A successful but empty result returns without clearing the old items or changing
            // tv_nothing.
            if (!momentList.isNullOrEmpty()) {
                tv_nothing.visibility = View.GONE
                this.momentList.clear()
                momentAdapter.addData(momentList)
                momentAdapter.notifyDataSetChanged()
            }
        } else {
            showToast(reason)
        }
    }

    override fun onResume() {
        super.onResume()

        // The !! throws if id was set to null before the fragment resumed.
        momentPresenter.refreshMoment(
            id!!
        )
    }
}
