/*
 * Shows a fixed list of SystemMessage entries in a RecyclerView, one row per message with its
 * content and its createdAt time. onCreateViewHolder inflates the row layout, and ViewHolder looks
 * up the two text views once. onBindViewHolder then fills those views for whichever position
 * RecyclerView asks for.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.SystemMessage
import io.rong.callkit.R
import java.text.SimpleDateFormat
import org.apache.log4j.Logger

class ListMessageAdapter(private val context: Context, private val messageList: List<SystemMessage>) : RecyclerView.Adapter<ListMessageAdapter.ViewHolder>() {
    companion object {
        private val logger = Logger.getLogger(ListMessageAdapter::class.java)
    }
    var itemClickListener: OnItemClickListener? = null
    /**
     * Created on the first bind and then shared by every row.
     */
    private val sdf by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }
    override fun getItemCount(): Int {
        return messageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val newMessage = messageList[i]
        holder.tv_message.text = newMessage.content
        // DateFormat.format accepts a Date or a Number of milliseconds, and throws
        // IllegalArgumentException for any other type.
        holder.tv_time.text = sdf.format(newMessage.createdAt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val inflate = inflater.inflate(R.layout.item_system_message_list, parent, false)
        return ViewHolder(inflate)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_message: TextView
        val tv_time: TextView
        init {
            tv_message = view.findViewById<View>(R.id.tv_message) as TextView
            // If an id is absent from the inflated layout, findViewById returns null and this cast
            // throws.
            tv_time = view.findViewById<View>(com.pridedex.interfaces.R.id.tv_time) as TextView
        }
    }
}
