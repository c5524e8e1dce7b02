/*
 * Binds a mutable list of CloseFriendsEntity to rows showing avatar, nickname, online or offline
 * text, intimacy score and an unread badge. Unread counts and online states pushed in later are
 * kept in maps keyed by the friend's id, or uid when id is null. At bind time they override or add
 * to the entity's own fields. Each setter redraws the whole list. Taps on the avatar or the row go
 * to one OnItemClickListener with the holder's adapter position.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.R
import com.pridedex.base.widget.transform.GlideCircleTransform
import com.pridedex.interfaces.entities.CloseFriendsEntity
import imageloader.ImageLoader2

/**
 * 亲密/互动列表: avatar, name, online state, intimacy and the unread count of each friend.
 */
class CloseFriendsListAdapter(private val context: Context, private val friends: MutableList<CloseFriendsEntity>) :
    RecyclerView.Adapter<CloseFriendsListAdapter.ViewHolder>() {

    /**
     * Friends with no entry show no badge, because a missing count is read as 0.
     */
    private val unread = HashMap<String, Int>()
    /**
     * An entry here takes precedence over the entity's online_status; friends without one fall
     * back to that field.
     */
    private val onlineRemind = HashMap<String, Int>()
    private var listener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setUnread(targetId: String, count: Int) {
        unread[targetId] = count
        notifyDataSetChanged()
    }

    fun clearUnread() {
        unread.clear()
        notifyDataSetChanged()
    }

    fun setOnlineStatus(targetId: String, status: Int) {
        onlineRemind[targetId] = status
        notifyDataSetChanged()
    }

    fun setIntimacy(targetId: String, intimacy: Float) {
        // Changes score in place on every entity whose key matches, so duplicate entries all
        // change. Friends with no match are left alone.
        friends.filter { (it.id ?: it.uid) == targetId }.forEach { it.score = intimacy }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.h11_item_close_friend, parent, false))

    override fun getItemCount(): Int = friends.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val friend = friends[position]
        // The same key the two maps use, so setUnread and setOnlineStatus must be called with the
        // id when one is present.
        val targetId = friend.id ?: friend.uid
        ImageLoader2.getInstance().loadImage(context, friend.avatar, GlideCircleTransform(), holder.avatar)
        holder.name.text = friend.nickname
        // Status 1 shows the online text; any other value shows the offline text.
        val online = (onlineRemind[targetId] ?: friend.online_status) == 1
        holder.status.text = if (online) "在线" else "离线"
        // One decimal place with a ℃ suffix, e.g. a score of 36.56 is shown as "36.6℃".
        holder.intimacy.text = String.format("%.1f℃", friend.score)
        val count = unread[targetId] ?: 0
        holder.unread.visibility = if (count > 0) View.VISIBLE else View.GONE
        // A count of 150 is shown as "99+". The text is set even when the badge is hidden.
        holder.unread.text = if (count > 99) "99+" else count.toString()
        // The position is read when the tap happens, so it follows moves made since binding. It
        // can be RecyclerView.NO_POSITION if the row has been removed.
        holder.avatar.setOnClickListener { listener?.onClickAvatar(holder.adapterPosition) }
        holder.itemView.setOnClickListener { listener?.onClickItem(holder.adapterPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain all five ids; if any is missing, the !! throws when the holder
         * is created.
         */
        val avatar: ImageView = itemView.findViewById<ImageView>(R.id.h11_iv_friend_avatar)!!
        val name: TextView = itemView.findViewById<TextView>(R.id.h11_tv_friend_name)!!
        val status: TextView = itemView.findViewById<TextView>(R.id.h11_tv_friend_status)!!
        val intimacy: TextView = itemView.findViewById<TextView>(R.id.h11_tv_friend_intimacy)!!
        val unread: TextView = itemView.findViewById<TextView>(R.id.h11_tv_friend_unread)!!
    }

    interface OnItemClickListener {
        fun onClickAvatar(position: Int)
        fun onClickItem(position: Int)
    }
}
