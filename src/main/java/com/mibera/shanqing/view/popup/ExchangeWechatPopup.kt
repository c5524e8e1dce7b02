/*
 * Shows a centered popup about revealing a stored code, depending on an intimacy score. onCreate
 * runs initView, which binds the views, writes the score, and picks one of two layouts by type.
 * Type 0 shows the shortfall and a continue button that reports true to the callback. Any other
 * type shows the code with a copy button. The reminder text is parsed from HTML, and
 * getClickableHtml with setLinkClickable rewrites its links so that a tap opens WebviewPopup.
 */
package com.mibera.shanqing.view.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.pridedex.interfaces.entities.WechatStatusEntity

import callback.ResultCallback

import io.rong.callkit.R

import com.lxj.xpopup.XPopup

/**
 * type 0 selects the shortfall layout and every other value selects the copy layout.
 */
class ExchangeWechatPopup(context: Context, val type: Int,
    var data: WechatStatusEntity, val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    /**
     * Both clipboard fields are set in initView, before any copy tap can read them.
     */
    private lateinit var clipboardManager: ClipboardManager
    private lateinit var clipData: ClipData

    private lateinit var tvIntimacy: TextView
    private lateinit var llInsufficient: LinearLayout
    private lateinit var tvSetReminder: TextView
    private lateinit var llCopy: LinearLayout
    private lateinit var tvCancel1: TextView
    private lateinit var tvCopy: TextView
    private lateinit var llSatisfy: LinearLayout
    private lateinit var tvWechatNumber: TextView
    private lateinit var tvRemind: TextView
    private lateinit var llContinue: LinearLayout
    private lateinit var tvCancel: TextView
    private lateinit var tvContinue: TextView

    /**
     * initView must run after super.onCreate, because findViewById only works once the layout is
     * inflated.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun getImplLayoutId(): Int {
        return 2131558938
    }

    /**
     * Parses the HTML, copies it into a mutable builder and swaps each URLSpan for a custom
     * ClickableSpan. For example, the reminder text's single anchor yields one span over the
     * bracketed title.
     */
    private fun getClickableHtml(html: String): CharSequence {
        val spannedHtml = Html.fromHtml(html)
        val clickableHtmlBuilder = SpannableStringBuilder(spannedHtml)
        // getSpans returns an array snapshot, so removing spans inside the loop does not disturb
        // the iteration.
        val urls =
            clickableHtmlBuilder.getSpans(0, spannedHtml.length, URLSpan::class.java)
        for (span in urls) {
            setLinkClickable(clickableHtmlBuilder, span)
        }
        return clickableHtmlBuilder
    }

    private fun setLinkClickable(
        clickableHtmlBuilder: SpannableStringBuilder,
        urlSpan: URLSpan
    ) {
        // Start, end and flags are read before removeSpan, since the span's position is lost once
        // it is removed.
        val start = clickableHtmlBuilder.getSpanStart(urlSpan)
        val end = clickableHtmlBuilder.getSpanEnd(urlSpan)
        val flags = clickableHtmlBuilder.getSpanFlags(urlSpan)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The tap opens the anchor's href in a WebviewPopup with an empty result lambda.
                XPopup.Builder(context).asCustom(
                    WebviewPopup(context, urlSpan.url
                    ) {}
                ).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#EB6C78")
            }
        }
        // Removing the URLSpan leaves the custom span as the only clickable span over that range.
        clickableHtmlBuilder.removeSpan(urlSpan)
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags)
    }

    fun toast(message: String) {
        ToastUtils.make().show(message)
    }

    private fun initView() {
        // 获取系统剪切板
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建剪切板数据
        clipData = ClipData.newPlainText(null, data.code)

        tvIntimacy  = findViewById(R.id.tv_popup_intimacy)
        llInsufficient  = findViewById(R.id.ll_insufficient)
        tvSetReminder  = findViewById(R.id.tv_set_reminder)
        llCopy  = findViewById(R.id.ll_copy)
        tvCancel1  = findViewById(R.id.tv_cancel1)
        tvCopy  = findViewById(R.id.tv_copy)
        llSatisfy  = findViewById(R.id.ll_satisfy)
        tvWechatNumber  = findViewById(R.id.tv_wechat_number)
        tvRemind  = findViewById(R.id.tv_remind)
        llContinue  = findViewById(R.id.ll_continue)
        tvCancel  = findViewById(R.id.tv_cancel)
        tvContinue  = findViewById(R.id.tv_continue)

        // "%.1f" rounds to one decimal in the default locale, so 7.46 becomes "7.5".
        tvIntimacy.text = "你与她的亲密度：" + String.format("%.1f", data!!.current)
        tvWechatNumber.text = data.code

        if (type == 0) {
            llInsufficient.visibility = VISIBLE
            llCopy.visibility = GONE
            llSatisfy.visibility = GONE
            llContinue.visibility = VISIBLE
            // With intimacy 10 and gap 2.5, this reads "…满10.0后可查看微信，还差2.5…".
            tvSetReminder.text = "她设置了亲密度满" + String.format("%.1f", data.intimacy) + "后可查看微信，还差" + String.format("%.1f", data.gap) + "即可查看她的微信"
        } else {
            llInsufficient.visibility = GONE
            llCopy.visibility = VISIBLE
            llSatisfy.visibility = VISIBLE
            llContinue.visibility = GONE
        }

        // data.url is placed verbatim inside a single-quoted href.
        val remindText = "平台以外沟通交流，涉及金钱相关内容，请保持高度警惕，<br><br>谨防被骗，详见<a href='" + data.url + "'>《闪情防欺诈宣传》</a>"

        tvRemind.text = getClickableHtml(remindText)
        // Without LinkMovementMethod, the TextView would not route taps to the clickable spans.
        tvRemind.movementMethod = LinkMovementMethod.getInstance()

        tvCancel.setOnClickListener { dismiss() }
        tvCancel1.setOnClickListener { dismiss() }
        // Only continue reports to the callback; both cancel buttons just dismiss.
        tvContinue.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        // Copying leaves the popup open.
        tvCopy.setOnClickListener {
            clipboardManager.setPrimaryClip(clipData)
            toast("复制成功")
        }
    }
}
