/*
 * Fills a grid of suggested users with an avatar, a nickname, a description joined from age, city,
 * height and occupation, and a new-user tag. When isRealFemale is set, each row also gets an
 * online-status badge. Taps, long-presses and greet-button taps are forwarded to itemClickListener
 * with the position captured at bind time. changeRealAuthStatus and setChatStatus update adapter
 * or entity state and then notify, so the affected rows pass through onBindViewHolder again. type
 * decides the greet button's selected state and is passed along with chat taps.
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
import com.mibera.shanqing.view.fragment.find.FindUserFragment
import com.pridedex.interfaces.entities.ClientEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

class FindUserGridAdapter(
    private val context: Context,
    private val lists: List<ClientEntity>,
    private val selfSex: Int,//自己是男还是女
    private var isRealFemale: Boolean = false,//女性用户是否实名认证
    private var type: Int = FindUserFragment.TYPE_VIDEO
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int, view: View)
        fun onItemLongClick(position: Int, view: View)
        fun onItemAudio(position: Int, view: View)
        fun onItemGreet(position: Int, view: View)
        fun onItemChat(position: Int, view: View, type: Int)
    }

    /**
     * Only a false-to-true change acts: once the flag is set, a later false call does nothing, and
     * repeated true calls do not notify again.
     */
    fun changeRealAuthStatus(status: Boolean) {
        if (!isRealFemale && status) {
            this.isRealFemale = true
            // Rebinds every row so the online badges can appear.
            notifyItemRangeChanged(0, lists.size)
        }
    }

    override fun getItemCount(): Int {
        return lists.size
    }

    var voiceDuration = 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val viewHolder = holder as ViewHolder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(
                context

            ).inflate(R.layout.item_suggestion_layout, parent, false)
        )
    }

    /**
     * Writes the chat flag into the shared entity, remembers the index and rebinds just that row;
     * indices past the end are ignored, for example index 5 when there are 5 users.
     */
    fun setChatStatus(getPosition: Int, status: Boolean) {
        if (getPosition <= lists.size - 1) {
            this.getPosition = getPosition
            lists[getPosition].hasChat = status
            notifyItemChanged(getPosition)
        }
    }

    /**
     * Stays -1 until setChatStatus accepts an index.
     */
    var getPosition = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity: ClientEntity = lists[position]

        var viewHolder = holder as ViewHolder

        // Visibility is set in both directions because holders are recycled between users.
        viewHolder.tv_new_user.visibility = if (entity.is_new) View.VISIBLE else View.GONE
        viewHolder.contentView.setOnClickListener {
            itemClickListener?.onItemClick(position, it)
        }

        // Returning true consumes the long-press, so the plain click handler does not also fire.
        viewHolder.contentView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                itemClickListener?.onItemLongClick(position, v!!)
                return true
            }
        })
        // The tap is reported through onItemChat with the adapter's current type.
        viewHolder.iv_greet.setOnClickListener {
            if (entity.hasChat) {
                itemClickListener?.onItemChat(position, it, type)
            } else {
                itemClickListener?.onItemChat(position, it, type)
            }
        }

        viewHolder.tvName.text = entity.nickname
        // Parts are joined with a full-width bar and empty ones are skipped, so age 25 with a city
        // and an occupation but no height gives "25岁｜city｜occupation".
        val description: StringBuilder = StringBuilder()
        description.append(entity.age.toString() + "岁")
        if (!entity.current_city.isNullOrEmpty()) {
            description.append("｜" + entity.current_city)
        }
        if (!entity.height.isNullOrEmpty()) {
            description.append("｜" + entity.height)
        }
        if (!entity.occupation.isNullOrEmpty()) {
            description.append("｜" + entity.occupation)
        }
        viewHolder.tvDes.text = description.toString()

        if (isRealFemale) {
            viewHolder.llOnline.visibility = View.VISIBLE
            // 0 hides the badge, 1 shows a green dot with "在线", and 2 or 3 show a yellow dot with
            // "离开"; other values keep the badge visible without changing its icon or text.
            when (entity.rt_status) {
                0 -> {
                    viewHolder.llOnline.visibility = View.GONE
                }

                1 -> {
                    viewHolder.llOnline.visibility = View.VISIBLE
                    viewHolder.ivOnline.setImageResource(R.drawable.bg_green_dot)
                    viewHolder.tv_online_status.setText("在线")
                }

                2, 3 -> {
                    viewHolder.llOnline.visibility = View.VISIBLE
                    viewHolder.ivOnline.setImageResource(R.drawable.bg_yellow_dot)
                    viewHolder.tv_online_status.setText("离开")
                }
            }
        } else {
            // Without the flag, the badge is hidden whatever rt_status holds.
            viewHolder.llOnline.visibility = View.GONE
        }

        // A selfSex of 2 picks the male default icon; any other value picks the female one.
        val placeholderResId =
            if (selfSex == 2) R.mipmap.icon_default_male else R.mipmap.icon_default_female
        ImageLoader2.getInstance().loadImage(context, entity.avatar ?: "", viewHolder.ivAvatar, placeholderResId)
        // The button is selected only in TYPE_VIDEO mode, which lets its drawable differ between
        // modes.
        viewHolder.iv_greet.setSelected(type == FindUserFragment.TYPE_VIDEO)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView = view.findViewById<View>(R.id.cl_suggest_item_root)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        val tvDes = view.findViewById<TextView>(R.id.tv_description)
        val iv_greet = view.findViewById<ImageView>(R.id.iv_greet)
        val ivAvatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val llOnline = view.findViewById<LinearLayout>(R.id.ll_online)
        val tv_online_status = view.findViewById<TextView>(R.id.tv_online_status)
        val ivOnline = view.findViewById<ImageView>(R.id.iv_online)
        val tv_new_user = view.findViewById<TextView>(R.id.tv_new_user)

        /**
         * Storing the holder in the tag lets code that has only the item view get back to its
         * holder.
         */
        init {
            view.tag = this
        }
    }

}
