/*
 * Turns a list of client entries into RecyclerView rows, with the layout and the visible fields
 * chosen by the sex value passed in. onCreateViewHolder inflates one of two layouts based on sex.
 * onBindViewHolder then fills that ViewHolder from suggestBeans at the same position and routes
 * taps to the optional itemClickListener. getItemViewType returns only ITEM and getItemCount
 * counts only suggestBeans, so bannerBeans play no part in binding. The ViewHolder looks up every
 * view id when it is built, so each id must exist in whichever layout is inflated.
 */
package com.mibera.shanqing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.AdsEntity
import com.pridedex.interfaces.entities.ClientEntity
import com.youth.banner.Banner

import imageloader.ImageLoader2

import io.rong.callkit.R

class HomeSuggestAdapter(
    private val context: Context,
    private val suggestBeans: List<ClientEntity>,
    private val bannerBeans: List<AdsEntity>,
    private val sex: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes; only ITEM is returned by getItemViewType, and it is passed as the type
     * argument to every listener call made here.
     */
    companion object {
        const val BANNER = 0
        const val ITEM = 1
    }

    /**
     * Position arguments are the adapter positions captured when the row was last bound, not
     * looked up at click time.
     */
    interface ItemClickListener {
        fun onItemClick(type: Int, position: Int, view: View)
        fun onItemLongClick(type: Int, Position: Int, view: View)
        fun onItemLike(type: Int, Position: Int, view: View)
        fun onBannerClick(adsEntity: AdsEntity, position: Int)
    }

    /**
     * Each click lambda reads this at tap time, so it may be assigned before or after rows are
     * bound; while it is null, taps do nothing.
     */
    var itemClickListener: ItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        return ITEM
    }

    override fun getItemCount(): Int {
        return suggestBeans.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds ViewHolder. Listeners are set
     * again on every bind so a recycled row reports its new position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.ivAvatar.setOnClickListener {
            itemClickListener?.onItemClick(ITEM, position, it)
        }
        holder.contentView.setOnClickListener {
            itemClickListener?.onItemClick(ITEM, position, it)
        }
        holder.contentView.setOnLongClickListener {
            itemClickListener?.onItemLongClick(ITEM, position, it)
            // Returning true consumes the long press, so the content view's click listener does
            // not also fire.
            return@setOnLongClickListener true
        }
        holder.llLike.setOnClickListener {
            itemClickListener?.onItemLike(ITEM, position, it)
        }
        val beanItem = suggestBeans[position]
        holder.tvName.text = beanItem.nickname ?: ""
        // The like count is cut to its first four characters rather than abbreviated, for example
        // 123456 shows as "1234".
        var textNum = "${beanItem.beLiked_amount}"
        if (textNum.length > 4) {
            textNum = textNum.substring(0, 4)
        }
        holder.tvLikeNum.text = textNum
        // Both branches set an image, so a recycled row never keeps the previous entry's like
        // icon.
        if (beanItem.is_my_like) {
            holder.ivLike.setImageResource(R.mipmap.ic_home_like)
        }else{
            holder.ivLike.setImageResource(R.mipmap.icon_un_like)
        }
        holder.tvAge.text = "${beanItem.age}岁"
        // With sex 1 the avatar is requested at 500 by 450, and with any other value at 150 by
        // 150. Both use a rounded transform with radius 10, and a null avatar is passed as an
        // empty string.
        when (sex) {
            1 -> {
                ImageLoader2.getInstance().loadImage(
                    context,
                    beanItem.avatar ?: "",
                    500,
                    450,
                    GlideRoundTransform(context, 10),
                    holder.ivAvatar
                )
            }
            else -> {
                ImageLoader2.getInstance().loadImage(
                    context,
                    beanItem.avatar ?: "",
                    150,
                    150,
                    GlideRoundTransform(context, 10),
                    holder.ivAvatar
                )
            }
        }
        // The status text is only made visible when sex is 2, but it is hidden for every offline
        // entry regardless of sex.
        if (beanItem.online_status == 1) {
            holder.ivOnline.visibility = View.VISIBLE
            if (sex == 2) {
                holder.tvOnlineStatus.visibility = View.VISIBLE
            }
        } else {
            holder.ivOnline.visibility = View.GONE
            holder.tvOnlineStatus.visibility = View.GONE
        }
        if (beanItem.isNearby) {
            holder.ivNearby.visibility = View.VISIBLE
        } else {
            holder.ivNearby.visibility = View.GONE

        }
        // When sex is 2, each optional text field gets a "| " prefix and is shown only when
        // non-blank, otherwise hidden; for example, height "175" displays as "| 175".
        if (sex == 2) {
            if (!beanItem.current_city.isNullOrBlank()) {
                holder.tvLocation.text = "| ${beanItem.current_city}"
                holder.tvLocation.visibility = View.VISIBLE
            } else {
                holder.tvLocation.visibility = View.GONE
            }
            if (!beanItem.height.isNullOrBlank()){
                holder.tvHeight.text = "| ${beanItem.height}"
                holder.tvHeight.visibility = View.VISIBLE
            } else {
                holder.tvHeight.visibility = View.GONE
            }
            if (!beanItem.occupation.isNullOrBlank()){
                holder.tvProfession.text = "| ${beanItem.occupation}"
                holder.tvProfession.visibility = View.VISIBLE
            } else {
                holder.tvProfession.visibility = View.GONE
            }
            if (!beanItem.income.isNullOrBlank()){
                holder.tvIncome.text = "| ${beanItem.income}"
                holder.tvIncome.visibility = View.VISIBLE
            } else {
                holder.tvIncome.visibility = View.GONE
            }
            if (beanItem.is_high_quality) {

                holder.ivHighQuality.visibility = View.VISIBLE
            }else{
                holder.ivHighQuality.visibility = View.GONE
            }
        } else {
            // For other sex values, the two verification badges are shown or hidden directly from
            // their boolean flags.
            holder.iv_real_name.visibility = if (beanItem.real_name) View.VISIBLE else View.GONE
            holder.iv_real_people.visibility = if (beanItem.real_people) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The layout depends only on sex, and viewType is ignored: 2 selects the male layout and
        // any other value selects the general one.
        return if (sex == 2){
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest_male_list, parent, false))

        }else{
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_suggest_list, parent, false))
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: RelativeLayout = view.findViewById(R.id.cl_suggest_item_root)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvAge: TextView = view.findViewById(R.id.tv_age)
        val ivAvatar: ImageView = view.findViewById(R.id.iv_avatar)
        val ivLike: ImageView = view.findViewById(R.id.iv_icon_like)
        val tvLikeNum: TextView = view.findViewById(R.id.tv_like_num)
        val ivOnline: ImageView = view.findViewById(R.id.iv_online)
        val llLike: LinearLayout = view.findViewById(R.id.ll_like)
        val tvOnlineStatus: TextView = view.findViewById(R.id.tv_online_status)
        val tvIncome: TextView = view.findViewById(R.id.tv_income)
        val tvProfession: TextView = view.findViewById(R.id.tv_profession)
        val iv_real_name: View = view.findViewById(R.id.iv_real_name)
        val iv_real_people: View = view.findViewById(R.id.iv_real_people)
        val tvHeight: TextView = view.findViewById(R.id.tv_height)
        val ivNearby: ImageView = view.findViewById(R.id.iv_nearby)
        val ivHighQuality: ImageView = view.findViewById(R.id.iv_high_quality)
        val tvLocation: TextView = view.findViewById(R.id.tv_location)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val banner: Banner<AdsEntity, HomeBannerAdapter> = view.findViewById(R.id.banner)
    }
}
