/*
 * Shows TotalNotFrozenEntity records in a RecyclerView, one row each, with the creation time plus
 * a "结算" suffix, the update time and a signed diamond amount. The list passed in is used directly,
 * so addData's appends change it. A click on a row sends the position it was bound at to
 * itemClickListener, if one is set.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.interfaces.entities.TotalNotFrozenEntity

import io.rong.callkit.R

import java.text.SimpleDateFormat

import org.apache.log4j.Logger

class NewListBonusAdapter(private val context: Context,private val freezeList:MutableList<TotalNotFrozenEntity>) :
    RecyclerView.Adapter<NewListBonusAdapter.ViewHolder>() {
    companion object{
        private val logger= Logger.getLogger(ListBonusAdapter::class.java)
    }


    var itemClickListener: OnItemClickListener? = null
    private val sdf by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }


    /**
     * Adds items to the end and reports only the new range. With 10 existing rows and 5 new ones,
     * this calls notifyItemRangeInserted(10, 5).
     */
    fun addData(lists:List<TotalNotFrozenEntity>){
        val pre = freezeList.size
        freezeList.addAll(lists)
        notifyItemRangeInserted(pre,lists.size)
    }

    override fun getItemCount(): Int {
       return freezeList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        val freezeListEntity = freezeList[pos]
        val timeBenefitText = freezeListEntity.createdAt + "结算"
        holder.tv_time_benefit.text = timeBenefitText
        holder.tv_charge_time.text = freezeListEntity.updatedAt
        val text = freezeListEntity.diamonds.toString()
        // The sign comes from the first character of the number's text. Example: 3.5 gives
        // "+3.50钻石" and -2.0 gives "-2.00钻石".
        val substring = text[0].toString()
        // negative amounts already carry their sign
        if(substring=="-"){
            val freeze = String.format("%.2f", freezeListEntity.diamonds) + "钻石"
            holder.tv_diamond.text = freeze
        }else{
            val freeze = "+"+String.format("%.2f", freezeListEntity.diamonds) + "钻石"
            holder.tv_diamond.text = freeze
        }

        // pos is captured when the row is bound. Because addData only appends, the positions of
        // rows already shown stay the same.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClickAvatar(pos)
        }
    }

    /**
     * RecyclerView passes the view type in the parameter named pos. Every row uses one layout, so
     * it is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_new_bonus_list, parent, false)
        return ViewHolder(itemView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       val tv_time_benefit: TextView = itemView.findViewById<TextView>(R.id.tv_time_benefit)

        val tv_charge_time: TextView = itemView.findViewById<TextView>(R.id.tv_charge_time)

        val  tv_not_calculated: TextView = itemView.findViewById<TextView>(R.id.tv_not_calculated)
        val  ll_withdrawal: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_withdrawal)
        val  tv_diamond: TextView = itemView.findViewById<TextView>(R.id.tv_diamond)
    }

    interface OnItemClickListener {
        fun onClickAvatar(index:Int)
    }


}
