/*
 * Binds a list of moment entries into RecyclerView rows, showing nickname, text, age, like count,
 * an image grid or video thumbnail, and the greet, like, comment and delete controls, whose
 * visibility depends on isSelf. Taps are passed to an optional OnItemClickListener along with the
 * adapter position. The caller then updates entries through setChatStatus, setFabulousStatus or
 * setViewsNumber, which change the entry in place and redraw that row. getPosition marks the one
 * row whose greet button plays a shrink animation on its next bind. mPosition is set when a row's
 * photo area is touched, so onClickNinePhotoItem knows which moment the tapped images belong to.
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
import com.mibera.shanqing.view.activity.common.PhotoPreviewActivity
import com.newki.round_circle_layout.RoundCircleFrameLayout
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.MomentEntity
import com.previewlibrary.GPreviewBuilder
import com.yc.video.ui.view.CustomPrepareView
import imageloader.ImageLoader2
import util.ClickGuard
import io.rong.callkit.R
import java.text.SimpleDateFormat

class TargetPlazaAdapter(
    private val context: Context,
    private val moments: List<MomentEntity>,
    private val isSelf: Boolean
) : RecyclerView.Adapter<TargetPlazaAdapter.ViewHolder>(), BGANinePhotoLayout.Delegate {

    /**
     * Formatter used in onBindViewHolder to format createdAt and parse it back.
     */
    private val sdfDate: SimpleDateFormat by lazy(TargetPlazaAdapterSdfDateClosure2)
    private val sdfDates: SimpleDateFormat by lazy(TargetPlazaAdapterSdfDatesClosure2)


    /**
     * When null, every row tap is ignored because each call goes through ?.
     */
    var itemClickListener: OnItemClickListener? = null
    /**
     * Row index whose greet button animates on its next bind, or -1 for none;
     * TargetPlazaAdapterOnBindViewHolderOnAnimationEndClosure3x1 sets it back to -1 when an
     * animation ends.
     */
    var getPosition = -1
    /**
     * Stored by setSEX(Int), which then redraws every row.
     */
    var setSEX = -1

    /**
     * Buffer that is cleared and refilled with the tapped row's image URLs on each accepted grid
     * tap.
     */
    private val momentLists by lazy {ArrayList<MomentViewInfo>()}
    /**
     * Row whose photo area was touched last; it stays -1 until the first touch.
     */
    var mPosition= -1

    /**
     * Also records the row in getPosition, so if hasChat is true that row plays the greet
     * animation on rebind; an index outside the list throws.
     */
    fun setChatStatus(getPosition:Int,hasChat:Boolean){
        this.getPosition = getPosition
        moments[getPosition].hasChat = hasChat
        notifyItemChanged(getPosition)
    }

    /**
     * Each call adds one to give_like whatever hasFabulous is, so 4 becomes 5 and the row then
     * shows "5".
     */
    fun setFabulousStatus(getPosition:Int,hasFabulous:Boolean){
        moments[getPosition].has_liked = hasFabulous
        moments[getPosition].give_like++
        notifyItemChanged(getPosition)
    }
    fun setSEX(setSEX:Int){
        this.setSEX = setSEX
        notifyDataSetChanged()
    }

    /**
     * Adds one to the entry's view count and rebinds only that row.
     */
    fun setViewsNumber(getPosition:Int){
        moments[getPosition].views_number = moments[getPosition].views_number + 1
        notifyItemChanged(getPosition)
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onBindViewHolder(holder: TargetPlazaAdapter.ViewHolder, position: Int) {
        val item = moments[position]
        holder.tv_nickname.text = item.nickname
        holder.tv_content.text = item.content
        //时间
        val createTime = sdfDate.format(item.createdAt)
        // Turns the formatted string back into epoch millis, so any precision the sdfDate pattern
        // leaves out is dropped.
        val createTimes = sdfDate.parse(createTime).time
        val currentTimeMillis = System.currentTimeMillis()

        // A user's own moments show only delete; other users' moments get like, comment, greet and
        // call instead.
        if (isSelf) {
            holder.llDelete.visibility = View.VISIBLE
            holder.llFabulous.visibility = View.GONE
            holder.llComment.visibility = View.GONE
            holder.llGreet.visibility = View.GONE
            holder.ivCall.visibility = View.GONE
        } else {
            holder.llDelete.visibility = View.GONE
            holder.llFabulous.visibility = View.VISIBLE
            holder.llComment.visibility = View.VISIBLE
            holder.llGreet.visibility = View.VISIBLE
            holder.ivCall.visibility = View.VISIBLE
        }
        // A negative age leaves the label empty; an age of 25 shows "25岁".
        holder.tv_description.text = if (item.age >= 0) "${item.age}岁" else ""

        // A count of zero or less shows the placeholder label; otherwise the number is shown, e.g.
        // 12 shows "12".
        if (item.give_like<=0){
            holder.tv_givelike.text="点赞"
        }else{
            holder.tv_givelike.text=item.give_like.toString()
        }


        // images is one comma-separated string: "a.jpg,b.jpg" becomes a two-item grid, and the
        // delegate is this adapter so taps reach onClickNinePhotoItem.
        if ( item.images!= null) {
            val images=item.images
            val list = images!!.split(",")
            // The grid callback reports only the image index within the row, so the row is
            // recorded here first; returning false leaves the touch unconsumed so the tap still
            // reaches its target.
            holder.v_photo.setOnTouchListener { _, _ ->
                mPosition=position
                false
            }
            holder.npl_media.setDelegate(this)
            holder.npl_media.setData(ArrayList(list))
            holder.npl_media.visibility = View.VISIBLE
            holder.fl_photo.visibility = View.VISIBLE
        } else {
            holder.npl_media.visibility = View.GONE
            holder.fl_photo.visibility = View.GONE
        }

        if ( item.video != null) {
            val videoUrl=item.video
            // The thumbnail is drawn with a rounded-corner transform of 6, and holder.mPosition
            // records the row that owns the video.
            ImageLoader2.getInstance().loadVideoThumb(context, videoUrl!!,GlideRoundTransform(context,6),holder.thumb)
            holder.mPosition = position

            holder.playerContainer.visibility = View.VISIBLE
            // Reports the row with isVideo = true; the adapter itself does not play the video.
            holder.v_video.setOnClickListener {
                itemClickListener?.onItemClick(position,true)
            }
        } else {
            holder.playerContainer.visibility = View.GONE
        }

        // If the row is the one in getPosition, the greet button shrinks away; other rows that
        // have a chat show the private-chat label, and rows without a chat show the accost label.
        if (item.hasChat){
            if (getPosition == position){
                //开启一个属性动画
                val scaleAmin = ObjectAnimator.ofFloat(
                    holder.round_greet, "scaleX", *floatArrayOf(1f, 1.2f, 0.5f, 0f)
                )
                scaleAmin.duration = 500
                scaleAmin.start()

                val scaleAmins = ObjectAnimator.ofFloat(
                    holder.round_greet, "scaleY", *floatArrayOf(1f, 1.2f, 0.5f, 0f)
                )
                scaleAmins.duration = 500
                scaleAmins.start()
                // The end listener is attached only to the scaleX animator; both animators run for
                // 500 ms, so they finish together.
                scaleAmin.addListener(TargetPlazaAdapterOnBindViewHolderClosure3(holder, this))
            }else{
                holder.iv_llgreet.setImageResource(R.mipmap.nic_private_chat_nice)
                holder.tv_llgreet.text = "私聊"
            }
        }else{
            holder.iv_llgreet.setImageResource(R.mipmap.nic_say_hi_nice)
            holder.tv_llgreet.text = "搭讪"
        }
        if (item.has_liked){
            holder.ivFabulousF.visibility = View.GONE
            holder.ivFabulousT.visibility = View.VISIBLE
        }else{
            holder.ivFabulousF.visibility = View.VISIBLE
            holder.ivFabulousT.visibility = View.GONE
        }

        // The avatar and the nickname both open the same avatar callback.
        holder.iv_avatar.setOnClickListener {
            itemClickListener?.onAvatarClick(position, item)
        }
        holder.tv_nickname.setOnClickListener {
            itemClickListener?.onAvatarClick(position, item)
        }
        holder.llFabulous.setOnClickListener {
            itemClickListener?.onFabulous(position)
        }
        holder.llComment.setOnClickListener {
            itemClickListener?.onComment(position)
        }
        holder.llDelete.setOnClickListener {
            itemClickListener?.onDelete(position)
        }
        // The greet layout and the call icon both trigger onAccost.
        holder.llGreet.setOnClickListener {
            itemClickListener?.onAccost(position)
        }
        holder.ivCall.setOnClickListener {
            itemClickListener?.onAccost(position)
        }



        ImageLoader2.getInstance().loadImage(context, item.avatar, holder.iv_avatar)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetPlazaAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only to supply layout params.
        val v = LayoutInflater.from(context).inflate(R.layout.item_plaza_list2, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return moments.size
    }

    /**
     * Looks up each row view once, when the holder is created, so binding does not search the view
     * tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //昵称
        val tv_nickname: TextView = itemView.findViewById(R.id.tv_nickname)
        //头像
        val iv_avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
        //文字内容
        val tv_content: TextView = itemView.findViewById(R.id.tv_content)
        //年龄
        val tv_description: TextView = itemView.findViewById(R.id.tv_description)
        val ivFabulousF:ImageView = itemView.findViewById(R.id.iv_fabulous_f)
        val ivFabulousT:ImageView = itemView.findViewById(R.id.iv_fabulous_t)
        val llComment:LinearLayout = itemView.findViewById(R.id.ll_comment)

        val llDelete:LinearLayout = itemView.findViewById(R.id.ll_delete)

        val llGreet:LinearLayout = itemView.findViewById(R.id.ll_greet)
        val ivCall:ImageView = itemView.findViewById(R.id.iv_call)

        val llFabulous:LinearLayout = itemView.findViewById(R.id.ll_fabulous)
        //在线标志
        val ivOnline:ImageView = itemView.findViewById<ImageView>(R.id.iv_online)

        val v_photo: View = itemView.findViewById(R.id.v_photo)
        val v_video: View = itemView.findViewById(R.id.v_video)


        val fl_photo: FrameLayout = itemView.findViewById(R.id.fl_photo)
        val npl_media: BGANinePhotoLayout = itemView.findViewById(R.id.npl_media)
        //视频
        val playerContainer = itemView.findViewById<FrameLayout>(R.id.player_container)

        val prepareView = itemView.findViewById<CustomPrepareView>(R.id.prepare_view)

        /**
         * Set during bind to the row index when the entry has a video; otherwise it keeps its last
         * value.
         */
        var mPosition: Int = 0

        /**
         * Thumbnail view inside the video prepare view, into which onBindViewHolder loads the
         * video frame.
         */
        val thumb: ImageView = prepareView.thumb

        val round_greet = itemView.findViewById<RelativeLayout>(R.id.round_greet)

        val iv_llgreet=itemView.findViewById<ImageView>(R.id.iv_llgreet)
        val tv_llgreet=itemView.findViewById<TextView>(R.id.tv_llgreet)

        val tv_givelike=itemView.findViewById<TextView>(R.id.tv_givelike)



        init {
            // Stores the holder on its view so code that has the view can get the holder back.
            itemView.tag = this
        }

    }

    /**
     * Rebuilds the preview list from the grid's URLs and opens PhotoPreviewActivity at the tapped
     * image, passing the owning moment's ids, like state and row index.
     */
    override fun onClickNinePhotoItem(layout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?) {
        if (ClickGuard.isValidClick(model)) {
            momentLists.clear()
            // models!! throws if the grid reports no list.
            for (imageUrl in models!!) {
                val info = MomentViewInfo(imageUrl)
                momentLists.add(info)
            }
            // The row must be known and in range: with 3 moments, mPosition 3 or -1 skips the
            // preview.
            if(mPosition !=-1 && mPosition<=moments.size-1){
                val bundle= Bundle()
                bundle.putString("targetId",moments[mPosition].user_id)
                bundle.putString("photoId",moments[mPosition].id)
                bundle.putBoolean("hasLiked",moments[mPosition].has_liked)
                bundle.putInt("listPositon",mPosition)

                // context must be an Activity, otherwise this cast throws.
                GPreviewBuilder.from(context as Activity)
                        .to(PhotoPreviewActivity::class.java,bundle)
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
     * Tapping the grid's expand control does nothing.
     */
    override fun onClickExpand(layout: BGANinePhotoLayout?, view: View?, position: Int, model: String?, models: MutableList<String>?) {

    }

    /**
     * Callbacks are given the adapter position that was bound when the listener was set.
     */
    interface OnItemClickListener {

        fun onItemClick(position: Int,isVideo: Boolean)


        fun onVideoClick(position: Int, list: List<MomentViewInfo>)


        fun onAvatarClick(position: Int, momentEntity: MomentEntity)


        fun onFabulous(position: Int)

        fun onComment(position: Int)

        fun onDelete(position: Int)

        fun onAccost(position: Int)

        }

}
