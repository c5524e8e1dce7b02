/*
 * Lets the user type a phrase and put it at the front of the comma-separated list from the
 * "common" intent extra. The result is saved under the "common_phrases" preference.
 * AndroidAnnotations binds the views, then initview wires up the back button, the confirm button
 * and a live 0–50 character counter. The PortalActivity menu, title and message hooks do nothing
 * here.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem

import utils.DensityUtils

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_increase_phrases")
open class IncreasePhrasesActivity : PortalActivity() {
    companion object {
        private val logger = Logger.getLogger(IncreasePhrasesActivity::class.java)
    }

    override fun createPortalMenu() {
    }

    override fun showTitle(name: String) {

    }

    @ViewById(resName = "tv_edit_num")
    lateinit var tv_edit_num: TextView

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_right")
    lateinit var mTvTitleRight: TextView

    @ViewById(resName = "et_moment")
    lateinit var et_moment: EditText

    override fun isShowNetWorkAppMsg(isShowNetWorkAppMsg: Boolean) {}

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {}

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * This is read lazily, on the first confirm tap. The !! throws if the activity was started
     * without a "common" extra.
     */
    private val common by lazy {
        intent.getStringExtra("common")!!
    }

    @AfterViews
    fun initview() {
        ll_back.setOnClickListener {
            finish()
        }

        mTvTitleContent.visibility = View.VISIBLE 
        // The title reads "Custom common phrases" and the right-hand button reads "Confirm".
        mTvTitleContent.text = "自定义常用语"
        mTvTitleRight.visibility = View.VISIBLE
        mTvTitleRight.text = "确定"
        mTvTitleRight.setTextColor(DensityUtils.getColor(io.rong.callkit.R.color.translucent_black_50))

        mTvTitleRight.setOnClickListener {
            // Only leading and trailing whitespace is removed. An empty input is not rejected and
            // is added like any other phrase.
            val inputMssage = et_moment.getText().trim().toString()
            val intentString = common
            val allIntent = intentString.split(",")
            // The add is refused only above 200 existing entries. With exactly 200 it goes ahead
            // and the list grows to 201.
            if (allIntent.size > 200) {
                ToastUtils.make().show("已经达到极限，请删除再添加")
            } else {
                // Example: common "a,b,c" with input "x". Position 0 gives "x,a,", position 1 adds
                // "b," and position 2 adds "c", so the result is "x,a,b,c".
                var moreString = ""
                // The new phrase goes in front of the existing ones
                for ((position, item) in allIntent.withIndex())

                {val snapshot = item.toString()

                    // With a single existing entry, position 0 is also the last index. Only this
                    // branch runs, so the result ends with a comma.
                    if (position == 0) {
                        moreString += inputMssage + ","
                        moreString += snapshot + ","
                    } else if (position > 0 && position < allIntent.size - 1) {
                        moreString += snapshot + ","
                    } else if (position == allIntent.size - 1) {
                        moreString += snapshot
                    }
                }
                // The prefs value is overwritten with the rebuilt list. The extra passed in is not
                // changed.
                com.blankj.utilcode.util.SPStaticUtils.put("common_phrases", moreString)
                ToastUtils.make().show("添加成功")
                finish()
            }
        }



        et_moment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The counter counts the raw text, including spaces that the trim at save time
                // removes. The colour switches between the filled and empty states.
                if (editable.toString().length > 0) {
                    tv_edit_num.setTextColor(ContextCompat.getColor(this@IncreasePhrasesActivity, io.rong.callkit.R.color.translucent_black_70))
                    tv_edit_num.text = editable?.length.toString() + "/50"
                } else {
                    tv_edit_num.setTextColor(ContextCompat.getColor(this@IncreasePhrasesActivity, io.rong.callkit.R.color.dynamic_text_color_f))
                    tv_edit_num.text = "0" + "/50"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
}
