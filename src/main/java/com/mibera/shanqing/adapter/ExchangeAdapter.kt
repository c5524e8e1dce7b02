/*
 * Lists exchange records, one row each, showing the time, the crystals spent and the diamonds
 * received taken straight from the entity's fields. The backing list is the one passed to the
 * constructor and is grown in place by addData. addData signals only the appended range, so rows
 * already on screen are not rebound.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.ExchangeEntity
import io.rong.callkit.R
import org.apache.log4j.Logger

class ExchangeAdapter(
    private val context: Context,
    private val exchangeList: MutableList<ExchangeEntity>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val logger = Logger.getLogger(ExchangeAdapter::class.java)
    }

    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }

    /**
     * Appends to the end: with 10 rows and 5 new records the range notified is positions 10 to 14,
     * and an empty batch notifies a range of size zero.
     */
    fun addData(lists: List<ExchangeEntity>) {
        val positionStart: Int = exchangeList.size
        exchangeList.addAll(lists)
        notifyItemRangeInserted(positionStart, lists.size)
    }

    override fun getItemCount(): Int {
        return exchangeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity: ExchangeEntity = exchangeList[position]
        // The cast holds because onCreateViewHolder only ever creates this class's ViewHolder.
        val viewHolder = holder as ViewHolder

        viewHolder.tv_exchange_time.text = entity.time
        viewHolder.tv_consume_crystal.text = entity.crystals
        viewHolder.tv_obtain_diamond.text = entity.diamonds
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_exchange_list, parent, false)
        )
    }

    /**
     * Looks up the row's TextViews once per inflated view, so binding only has to set text.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_exchange_title: TextView = view.findViewById(R.id.tv_exchange_title)
        val tv_exchange_time: TextView = view.findViewById(R.id.tv_exchange_time)
        val tv_consume_crystal: TextView = view.findViewById(R.id.tv_consume_crystal)
        val tv_obtain_diamond: TextView = view.findViewById(R.id.tv_obtain_diamond)
    }

}
