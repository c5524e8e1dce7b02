/*
 * Lists count options given as strings. Each row shows its string, and a tap reports the value to
 * OnItemClickListener as an Int. The click handler is set again on every bind, so it always refers
 * to the row's current string.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.rong.callkit.R

class SendLovePopupAdapter(
    private val context: Context,
    private val clients: List<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = clients.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = clients[position]
        val viewHolder: ViewHolder = holder as ViewHolder
        viewHolder.tvCount.text = data
        holder.itemView.setOnClickListener {
            // The string is parsed on each tap. For example, "99" arrives as onItemClick(99). An
            // entry that is not a decimal integer makes toInt throw NumberFormatException here,
            // and only when that row is tapped.
            itemClickListener?.onItemClick(data.toInt())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_send_love_popup, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCount: TextView = view.findViewById(R.id.tv_count)

    }

    interface OnItemClickListener {
        fun onItemClick(count: Int)
    }
}
