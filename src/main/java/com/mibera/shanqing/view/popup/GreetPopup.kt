/*
 * Shows a bottom sheet that lists greeting entries fetched through the injected presenter. The
 * user can pick one, preview its voice clip with a seconds countdown, and send the chosen greeting
 * as a batch. onCreate must inject dependencies and register the view with the presenter before
 * initView wires up the list and buttons and requests greetings. Results come back through
 * onGreetingResponse, which refills greetingList, the same list the adapter was built on. Playback
 * state (isPlaying, mDuration, time, playTask) is shared by the item click listener, timeTask and
 * clearPlay, and each of them starts or stops the AudioPlayer singleton.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.adapter.GreetPopupAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.GreetingEntity
import com.pridedex.interfaces.presenter.IGreetPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IGreetPopup
import io.rong.callkit.R
import org.apache.log4j.Logger
import audio.AudioPlayer
import javax.inject.Inject

/**
 * Description: 招呼语列表的dialog
 */
class GreetPopup(context: Context) : BottomPopupView(context), IGreetPopup{
    @Inject
    lateinit var greetPresenter: IGreetPresenter

    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Id of the last tapped entry. While it is empty, the send button falls back to the stored
     * default id.
     */
    var greetingId: String = ""
    val greetingList: MutableList<GreetingEntity> by lazy { mutableListOf() }
    private lateinit var rv_greeting:RecyclerView
    private lateinit var bt_contact: TextView
    private lateinit var iv_close: ImageView
    private lateinit var iv_set_greeting: TextView
    private lateinit var iv_blank: ImageView

    /**
     * Built on first use, wrapping greetingList. Click type 0 selects a row and type 1 requests a
     * voice preview; both types first record greetingId.
     */
    val greetingAdapter: GreetPopupAdapter by lazy {
        val adapter = GreetPopupAdapter(context, greetingList)
        adapter.itemClickListener = object : GreetPopupAdapter.OnItemClickListener {
            override fun onItemClick(
                type: Int,
                position: Int,
                bean: GreetingEntity
            ) {
                greetingId = greetingList[position].id
                when (type) {
                    0 -> {
                        // Selecting a row stops any running preview, so the countdown does not
                        // keep going on the previous row.
                        greetingAdapter.curPosition = position
                        greetingAdapter.notifyDataSetChanged()
                        if (isPlaying) {
                            clearPlay()
                        }
                    }
                    1 -> {
                        // Entries without a voice url are not previewed, although greetingId has
                        // already been updated above.
                        if (bean.voice.isNullOrBlank()) {
                            return
                        }
                        if (isPlaying) {
                            clearPlay()
                        }
                        isPlaying = true
                        mDuration = bean.duration
                        // The countdown starts at once, while the audio starts one second later
                        // through the delayed task. playTask keeps a reference so
                        // onDetachedFromWindow can cancel it.
                        handler.post(timeTask)
                        greetingAdapter.notifyDataSetChanged()
                        greetingAdapter.playPosition = position
                        // 播放
                        val task = Runnable {
                            AudioPlayer.getInstance().play(context, Uri.parse(bean.voice), null)
                        }
                        playTask = task
                        handler.postDelayed(task, 1000)
                    }
                }
            }
        }
        adapter
    }
    var isPlaying = false
    var mDuration = 0
    private var playTask: Runnable? = null


    /**
     * Removes every pending callback on handler, including timeTask and the delayed play task. It
     * then pushes the remaining time with the "duration" payload, restores the full duration on
     * playPosition with the "endDuration" payload, and stops the player.
     */
    fun clearPlay(){
        handler?.removeCallbacksAndMessages(null)
        time = 0
        // 更新播放列表时长
        greetingAdapter.voiceDuration = mDuration - time
        greetingAdapter.notifyItemChanged(greetingAdapter.playPosition, "duration")
        // 重置
        isPlaying = false
        greetingAdapter.voiceDuration = mDuration
        greetingAdapter.notifyItemChanged(greetingAdapter.playPosition, "endDuration")
        AudioPlayer.getInstance().stop()
        handler?.removeCallbacksAndMessages(null)
    }


