/*
 * Shows a list of ChargeEntity withdrawal records in a RecyclerView, each row giving a crystal
 * count, a status label and the creation time. onBindViewHolder maps the status string to a label
 * and styles the amount to match: green for done, red for fail, hidden for cancel, and the reset
 * colour otherwise. Rows are recycled, so the colour and visibility reset at the top of each bind
 * has to stay before the status branch. The context is nullable but is force-unwrapped when
 * inflating and when colouring, so a null context throws on the first row.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.ChargeEntity
import io.rong.callkit.R
import java.text.SimpleDateFormat
import org.apache.log4j.Logger

class ListWithdrawAdapter(private val context: Context?, private val chargeList: List<ChargeEntity>) : RecyclerView.Adapter<ListWithdrawAdapter.ViewHolder>() {
    companion object {
        private val logger = Logger.getLogger(ListWithdrawAdapter::class.java)
    }
    var itemClickListener: OnItemClickListener? = null
    private val sdf by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }
    override fun getItemCount(): Int {
        return chargeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val chargeEntity = chargeList[i]
        // Reset the amount's default color and visibility before applying the status style
        holder.tv_diamond.setTextColor(ContextCompat.getColor(context!!, 2131100007))
        holder.tv_diamond.visibility = View.VISIBLE
        // An unknown status leaves this empty, so a recycled row's old label is cleared rather
        // than kept.
        var status = ""
        when (chargeEntity.status) {
            "pending" -> status = "待审核"
            "payBankcardProcessing" -> status = "提现中"
            "paying" -> status = "支付中"
            "done" -> {
                status = "已完成"
                holder.tv_diamond.setTextColor(ContextCompat.getColor(context!!, R.color.charge_detail_item_green))
            }
            "fail" -> {
                status = "失败"
                holder.tv_diamond.setTextColor(ContextCompat.getColor(context!!, R.color.charge_detail_item_red))
            }
            "cancel" -> {
                status = "取消"
                holder.tv_diamond.visibility = View.GONE
            }
            else -> logger.info(chargeEntity.status)
        }
        // String interpolation turns the count into text whatever its type, so a count of 120
        // shows as "120".
        holder.tv_diamond.text = "${chargeEntity.crystal_count}"
        holder.tv_status.text = status
        holder.tv_charge_time.text = sdf.format(chargeEntity.createdAt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val inflater = LayoutInflater.from(context!!)
        val inflate = inflater.inflate(R.layout.item_withdraw_list, parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_status: TextView
        val tv_charge_time: TextView
        val tv_diamond: TextView
        init {
            tv_status = view.findViewById<View>(R.id.tv_status) as TextView
            tv_charge_time = view.findViewById<View>(R.id.tv_charge_time) as TextView
            tv_diamond = view.findViewById<View>(R.id.tv_diamond) as TextView
        }
    }
}
