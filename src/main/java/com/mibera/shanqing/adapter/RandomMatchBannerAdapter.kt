/*
 * Feeds a banner carousel with one full-page card per client, built on the banner library's
 * BannerAdapter, which receives the same list as its data. Binding fills nickname, age, optional
 * height, avatar and a caption, and sends taps on the card and on the accept area to two separate
 * listener callbacks. A flag set through setVideoCardStatus shows or hides a free-video label on
 * every card by forcing a full rebind.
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
import com.youth.banner.adapter.BannerAdapter
import imageloader.ImageLoader2
import io.rong.callkit.R

/**
 * 随机匹配适配器
 */
class RandomMatchBannerAdapter(
    val context: Context,
    val clients: List<ClientEntity?>
) :
    BannerAdapter<ClientEntity, RandomMatchBannerAdapter.ViewHolder>(clients) {
    override fun getItemCount(): Int {
        return clients.size;
    }

    var itemClickListener: OnItemClickListener? = null
    /**
     * The type is nullable, but the field only ever holds false or a Boolean from the setter, so
     * the non-null assertion in binding holds.
     */
    var isVideoCardStatus: Boolean? = false

    /**
     * Replaces the contents of the base class's data list and then rebinds all pages.
     */
    fun updateData(data: ArrayList<ClientEntity>) {
        mDatas.clear();
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val rl_card: View = view.findViewById(R.id.rl_card)
        val ll_accept: LinearLayout = view.findViewById(R.id.ll_accept)
        val tv_username: TextView = view.findViewById(R.id.tv_username)
        val tv_accept: TextView = view.findViewById(R.id.tv_accept)
        val tv_cost: TextView = view.findViewById(R.id.tv_cost)
        val tvFreeVideo: TextView = view.findViewById(R.id.tv_free_video)
        val tv_age: TextView = view.findViewById(R.id.tv_age)
        val tv_height: TextView = view.findViewById(R.id.tv_height)
        val v_line: View = view.findViewById(R.id.v_line)
    }

    override fun onBindView(holder: ViewHolder, data: ClientEntity, position: Int, size: Int) {
        // Binding reads from clients by position rather than from the data argument.
        val clientEntity = clients[position];
        holder.tv_username.text = clientEntity?.nickname
        holder.tv_age.text = "${clientEntity?.age}岁"

        // A null or blank height hides the divider, and the height text is only set when a value
        // exists.
        if (clientEntity?.height.isNullOrBlank()) {
            holder.v_line.visibility = View.INVISIBLE
        } else {
            holder.v_line.visibility = View.VISIBLE
            holder.tv_height.text = "${clientEntity?.height}"
        }

        // The !! throws for a null entry, so every entry that gets bound must be non-null. After
        // this line clientEntity is smart-cast to non-null.
        ImageLoader2.getInstance()
            .loadImage(context, clientEntity!!.avatar.orEmpty(), holder.iv_avatar)

        // A sex value of 1 gets the call-now caption. Any other value, including null, gets the
        // accept-invitation caption.
        if (clientEntity.sex == 1) {
            holder.tv_accept.text = "立即呼叫"
        } else {
            holder.tv_accept.text = "接受邀请"
        }

        holder.tvFreeVideo.visibility = if (isVideoCardStatus!!) View.VISIBLE else View.GONE

        holder.ll_accept.setOnClickListener {
            itemClickListener?.onContactClick(position, clientEntity)
        }
        holder.rl_card.setOnClickListener {
            itemClickListener?.onItemClick(position, clientEntity)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_match_avatar, parent, false)
        // Pages must fill the banner, so the inflated view's params are overwritten with
        // MATCH_PARENT in both directions.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(view)
    }

    fun setVideoCardStatus(status: Boolean) {
        isVideoCardStatus = status
        notifyDataSetChanged()

    }

    /**
     * onContactClick fires from the accept area and onItemClick from the rest of the card, both
     * with the bound position.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, client: ClientEntity)
        fun onContactClick(position: Int, client: ClientEntity)
    }
}
