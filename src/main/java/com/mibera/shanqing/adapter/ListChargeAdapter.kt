/*
 * Shows a user's coin account records in a RecyclerView list, one row for each ChargeEntity. The
 * row's status text, amount and coin value depend on the record's type, such as recharge, reward,
 * withdraw or exchange, and for some types also on its status. Rows are added only at the end
 * through addData, and each bind rebuilds the whole row from the entity at that position. The sex
 * value passed in switches reward rows for card references to a card count instead of a coin
 * amount.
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

class ListChargeAdapter(private val context: Context?, private val sex: Int, private val chargeList: MutableList<ChargeEntity>) : RecyclerView.Adapter<ListChargeAdapter.ViewHolder>() {
    companion object {
        private val logger = Logger.getLogger(ListChargeAdapter::class.java)
    }
    /**
     * Created on first bind and shared by every row, so all records use one date pattern and the
     * device's default time zone.
     */
    private val sdf by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    var itemClickListener: OnItemClickListener? = null

    /**
     * The start index is read before addAll so that the notified range covers only the new rows,
     * e.g. 10 existing plus 5 new notifies (10, 5).
     */
    fun addData(videoList: List<ChargeEntity>) {
        val start = chargeList.size
        chargeList.addAll(videoList)
        notifyItemRangeInserted(start, videoList.size)
    }

    override fun getItemCount(): Int {
        return chargeList.size
    }

    /**
     * Both value views are made visible again on each bind because some branches below hide them
     * and holders are reused across rows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = chargeList[position]
        holder.tv_charge_cost.visibility = View.VISIBLE
        holder.tv_diamond.visibility = View.VISIBLE
        // Each record type fills the status, cost and coin views in its own way; unknown types
        // only clear the status.
        when (item.type) {
            "recharge" -> {
                var status = ""
                // The context is force-unwrapped here, so recharge rows need a non-null context.
                holder.tv_status.setTextColor(ContextCompat.getColor(context!!, R.color.color_white))
                when (item.status) {
                    "pending" -> {
                        status = "待支付"
                    }
                    "paying" -> {
                        status = "支付中"
                    }
                    "payBankcardProcessing" -> {
                        status = "提现中"
                    }
                    "done" -> {
                        status = "充值成功"
                    }
                    "fail" -> {
                        holder.tv_status.setTextColor(ContextCompat.getColor(context!!, R.color.red))
                        holder.tv_diamond.setTextColor(ContextCompat.getColor(context, R.color.red))
                        status = "充值失败"
                    }
                    "cancel" -> {
                        status = "取消"
                    }
                    else -> {
                        // An unrecognised status is logged and leaves the status text empty.
                        logger.info(item.status)
                    }
                }
                holder.tv_status.text = status
                // The amount is divided by 100 before the currency suffix is appended.
                holder.tv_charge_cost.text = (item.amount / 100).toString() + "元"
                holder.tv_diamond.text = "+" + item.diamond_count + "金币"
            }
            "reward" -> {
                holder.tv_status.text = "收到奖励"
                holder.tv_charge_cost.visibility = View.GONE

                // Negative values already carry their minus sign after formatting, so only other
                // values get a "+" prefix, e.g. 12.5 shows as +12.50.
                if(item.diamond_count.toString().startsWith("-")){
                    holder.tv_diamond.text = "${ String.format("%.2f", item.diamond_count) }金币"

                }else{
                    holder.tv_diamond.text = "+${ String.format("%.2f", item.diamond_count) }金币"
                }

                // When sex is 1, card-type rewards replace the formatted coin text with a one-card
                // count.
                if(sex == 1) {
                if( item.reference_type =="video_card" || item.reference_type =="voice_card" || item.reference_type =="message_card"){
                    holder.tv_diamond.text = "+1张"
                } }
            }
            "withdraw" -> {
                var status = ""
                when (item.status) {
                    "pending" -> {
                        status = "待审核"
                    }
                    "paying" -> {
                        status = "支付中"
                    }
                    "payBankcardProcessing" -> {
                        status = "提现中"
                    }
                    "done" -> {
                        status = "已完成"
                    }
                    "fail" -> {
                        status = "失败"
                    }
                    "cancel" -> {
                        holder.tv_diamond.visibility = View.GONE
                        status = "取消"
                    }
                    else -> {
                        logger.info(item.status)
                    }
                }

                holder.tv_status.text = status
                holder.tv_charge_cost.visibility = View.GONE
                // Withdraw rows show crystal_count, not diamond_count, always with a minus prefix.
                holder.tv_diamond.text = "-${item.crystal_count}金币"

            }
            "exchange" -> {

                // Exchange rows use the record's remark as the status line.
                holder.tv_status.text = item.remark.toString()
                holder.tv_charge_cost.visibility = View.GONE

                if(item.diamond_count.toString().startsWith("-")){
                    holder.tv_diamond.text = "${ String.format("%.2f", item.diamond_count) }金币"

                }else{
                    holder.tv_diamond.text = "+${ String.format("%.2f", item.diamond_count) }金币"
                }
            }
            else -> {
                holder.tv_status.text = ""
            }
        }

        // Applies to every type, including unknown ones.
        holder.tv_charge_time.text = sdf.format(item.createdAt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_charge_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_status: TextView = view.findViewById(R.id.tv_status)
        val tv_charge_cost: TextView = view.findViewById(R.id.tv_charge_cost)
        val tv_charge_time: TextView = view.findViewById(R.id.tv_charge_time)
        val tv_diamond: TextView = view.findViewById(R.id.tv_diamond)
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }
}
