/*
 * Binds sign-in ListBean items into two row styles for BaseQuickAdapter lists, using the same view
 * ids in the row layout. TestAdapter shows the front day panel and hides the item panel, and
 * TestAdapter2 does the reverse. Each adapter toggles the mark overlay from getisIsMark and picks
 * the panel background from getisMarkEnable. Reward and day labels come from the holder's adapter
 * position, not from the item, so the list order decides what each row shows.
 */
package com.mibera.shanqing.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibera.shanqing.entity.SignInEntity.DataBean.ListBean

import utils.DensityUtils

import io.rong.callkit.R

/**
 * Holds no state of its own and only groups the two nested adapters.
 */
class FreeGoldTestAdapter {

    class TestAdapter(layoutResId: Int, data: MutableList<ListBean>?) :
        BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: ListBean) {

            // The position read here, not any field of item, picks the reward label below, so
            // reordering the data changes which label a row gets.
            var pos = holder.adapterPosition

            var rl_day_front = holder.getView<RelativeLayout>(R.id.rl_day_front)
            var rlItem = holder.getView<RelativeLayout>(R.id.rl_item)
            var flItem = holder.getView<View>(R.id.fl_mark)
            var imgMark = holder.getView<ImageView>(R.id.img_mark)
            // Both panels get an explicit visibility on every bind, so a recycled row never keeps
            // the other adapter's panel state.
            rl_day_front!!.visibility = View.VISIBLE
            rlItem!!.visibility = View.GONE
            if (item!!.getisIsMark()){
                flItem.visibility = View.VISIBLE
                imgMark.visibility = View.VISIBLE
                rl_day_front.setBackgroundResource(R.drawable.free_days10)
            }else{
                flItem.visibility = View.GONE
                imgMark.visibility = View.GONE
            }

            // This check runs after the mark branch, so its background is the one that stays on
            // rl_day_front in every case.
            if (item!!.getisMarkEnable()){
                rl_day_front.setBackgroundResource(R.drawable.free_days_select_shape10)
            }else{
                rl_day_front.setBackgroundResource(R.drawable.free_days10)

            }
            var tvWeek = holder.getView<TextView>(R.id.tv_week_front)
            tvWeek.text = item.week_number.toString()
            var tvCoin= holder.getView<TextView>(R.id.tv_gold_num_front)
            // Each of positions 0 to 3 has its own fixed label; for example, the row at position 2
            // reads X30. Any other position sets no text here.
            when (pos) {
                0 -> {
                    tvCoin.text = "金币 X2"
                }
                1 -> {
                    tvCoin.text = "金币 X3"
                }
                2 -> {
                    tvCoin.text = "金币 X30"
                }
                3 -> {
                    tvCoin.text = "金币 X8"
                }
            }

        }
    }

    class TestAdapter2(layoutResId: Int, data: MutableList<ListBean>?) :
        BaseQuickAdapter<ListBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(holder: BaseViewHolder, item: ListBean) {
            var rl_day_front = holder.getView<RelativeLayout>(R.id.rl_day_front)
            var rlItem = holder.getView<RelativeLayout>(R.id.rl_item)
            var flItem = holder.getView<View>(R.id.fl_mark2)

            var imgMark = holder.getView<ImageView>(R.id.img_mark2)
            // Visibility is the reverse of TestAdapter: the front panel is hidden and the item
            // panel is shown.
            rl_day_front.visibility = View.GONE
                rlItem.visibility = View.VISIBLE

            if (item!!.getisIsMark()){
                flItem.visibility = View.VISIBLE
                imgMark.visibility = View.VISIBLE
                rlItem.setBackgroundResource(R.drawable.free_days10)
            }else{
                flItem.visibility = View.GONE
                imgMark.visibility = View.GONE
            }

            // As in TestAdapter, this background replaces the one set on rlItem in the mark branch
            // above.
            if (item!!.getisMarkEnable()){
                rlItem.setBackgroundResource(R.drawable.free_days_select_shape10)
            }else{
                rlItem.setBackgroundResource(R.drawable.free_days10)

            }
            var pos = holder.adapterPosition
            var tvDay = holder.getView<TextView>(R.id.tv_day)
            // Positions 0, 1 and 2 show day numbers 5, 6 and 7; other positions set no day text.
            when (pos) {
                0 -> {
                    tvDay.text = "5"

                }
                1 -> {
                    tvDay.text = "6"

                }
                2 -> {
                    tvDay.text = "7"

                }
            }

            var tvCoin= holder.getView<TextView>(R.id.tv_gold_num)
            var imgCoin = holder.getView<ImageView>(R.id.img_coin)
            // The 13dp top padding is applied on each bind before the position check, so a row
            // recycled from position 2 does not keep its 4dp padding.
            tvCoin.setPadding(0, DensityUtils.dp2px(13f), 0, 0)

            when (pos) {
                0 -> {
                    tvCoin.text = "金币 X50"
                }
                1 -> {
                    tvCoin.text = "金币 X8"
                }
                2 -> {
                    // Position 2 swaps the coin label for a treasure-chest label and icon, and
                    // uses a smaller 4dp top padding.
                    tvCoin.setPadding(0,DensityUtils.dp2px(4f),0,0)

                    tvCoin.text = "神秘宝箱"
                    imgCoin.setImageResource(R.mipmap.icon_species_treasure_chest)

                }
            }
        }
    }

}
