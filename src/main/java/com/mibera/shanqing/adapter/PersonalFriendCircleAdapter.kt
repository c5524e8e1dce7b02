/*
 * Binds a list of MomentEntity posts to RecyclerView rows. Each row shows the author, age, how
 * long ago the post was made, view and like counts, a nine-photo grid and a video thumbnail.
 * onBindViewHolder fills each row and passes avatar, nickname, like, comment and video taps to
 * itemClickListener, while photo taps come back through the BGANinePhotoLayout.Delegate callbacks.
 * A touch on a row's photo area records that row in mPosition before the grid's click fires, so
 * onClickNinePhotoItem can open the preview for the right post. The set methods change the shared
 * entities in place and then ask the RecyclerView to redraw the affected rows.
 */
package com.mibera.shanqing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mibera.shanqing.view.activity.common.PhotoPreviewActivity
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.MomentEntity
import com.previewlibrary.GPreviewBuilder
import com.yc.video.ui.view.CustomPrepareView
import imageloader.ImageLoader2
import util.ClickGuard
import utils.DensityUtils
import io.rong.callkit.R
import java.text.SimpleDateFormat

/**
 * moments is held by reference, and the update methods below change its elements in place, so the
 * caller's list sees the same changes.
 */
class PersonalFriendCircleAdapter(private val context: Context, private val moments: List<MomentEntity>) : RecyclerView.Adapter<PersonalFriendCircleAdapter.ViewHolder>(),
    BGANinePhotoLayout.Delegate {
    var itemClickListener: OnItemClickListener? = null
    /**
     * Full timestamp pattern, used in onBindViewHolder to round createdAt down to whole seconds by
     * formatting it and then parsing it back.
     */
    private val sdfDate by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
    /**
     * Month-day pattern, shown for posts older than seven days.
     */
    private val sdfDates by lazy {
        SimpleDateFormat("MM-dd")
    }
    var getPosition = -1

    var setSEX = -1
    /**
     * Reused buffer for the preview images; it is cleared and refilled on each photo click.
     */
    private val momentLists by lazy {
        arrayListOf<MomentViewInfo>()
    }
    override fun getItemCount(): Int = moments.size
    /**
     * Row whose photo area was last touched; it stays -1 until a touch happens, and
     * onClickNinePhotoItem reads it.
     */
    var mPosition = -1

    override fun onClickExpand(
        layout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {

    }

    /**
     * Opens the image preview at the tapped photo, for the row recorded in mPosition.
     */
    override fun onClickNinePhotoItem(
        layout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
        // Proceeds only when ClickGuard accepts a click for this model.
        if (ClickGuard.isValidClick(model)) {
            momentLists.clear()
            models!!.forEach {
                momentLists.add(MomentViewInfo(it))
            }
            // The bounds check keeps a stale mPosition from indexing past the list, and with -1
            // nothing opens.
            if (mPosition != -1 && mPosition <= moments.size - 1) {
                val bundle = Bundle()
                bundle.putString("targetId", moments[mPosition].user_id)
                bundle.putString("photoId", moments[mPosition].id)
                bundle.putBoolean("hasLiked", moments[mPosition].has_liked)
                bundle.putInt("listPositon", mPosition)
                // The cast requires the adapter to be built with an Activity context.
                // setCurrentIndex(position) starts the preview at the tapped photo's index within
                // models.
                GPreviewBuilder.from(context as Activity)
                    .to(PhotoPreviewActivity::class.java, bundle)
                    .setData(momentLists)
                    .setCurrentIndex(position)
                    .setSingleFling(true)
                    .setDrag(false)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }

        }
    }

    /**
     * Stores the chat flag on the entity and records the row in getPosition before redrawing it.
     */
    fun setChatStatus(positon: Int, hasChat: Boolean) {
        getPosition = positon
        moments[positon].hasChat = hasChat
        notifyItemChanged(positon)
    }

    /**
     * Sets the like state and adds one to give_like, so 4 becomes 5, then rebinds that row so
     * onBindViewHolder swaps the like icons and the count text.
     */
    fun setFabulousStatus(position: Int, hasLiked: Boolean) {
        moments[position].has_liked = hasLiked
        moments[position].give_like = moments[position].give_like + 1
        notifyItemChanged(position)
    }

    /**
     * Stores the value and rebinds every row.
     */
    fun setSEX(sex: Int) {
        this.setSEX = sex
        notifyDataSetChanged()
    }

    /**
     * Adds one view, so 0 becomes 1, which also makes the view-count label visible on rebind.
     */
    fun setViewsNumber(position: Int) {
        moments[position].views_number = moments[position].views_number + 1
        notifyItemChanged(position)
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val moment = moments[position]
        holder.tv_nickname.text = moment.nickname
        holder.tv_content.text = moment.content
        val day = 24 * 60 * 60 * 1000L//天
        val hour = 1 * 60 * 60 * 1000L//小时
        val minute = 1 * 60 * 1000L//分钟
        val second = 1 * 1000L//秒
        // Formatting with seconds precision and parsing back drops the milliseconds, so longTime
        // is createdAt rounded down to the second.
        val di = sdfDate.format(moment.createdAt)//字符串
        val longTime = sdfDate.parse(di).time//时间戳
        val nowTime = System.currentTimeMillis()//当前时间戳
        val diff_date = (nowTime - longTime) / day//天
        val diff_hour = (nowTime - longTime) / hour//小时
        val diff_minute = (nowTime - longTime) / minute//分钟
        val diff_second = (nowTime - longTime) / second//秒
        // Each branch picks the largest whole unit. For example, 90 seconds gives diff_minute 1
        // and "1分钟前", 5 hours gives "5小时前", and 3 days gives "3天前". A createdAt in the future
        // gives a negative difference and falls into this first branch.
        if (diff_second <= 60) {
            holder.tv_time.text = "1分钟前"
        } else if (diff_second >= 60 && diff_minute < 60) {
            holder.tv_time.text = diff_minute.toString() + "分钟前"
        } else if (diff_minute >= 60 && diff_hour < 24) {
            holder.tv_time.text = diff_hour.toString() + "小时前"
        } else if (diff_date >= 1 && diff_date <= 7) {
            holder.tv_time.text = diff_date.toString() + "天前"
        } else if (diff_date > 7) {
            // Beyond seven days the month and day are shown instead of a relative count.
            val times = sdfDates.format(moment.createdAt)
            holder.tv_time.text = times
        }

        holder.tv_ages.text = moment.age.toString() + "岁"
        // An age of 0 or less hides the age badge, though its text is still set.
        if (moment.age > 0) {
            holder.linear_plaza_age.visibility = View.VISIBLE
        } else {
            holder.linear_plaza_age.visibility = View.GONE
        }


        if (moment.views_number <= 0) {
            holder.tv_views_number.visibility = View.GONE
        } else {
            holder.tv_views_number.visibility = View.VISIBLE
            holder.tv_views_number.text = "浏览${moment.views_number}次"

        }



        // With no likes the label shows the word "点赞" instead of 0.
        if (moment.give_like <= 0) {
            holder.tv_givelike.text = "点赞"
        } else {
            holder.tv_givelike.text = moment.give_like.toString()
        }



        // images is a comma-separated URL string, so "a,b" becomes a grid of two photos.
        if (moment.images != null) {
            val urls =
                moment.images!!.split(",")
            // Returning false lets the touch continue to the grid, so mPosition is set before the
            // grid's click callback reads it.
            holder.v_photo.setOnTouchListener { v, event ->
                mPosition = position
                return@setOnTouchListener false
            }
            holder.npl_media.setDelegate(this)
            val photos = ArrayList<String>(urls)
            holder.npl_media.data = photos
            holder.npl_media.visibility = View.VISIBLE
            holder.fl_photo.visibility = View.VISIBLE
        } else {
            holder.npl_media.visibility = View.GONE
            holder.fl_photo.visibility = View.GONE
        }

        // The video value is loaded as the prepare view's thumbnail, and a tap reports onItemClick
        // with true.
        if (moment.video != null) {
            val imageUrl = moment.video
            ImageLoader2.getInstance().loadImage(context, imageUrl!!, GlideRoundTransform(context,6),holder.thumb)
            holder.mPosition = position
            holder.playerContainer.visibility = View.VISIBLE
            holder.v_video.setOnClickListener {
                itemClickListener?.onItemClick(position, true)
            }
        } else {
            holder.playerContainer.visibility = View.GONE
        }

        // Exactly one of the two like icons is visible, chosen by has_liked.
        if (moment.has_liked) {
            holder.ivFabulousF.visibility = View.GONE
            holder.ivFabulousT.visibility = View.VISIBLE

        } else {
            holder.ivFabulousF.visibility = View.VISIBLE
            holder.ivFabulousT.visibility = View.GONE

        }


        // The avatar and the nickname both report onAvatarClick with the bound moment.
        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onAvatarClick(position, moment)
        }

        holder.tv_nickname.setOnClickListener {
            itemClickListener?.onAvatarClick(position, moment)
        }

        holder.llFabulous.setOnClickListener {
            itemClickListener?.onFabulous(position)
        }
        holder.llComment.setOnClickListener {
            itemClickListener?.onComment(position)
        }

        // Avatar corners are rounded by 8dp converted to pixels.
        ImageLoader2.getInstance().loadImage(
            context,
            moment.avatar,
            RoundedCorners(DensityUtils.dp2px(8f)),
            holder.iv_avatar
        )


    }

    /**
     * Rows are inflated without being attached, leaving the RecyclerView to attach them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_personal_friend_circle, parent, false)
        )
    }

    /**
     * Looks up each row's views once, when the holder is created.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val tv_nickname: TextView = view.findViewById(R.id.tv_nickname)
        val tv_time: TextView = view.findViewById(com.pridedex.interfaces.R.id.tv_time)
        val tv_ages = view.findViewById<TextView>(R.id.tv_ages)
        val tv_content: TextView = view.findViewById(R.id.tv_content)
        val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
        val prepareView = view.findViewById<CustomPrepareView>(R.id.prepare_view)
        val v_video: View = view.findViewById(R.id.v_video)
        val fl_photo: FrameLayout = view.findViewById(R.id.fl_photo)
        val npl_media: BGANinePhotoLayout = view.findViewById(R.id.npl_media)
        val v_photo: View = view.findViewById(R.id.v_photo)
        val llFabulous: LinearLayout = view.findViewById(R.id.ll_fabulous)
        val ivFabulousF: ImageView = view.findViewById(R.id.iv_fabulous_f)
        val ivFabulousT: ImageView = view.findViewById(R.id.iv_fabulous_t)
        val tv_givelike = view.findViewById<TextView>(R.id.tv_givelike)
        val llComment: LinearLayout = view.findViewById(R.id.ll_comment)
        val linear_plaza_age = view.findViewById<LinearLayout>(R.id.linear_plaza_age)
        val tv_views_number = view.findViewById<TextView>(R.id.tv_views_number)

        /**
         * Row bound to this holder; it is set only when the moment has a video.
         */
        var mPosition = 0
        val thumb: ImageView

        /**
         * thumb is the CustomPrepareView's image, and tagging the row view with the holder lets
         * code that has only the view get its holder back.
         */
        init {
            thumb = prepareView.thumb
            view.tag = this
        }

    }

    /**
     * Callbacks for row actions; onItemClick, onAvatarClick, onFabulous and onComment are the ones
     * fired from this adapter.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, isClick: Boolean)
        fun onAvatarClick(position: Int, moment: MomentEntity)
        fun onFabulous(position: Int)
        fun onAccost(position: Int)
        fun onComment(position: Int)
        fun onVideoClick(positon: Int, medias: List<MomentViewInfo>)
    }
}
