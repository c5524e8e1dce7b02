/*
 * Feeds a RecyclerView from one of six record lists, chosen by the mutable type field: 1 uses
 * BonusEntity rows, 2 to 4 use DeptEntity lists, 5 uses status-tagged ChargeEntity rows and 6 uses
 * UnfrozenEntity rows. getItemCount and onBindViewHolder both switch on type, so the count comes
 * from the same list that binding indexes. The add methods page in more rows, and each one appends
 * only when type matches its list, then notifies just the inserted range. Every row inflates one
 * shared layout, and each type fills some of its views and hides others.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.pridedex.interfaces.entities.BonusEntity
import com.pridedex.interfaces.entities.ChargeEntity
import com.pridedex.interfaces.entities.DeptEntity
import com.pridedex.interfaces.entities.UnfrozenEntity

import io.rong.callkit.R

import java.text.SimpleDateFormat

import org.apache.log4j.Logger

/**
 * The six lists are kept by reference and appended to in place, so the caller's list objects grow
 * along with the adapter.
 */
class ListBonusAdapter(
        private val context: Context,
        private val bonusList: MutableList<BonusEntity>,
        private val chatList: MutableList<DeptEntity>,
        private val giftList: MutableList<DeptEntity>,
        private val freezeList: MutableList<DeptEntity>,
        private val historyList: MutableList<ChargeEntity>,
        private val notFrozenList:MutableList<UnfrozenEntity>,
        var type: Int) : RecyclerView.Adapter<ListBonusAdapter.ViewHolder>() {
    var itemClickListener: OnItemClickListener? = null


    /**
     * Created on first use; the full date-time pattern serves types 1 to 5, and sdfTime below
     * serves type 6. Both use the default locale and time zone.
     */
    private val sdf: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
    private val sdfTime: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm:ss")
    }

    /**
     * Ignored unless type is 1. For example, with 20 rows shown and 10 added, positions 20 to 29
     * are reported as inserted.
     */
    fun addBounsData(lists: MutableList<BonusEntity>) {
        if (type == 1) {
            val startIndex = bonusList.size
            bonusList.addAll(lists)
            notifyItemRangeInserted(startIndex, lists.size)
        }
    }

    /**
     * Chooses the target list by type 2, 3 or 4; for any other type the rows are dropped and
     * nothing is notified.
     */
    fun addData(lists: MutableList<DeptEntity>) {
        when (type) {

            2 -> {
                val startIndex = chatList.size
                chatList.addAll(lists)
                notifyItemRangeInserted(startIndex, lists.size)
            }
            3 -> {
                val startIndex = giftList.size
                giftList.addAll(lists)
                notifyItemRangeInserted(startIndex, lists.size)
            }
            4 -> {
                val startIndex = freezeList.size
                freezeList.addAll(lists)
                notifyItemRangeInserted(startIndex, lists.size)
            }
        }
    }

    /**
     * Only takes effect while type is 6.
     */
    fun addDayData(lists: MutableList<UnfrozenEntity>) {
        if (type == 6) {
            val startIndex = notFrozenList.size
            notFrozenList.addAll(lists)
            notifyItemRangeInserted(startIndex, lists.size)
        }
    }

    /**
     * Only takes effect while type is 5.
     */
    fun addHistoryData(lists: MutableList<ChargeEntity>) {
        if (type == 5) {
            val startIndex = historyList.size
            historyList.addAll(lists)
            notifyItemRangeInserted(startIndex, lists.size)
        }
    }

    /**
     * For a type outside 1 to 6 the count falls back to bonusList, although onBindViewHolder binds
     * nothing for such a type.
     */
    override fun getItemCount(): Int {

        return when (type) {
            1 -> bonusList!!.size
            2 -> chatList!!.size
            3 -> giftList!!.size
            4 -> freezeList!!.size
            5 -> historyList!!.size
            6 -> notFrozenList!!.size
            else -> bonusList!!.size
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when (type) {
            1 -> {
                val bonus = bonusList!![position]
                holder.tv_info.text = bonus.remark
                // Formats createdAt with the full date-time pattern.
                val time = sdf.format(bonus.createdAt)
                holder.tv_charge_time.text = time
                // Two decimals in the default locale, so a diamond_count of 3.5 shows as "+3.50".
                holder.tv_diamond.text = "+" + String.format("%.2f", bonus.diamond_count)
            }
            2, 3, 4 -> {
                // The outer branch only admits 2, 3 or 4, so the else arm is not reached.
                val dept = when (type) {
                    2 -> chatList!![position]
                    3 -> giftList!![position]
                    4 -> freezeList!![position]
                    else -> chatList!![position]
                }
                val contentInfo = when (type) {
                    2 -> dept.giver_nickname
                    3 -> dept.giver_nickname
                    4 -> if (dept.gift_id != null && !dept.gift_id.isBlank()) {
                        dept.giver_nickname + dept.gift_name
                    } else {
                        dept.giver_nickname + dept.gift_name
                    }

                    else -> dept.giver_nickname
                }
                // The giver nickname goes into the gift-name view and the gift name into the info
                // view.
                holder.tv_gift_name.text = dept.giver_nickname
                holder.tv_info.text = dept.gift_name
                holder.tv_charge_time.text = sdf.format(dept.createdAt)
                val diamonds = String.format("%.2f", dept.diamond_count)
                holder.tv_diamond.text = "+$diamonds" + "钻石"

            }
            5 -> {//提现记录
                val tmp = historyList!![position]
                // Type 5 shows the status label and the amount view, and hides the icon and freeze
                // panel. Visibility is set on every bind because holders are recycled between
                // rows.
                holder.tv_diamond_bonus.visibility = View.VISIBLE
                holder.iv_shuijing.visibility = View.GONE
                holder.tv_state.visibility = View.VISIBLE
                holder.ll_freeze_withdrawal.visibility = View.GONE
                // Status strings are matched exactly; a status not listed here is only logged.
                when (tmp.status) {

                    "cancel" -> {
                        holder.tv_diamond_bonus.text = "取消"
                        holder.tv_diamond_bonus.visibility = View.GONE
                    }
                    "paying" -> {//支付中
                        holder.tv_diamond_bonus.text = "支付中"
                    }

                    "pending" -> {//待审核
                        holder.tv_diamond_bonus.text = "待审核"
                    }
                    "done" -> {//支付成功
                        holder.tv_diamond_bonus.text = "已完成"
                        // Only the done and fail statuses recolour the amount text.
                        holder.tv_diamond.setTextColor(ContextCompat.getColor(context, R.color.charge_detail_item_green))
                    }

                    "fail" -> {//支付失败
                        holder.tv_diamond_bonus.text = "失败"
                        holder.tv_diamond.setTextColor(ContextCompat.getColor(context, R.color.charge_detail_item_red))
                    }

                    "payBankcardProcessing" -> {
                        holder.tv_diamond_bonus.text = "提现中"
                    }
                    else -> {
                        logger.info(tmp.status)
                    }

                }

                holder.tv_charge_time.text = sdf.format(tmp.createdAt)
                // diamond_count is appended as is, without the two-decimal formatting the other
                // types use.
                holder.tv_state.text = "${tmp.diamond_count}钻石"
            }
            6 -> {
                val unFrozen = notFrozenList!![position]
                // Type 6 chooses what to show by referenceType, and every arm uses the time-only
                // format.
                when (unFrozen.referenceType) {

                "gift"->
                {
                    // Shows the gift name followed by its total. The !! operators throw
                    // NullPointerException when a gift row has no gift or giver.
                    holder.tv_info.text = unFrozen.gift!!.name+unFrozen.gift!!.total+"个"
                    holder.tv_charge_time.text = sdfTime.format(unFrozen.updatedAt)
                    val diamonds = String.format("%.2f", unFrozen.diamonds!!)
                    holder.tv_diamond.text = "+$diamonds" + "钻石"
                    holder.tv_gift_name.text = unFrozen.giver!!.nickname
                    holder.tv_gift_name.visibility = View.VISIBLE
                }
                "daily_task_log"->
                {
                    // Daily-task rows take their text and amount from dailyTask rather than from
                    // unFrozen.diamonds, and hide the gift-name view.
                    holder.tv_info.text = unFrozen.dailyTask!!.description
                    holder.tv_charge_time.text = sdfTime.format(unFrozen.updatedAt)
                    val diamonds = String.format("%.2f", unFrozen.dailyTask!!.diamonds)
                    holder.tv_diamond.text = "+$diamonds" + "钻石"
                    holder.tv_gift_name.visibility=View.GONE
                }
                "video_card","message_card", "voiceCall", "consumption","videoCall","chat_text"->
                {
                    // These reference types share one layout: remark as the text, the row's own
                    // diamonds and the giver nickname.
                    holder.tv_info.text = unFrozen.remark
                    holder.tv_charge_time.text = sdfTime.format(unFrozen.updatedAt)
                    val diamonds = String.format("%.2f", unFrozen.diamonds)
                    holder.tv_diamond.text = "+$diamonds" + "钻石"
                    holder.tv_gift_name.text = unFrozen.giver!!.nickname
                    holder.tv_gift_name.visibility = View.VISIBLE
                }

                else -> {
                    // An unlisted referenceType returns early, leaving the holder's views as they
                    // were last bound.
                    return
                }
            }
          }


        }

    }

    /**
     * viewType is not consulted, so every row type uses the same layout. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_bonus_list, parent, false)
        return ViewHolder(inflate)
    }


    /**
     * Looks up each child view once per holder, so binding only assigns values.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_info: TextView = view.findViewById(R.id.tv_info)
        val tv_state: TextView = view.findViewById(R.id.tv_state)

        val tv_charge_time: TextView = view.findViewById(R.id.tv_charge_time)
        val tv_diamond: TextView = view.findViewById(R.id.tv_diamond)
        val tv_diamond_bonus: TextView = view.findViewById(R.id.tv_diamond_bonus)
        val iv_shuijing: ImageView = view.findViewById(R.id.iv_shuijing)
        val tv_gift_name: TextView = view.findViewById(R.id.tv_gift_name)
        val ll_freeze_withdrawal: LinearLayout = view.findViewById(R.id.ll_freeze_withdrawal)
    }

    companion object {
        /**
         * Receives the status values that the type 5 branch does not recognise.
         */
        private val logger = Logger.getLogger(ListBonusAdapter::class.java)
    }

    /**
     * Callback contract that reports a row's adapter position when its avatar is clicked.
     */
    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }
}
