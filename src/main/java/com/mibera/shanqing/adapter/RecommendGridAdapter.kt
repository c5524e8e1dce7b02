/*
 * Binds a list of ClientEntity profiles to recommend cards. Each card shows a name, a description
 * joined from age, city, height and occupation, an avatar whose placeholder depends on selfSex, an
 * online badge that appears only once isRealFemale is true, and a greet-or-chat button. Taps and
 * long presses are forwarded with their position to ItemClickListener. changeRealAuthStatus and
 * setChatStatus change state and then call notify without a payload, so RecyclerView runs the full
 * bind again with the new values.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridedex.interfaces.entities.ClientEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

class RecommendGridAdapter(
    private val context: Context,
    private val lists: List<ClientEntity>,
    private val selfSex: Int,
    private var isRealFemale: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var voiceDuration =0
    var getPosition =-1

    var itemClickListener: ItemClickListener? = null

    /**
     * The switch only goes one way: it sets isRealFemale from false to true and repaints every row
     * so the online badges appear. Once true it is never reset here, and further calls do nothing.
     */
    fun changeRealAuthStatus(realAuth: Boolean) {
        if (!isRealFemale && realAuth) {
            isRealFemale = true
            notifyItemRangeChanged(0, lists.size)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list is what a plain notifyItemChanged produces; the superclass sends
        // that case on to the two-argument bind below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder as ViewHolder
        }
    }

    override fun getItemCount(): Int = lists.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false)
        return ViewHolder(view)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
        fun onItemGreet(position: Int, view: View)
        fun onItemChat(position: Int, view: View)
        fun onItemAudio(position: Int, view: View)
        fun onItemLongClick(position: Int, view: View)
    }

    /**
     * Marks one entity as already chatted and rebinds only that row, which flips the button label
     * and its selected state. Positions past the end of the list are ignored.
     */
    fun setChatStatus(position: Int, hasChat: Boolean) {
        if (position <= lists.size - 1) {
            getPosition=position
            // This writes into the entity itself, so the caller's list sees the change too.
            lists[position].hasChat = hasChat
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = lists[position]
        holder as ViewHolder
        holder.tv_new_user.visibility = if (data.is_new) View.VISIBLE else View.GONE
        holder.contentView.setOnClickListener {
            itemClickListener?.onItemClick(position, it)
        }
        holder.contentView.setOnLongClickListener {
            itemClickListener?.onItemLongClick(position, it)
            return@setOnLongClickListener true
        }

        // The label is checked at tap time, so after setChatStatus the same button opens a chat
        // instead of greeting.
        holder.tv_greet.setOnClickListener {
            if (data.hasChat) {
                itemClickListener?.onItemChat(position, it)
            } else {
                itemClickListener?.onItemGreet(position, it)
            }
        }

        holder.tvName.text = data.nickname

        // For example, age 25, current_city "A", an empty height and occupation "B" give
        // "25岁｜A｜B". Null or empty parts are skipped together with their separator.
        var des = data.age.toString() + "岁"
        if (!data.current_city.isNullOrEmpty()) {
            des = "$des｜${data.current_city}"
        }
        if (!data.height.isNullOrEmpty()) {
            des = "$des｜${data.height}"
        }
        if (!data.occupation.isNullOrEmpty()) {
            des = "$des｜${data.occupation}"
        }
        holder.tvDes.text = des

        if (isRealFemale) {
            holder.llOnline.visibility = View.VISIBLE
            val rtStatus = data.rt_status
            // With 0 the badge is hidden, 1 shows the green dot and 2 or 3 show the yellow dot.
            // Any other value keeps the row visible and leaves the icon and text from the earlier
            // bind.
            when (rtStatus) {
                0 -> {
                    holder.llOnline.visibility = View.GONE
                }

                1 -> {
                    holder.llOnline.visibility = View.VISIBLE
                    holder.ivOnline.setImageResource(R.drawable.bg_green_dot)
                    holder.tv_online_status.text = "在线"
                }

                2,3 -> {
                    holder.llOnline.visibility = View.VISIBLE
                    holder.ivOnline.setImageResource(R.drawable.bg_yellow_dot)
                    holder.tv_online_status.text = "离开"
                }
            }
        }else{
            holder.llOnline.visibility = View.GONE
        }
        // When selfSex is 2 the male default icon is the placeholder; every other value gets the
        // female one.
        val placeholder =
            if (selfSex == 2) R.mipmap.icon_default_male else R.mipmap.icon_default_female
        // A null avatar is passed as an empty URL, so the loader is still called and the
        // placeholder is shown.
        ImageLoader2.getInstance()
            .loadImage(context, data.avatar ?: "", holder.ivAvatar, placeholder)

        // The button is selected only while no chat exists, so the layout can style the greet
        // state differently.
        holder.tv_greet.isSelected = !data.hasChat
        if (data.hasChat) {
            holder.tv_greet.text = "私聊"
        } else {
            holder.tv_greet.text = "搭讪"
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View = view.findViewById(R.id.cl_suggest_item_root)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvDes: TextView = view.findViewById(R.id.tv_description)
        val tv_greet: TextView = view.findViewById(R.id.tv_greet)
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val llOnline: LinearLayout = view.findViewById(R.id.ll_online)
        val tv_online_status: TextView = view.findViewById(R.id.tv_online_status)
        val ivOnline: ImageView = view.findViewById(R.id.iv_online)
        val tv_new_user: TextView = view.findViewById(R.id.tv_new_user)

        init {
            // Storing the holder on the root view lets code that holds only the item view get its
            // holder back.
            view.tag = this
        }
    }

}
