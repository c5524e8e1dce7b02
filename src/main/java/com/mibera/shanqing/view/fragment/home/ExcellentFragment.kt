/*
 * Shows a one-column list of recommended clients, filled by an injected presenter that reports
 * back through onSuggestListChanged, onMoreSuggest and onStrangerHi. Taps from the adapter open a
 * detail screen, send a greeting or start a chat through the presenter, or play a voice clip.
 * Voice playback shares isPlaying, mPosition, mDuration and time with a Runnable that reposts
 * itself every second on a Handler and counts the clip down in its row, while clearPlay resets all
 * of that state. The presenter is attached in onCreateView and detached in onDestroy, and the list
 * is reloaded on every onFragmentResume.
 */
package com.mibera.shanqing.view.fragment.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.net.Uri

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.RecommendAdapter
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IRecommendPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ICheckSupport
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IRecommendFragment

import javax.inject.Inject

import org.androidannotations.annotations.EFragment
import org.apache.log4j.Logger

import util.ClickGuard
import com.jeremyliao.liveeventbus.LiveEventBus
import audio.AudioPlayer

@EFragment
open class ExcellentFragment : BaseTabFragment(), IRecommendFragment, View.OnClickListener,
    AdapterView.OnItemClickListener {

    companion object {
        private val logger = Logger.getLogger(ExcellentFragment::class.java)
    }

    @Inject
    lateinit var recommendPresenter: IRecommendPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var checkService: ICheckSupport

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var routerService: IRouterManager

    private lateinit var ll_nothing : LinearLayout
    private lateinit var rv_suggest: RecyclerView
    /**
     * Saved when a greeting is sent, so the later onStrangerHi result can mark that row (type 0)
     * or open a chat with that id (type 4).
     */
    internal var greetPosition: Int = 0
    internal var greetTargetId: String = ""

    /**
     * This one list object is handed to the adapter and is only cleared or appended to here, never
     * replaced, with a notify call after each change.
     */
    internal val suggestList: MutableList<ClientEntity> by lazy {
        ArrayList<ClientEntity>()
    }
    /**
     * Built lazily on first use, so it needs an attached activity and an injected loginService by
     * then.
     */
    private val suggestAdapter: RecommendAdapter by lazy{
        val adapter = RecommendAdapter(requireActivity(),suggestList,loginService.isRealFemalePeople())
        adapter.itemClickListener = (object : RecommendAdapter.ItemClickListener{
            override fun onItemClick(position: Int, view: View) {
                if (suggestList.isEmpty())return
                routerService.routeToPath(activity,"ui/personal/detail", mapOf("targetId" to suggestList[position].id))
            }

            override fun onItemLongClick(position: Int, view: View) {

            }

            override fun onItemGreet(position: Int, view: View) {
                // Greetings use a 1000 ms guard; chat and audio use ClickGuard's default interval.
                if (ClickGuard.isFastClick(1000))return
                // Real-name certification must pass before the presenter is asked for anything.
                if (!checkService.checkRealCertify() || suggestList.isEmpty())return
                greetPosition = position
                greetTargetId = suggestList[position].id
                recommendPresenter.strangerHi(suggestList[position].id)
            }

            override fun onVideoClick(position: Int) {

            }

            override fun onItemChat(position: Int, view: View) {
                if (ClickGuard.isFastClick())return
                if (!checkService.checkRealCertify() || suggestList.isEmpty())return
                recommendPresenter.smsContact(requireContext(), suggestList[position].id)
            }

            // Works as a toggle: tapping the playing row stops it and returns, while tapping
            // another row stops the current clip and starts the new one. For example, if row 2 is
            // playing, a tap on row 2 only stops it, and a tap on row 5 stops row 2 and plays row
            // 5.
            override fun onItemAudio(position: Int, view: View) {
                if (ClickGuard.isFastClick() || suggestList.isEmpty())return
                val voice = suggestList[position].voice ?: return
                if(voice.isBlank())return
                if(isPlaying){
                    clearPlay()
                    if (mPosition == position)return
                }
                isPlaying = true
                mPosition = position
                mDuration = suggestList[position].voice_duration!!
                // The countdown starts at once, but the player only starts after a 1000 ms delay.
                handler.post(timeTask)

                handler.postDelayed({
                    AudioPlayer.getInstance().play(requireContext(), Uri.parse(suggestList[position].voice),null)
                }, 1000)
            }
        })
        adapter
    }

    var time: Int = 0

    internal var isPlaying = false
    internal var mDuration = 0
    internal var mPosition = 0

    internal val handler: Handler by lazy{
        Handler(Looper.myLooper()!!)
    }
    /**
     * Each run adds 1 to time and shows mDuration minus time through a "duration" payload update.
     * It reposts itself while time <= mDuration. With mDuration 3 the row shows 2, 1 and 0; on the
     * fourth run time is 4, and clearPlay restores the row to 3.
     */
    internal val timeTask = object : Runnable {
        override fun run() {
            time += 1
            suggestAdapter.voiceDuration = (mDuration-time)
            suggestAdapter.notifyItemChanged(mPosition,"duration")
            if (time <= mDuration) {
                handler.postDelayed(this,1000L)
            } else {
                clearPlay()
            }
        }
    }

    /**
     * Removing every callback also cancels a delayed play start that has not fired yet. Because
     * onPause calls this method, leaving the screen stops audio and resets the row.
     */
    internal fun clearPlay() {
        time = 0
        isPlaying = false
        suggestAdapter.voiceDuration = (mDuration)
        suggestAdapter.notifyItemChanged(mPosition,"duration")
        AudioPlayer.getInstance().stop()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Every item gets a span size of 1, so with the span count of 1 passed in, the grid lays out
     * as a single column.
     */
    private fun initRecycleView(span: Int) {
        val manager = GridLayoutManager(requireActivity(), span)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                suggestAdapter.getItemViewType(position)
                return 1
            }
        }
        rv_suggest.isNestedScrollingEnabled = true
        rv_suggest.layoutManager = manager
        rv_suggest.adapter = suggestAdapter
    }

    override fun getLayoutId(): Int {
        return 2131558628
    }

    override fun getLogTag(): String {
        return ExcellentFragment::class.java.toString()
    }


    /**
     * Handles the result of strangerHi by type code. Type 0 shows an optional toast and marks the
     * greeted row as chatted, and type 4 opens a chat with the saved target id. Any other code is
     * ignored.
     */
    override fun onStrangerHi(type: Int, message: String) {
        when (type) {
            0 -> {
                if (message.isNotEmpty()) {
                    showToastLong(message)
                }
                suggestAdapter.setChatStatus(greetPosition, true)
            }
            1 -> {
                // 充值
                LiveEventBus.get<Any>("key_show_pay_popup").post("voiceCall")
            }
            2 -> {
                // 出错
                showToastLong(message)
            }
            3 -> {
                // 去录制打招呼语音
                showToast("请设置招呼语")
                routerService.routeToPath(context,"ui/greeting/record")
            }
            4 -> {
                recommendPresenter.smsContact(requireContext(), greetTargetId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is attached before the view is created, so its callbacks have this
        // fragment as their target.
        recommendPresenter.onCreate(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        recommendPresenter.onDestroy(this)
        // Drops pending countdown ticks and delayed play starts so none of them run after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onFragmentFirstVisible() {
        // The recycler view is set up only once, the first time the fragment becomes visible.
        initRecycleView(1)
    }

    override fun onFragmentResume() {
        // 加载新推荐
        recommendPresenter.loadSuggestList(false, true)
    }

    override fun onClick(v: View?) {
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun initView(view: View?) {
        // rv_suggest and ll_nothing are lateinit, so they must be bound here before any list
        // callback touches them.
        rv_suggest = view!!.findViewById(R.id.rv_suggest)
        ll_nothing = view.findViewById(R.id.ll_nothing)
    }

    /**
     * Handles a page of additional results. A failure with a null list means nothing more is
     * available, and any other failure shows the presenter's message. On success the page is
     * appended: with 10 rows already present and 5 new ones, the size becomes 15 and the insert is
     * reported at index 10 with a count of 5.
     */
    override fun onMoreSuggest(isSuccess: Boolean, message: String, suggestList: List<ClientEntity>?) {
        if (!isSuccess) {
            if (suggestList == null) {
                showToast("没有更多推荐了")
            } else {
                showToast(message)
            }
        } else {
            this.suggestList.addAll(suggestList!!)
            suggestAdapter.notifyItemRangeInserted(this.suggestList.size-suggestList.size,suggestList.size)
        }
    }

    override fun onPause() {
        super.onPause()
        clearPlay()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the real-person status on every resume, but only when getSex() returns 2.
        if (loginService.getSex() == 2)suggestAdapter.changeRealAuthStatus(loginService.isRealFemalePeople())
    }

    /**
     * Handles a full reload. A failure leaves both the list and the empty view unchanged. On
     * success the whole list is replaced, and a null result counts as empty and shows ll_nothing.
     */
    override fun onSuggestListChanged(isSuccess: Boolean, message: String, suggestList: List<ClientEntity>?) {
        if (!isSuccess) {
            showToast(message)
        } else {
            if (suggestList == null || suggestList.isEmpty()) {
                ll_nothing.visibility = View.VISIBLE
            } else {
                ll_nothing.visibility = View.GONE
            }
            this.suggestList.clear()
            this.suggestList.addAll(suggestList.orEmpty())
            suggestAdapter.notifyDataSetChanged()
        }
    }

    override fun registerPortalMenu() {

    }

    override fun onPortletMenuItemClick(item: MenuItem?, portletMenuItem: PortalMenuItem?) {

    }
}
