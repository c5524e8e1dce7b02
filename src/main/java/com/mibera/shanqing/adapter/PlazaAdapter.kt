/*
 * Binds a list of MomentEntity posts to feed cards showing nickname, optional text, a relative
 * post time, age, like count, a photo grid, a video thumbnail, a greet or chat button and the
 * liked state. Taps inside a card are passed to OnItemClickListener along with the position the
 * row was bound at. The adapter is also the photo grid's delegate, so a tapped photo opens
 * PhotoPreviewActivity from here. Two fields link separate events: touching v_photo records
 * mPosition, which the later grid click reads, and setChatStatus sets getPosition, which the next
 * bind of that row reads. The set* methods change fields on the list's entities and then call
 * notifyItemChanged or notifyDataSetChanged, so the rebind shows the new values.
 */
package com.mibera.shanqing.adapter

import android.animation.ObjectAnimator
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
import android.widget.RelativeLayout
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
 * The list itself is read-only, but the fields of its entities are changed in place. The
 * constructor's sex value decides the nickname's selected state.
 */
class PlazaAdapter(private val context: Context, private val moments: List<MomentEntity>, val sex: Int = 1) :
    RecyclerView.Adapter<PlazaAdapter.ViewHolder>(), BGANinePhotoLayout.Delegate {

    /**
     * Both formatters are created on first use. sdfDate normalises createdAt before the age
     * calculation, and sdfDates gives the text shown for posts older than seven days.
     */
    private val sdfDate: SimpleDateFormat by lazy(PlazaAdapterSdfDateClosure2)
    private val sdfDates: SimpleDateFormat by lazy(PlazaAdapterSdfDatesClosure2)
    /**
     * One list is reused for every preview. It is cleared and refilled on each accepted photo
     * click.
     */
    private val momentLists: MutableList<MomentViewInfo> by lazy(PlazaAdapterMomentListsClosure2)
    var setSEX = -1
    /**
     * Holds the row whose chat state setChatStatus last changed. Binding that row while hasChat is
     * true plays the shrink animation.
     */
    var getPosition = -1
    /**
     * A value of -1 means no photo area has been touched yet, and onClickNinePhotoItem does
     * nothing in that case.
     */
    var mPosition = -1

    override fun getItemCount(): Int {
        return moments.size
    }

    /**
     * Sets the liked flag, adds one to the like count, and rebinds only that row so the count text
     * and heart icons refresh. position must be a valid index into moments.
     */
    fun setFabulousStatus(position: Int, hasLiked: Boolean) {
        moments[position].has_liked = hasLiked
        moments[position].give_like += 1
        notifyItemChanged(position)
    }

    fun setViewsNumber(position: Int){
        moments[position].views_number += 1
        notifyItemChanged(position)
    }
    /**
     * Rebinds every row because the change is not tied to one position.
     */
    fun setSEX(sex:Int){
        this.setSEX = sex
        notifyDataSetChanged()
    }
    var itemClickListener: OnItemClickListener? = null

    /**
     * Every callback receives the position captured when the row was bound, not the current
     * adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, isVideo: Boolean)
        fun onVideoClick(position: Int, list: MutableList<MomentViewInfo>)
        fun onAvatarClick(position: Int, item: MomentEntity)
        fun onComment(position: Int)
        fun onAccost(position: Int)
        fun onFabulous(position: Int)
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = moments[position]
        holder.tv_nickname.text = bean.nickname
        holder.tv_nickname.isSelected = sex==1

        val content = bean.content
        if (content.isNullOrEmpty()) {
            holder.tv_content.visibility = View.GONE
        } else {
            holder.tv_content.visibility = View.VISIBLE
            holder.tv_content.text = bean.content
        }

        // Formats createdAt with sdfDate and parses it back, so the millis kept are only those the
        // formatter's pattern carries.
        val formatDate = sdfDate.format(moments[position].createdAt)
        val parseDate = sdfDate.parse(formatDate)
        val date = parseDate.time

        val currentTimeMillis = System.currentTimeMillis()
        // Elapsed time in ms. A createdAt in the future gives a negative value, which falls into
        // the "1分钟前" branch.
        val dValue = currentTimeMillis - date

        // Integer division truncates. For example, 90,000,000 ms gives 1 day, 25 hours and 1500
        // minutes, which is shown as "1天前".
        val dddDays = dValue / (60 * 60 * 1000 * 24)
        val dddHours = dValue / (60 * 60 * 1000)
        val dddMins = dValue / (60 * 1000)
        val dddSecs = dValue / 1000

        val dddd = sdfDates.format(moments[position].createdAt)

        // Exactly 60 s matches the first branch. 150 s gives "2分钟前". Any hours value of 24 or more
        // means at least 1 day, so the chain has no gap; 8 days or more shows the sdfDates text.
        when {
            dddSecs <= 60 -> {
                holder.tv_time.text = "1分钟前"
            }
            dddSecs >= 60 -> {
                if (dddMins < 60) {
                    holder.tv_time.text = "${dddMins}分钟前"
                } else if (dddMins >= 60 && dddHours < 24) {
                    holder.tv_time.text = "${dddHours}小时前"
                } else if (dddDays in 1L..7L) {
                    holder.tv_time.text = "${dddDays}天前"
                } else if (dddDays > 7) {
                    holder.tv_time.text = dddd
                }
            }
        }

        val s = "${bean.age}岁"
        holder.tv_description.text = s
        // A count of zero or less shows the label text instead of a number.
        if (bean.give_like <= 0) {
            holder.tv_givelike.text = "点赞"
        } else {
            holder.tv_givelike.text = bean.give_like.toString()
        }
        // Each comma-separated piece becomes one grid item. The grid receives its own ArrayList
        // copy.
        if (bean.images != null) {
            val strings: List<String> = bean.images!!.split(",")
            // Remember which item's photos are being touched, for the preview screen
            holder.v_photo.setOnTouchListener { _, _ ->
                mPosition = position
                // Returning false lets the touch go on to the normal click handling.
                false
            }
            // Points grid taps back to onClickNinePhotoItem below.
            holder.npl_media.setDelegate(this@PlazaAdapter)
            holder.npl_media.data = ArrayList(strings)
            holder.npl_media.visibility = View.VISIBLE
            holder.fl_photo.visibility = View.VISIBLE
        } else {
            holder.npl_media.visibility = View.GONE
            holder.fl_photo.visibility = View.GONE
        }


        val video = bean.video
        if (video != null) {
            // The video value is loaded as an image into the prepare view's thumbnail.
            ImageLoader2.getInstance().loadImage(context, video, GlideRoundTransform(context,6), holder.thumb)

            holder.mPosition = position
            holder.playerContainer.visibility = View.VISIBLE
            // isVideo is true so the listener can tell this tap from other item taps.
            holder.v_video.setOnClickListener {
                itemClickListener?.onItemClick(position, true)
            }
        } else {
            holder.playerContainer.visibility = View.GONE
        }

        // When this row is the one just changed by setChatStatus, round_greet is scaled to 0 on
        // both axes over 500 ms. The listener is attached only to the X animator, after start, and
        // before the animation has run to its end.
        if (bean.hasChat) {
            if (getPosition == position) {
                val animator = ObjectAnimator.ofFloat(holder.round_greet, "scaleX", 1f, 1.2f, 0.5f, 0f)
                animator.duration = 500
                animator.start()
                val animator2 = ObjectAnimator.ofFloat(holder.round_greet, "scaleY", 1f, 1.2f, 0.5f, 0f)
                animator2.duration = 500
                animator2.start()
                animator.addListener(PlazaAdapterOnBindViewHolderClosure3(holder, this))
            } else {
                // A chatted row that is not animating shows the private-chat icon and label
                // directly.
                holder.iv_llgreet.setImageResource(R.mipmap.nic_private_chat_nice)
                holder.tv_llgreet.text = "私聊"
            }
        } else {
            holder.iv_llgreet.setImageResource(R.mipmap.nic_say_hi_nice)
            holder.tv_llgreet.text = "搭讪"
        }

        // Exactly one of the two heart icons is visible at a time.
        if (bean.has_liked) {
            holder.ivFabulousF.visibility = View.GONE
            holder.ivFabulousT.visibility = View.VISIBLE
        } else {
            holder.ivFabulousF.visibility = View.VISIBLE
            holder.ivFabulousT.visibility = View.GONE
        }


        // Both badges are hidden on every bind, so a recycled holder never keeps them shown.
        holder.ivRealUser.visibility = View.GONE
        holder.iv_real_person.visibility = View.GONE
        // Listeners are replaced on every bind, so a recycled holder reports the new row's
        // position and bean.
        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onAvatarClick(position, bean)
        }

        holder.tv_nickname.setOnClickListener {
            itemClickListener?.onAvatarClick(position, bean)
        }

        holder.llFabulous.setOnClickListener {
            itemClickListener?.onFabulous(position)
        }

        holder.llComment.setOnClickListener {
            itemClickListener?.onComment(position)
        }
        holder.llGreet.setOnClickListener {
            itemClickListener?.onAccost(position)
        }
        // The call icon and the greet area both report onAccost.
        holder.ivCall.setOnClickListener {
            itemClickListener?.onAccost(position)
        }

        // DensityUtils converts the 8 dp corner radius to pixels before it is passed to
        // RoundedCorners.
        ImageLoader2.getInstance().loadImage(context, bean.avatar, RoundedCorners(DensityUtils.dp2px(8f)), holder.iv_avatar)
    }

     /**
      * getPosition is set before notifyItemChanged so that the rebind triggered here sees the
      * match and plays the animation.
      */
     fun setChatStatus(position: Int, hasChat: Boolean) {
         this.getPosition = position
         moments[position].hasChat = hasChat
         notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_plaza_list2, parent, false)
        return ViewHolder(view)

    }

    /**
     * Looks up each view once per holder. tv_time resolves its id from a different R class, and
     * thumb is taken from the CustomPrepareView.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_nickname: TextView = itemView.findViewById<View>(R.id.tv_nickname) as TextView
        val tv_description: TextView = itemView.findViewById<View>(R.id.tv_description) as TextView
        val iv_avatar: ImageView = itemView.findViewById<View>(R.id.iv_avatar) as ImageView
        val tv_content: TextView = itemView.findViewById<View>(R.id.tv_content) as TextView
        val tv_time: TextView = itemView.findViewById<View>(com.pridedex.interfaces.R.id.tv_time) as TextView
        val iv_real_person: ImageView = itemView.findViewById<View>(R.id.iv_real_person) as ImageView
        val ivRealUser: ImageView = itemView.findViewById<View>(R.id.iv_real_user) as ImageView
        val ivFabulousF: ImageView = itemView.findViewById<View>(R.id.iv_fabulous_f) as ImageView
        val ivFabulousT: ImageView = itemView.findViewById<View>(R.id.iv_fabulous_t) as ImageView
        val llComment: LinearLayout = itemView.findViewById<View>(R.id.ll_comment) as LinearLayout
        val llAccost: LinearLayout = itemView.findViewById<View>(R.id.ll_accost) as LinearLayout
        val llPrivateChat: LinearLayout = itemView.findViewById<View>(R.id.ll_private_chat) as LinearLayout
        val llGreet: LinearLayout = itemView.findViewById<View>(R.id.ll_greet) as LinearLayout
        val ivCall: ImageView = itemView.findViewById<View>(R.id.iv_call) as ImageView
        val llFabulous: LinearLayout = itemView.findViewById<View>(R.id.ll_fabulous) as LinearLayout
        val ivOnline: ImageView = itemView.findViewById<View>(R.id.iv_online) as ImageView
        val v_photo: View = itemView.findViewById(R.id.v_photo)
        val v_video: View = itemView.findViewById(R.id.v_video)
        val fl_photo: FrameLayout = itemView.findViewById(R.id.fl_photo)
        val npl_media: BGANinePhotoLayout = itemView.findViewById(R.id.npl_media)
        val playerContainer = itemView.findViewById<FrameLayout>(R.id.player_container)
        val prepareView = itemView.findViewById<CustomPrepareView>(R.id.prepare_view)
        val thumb: ImageView = prepareView.thumb
        val round_greet = itemView.findViewById<RelativeLayout>(R.id.round_greet)
        val iv_llgreet = itemView.findViewById<ImageView>(R.id.iv_llgreet)
        val tv_llgreet = itemView.findViewById<TextView>(R.id.tv_llgreet)
        val tv_views_number = itemView.findViewById<TextView>(R.id.tv_views_number)
        val tv_givelike = itemView.findViewById<TextView>(R.id.tv_givelike)
        var mPosition = -0

        init {
            // The view's tag holds its holder, so code that has only the view can get the holder
            // back.
            itemView.tag = this
        }
    }

    /**
     * Runs only when ClickGuard accepts the model. models must not be null because of the !!
     * operator. The preview opens only when mPosition is set and below moments.size. The bundle
     * carries that post's user_id, id, liked flag and list position, and position is the index of
     * the tapped photo within the grid. context must be an Activity for the cast to succeed.
     */
    override fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: List<String>?) {
        if (ClickGuard.isValidClick(model)) {
            momentLists.clear()
            for (imageUrl in models!!) {
                val imageInfo = MomentViewInfo(imageUrl)
                momentLists.add(imageInfo)
            }

            if (this.mPosition != -1) {
                if (this.mPosition <= moments.size - 1) {
                    val b = Bundle()
                    b.putString("targetId", moments[this.mPosition].user_id)
                    b.putString("photoId", moments[this.mPosition].id)
                    b.putBoolean("hasLiked", moments[this.mPosition].has_liked)
                    b.putInt("listPositon", this.mPosition)

                    GPreviewBuilder.from(context as Activity)
                            .to(PhotoPreviewActivity::class.java, b)
                            .setData(momentLists)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start()
                }
            }
        }
    }

    /**
     * Expand taps are ignored.
     */
    override fun onClickExpand(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: List<String>?) {
    }


}
