/*
 * Shows one of six reward or withdrawal lists in a single RecyclerView, and the mutable `type` (1
 * to 6) picks which list `getItemCount` counts, `onBindViewHolder` reads and the add methods
 * append to. Every row uses the same item_bonus_list layout, and binding fills or hides its views
 * differently per type. Each add method changes its list and notifies inserted rows only when
 * `type` matches that list. Nothing in this class notifies the RecyclerView when `type` itself is
 * reassigned.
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

class ListBonusSettledAdapter(
    private val context: Context,
    private val bonusList: MutableList<BonusEntity>,
    private val chatList: MutableList<DeptEntity>,
    private val giftList: MutableList<DeptEntity>,
    private val freezeList: MutableList<DeptEntity>,
    private val historyList: MutableList<ChargeEntity>,
    private val notFrozenList: MutableList<UnfrozenEntity>,
    var type: Int
) : RecyclerView.Adapter<ListBonusSettledAdapter.ViewHolder>() {

    companion object {
        /**
         * Only used to record withdrawal status values that have no label in the type 5 branch.
         */
        private val logger = Logger.getLogger(ListBonusSettledAdapter::class.java)
    }

    /**
     * Created lazily on first use and shared by every bind that formats `createdAt` (types 1 to
     * 5). Without an explicit locale it uses the device default.
     */
    private val sdf: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
    private val sdfTime: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm:ss")
    }

    // 用于回传点击事件
    interface OnItemClickListener {

        fun onClickAvatar(position: Int)
    }

    // 声明成一个属性
    var itemClickListener: ListBonusSettledAdapter.OnItemClickListener? = null

    /**
     * 添加数据刷新
     */
    fun addBounsData(lists: MutableList<BonusEntity>) {
        // If `type` is not 1, the given items are neither stored nor notified, so they are
        // dropped.
        when (type) {
            1 -> {
                // The start index is read before `addAll` so that the notified range begins at the
                // first new row. For example, 10 existing rows plus 5 new ones notifies positions
                // 10 to 14.
                val index = bonusList.size
                bonusList.addAll(lists)
                notifyItemRangeInserted(index, lists.size)
            }
        }
    }

    /**
     * 添加数据刷新
     */
    fun addData(lists: MutableList<DeptEntity>) {
        // Routes the same `DeptEntity` batch to the chat, gift or freeze list by the current
        // `type`. Any other type leaves all three lists unchanged.
        when (type) {
            2 -> {
                val index = chatList.size
                chatList.addAll(lists)
                notifyItemRangeInserted(index, lists.size)
            }
            3 -> {
                val inde = giftList.size
                giftList.addAll(lists)
                notifyItemRangeInserted(inde,lists.size)
            }
            4 -> {
                val index = freezeList.size
                freezeList.addAll(lists)
                notifyItemRangeInserted(index, lists.size)
            }
        }
    }

    /**
     * 添加数据刷新
     */
    fun addDayData(lists: MutableList<UnfrozenEntity>) {
        when (type) {
            6 -> {
                val from = notFrozenList.size
                notFrozenList.addAll(lists)
                notifyItemRangeInserted(from, lists.size)
            }
        }
    }

    /**
     * 添加数据刷新
     */
    fun addHistoryData(lists: MutableList<ChargeEntity>) {
        when (type) {
            5 -> {
                val from = historyList.size
                historyList.addAll(lists)
                notifyItemRangeInserted(from, lists.size)
            }
        }
    }

    override fun getItemCount(): Int {
        // Type values outside 1 to 6 fall back to the `bonusList` count, but `onBindViewHolder`
        // sets nothing for those rows.
        val size = when (type) {
            1 -> bonusList.size
            2 -> chatList.size
            3 -> giftList.size
            4 -> freezeList.size
            5 -> historyList.size
            6 -> notFrozenList.size
            else -> bonusList.size
        }
        return size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (type) {
            // Types 2, 3 and 4 share one `DeptEntity` row format and differ only in the list they
            // read from.
            2, 3, 4 -> {
                val entity =
                    when (type) {
                        2 -> { // 聊天奖励
                            chatList[position]
                        }
                        3 -> { // 礼物奖励
                            giftList[position]
                        }
                        4 -> { // 解冻奖励
                            freezeList[position]
                        }
                        else -> {
                            chatList[position]
                        }
                    }

                // 送礼人
                val icon = when (type) {
                    2 -> {
                        entity.giver_nickname
                    }
                    3 -> {
                        entity.giver_nickname
                    }
                    4 -> {
                        if (entity.gift_id.isNullOrBlank()) { // 解冻 解冻聊心
                            entity.giver_nickname
                            entity.gift_name
                        } else { // 解冻礼物
                            entity.giver_nickname
                            entity.gift_name
                        }
                    }
                    else -> {
                        entity.giver_nickname
                    }
                }

                // 充当礼物昵称
                holder.tv_gift_name.text = entity.giver_nickname

                // 礼物名称
                holder.tv_info.text = entity.gift_name

                // 时间
                holder.tv_charge_time.text = sdf.format(entity.createdAt)

                // 钻石显示
                holder.tv_diamond.text = "${entity.diamond_count}钻石"
            }
            5 -> { // 提现
                val entity = historyList[position]
                // Holders are recycled across binds, so type 5 sets these visibilities on every
                // bind. The other types do not reset them.
                holder.tv_diamond_bonus.visibility = View.VISIBLE
                holder.iv_shuijing.visibility = View.GONE
                holder.tv_state.visibility = View.VISIBLE
                holder.ll_freeze_withdrawal.visibility = View.GONE
                // 充值状态
                when (entity.status) {
                    "cancel" -> {
                        holder.tv_diamond_bonus.text = "取消"
                        holder.tv_diamond_bonus.visibility = View.GONE
                    }
                    "done" -> {
                        holder.tv_diamond_bonus.text = "已完成"
                        holder.tv_diamond.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.charge_detail_item_green
                            )
                        )
                    }
                    "fail" -> {
                        holder.tv_diamond_bonus.text = "失败"
                        holder.tv_diamond.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.charge_detail_item_red
                            )
                        )
                    }
                    "payBankcardProcessing" -> {
                        holder.tv_diamond_bonus.text = "提现中"
                    }
                    "paying" -> {
                        holder.tv_diamond_bonus.text = "支付中"
                    }
                    "pending" -> {
                        holder.tv_diamond_bonus.text = "待审核"
                    }
                    else -> {
                        logger.info(entity.status)
                    }
                }

                // 充值时间
                holder.tv_charge_time.text = sdf.format(entity.createdAt)

                // 充值钻石
                holder.tv_state.text = "${entity.diamond_count}钻石"
            }
            6 -> { // 解冻明细
                val entity = notFrozenList[position]

                holder.tv_info.text = entity.title

                // 时间
                holder.tv_charge_time.text = entity.time

                // 昵称
                holder.tv_gift_name.text = entity.nickname

                // 负数显示红色，其余加上 "+" 号
                val name = entity.amount.toString().substring(0, 1)
                if (name == "-") {
                    holder.tv_diamond.text = "${entity.amount}钻石"
                    holder.tv_diamond.setTextColor(ContextCompat.getColor(context, R.color.red))
                } else {
                    holder.tv_diamond.text = "+${entity.amount}钻石"
                    holder.tv_diamond.setTextColor(ContextCompat.getColor(context, R.color.online_leave_color))
                }
            }
            1 -> {
                val entity = bonusList[position]
                holder.tv_info.text = entity.remark
                holder.tv_charge_time.text = sdf.format(entity.createdAt)
                // Always shows two decimals using the default locale. For example, 3.5 is shown as
                // "+3.50".
                holder.tv_diamond.text = "+${String.format("%.2f", entity.diamond_count)}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // `viewType` is ignored because every type shares this layout. Passing `attachToRoot` as
        // false leaves it to the RecyclerView to attach the row.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_bonus_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up each row view once when the holder is created, so binds only set text, colour and
     * visibility. Views that a bind does not touch keep the values from the holder's previous use.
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
}
