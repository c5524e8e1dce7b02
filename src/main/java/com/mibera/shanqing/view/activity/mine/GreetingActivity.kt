/*
 * Shows the user's recorded greetings in a list, where each can be played, made the default or
 * deleted, and opens the recording screen once microphone permission is held. The presenter loads
 * the data and calls back onGreetingResponse, which refills greetingList, the list the lazily
 * built adapter reads. A LiveEventBus post or onUpdateGreeting starts another load. Playback pairs
 * AudioPlayer with timeTask, a runnable that reposts itself once a second to advance the playing
 * item's counter. clearPlay stops both, and it runs on pause, before recording and when a clip
 * ends.
 */
package com.mibera.shanqing.view.activity.mine

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.adapter.GreetingNiceAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.presenter.IGreetingPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IGreetingActivity

import permission.PermissionHelper

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import com.lxj.xpopup.XPopup

import audio.AudioPlayer

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_greeting")
open class GreetingActivity : PortalActivity(), IGreetingActivity {

    /**
     * onCreate hands this activity to the presenter right after super.onCreate, so injection must
     * be complete by then.
     */
    @Inject
    lateinit var greetingPresenter: IGreetingPresenter

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "ll_nothing")
    lateinit var ll_nothing: LinearLayout

    @ViewById(resName = "rv_greeting")
    lateinit var rv_greeting: RecyclerView

    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Holds the chosen greeting id. When it is empty, onSet uses the id stored under
     * greeting_default instead.
     */
    private var gId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        greetingPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        greetingPresenter.onDestroy(this)
        handler?.removeCallbacksAndMessages(null)
    }

    override fun createPortalMenu() {

    }

    override fun showTitle(name: String) {

    }

    override fun onPause() {
        super.onPause()
        // Stopping here keeps audio and the progress ticker from running while the screen is
        // hidden.
        clearPlay()
    }

    override fun showUnreadMsgCount(
        fragment: BaseTabFragment,
        dividType: Int
    ) {
    }

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {

    }

    override fun isShowNetWorkAppMsg(showNetWorkAppMsg: Boolean) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 0 matches the request made in checkPermission. When every requested
            // permission is granted, the check runs again and now routes to the recorder. A
            // partial or full denial does nothing.
            0 -> if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) checkPermission()
        }
    }

    private fun checkPermission() {
        // Below API 23, permissions are granted at install, so the else branch routes straight to
        // the recording screen with type 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = arrayOf(
                Manifest.permission.RECORD_AUDIO,
            )
            val mPermissionList: MutableList<String> = ArrayList()
            for (i in permission.indices) {
                if (checkSelfPermission(permission[i]) != PackageManager.PERMISSION_GRANTED) mPermissionList.add(
                    permission[i]
                )
            }
            if (mPermissionList.isNotEmpty()) {
                PermissionHelper.requestPermissions(this, mPermissionList.toTypedArray(), 0)
            } else {
                routerService.routeToPath(this, "ui/mine/set_audio", mapOf("type" to 0))
            }
        } else {
            routerService.routeToPath(this, "ui/mine/set_audio", mapOf("type" to 0))
        }
    }


    /**
     * Removing callbacks that are not queued has no effect, so this can be called whether or not a
     * clip is playing.
     */
    fun clearPlay() {
        mHandler?.removeCallbacks(timeTask)
        mHandler?.removeCallbacksAndMessages(null)
        AudioPlayer.getInstance().stop()
    }

    // Advances the playing item's progress once per second until its duration is reached
    val timeTask: Runnable = object : Runnable {
        override fun run() {
            // A position of -1 means nothing is playing. The runnable then returns without
            // reposting, which ends the loop.
            if (greetingAdapter.curPlayPosition >= 0) {
                val recordBean = greetingAdapter.greetingList[greetingAdapter.curPlayPosition]
                // Example: with duration 5, the counter goes from 0 to 5 over five ticks. The
                // sixth tick sees 5 >= 5, marks the item as not playing, resets its counter to 0
                // and clears the position.
                if (recordBean.curPlayingDuration < recordBean.duration) {
                    recordBean.curPlayingDuration++
                    greetingAdapter.notifyItemChanged(
                        greetingAdapter.curPlayPosition, "update"
                    )
                    mHandler.postDelayed(this, 1000)
                } else {
                    recordBean.isPlaying = false
                    recordBean.curPlayingDuration = 0
                    greetingAdapter.notifyItemChanged(
                        greetingAdapter.curPlayPosition, "update"
                    )
                    greetingAdapter.curPlayPosition = -1
                    clearPlay()
                }
            }
        }
    }

    @AfterViews
    fun initView() {
        // Any post on this key reloads the list, and the Boolean value is ignored. Observing with
        // this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get("key_greeting_update", Boolean::class.java).observe(
            this
        ) { b -> greetingPresenter.getGreetings() }
        ll_back.setOnClickListener(View.OnClickListener { finish() })
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "打招呼"
        val linearLayoutManager = TheLinearLayoutManager(
            this
        )
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rv_greeting.layoutManager = linearLayoutManager
        // Reading greetingAdapter here builds the lazy adapter around greetingList, the same list
        // that onGreetingResponse later refills in place.
        rv_greeting.adapter = greetingAdapter
        greetingPresenter.getGreetings()
    }

    @Click(resName = ["tv_add"])
    fun onAddAudio() {
        clearPlay()
        checkPermission()
    }

    override fun onGreetingResponse(greetingEntity: MutableList<GreetingEntity>) {
        stopLoading()
        // Only a non-empty response hides the empty-state view. An empty one leaves its visibility
        // as it was.
        if (greetingEntity.isNotEmpty()) ll_nothing.visibility = View.GONE
        // Clearing and refilling the list keeps the reference the adapter holds, instead of
        // replacing it.
        greetingList.clear()
        greetingList.addAll(greetingEntity)
        greetingAdapter.curPosition = -1
        greetingAdapter.notifyDataSetChanged()
    }

    @Click(resName = ["tv_set"])
    fun onSet() {
        // An id in gId takes priority over the stored default. If the result is null or blank, a
        // toast is shown and nothing is sent to the presenter.
        var mGid = if (gId.isNotEmpty()) gId else SPStaticUtils.getString(
            "greeting_default"
        )
        if (mGid == null || mGid.isBlank()) {
            showToast("请选择招呼语")
            return
        }
        greetingPresenter.setGreeting(mGid)
    }

    override fun onUpdateGreeting() {
        greetingPresenter.getGreetings()
    }

    private val handler by lazy { Handler(Looper.myLooper()!!) }
    private val greetingList by lazy { arrayListOf<GreetingEntity>() }
    /**
     * The row callbacks pass the greeting id to the presenter for setting the default and for
     * deleting. Play and stop are handled here against timeTask and AudioPlayer.
     */
    private val greetingAdapter by lazy {
        GreetingNiceAdapter(this, greetingList).apply {
            itemClickListener = (object : GreetingNiceAdapter.OnItemClickListener {
                override fun onDefault(position: Int, bean: GreetingEntity) {
                    greetingPresenter.setGreeting(bean.id)
                }

                override fun onDelete(position: Int, bean: GreetingEntity) {
                    // The dialog's cancel action is empty, so only the confirm button deletes the
                    // greeting.
                    val dialog = XPopup.Builder(this@GreetingActivity)
                        .asConfirm(
                            "", "确定要删除当前招呼语？", "点错了", "确定",

                            {
                                greetingPresenter.deleteGreeting(bean.id)
                            }, {
                            }, false
                        )
                    dialog.show()
                }

                override fun onStartPlay(position: Int, bean: GreetingEntity) {
                    // Removing the callback before posting keeps a single ticker when one clip
                    // replaces another. Without it, a second chain would advance the counter twice
                    // a second.
                    mHandler.removeCallbacks(timeTask)
                    mHandler.post(timeTask)
                    val uri = Uri.parse(bean.voice)
                    AudioPlayer.getInstance().play(this@GreetingActivity, uri, null)
                }

                override fun onStopPlay(position: Int, bean: GreetingEntity) {
                    clearPlay()
                }
            })
        }
    }
    companion object{
        const val MAX_TIME = 30
        private val logger = Logger.getLogger(GreetingActivity::class.java)
    }
}
