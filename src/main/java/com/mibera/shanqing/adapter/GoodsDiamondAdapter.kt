/*
 * Shows a selectable list of diamond goods in a RecyclerView, each row giving the amount, a price
 * derived from cost in hundredths, and promotion badges for new, discounted or bonus-card goods.
 * Tapping a row stores its position in selectIndex and asks the adapter to rebind both the
 * previously selected row and the tapped one. Rebinding is what swaps the row backgrounds. Rows
 * whose bean passes isMoreItem show an extra area whose clicks go to the optional OnClickHandler.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.isMoreItem
import io.rong.callkit.R
import java.text.NumberFormat

class GoodsDiamondAdapter(
    private val context: Context,
    private val goods: List<DiamondGoodsBean>,
    private val isDialog: Boolean = false,
    private val handler: OnClickHandler? = null,
    private val male: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View = view.findViewById(R.id.cl_goods_item_root)
        val tv_amount: TextView = view.findViewById(R.id.tv_amount)
        val tv_cost: TextView = view.findViewById(R.id.tv_cost)
        val tv_firstCharge: TextView = view.findViewById(R.id.tv_first_charge)
        val tv_type: TextView = view.findViewById(R.id.tv_type)
        val iv_choose: ImageView = view.findViewById(R.id.iv_choose)
        val rl_first_charge: RelativeLayout = view.findViewById(R.id.rl_first_charge)
        val tv_discount: TextView = view.findViewById(R.id.tv_discount)
        val tv_type_num: TextView = view.findViewById(R.id.tv_type_num)
        val ll_more: View = view.findViewById(R.id.ll_more)
    }

    override fun getItemCount(): Int = goods.size

    /**
     * A value of -1 means no row is selected yet. Only the row click listener changes it, and
     * onBindViewHolder reads it to pick the background.
     */
    var selectIndex = -1
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val diamondGoodsBean = goods[position]
        holder as ViewHolder

        // The listener changes no views itself. It saves the old selection before overwriting it,
        // then rebinds both rows so each one repaints from selectIndex.
        holder.contentView.setOnClickListener {
            val lastSelect = selectIndex
            selectIndex = position

            // This skips the initial -1 state, which does not refer to any row.
            if (lastSelect >= 0) {
                notifyItemChanged(lastSelect)
            }
            notifyItemChanged(position)
        }

        holder.ll_more.visibility = if (diamondGoodsBean.isMoreItem()) View.VISIBLE else View.GONE
        holder.ll_more.setOnClickListener {
            // With no handler supplied, the click is silently ignored.
            handler?.onMoreItemClick()
        }
        // Selection is shown only by the background drawable; iv_choose is hidden in both
        // branches.
        if (selectIndex == position) {
            holder.contentView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_charge_item_p)
            holder.iv_choose.visibility = View.GONE
        } else {
            holder.contentView.background =
                ContextCompat.getDrawable(context, R.drawable.white_shape12)
            holder.iv_choose.visibility = View.GONE
        }
        // 使用NumberFormat来格式化数字
        val df = NumberFormat.getInstance()

        // Views are recycled, and later branches fill these fields only in some cases. Without
        // this reset a row could keep text from an earlier row.
        holder.tv_type.setText("")
        holder.tv_type_num.setText("")
        holder.tv_discount.visibility = View.GONE
        holder.tv_discount.setText("")
        holder.tv_firstCharge.setText("")

        holder.tv_amount.setText(diamondGoodsBean.amount.toString())

        // Cost is kept in hundredths. For example, cost 600 gives 6 and is shown as "￥6", while
        // zero or a negative value hides the price.
        if (diamondGoodsBean.cost / 100f <= 0){
            holder.tv_cost.visibility = View.GONE
            holder.tv_cost.setText("")
        } else {
            holder.tv_cost.visibility = View.VISIBLE
            holder.tv_cost.setText("￥" + df.format(diamondGoodsBean.cost / 100f))
        }

        //首充特惠
        if (diamondGoodsBean.isNew || diamondGoodsBean.cost_discount_rate > 0f) {
            holder.rl_first_charge.visibility = View.VISIBLE
            holder.tv_firstCharge.visibility = View.VISIBLE
            if (diamondGoodsBean.isNew) {
                // The bonus is amount × amount_discount_rate / 100, computed as a decimal. For
                // example, amount 600 at rate 10 gives "送60.0金币".
                holder.tv_firstCharge.text = "送" + diamondGoodsBean.amount * diamondGoodsBean.amount_discount_rate / 100f + "金币"
                holder.tv_firstCharge.visibility = View.VISIBLE
            } else {
                holder.tv_firstCharge.text = ""
                holder.tv_firstCharge.visibility = View.INVISIBLE
                // This covers goods that are discounted but not new. If they carry bonus cards,
                // the badge lists the free video and message cards in place of a coin gift.
                if (diamondGoodsBean.is_bonus_rewards) {
                    holder.tv_type.visibility = View.VISIBLE
                    holder.tv_type.setBackgroundResource(R.mipmap.ic_charge_red_bg)
                    holder.rl_first_charge.visibility = View.VISIBLE
                    holder.tv_firstCharge.visibility = View.VISIBLE
                    // The label depends on which card lists are non-empty. If both are empty, the
                    // texts stay blank from the reset above, but the badge stays visible.
                    if (!diamondGoodsBean.videoCardIds.isEmpty() && !diamondGoodsBean.msgCardIds.isEmpty()) {
                        holder.tv_type.setText("免费视频/消息")
                        holder.tv_firstCharge.setText("送" + diamondGoodsBean.videoCardIds.size + "张视频卡\n送" + diamondGoodsBean.msgCardIds.size + "张消息卡")
                    } else if (!diamondGoodsBean.videoCardIds.isEmpty()) {
                        holder.tv_type.setText("免费视频")
                        holder.tv_firstCharge.setText("送" + diamondGoodsBean.videoCardIds.size + "张视频卡")
                    } else if (!diamondGoodsBean.msgCardIds.isEmpty()) {
                        holder.tv_type.setText("免费消息")
                        holder.tv_firstCharge.setText("送" + diamondGoodsBean.msgCardIds.size + "张消息卡")
                    }
                } else {
                    holder.tv_firstCharge.setVisibility(View.INVISIBLE)
                    holder.tv_type.setVisibility(View.GONE)
                }
            }

            // A discount shows the original price struck through in tv_discount and a rate label.
            // For example, rate 80 gives "8折".
            if (diamondGoodsBean.cost_discount_rate > 0f) {
                holder.tv_discount.visibility = View.VISIBLE
                holder.tv_type_num.text = df.format(diamondGoodsBean.cost_discount_rate / 10) + "折"
                holder.tv_discount.text = "￥" + df.format(diamondGoodsBean.cost / 100f)

                // This overwrites the tv_cost set earlier with the discounted price. For example,
                // cost 1000 at rate 80 gives 10 × 0.8 = "￥8".
                if (diamondGoodsBean.cost / 100f <= 0){
                    holder.tv_cost.visibility = View.GONE
                    holder.tv_cost.setText("")
                } else {
                    holder.tv_cost.visibility = View.VISIBLE
                    holder.tv_cost.setText("￥" + df.format(diamondGoodsBean.cost / 100f * diamondGoodsBean.cost_discount_rate / 100f))
                }

                // Assigning flags this way leaves strike-through as the only paint flag set on
                // tv_discount.
                holder.tv_discount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.tv_type.setBackgroundResource(R.mipmap.ic_descount_bg)
                holder.tv_type.visibility = View.GONE
            } else {
                // Reached only for new goods without a discount, which get the first-charge badge.
                holder.tv_discount.visibility = View.GONE
                //首充特惠
                holder.tv_type.text = "首充特惠"
                holder.tv_type.visibility = View.VISIBLE
                holder.tv_type.setBackgroundResource(R.mipmap.ic_charge_red_bg)
            }
        } else {
            // Goods that are neither new nor discounted show a badge only when they carry bonus
            // cards. Otherwise the whole first-charge area is removed.
            if (diamondGoodsBean.is_bonus_rewards) {
                holder.tv_type.visibility = View.VISIBLE
                holder.tv_type.setBackgroundResource(R.mipmap.ic_charge_red_bg)
                holder.rl_first_charge.visibility = View.VISIBLE
                holder.tv_firstCharge.visibility = View.VISIBLE
                if (!diamondGoodsBean.videoCardIds.isEmpty() && !diamondGoodsBean.msgCardIds.isEmpty()) {
                    holder.tv_type.setText("免费视频/消息")
                    holder.tv_firstCharge.setText("送" + diamondGoodsBean.videoCardIds.size + "张视频卡\n送" + diamondGoodsBean.msgCardIds.size + "张消息卡")
                } else if (!diamondGoodsBean.videoCardIds.isEmpty()) {
                    holder.tv_type.setText("免费视频")
                    holder.tv_firstCharge.setText("送" + diamondGoodsBean.videoCardIds.size + "张视频卡")
                } else if (!diamondGoodsBean.msgCardIds.isEmpty()) {
                    holder.tv_type.setText("免费消息")
                    holder.tv_firstCharge.setText("送" + diamondGoodsBean.msgCardIds.size + "张消息卡")
                }
            } else {
                holder.rl_first_charge.visibility = View.GONE
                holder.tv_firstCharge.visibility = View.INVISIBLE
                holder.tv_type.visibility = View.GONE
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_goods_diamond_list,
                parent,
                false
            )
        )
    }

    /**
     * This is the caller's hook for the "more" area of rows whose bean passes isMoreItem.
     */
    interface OnClickHandler {
        fun onMoreItemClick()
    }
}