    var time = 0
    /**
     * The first run happens as soon as it is posted. With mDuration 3, the runs show 2, then 1, 0
     * and -1 at one-second steps; the fourth run reaches time 4, which exceeds 3, so it calls
     * clearPlay.
     */
    private val timeTask: Runnable = object : Runnable {
        override fun run() {
            time++
            greetingAdapter.voiceDuration = mDuration - time
            greetingAdapter.notifyItemChanged(greetingAdapter.playPosition, "duration")

            if (time <= mDuration) handler.postDelayed(this, 1000)
            else {
                // 播放完毕
                clearPlay()
            }
        }
    }

    private fun initView(){
        rv_greeting=findViewById(R.id.rv_greeting)
        bt_contact=findViewById(R.id.btn_contact)
        iv_close=findViewById(R.id.iv_close)
        iv_set_greeting=findViewById(R.id.iv_set_greeting)
        iv_blank=findViewById(R.id.iv_blank)

        val greetLayoutManager = TheLinearLayoutManager(context)
        greetLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_greeting.layoutManager = greetLayoutManager
        rv_greeting.adapter=greetingAdapter
        // If the list is empty, the button opens the recording page. Otherwise it uses the picked
        // id or the value stored under "greeting_default". If both are empty it shows a toast and
        // stays open; if not, it sends the batch and dismisses.
        bt_contact.setOnClickListener {
            if (greetingList.isEmpty()) {
                // 跳转录制页
                routerService.routeToPath(context,"ui/greeting/record")
            } else {
                // 获取id
                val id = if (greetingId.isNotEmpty()) {
                    greetingId
                } else {
                    SPStaticUtils.getString("greeting_default")
                }
                if (id.isNullOrEmpty()) {
                    toast("请设置默认招呼语")
                } else {
                    greetPresenter.sendBatch(id)
                    dismiss()
                }
            }
        }
        iv_set_greeting.setOnClickListener {
            routerService.routeToPath(context,"ui/greeting/record")
        }
        iv_close.setOnClickListener {
            AudioPlayer.getInstance().stop()
            dismiss()
        }

        // The answer arrives in onGreetingResponse, which needs the views bound above.
        greetPresenter.getGreetings()
    }

    override fun getImplLayoutId(): Int {
        return 2131558896
    }

    /**
     * Uses the full app width, since the factor is 1.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }



    override fun onCreate() {
        super.onCreate()
        // Injection must come before the presenter call, because both fields are lateinit and
        // throw if read before they are set.
        ComponentUtils.inject(this, context)
        greetPresenter.onCreate(this)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        greetPresenter.onDestroy(this)
        // 退出时停止播放
        AudioPlayer.getInstance().stop()

    }


    /**
     * Cancels only the tick and delayed-play tasks and stops audio. isPlaying and the adapter rows
     * are left unchanged.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(timeTask)
        playTask?.let { handler?.removeCallbacks(it) }
        playTask = null
        AudioPlayer.getInstance().stop()
    }

    /**
     * Replaces the contents in place so the adapter, which holds the same list, sees the new data.
     * An empty result switches the button to setup mode and shows the blank image.
     */
    override fun onGreetingResponse(greetingEntity: List<GreetingEntity>) {
        greetingList.clear()
        greetingList.addAll(greetingEntity)
        if (greetingList.isEmpty()){
            bt_contact.text = "设置招呼语"
            iv_blank.visibility = View.VISIBLE
            iv_set_greeting.visibility = View.GONE
        }else{
            bt_contact.text = "搭讪"
            iv_blank.visibility = View.GONE
            greetingAdapter.notifyDataSetChanged()
            iv_set_greeting.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the adapter's isFirst flag, then fetches the greetings again through the same response
     * path.
     */
    override fun onUpdateGreet() {
        greetingAdapter.isFirst = true
        greetPresenter.getGreetings()
    }

    /**
     * Shows a long toast on a yellow rounded background; s may be null.
     */
    override fun toast(s: String?) {
        ToastUtils.make()
            .setBgResource(R.drawable.bg_yellow_round_big)
            .setDurationIsLong(true)
            .show(s)
    }

    companion object {
        private val logger = Logger.getLogger(GreetPopup::class.java)
    }

}
