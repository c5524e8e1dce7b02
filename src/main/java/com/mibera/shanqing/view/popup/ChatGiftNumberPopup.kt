/*
 * Shows a centered popup where the user picks a gift quantity, either by tapping one of the
 * presets in list or by typing a number and pressing commit. On creation, initView binds the views
 * and copies list into giftListCount, which backs the lazily built adapter. It then refreshes the
 * adapter. Both paths send the chosen number as a string through callback and then dismiss the
 * popup. Typed values must parse to a whole number from 1 to 9999.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.R
import com.mibera.shanqing.adapter.SendLovePopupAdapter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

class ChatGiftNumberPopup(
    context: Context,
    val list: List<String>,
    val callback: ResultCallback<String>
) : CenterPopupView(context), View.OnClickListener {

    /**
     * Backing list shared with the adapter; it stays empty until initView copies list into it.
     */
    internal val giftListCount by lazy { mutableListOf<String>() }
    private lateinit var etInputLove: EditText
    private lateinit var tvInputLove: TextView
    private lateinit var rvGift: RecyclerView

    /**
     * Created on first access in initView; tapping an item sends that count as text and closes the
     * popup.
     */
    private val sendLovePopupAdapter: SendLovePopupAdapter by lazy {
        SendLovePopupAdapter(context, giftListCount).apply {
            itemClickListener = object : SendLovePopupAdapter.OnItemClickListener {
                override fun onItemClick(count: Int) {
                    callback?.onCallback("$count")
                    dismiss()
                }
            }
        }
    }

    /**
     * 检查正输入是否是规定的数字
     */
    private fun checkInputCount(content: String): Boolean {
        // Non-numeric text, decimals and values beyond Int range give null, so they are rejected.
        val count = content.toIntOrNull() ?: return false
        // Accepts 1 through 9999; for example "0" and "10000" fail and "12" passes.
        return !(count < 1 || count >= 10000)
    }


    override fun getImplLayoutId() = R.layout.dialog_chat_gift_number

    private fun initView() {
        etInputLove = findViewById(R.id.et_input_love)
        tvInputLove = findViewById(R.id.tv_input_commit)
        val linearLayoutManager = LinearLayoutManager(context)
        rvGift = findViewById<RecyclerView>(R.id.rv_gift)
        rvGift.layoutManager = linearLayoutManager
        rvGift.adapter = sendLovePopupAdapter
        tvInputLove.setOnClickListener(this)
        // Items are added after the adapter is attached, so the refresh on the next line is what
        // makes them show.
        giftListCount.addAll(list!!)
        sendLovePopupAdapter.notifyDataSetChanged()
    }

    override fun getMaxWidth(): Int {
        // Caps the width at half the app width, e.g. 1080 px gives at most 540.
        return (XPopupUtils.getAppWidth(context) * 0.5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_input_commit) {
            // Blank input gets a toast; non-blank input that fails checkInputCount leaves the
            // popup open with no message.
            if (etInputLove.text.toString().isBlank()) {
                toast("请填写礼物数量")
                return
            }
            if (checkInputCount(etInputLove.getText().toString())) {
                // Sends the raw typed text rather than the parsed number, so "007" is accepted and
                // delivered as "007".
                callback?.onCallback(etInputLove.getText().toString())
                dismiss()
            }
        }
    }

    fun toast(msgTip: String) {
        ToastUtils.make().show(msgTip)
    }
}
