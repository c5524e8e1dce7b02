/*
 * Binds a list of gifts into grid cells for a RecyclerView, showing either a diamond price or a
 * remaining count depending on the iftPager flag given at construction. Selection is kept in two
 * places: the adapter's selectIndex and each entry's gifids field, which onBindViewHolder reads to
 * draw the highlighted cell and play a scale pulse. A caller changes selection through
 * setSelectIndex, which clears the old entry, marks the new one and requests a rebind of both
 * rows. Taps are only passed on to itemClickListener, so selection changes only when a caller
 * calls setSelectIndex.
 */
package com.mibera.shanqing.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.entities.GiftEntity
import imageloader.ImageLoader2
import utils.DensityUtils
import io.rong.callkit.R

class GiftGridAdapter(private val context: Context, private val moments: List<GiftEntity>,private val iftPager: Int) :
    RecyclerView.Adapter<GiftGridAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected yet, so the first setSelectIndex call skips the clearing step.
     */
    private var selectIndex = -1
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mLlview = view.findViewById<RelativeLayout>(R.id.ll_view)
        val ivIcon = view.findViewById<ImageView>(io.rong.imkit.R.id.iv_icon)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvMoney = view.findViewById<TextView>(R.id.tv_money)
        val tvTips = view.findViewById<TextView>(R.id.tv_tips)
        val ivTips = view.findViewById<ImageView>(R.id.iv_tips)
        val tvGiftSurplus = view.findViewById<TextView>(R.id.tv_gift_surplus)
        val tvSendGift = view.findViewById<TextView>(R.id.tv_send_gift)
    }

    override fun getItemCount(): Int = moments.size

    /**
     * Example: with selectIndex 2 and index 5, entry 2 gets gifids 0 and entry 5 gets 1, both rows
     * rebind, and selectIndex becomes 5. An index outside moments' range makes the list access
     * throw.
     */
    fun setSelectIndex(index: Int) {
        if (selectIndex >= 0) {
            moments[selectIndex].gifids = 0
            notifyItemChanged(selectIndex)
        }
        moments[index].gifids =
            1
        notifyItemChanged(index)
        selectIndex = index
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val giftEntity = moments[position]

        holder.tvName.text = giftEntity.gift_name

        ImageLoader2.getInstance().loadImage(context,giftEntity.gift_img!!,GlideCircleTransform(), holder.ivIcon)

        // iftPager 1 shows diamond_count; any other value hides the price and shows total followed
        // by "个".
        if (iftPager == 1){
            holder.tvMoney.text = giftEntity.diamond_count.toString()
            holder.tvGiftSurplus.visibility = View.GONE
        }else{
            holder.tvMoney.visibility = View.GONE
            holder.tvGiftSurplus.visibility = View.VISIBLE
            holder.tvGiftSurplus.text = "${giftEntity.total}个"
        }

        if (giftEntity.hasSubscript){
            holder.tvTips.visibility = View.VISIBLE
            holder.ivTips.visibility = View.VISIBLE
            holder.tvTips.text = giftEntity.subscriptValue
            ImageLoader2.getInstance().loadImage(context,giftEntity.subscriptBackground,holder.ivTips)
        }

        // A selected cell gets the drawable background, the send button and top-only padding. Both
        // axes animate over 300 ms through the listed factors and stop at the last one, 1.05, so
        // the cell stays slightly enlarged.
        if (giftEntity.gifids == 1) {
            holder.mLlview.background =
                ContextCompat.getDrawable(context, R.drawable.bg_charge_item_p)
            holder.tvSendGift.visibility = View.VISIBLE
            holder.mLlview.setPadding(0,DensityUtils.dp2px(10f),0,0)
            val scaleX = ObjectAnimator.ofFloat(
                holder.mLlview,
                "scaleX",
                0.9f, 0.95f, 1f, 1.05f, 1.1f, 1.15f, 1.2f, 1.15f, 1.1f, 1.05f
            )
            scaleX.duration = 300
            scaleX.start()
            val scaleY = ObjectAnimator.ofFloat(
                holder.mLlview,
                "scaleY",
                0.9f, 0.95f, 1f, 1.05f, 1.1f, 1.15f, 1.2f, 1.15f, 1.1f, 1.05f
            )
            scaleY.setDuration(300)
            scaleY.start()
        } else {
            // An unselected cell gets a plain colour background and 10dp padding at top and
            // bottom, with the send button hidden.
            holder.tvSendGift.visibility = View.GONE
            holder.mLlview.setBackgroundColor(DensityUtils.getColor(R.color.giftgrid_bgs))
            holder.mLlview.setPadding(0,DensityUtils.dp2px(10f),0, DensityUtils.dp2px(10f))
        }

        holder.mLlview.isFocusable = false
        // The position captured at bind time is passed with true; the adapter does not change
        // selection on its own.
        holder.mLlview.setOnClickListener {
            itemClickListener?.onItemClick(position, true)
        }

        holder.tvSendGift.setOnClickListener {
            itemClickListener?.onSendClick(position, true)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, selected: Boolean)
        fun onSendClick(position: Int, selected: Boolean)
    }

    /**
     * It is null by default, and the safe calls then drop the clicks.
     */
    var itemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(LayoutInflater.from(context).inflate(
        R.layout.item_gift_popup_list,
        parent,
        false
    ))
}
