/*
 * Shows a centered gift-sending popup with the gift's image, name and unit price, and lets the
 * user pick a quantity from a number popup anchored to the quantity row. Picking a quantity
 * updates both the quantity text and the total price. Send passes the shown quantity text to the
 * callback and closes the popup. The quantity list is shared with the number popup and may be
 * extended in place during view setup.
 */
package com.mibera.shanqing.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import callback.ResultCallback

import imageloader.ImageLoader2
import util.ClickGuard
import com.lxj.xpopup.XPopup

import io.rong.callkit.R

import java.math.BigDecimal

/**
 * 聊天礼物Popup
 *
 */
class ChatGiftPopup(
    context: Context,
    private val imageUrl: String,
    private val giftName:String,
    private val giftPrice:Int,
    private var list: MutableList<String>?,
    val callback: ResultCallback<String>
) : CenterPopupView(context), View.OnClickListener {

    override fun getImplLayoutId() = R.layout.dialog_chat_gift
    private lateinit var ivClose: ImageView
    private lateinit var ivGift: ImageView
    private lateinit var tvGiftName: TextView
    private lateinit var tvGiftPrice: TextView
    private lateinit var llGiftCount: LinearLayout
    private lateinit var tvGiftCount: TextView
    private lateinit var tvSend: TextView

    /**
     * 根据礼物的数量计算金额
     */
    private fun goldValue(s: String):String{
        val bigPriceGift = BigDecimal.valueOf(giftPrice.toLong())
        // Multiplies the unit price by the chosen count with exact decimal arithmetic, so price 20
        // and "66" give "1320"; a non-numeric string makes BigDecimal throw.
        val bigCount = BigDecimal(s)
        return bigPriceGift.multiply(bigCount).toString()
    }


    /**
     * Called from onCreate, once the layout from getImplLayoutId has been inflated, so
     * findViewById can find these views.
     */
    private fun initView() {
        ivClose = findViewById(R.id.iv_close)
        ivGift = findViewById(R.id.iv_gift)
        tvGiftName = findViewById(R.id.tv_gift_name)
        tvGiftPrice = findViewById(R.id.tv_gift_price)
        llGiftCount = findViewById(R.id.ll_gift_count)
        tvGiftCount = findViewById(R.id.tv_gift_count)
        tvSend = findViewById(R.id.tv_send)
        llGiftCount.setOnClickListener(this)
        tvSend.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        tvGiftName.text = giftName
        tvGiftPrice.text = "${giftPrice}金币"
        ImageLoader2.getInstance().loadImage(context,imageUrl,ivGift)
        // Throws if the list is null. A four-entry list gets "1", "5", "10", "66" inserted at the
        // front, in that order, making eight entries; the change lands in the list object passed
        // in.
        if (list?.size!! == 4) {
            list?.add(0,"66")
            list?.add(0,"10")
            list?.add(0,"5")
            list?.add(0,"1")

        }
    }

    /**
     * Limits the popup to 80% of the app width.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override
    fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.ll_gift_count -> {
                showGiftNumberPopup(context, list!!)
            }

            R.id.tv_send -> {
                // Returns early when ClickGuard.isFastClick(1000) reports a repeat tap, so one tap
                // does not send twice.
                if (ClickGuard.isFastClick(1000)){
                    return
                }
                // Passes the quantity as shown on screen, not the computed price.
                callback?.onCallback(tvGiftCount.text.toString()!!)
                dismiss()
            }
        }
    }

    private fun showGiftNumberPopup(context: Context, list: List<String>) {
        val builder = XPopup.Builder(context)
        // Anchors the number popup under the quantity row; the chosen value replaces the quantity
        // text and recomputes the price.
        builder.atView(llGiftCount)
            .asCustom(ChatGiftNumberPopup(context, list, callback = { s->
                tvGiftCount.text = s
                //计算刷新价格
                tvGiftPrice.text = "${goldValue(s)}金币"
            }))
            .show()
    }
}
