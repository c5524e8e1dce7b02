/*
 * Lists spending records in a RecyclerView, one row for each ExpendEntity, showing the gift,
 * recipient, coin cost, time and gift count. New records are added at the end through addData.
 * Each bind fills the row from its entity and wires a click on the row to the optional
 * itemClickListener. When sex is 1, card gifts show a count of one instead of a coin cost.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.ExpendEntity
import io.rong.callkit.R
import java.text.SimpleDateFormat
import org.apache.log4j.Logger

class ListExpendAdapter(private val context: Context, private val sex: Int, private val expendList: MutableList<ExpendEntity>) : RecyclerView.Adapter<ListExpendAdapter.ViewHolder>() {
    companion object {
        private val logger = Logger.getLogger(ListExpendAdapter::class.java)
    }
    private val sdf by lazy { SimpleDateFormat("yyyy.MM.dd HH:mm:ss") }

    var itemClickListener: OnItemClickListener? = null

    fun addData(videoList: List<ExpendEntity>) {
        val start = expendList.size
        expendList.addAll(videoList)
        notifyItemRangeInserted(start, videoList.size)
    }

    override fun getItemCount(): Int {
        return expendList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Marks holders as not recyclable, so a row whose gift_total is null is not left showing a
        // count from a different record.
        holder.setIsRecyclable(false)
        val item = expendList[position]
        holder.tv_gift.text = item.gift_name
        holder.tv_recipient_id.text = item.recipient_name.toString()
        // A zero cost shows with no sign, e.g. 0 gives "0金币" while 30 gives "-30金币".
        holder.tv_diamond.text = "${if(item.original_diamond_count == 0)"" else "-"}${item.original_diamond_count}金币"
        holder.tv_charge_time.text = sdf.format(item.createdAt)
        if (item.gift_total != null) holder.tv_gitf_total.text = item.gift_total.toString() + "个"

        // The "赠送：" label appears only for records with a non-blank gift_id.
        if (item.gift_id.isNullOrBlank()) {
            holder.tv_status.text = ""
        } else {
            holder.tv_status.text = "赠送："
        }

        if(sex == 1) {
            if( item.gift_origin_name =="video_card" || item.gift_origin_name =="voice_card" || item.gift_origin_name =="message_card"){
                holder.tv_diamond.text = "-1条"
            } }


        holder.rl_view.setOnClickListener {
            // The position and item are captured when the row is bound and are passed to the
            // listener, if one is set, on each click.
            itemClickListener?.onItemClick(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_expend_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rl_view: View = view.findViewById(R.id.rl_view)
        val tv_gift: TextView = view.findViewById(R.id.tv_gift)
        val tv_recipient_id: TextView = view.findViewById(R.id.tv_recipient_id)
        val tv_charge_time: TextView = view.findViewById(R.id.tv_charge_time)
        val tv_diamond: TextView = view.findViewById(R.id.tv_diamond)
        val tv_gitf_total: TextView = view.findViewById(R.id.tv_gitf_total)
        val tv_status: TextView = view.findViewById(R.id.tv_status)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, user: ExpendEntity)
    }
}
