/*
 * Shows a list of clients as rows with a rounded avatar, a nickname and a checkbox, and tracks
 * which rows are selected. Selection is kept as row positions in selectList. Tapping a row toggles
 * its position and rebinds that row. clearSelect and selectAll change the list without notifying
 * the adapter, so callers must refresh the list after calling them.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ClientEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

class SuggestPopupAdapter(private val context: Context, private val clients: List<ClientEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions index into clients; a row counts as selected while its index is present, kept in
     * the order it was added.
     */
    var selectList = mutableListOf<Int>()

    override fun getItemCount(): Int = clients.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = clients[position]
        val viewHolder: ViewHolder = holder as ViewHolder

        // The listener captures the position bound here. notifyItemChanged rebinds only this row,
        // so its checkbox and border redraw.
        viewHolder.contentView.setOnClickListener {
            if (selectList.contains(position)){
                selectList.remove(position)
            }else{
                selectList.add(position)
            }
            notifyItemChanged(position)
        }

        // Both branches set the icon and the background, since a recycled view keeps whatever an
        // earlier row left on it.
        if (selectList.contains(position)){
            viewHolder.iv_select.setImageResource(R.mipmap.icon_checkbox_s)
            viewHolder.iv_avatar.background = ContextCompat.getDrawable(context, R.drawable.bg_suggest_yellow_border)
        }else{
            viewHolder.iv_select.setImageResource(R.mipmap.icon_checkbox_u)
            viewHolder.iv_avatar.background = null
        }
        viewHolder.tv_nickname.text = data.nickname.toString()
        ImageLoader2.getInstance()
            .loadImage(
                context,
                data.avatar ?: "",
                GlideRoundTransform(context, 10),
                holder.iv_avatar
            )
    }

    fun clearSelect() {
        selectList.clear()
    }

    fun selectAll(){
        // Example: with three clients and selectList [1], the loop yields [1, 0, 2], unsorted.
        for (i in 0..<clients.size){
            // skip positions that are already selected to avoid duplicates
            if (!selectList.contains(i)) {
                selectList.add(i)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_suggest_popup_list, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: ConstraintLayout = view.findViewById(R.id.cl_suggest_item_root)
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val iv_select: ImageView = view.findViewById(R.id.iv_select)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
    }
}
