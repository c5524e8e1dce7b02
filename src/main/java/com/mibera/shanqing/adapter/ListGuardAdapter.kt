/*
 * Shows a mutable list of GuardEntity entries in a RecyclerView, one row per entry in list order.
 * Each row gets a rank marker: the first three positions show their own badge image, and later
 * positions show their 1-based number as text. The avatar loads through ImageLoader2 with a
 * circular transform, and taps on it go to itemClickListener with the row position. The adapter
 * reads guardList directly, so callers that change the list must notify the adapter.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.entities.GuardEntity
import imageloader.ImageLoader2
import io.rong.callkit.R
import org.apache.log4j.Logger

class ListGuardAdapter(private val context: Context, private val guardList: MutableList<GuardEntity>) :
    RecyclerView.Adapter<ListGuardAdapter.ViewHolder>() {

    companion object {
        private val logger = Logger.getLogger(ListGuardAdapter::class.java)
    }

    /**
     * Read at click time, so a listener set after binding still receives taps; while it is null,
     * avatar taps do nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return guardList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val guard = guardList[position]
        // Every branch sets the visibility of both serial views, because recycled holders keep the
        // state of their last binding.
        when (position) {
            0 -> {
                holder.iv_serial.setImageResource(R.mipmap.icon_guard_one)
                holder.iv_serial.visibility = View.VISIBLE
                holder.tv_serial.visibility = View.GONE
            }
            1 -> {
                holder.iv_serial.setImageResource(R.mipmap.icon_guard_two)
                holder.iv_serial.visibility = View.VISIBLE
                holder.tv_serial.visibility = View.GONE
            }
            2 -> {
                holder.iv_serial.setImageResource(R.mipmap.icon_guard_three)
                holder.iv_serial.visibility = View.VISIBLE
                holder.tv_serial.visibility = View.GONE
            }
            else -> {
                // Position 3 shows "4", position 4 shows "5", and so on.
                holder.tv_serial.text = (position + 1).toString()
                holder.tv_serial.visibility = View.VISIBLE
                // INVISIBLE keeps the badge's layout space, unlike GONE.
                holder.iv_serial.visibility = View.INVISIBLE
            }
        }

        ImageLoader2.getInstance().loadImage(context, guard.avatar , GlideCircleTransform(), holder.iv_avatar)
        holder.tv_diamond.text = guard.total.toString()
        holder.tv_nickname.text = guard.nickname

        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onClickAvatar(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_guard_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each view is looked up once per holder and then reused on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_nickname: TextView = itemView.findViewById(R.id.tv_nickname)
        val iv_avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        val tv_diamond: TextView = itemView.findViewById(R.id.tv_diamond)
        val iv_serial: ImageView = itemView.findViewById(R.id.iv_serial)
        val tv_serial: TextView = itemView.findViewById(R.id.tv_serial)
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
    }

}
