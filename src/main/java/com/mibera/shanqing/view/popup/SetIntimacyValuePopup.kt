/*
 * Runs a centered popup that walks the user through three steps: pick a preset intimacy value,
 * confirm it, then submit it. The tapped preset is held in a string field until the next button
 * copies it onto the step two label. From there it is copied onto the step three label, and the
 * final tap passes that label's text to the callback and closes the popup. Which step shows is
 * decided by setPage, which flips the visibility of each step's views. initView must run from
 * onCreate, once the layout is inflated, before any click can be handled.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import callback.ResultCallback
import io.rong.callkit.R

class SetIntimacyValuePopup(context: Context, val callback: ResultCallback<String>) :
    CenterPopupView(context),
    View.OnClickListener {
    private lateinit var ivClose: ImageView
    private lateinit var llOne: LinearLayout
    private lateinit var ll_intimacy_value1: LinearLayout
    private lateinit var ll_intimacy_value2: LinearLayout
    private lateinit var ll_intimacy_value3: LinearLayout
    private lateinit var ll_intimacy_value4: LinearLayout
    private lateinit var llTwo: LinearLayout
    private lateinit var llBottomTwo: LinearLayout
    private lateinit var llThree: LinearLayout
    private lateinit var tvOneNext: TextView
    private lateinit var tvTwoBack: TextView
    private lateinit var tvTwoSubmit: TextView
    private lateinit var tvTwoIntimacy: TextView
    private lateinit var tvThreeIntimacy: TextView
    private lateinit var tvThree: TextView
    private lateinit var tvClose1: TextView
    private lateinit var tvClose2: TextView
    private lateinit var tvClose3: TextView

    /**
     * The preset tapped on step one, or empty when none is chosen; tv_one_next will not advance
     * while it is empty. It is cleared after advancing, so going back to step one needs a fresh
     * tap on an option before next works again.
     */
    private var value = ""

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so the popup's layout is already inflated and findViewById can
        // resolve the ids.
        initView()
    }

    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        tvOneNext = findViewById(R.id.tv_one_next)
        llOne = findViewById(R.id.ll_one)
        ll_intimacy_value1 = findViewById(R.id.ll_intimacy_value1)
        ll_intimacy_value2 = findViewById(R.id.ll_intimacy_value2)
        ll_intimacy_value3 = findViewById(R.id.ll_intimacy_value3)
        ll_intimacy_value4 = findViewById(R.id.ll_intimacy_value4)
        llTwo = findViewById(R.id.ll_two)
        llBottomTwo = findViewById(R.id.ll_bottom_two)
        tvTwoBack = findViewById(R.id.tv_two_back)
        tvTwoSubmit = findViewById(R.id.tv_two_submit)
        tvTwoIntimacy = findViewById(R.id.tv_two_intimacy)
        llThree = findViewById(R.id.ll_three)
        tvThreeIntimacy = findViewById(R.id.tv_three_intimacy)
        tvThree = findViewById(R.id.tv_three)
        tvClose1 = findViewById(R.id.tv_close1)
        tvClose2 = findViewById(R.id.tv_close2)
        tvClose3 = findViewById(R.id.tv_close3)

        // Only these views forward taps to onClick; tvClose1 to tvClose3 are bound just so their
        // selected state can be toggled.
        ivClose.setOnClickListener(this)
        tvOneNext.setOnClickListener(this)
        ll_intimacy_value1.setOnClickListener(this)
        ll_intimacy_value2.setOnClickListener(this)
        ll_intimacy_value3.setOnClickListener(this)
        ll_intimacy_value4.setOnClickListener(this)
        tvTwoBack.setOnClickListener(this)
        tvTwoSubmit.setOnClickListener(this)
        tvThree.setOnClickListener(this)
    }

    // Shows one of the three steps: 1 choose a value, 2 confirm it, 3 final submit
    private fun setPage(page: Int) {
        // A page number other than 1, 2 or 3 matches no branch and leaves visibility as it was.
        when (page) {
            1 -> {
                llOne.visibility = View.VISIBLE
                tvOneNext.visibility = View.VISIBLE
                llTwo.visibility = View.GONE
                llBottomTwo.visibility = View.GONE
                llThree.visibility = View.GONE
                tvThree.visibility = View.GONE
            }

            2 -> {
                llOne.visibility = View.GONE
                tvOneNext.visibility = View.GONE
                llTwo.visibility = View.VISIBLE
                llBottomTwo.visibility = View.VISIBLE
                llThree.visibility = View.GONE
                tvThree.visibility = View.GONE
            }

            3 -> {
                llOne.visibility = View.GONE
                tvOneNext.visibility = View.GONE
                llTwo.visibility = View.GONE
                llBottomTwo.visibility = View.GONE
                llThree.visibility = View.VISIBLE
                tvThree.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Supplies the body layout as a raw integer rather than an R reference, so it must equal the
     * id generated for that layout in the build.
     */
    override fun getImplLayoutId() = 2131558900

    /**
     * Caps the popup at 90% of the app width; for example, a 1080 px wide app gives (1080 *
     * 0.9).toInt() = 972.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.9f).toInt()

    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.tv_one_next -> {
                if (value.isNotEmpty()) {
                    // Copies the choice onto step two's label before value is cleared, so the
                    // label is what carries the choice forward.
                    tvTwoIntimacy.text = value
                    setPage(2)
                    value = ""
                } else {
                    toast("请选择要设置亲密度")
                }
            }

            // Each option branch stores its preset string, outlines its own row and greys the
            // others, and marks the matching label as selected.
            R.id.ll_intimacy_value1 -> {
                value = "13140"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_set_intimacy_line)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_grey_info_entry)
                tvClose1.isSelected = true
                tvClose2.isSelected = false
                tvClose3.isSelected = false
            }

            R.id.ll_intimacy_value2 -> {
                value = "8888"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_set_intimacy_line)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_grey_info_entry)
                tvClose1.isSelected = false
                tvClose2.isSelected = true
                tvClose3.isSelected = false
            }

            R.id.ll_intimacy_value3 -> {
                value = "5200"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_set_intimacy_line)
                tvClose1.isSelected = false
                tvClose2.isSelected = false
                tvClose3.isSelected = true
            }

            // This branch outlines row four and greys rows one to three but leaves the tvClose
            // selection flags as they were.
            R.id.ll_intimacy_value4 -> {
                value = "5200"
                ll_intimacy_value1.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value2.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value3.setBackgroundResource(R.drawable.bg_grey_info_entry)
                ll_intimacy_value4.setBackgroundResource(R.drawable.bg_set_intimacy_line)
            }

            R.id.tv_two_back -> {
                // Returns to step one with the row backgrounds and selection flags unchanged,
                // while value is already empty.
                setPage(1)
            }

            R.id.tv_two_submit -> {
                // Copies the confirmed text to step three, so the string finally submitted is
                // exactly the one shown on step two.
                tvThreeIntimacy.text = tvTwoIntimacy.text.toString()
                setPage(3)
            }

            R.id.tv_three -> {
                // Hands the step three text to the caller before closing, so the callback runs
                // while the popup is still showing.
                callback.onCallback(tvThreeIntimacy.text.toString())
                dismiss()
            }
        }
    }

    fun toast(message: String) {
        // Shows the message through ToastUtils' default toast builder.
        ToastUtils.make().show(message)
    }
}
