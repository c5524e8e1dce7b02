/*
 * Keeps a list of saved quick-reply phrases, stored as one comma-joined string under the
 * "common_phrases" key in shared preferences. Tapping a phrase sends it as a private text message
 * to the person named by the "targetId" intent extra, then closes the screen. A long press removes
 * the phrase and saves the joined list again. initview builds the list and adapter once the views
 * are injected, and onResume reloads from storage so phrases added on the add screen appear when
 * the user comes back.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.mibera.shanqing.adapter.CommonPhrasesAdapter
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.router.IRouterManager
import utils.DensityUtils
import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_common_phrases")
open class CommonPhrasesActivity : PortalActivity() {
    companion object {
        private val logger: Logger = Logger.getLogger(CommonPhrasesActivity::class.java)
    }
    @ViewById(resName = "recycle_phrases")
    lateinit var mRecyclePhrases: RecyclerView
    @ViewById(resName = "ll_back")
    lateinit var ll_back:LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView
    @ViewById(resName = "tv_title_right")
    lateinit var mTvTitleRight: TextView

    var commonPhrasesAdapter: CommonPhrasesAdapter? = null
    @Inject
    lateinit var routerService: IRouterManager
    /**
     * This is read only when a phrase is first tapped, and the !! throws at that point if the
     * extra is missing.
     */
    private val targetId: String by lazy { intent.getStringExtra("targetId")!! }

    @AfterViews
    fun initview() {
        var common = SPStaticUtils.getString("common_phrases").toString()
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "常用语"
        mTvTitleRight.visibility = View.VISIBLE
        mTvTitleRight.text = "添加"
        mTvTitleRight.setTextColor(DensityUtils.getColor(io.rong.callkit.R.color.translucent_black_50))
        mTvTitleRight.setOnClickListener {
            // The stored string is read again at click time, so phrases deleted since the screen
            // opened are not passed to the add screen.
            routerService.routeToPath(this@CommonPhrasesActivity, "ui/list/increase_phrases", mapOf("common" to SPStaticUtils.getString("common_phrases").toString()))
        }
        val datas_data: MutableList<String> = ArrayList()
        // Empty pieces are dropped, so "Hi,,Bye," becomes [Hi, Bye] and an empty stored string
        // gives an empty list.
        val split = (common?:"").split(",")
        for (index in split.indices){
            if (split[index]!="") {
                datas_data.add(split[index])
            }
        }
        commonPhrasesAdapter = CommonPhrasesAdapter(null)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclePhrases!!.layoutManager = layoutManager
        mRecyclePhrases.adapter = commonPhrasesAdapter
        commonPhrasesAdapter?.setNewData(datas_data)
        commonPhrasesAdapter!!.setOnItemClickListener { adapter, view, position ->
            val data = commonPhrasesAdapter!!.data
            val conversationType = Conversation.ConversationType.PRIVATE
            val content = TextMessage.obtain(data[position].toString() + "")
            val message = Message.obtain(targetId, conversationType, content)
            // All three callbacks are empty, and finish() runs right after, so a failed send is
            // not shown to the user.
            IMCenter.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {

                }

                override fun onSuccess(message: Message) {

                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

                }
            })
            finish()
        }
        commonPhrasesAdapter!!.setOnItemLongClickListener { adapter, view, position ->
            commonPhrasesAdapter!!.remove(position)
            commonPhrasesAdapter!!.notifyDataSetChanged()
            val data = commonPhrasesAdapter!!.data
            var common = ""
            // This rebuilds the comma-joined form: [A, B, C] gives "A,", then "B,", then "C", so
            // "A,B,C". A single item [A] hits the index == 0 branch and gives "A,", and the
            // empty-piece filter removes the trailing piece on the next read. An empty list gives
            // "".
            for (index in data.indices){
                //循环拼接
                val ts = "" + data[index]
                if (index == 0){
                    common += ts + ","
                }else {
                    if (index>0 &&index<data.size-1){
                        common += ts + ","
                    }else {
                        if (index == data.size-1){
                            common += ts
                        }
                    }
                }
            }
            Log.d("常用语", "$common")
            // Saving here lets onResume and the add screen see the deletion.
            SPStaticUtils.put("common_phrases", common)
            ToastUtils.make().show("删除成功")
            true
        }
    }

    /**
     * On first display this runs after initview, so the same stored list is loaded twice.
     * Afterwards it picks up changes saved by other screens.
     */
    override fun onResume() {
        super.onResume()
        val common = SPStaticUtils.getString("common_phrases").toString()
        val datas_data: MutableList<String> = ArrayList()
        val split = common.split(",")
        for (index in split.indices){
            if (split[index]!="") {
                datas_data.add(split[index])
            }
        }
        // The safe call matters because the adapter only exists once initview has run.
        commonPhrasesAdapter?.setNewData(datas_data)
        commonPhrasesAdapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * These overrides have empty bodies, so portal menu clicks, unread-count updates, network
     * notices and title changes have no effect on this screen.
     */
    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {

    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, `val`: Int) {

    }

    override fun isShowNetWorkAppMsg(showNetWorkAppMsg: Boolean) {

    }

    override fun showTitle(name: String) {

    }

    override fun createPortalMenu() {

    }
}
