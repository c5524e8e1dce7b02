/*
 * Binds each string item into one item_free_gold row, showing the string as its coin type and
 * passing taps on the row's button to a listener assigned from outside; while no listener is set,
 * taps do nothing.
 */
package com.mibera.shanqing.adapter

import android.widget.Button
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import io.rong.callkit.R

import java.text.SimpleDateFormat

// The list argument is handed to the base adapter as its data.
class FreeGoldCoinsAdapter (list: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_free_gold, list) {
    private val sdfsDate by lazy { SimpleDateFormat("yyyy-MM-dd") }

    private val sdfDate by lazy { SimpleDateFormat("yyyy-MM-dd") }

    override fun convert(holder: BaseViewHolder, item: String) {

        var tvCoinType = holder.getView<TextView>(R.id.tv_coin_type)
        // The text is set on every convert call, so a recycled row always shows its current item.
        tvCoinType.text = item.toString()
        var btnGetFreeCoin = holder.getView<Button>(R.id.btn_getFreeCoin)
        btnGetFreeCoin!!.setOnClickListener {

            itemClickListener?.onSignInClick()


        }
    }

    var itemClickListener: OnItemSSClickListener? = null


    /**
     * Of these callbacks, this adapter only invokes onSignInClick.
     */
    interface OnItemSSClickListener {
        fun onSignInClick()

        //item点击
        fun onItemClick()

        fun onItemBigClick()
    }
}
