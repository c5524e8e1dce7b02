/*
 * Lets the user write and submit a dating declaration, showing a random sample text as
 * inspiration. The presenter is attached in onCreate and detached in onDestroy. After the views
 * are bound, initView fills the sample tip and wires the text watcher and a 30-character cap.
 * Submitting sends the text to the presenter once it has at least 5 characters. The presenter's
 * updateSuccess callback shows a confirmation popup that closes the screen. Touches outside the
 * focused input hide the soft keyboard.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.mibera.shanqing.view.popup.FriendshipDeclarationPopup
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.presenter.IAutographPresenter
import com.pridedex.interfaces.view.IAutographActivity

import io.rong.callkit.R

import util.ClickGuard
import com.lxj.xpopup.XPopup

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

//交友宣言
@EActivity(resName = "activity_dating_signature")
open class DatingSignatureActivity : CommonActivity(),IAutographActivity {
    companion object {
        private val logger = Logger.getLogger(DatingSignatureActivity::class.java)
    }
    /**
     * The activity passes itself to this presenter in onCreate, and updateSuccess is the
     * IAutographActivity callback used to report a finished update.
     */
    @Inject
    lateinit var autographPresenter: IAutographPresenter

    @ViewById(resName = "et_autograph")
    lateinit var et_autograph: EditText
 @ViewById(resName = "tv_tips_autograph")
    lateinit var tv_tips_autograph: TextView
    @ViewById(resName = "tv_submit")
    lateinit var tv_submit: TextView
    @ViewById(resName = "tv_replace")
    lateinit var tv_replace: TextView
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "tv_title_right")
    lateinit var mTvTitleRight: TextView
    /**
     * Built on first access. It must stay non-empty, because replace and initView call
     * indices.random(), which throws on an empty range.
     */
    private  val randomList by lazy {  mutableListOf(
        "我32岁，身高165，我喜欢简简单单的生活，爱做饭爱听歌，性格比较随和，希望找到认真的你。",
        "我来自小城市，为人真诚，至今未婚，喜欢温柔的男人，渴望一个温馨的家。",
        "我为人直率，充满热情和活力，从不掩饰感情，只要认准你，不管前面的路有多么崎岖，我都会一往无前。",
       "我有点慢热，不熟悉的人觉得我很高冷，熟悉后会觉得我是个话唠，平时喜欢画画、看书，想找个懂我爱我的人。",
        "35岁的我仍然对爱情充满憧憬。我是个普通女孩，希望你是有上进心、勤劳、孝顺父母的丈夫。",
    )}
    @Click(resName = ["tv_replace"])
    fun replace(){
        // Picks an index uniformly from 0..lastIndex, so with five entries it is 0..4; the same
        // tip may repeat.
        val randomNumber = randomList.indices.random()
        tv_tips_autograph.text=randomList[randomNumber]
    }
    @Click(resName = ["tv_submit"])
    fun submit(){
        // Returns early when ClickGuard.isFastClick(1000) reports a repeated tap, so rapid taps
        // don't send duplicate updates.
        if (ClickGuard.isFastClick(1000)) return
        // The minimum of 5 matches isHighlight, so the button looks active exactly when submission
        // is allowed. The text sent is at most 30 characters because of the filter set in
        // initView.
        if (et_autograph.text.length>=5) {
            autographPresenter.updateProfile(mapOf("description" to et_autograph.text.toString()))
        }else showToast("交友宣言不能少于4个字哦")
    }

    override fun updateSuccess() {
        // Back-press dismissal is disabled, so the popup's callback, which finishes the activity,
        // is the way to leave after a successful submit.
        XPopup.Builder(this).dismissOnBackPressed(false)
            .asCustom(
                FriendshipDeclarationPopup(
                    this,
                    "已提交",
                    R.mipmap.nic_commit_success
                ) {
                    finish()
                })
            .show()
    }
    private fun hideKeyboard(token: IBinder?) {
        et_autograph.clearFocus()
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            im?.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    /**
     * Runs after every text change. It picks the alternate background once the length reaches 5
     * and the other background below that.
     */
    private fun isHighlight(){
        if (et_autograph.text.length>=5) tv_submit.setBackgroundResource(R.drawable.bg_red_info_round_big_t)
        else tv_submit.setBackgroundResource(R.drawable.bg_red_info_round_big)
    }
    // 触点落在当前获得焦点的输入框之外时返回 true
    private fun isShouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        if (v is EditText) {
            // Window coordinates of the EditText form its bounds. For example, at (40,200) with
            // size 300x80, a touch counts as inside only when 40<x<340 and 200<y<280. A touch
            // exactly on an edge counts as outside.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)
        }
        return false
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. The event is always passed on to super, so the touched view
        // still gets it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    @AfterViews
    fun initView()
    {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility =  View.VISIBLE
        mTvTitleContent.text = "交友宣言"
        val randomNumber = randomList.indices.random()
        tv_tips_autograph.text=randomList[randomNumber]

        et_autograph.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
               isHighlight()
                // The length filter stops growth at 30, so this toast appears after any change
                // that leaves exactly 30 characters.
                if (editable?.length == 30) showToast("交友宣言字数不能超过30")
            }
        })
        et_autograph.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the presenter field is expected to be injected by then.
        autographPresenter.onCreate(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        autographPresenter.onDestroy(this)
    }

}
