/*
 * Binds a list of MomentEntity records into RecyclerView rows, plus an optional footer row after
 * the last moment. Each row shows the creation day and month, the text, a review status label, a
 * photo grid and a video thumbnail, hiding the parts a record lacks. Video, delete and footer taps
 * go to the host through OnItemClickListener. A photo tap takes two steps: a touch on the row's
 * v_photo view stores the row index in mPosition, and the grid's delegate callback later reads
 * that row to open an image preview.
 */
package com.mibera.shanqing.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.mibera.shanqing.view.activity.common.PhotoPreviewActivity
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.interfaces.entities.MomentEntity
import com.previewlibrary.GPreviewBuilder
import com.yc.video.ui.view.CustomPrepareView

import imageloader.ImageLoader2

import util.ClickGuard

import io.rong.callkit.R

import java.text.SimpleDateFormat

/**
 * userType decides whether the delete button is shown, and person picks between two row layouts.
 * moments is mutated in place by addData.
 */
class MomentAdapter(
    private val context: Context,
    private val userType: Int,
    private val moments: MutableList<MomentEntity>,
    private val person: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BGANinePhotoLayout.Delegate {

    /**
     * Every click path checks this for null first, so taps do nothing until a listener is set.
     */
    var itemClickListener: OnItemClickListener? = null
    /**
     * Pattern "dd" pads the day to two digits, so the 5th becomes "05".
     */
    private val sdfDate: SimpleDateFormat by lazy {
        SimpleDateFormat("dd")
    }
    /**
     * Pattern "M月" gives the month number without padding followed by that character, so March
     * becomes "3月".
     */
    private val sdfMonth: SimpleDateFormat by lazy {
        SimpleDateFormat("M月")
    }

    /**
     * Holds -1 until a photo overlay has been touched. After that it holds the index of the last
     * row whose v_photo was touched.
     */
    var mPosition = -1

    /**
     * When true, getItemCount reports one extra row and that row is rendered as the footer.
     */
    var addFooter: Boolean = false

    /**
     * Reused for every preview: it is cleared and refilled on each photo click.
     */
    private val momentLists by lazy { ArrayList<MomentViewInfo>() }

    companion object {
        const val ITEM = 0
        const val FOOTER = 1
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, flag: Boolean)
        fun onItemDelete(id: String)
        fun onMoreMoment()
    }

    /**
     * Appends to the end and notifies only the new range. With 10 moments and 3 added, positions
     * 10 to 12 are reported as inserted.
     */
    fun addData(videoList: List<MomentEntity>) {

        val position: Int = moments.size
        moments.addAll(videoList)

        notifyItemRangeInserted(position, videoList.size)

    }

    override fun getItemCount(): Int {
        return if (addFooter) moments.size + 1 else moments.size
    }


    /**
     * Position moments.size is one past the last moment, so it can only be reached when addFooter
     * adds the extra row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == moments.size) {
            FOOTER
        } else {
            ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            ITEM -> {

                val holder = holder as ViewHolder
                val data = moments[position]
                val date = sdfDate.format(data.createdAt)
                val month = sdfMonth.format(data.createdAt)
                holder.tv_date.text = date
                holder.tv_month.text = month
                holder.tv_content.text = data.content

                // The delete button is visible only when userType is 1.
                if (userType == 1) {
                    holder.tv_delete.visibility = View.VISIBLE
                } else {
                    holder.tv_delete.visibility = View.GONE
                }

                val images = data.images

                if (images != null) {

                    // images holds comma-separated URLs, and each piece becomes one grid cell.
                    val photos = images.split(",")

                    // Returns false so the touch is not consumed. This listener only records the
                    // row for onClickNinePhotoItem to read.
                    holder.v_photo.setOnTouchListener { v, event ->
                        mPosition = position
                        false
                    }

                    // This adapter is the grid's delegate, so taps on grid cells arrive in
                    // onClickNinePhotoItem.
                    holder.npl_media.delegate = this

                    holder.npl_media.data = ArrayList(photos)

                    holder.npl_media.visibility = View.VISIBLE
                    holder.fl_photo.visibility = View.VISIBLE

                } else {
                    holder.npl_media.visibility = View.GONE
                    holder.fl_photo.visibility = View.GONE
                }

                val video = data.video

                // The video value goes to ImageLoader2 to fill the preview thumbnail. Tapping
                // v_video reports the bound position with the flag set to true.
                if (video != null) {

                    ImageLoader2.getInstance().loadImage(context, video, holder.thumb)

                    holder.mPosition = position
                    holder.playerContainer.visibility = View.VISIBLE

                    holder.v_video.setOnClickListener {
                        if (itemClickListener != null) {
                            itemClickListener!!.onItemClick(position, true)
                        }
                    }

                } else {
                    holder.playerContainer.visibility = View.GONE
                }

                // Only status 0 hides the status icon. Status 1 and status -1 each set their own
                // label, and other values leave the row's previous label in place.
                when (data.status) {
                    0 -> {
                        holder.tv_statues.text = ""
                        holder.iv_statues.visibility = View.GONE
                    }
                    1 -> {
                        holder.tv_statues.text = "审核中"
                    }
                    -1 -> {
                        holder.tv_statues.text = "不通过"
                    }
                }

                // Reports the moment's id rather than its position, so the host identifies the
                // record to delete by id.
                holder.tv_delete.setOnClickListener {
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemDelete(data.id)
                    }
                }

            }

            // The footer has no data of its own. It only forwards taps to onMoreMoment.
            FOOTER -> {
                val holder = holder as FooterViewHolder
                holder.tv_more_moment.setOnClickListener {
                    if (itemClickListener != null) {
                        itemClickListener!!.onMoreMoment()
                    }
                }

            }
        }


    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val tv_more_moment: TextView = view.findViewById(R.id.tv_more_moment)

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_date: TextView = view.findViewById(R.id.tv_date)
        val tv_month: TextView = view.findViewById(R.id.tv_month)
        val tv_content: TextView = view.findViewById(R.id.tv_content)
        val tv_statues: TextView = view.findViewById(R.id.tv_status)
        val iv_statues: ImageView = view.findViewById(R.id.iv_status)
        val tv_delete: TextView = view.findViewById(R.id.tv_delete)
        val fl_photo: FrameLayout = view.findViewById(R.id.fl_photo)
        val v_photo: View = view.findViewById(R.id.v_photo)
        val v_video: View = view.findViewById(R.id.v_video)
        val npl_media: BGANinePhotoLayout = view.findViewById(R.id.npl_media)
        val playerContainer = view.findViewById<FrameLayout>(R.id.player_container)
        val prepareView = view.findViewById<CustomPrepareView>(R.id.prepare_view)
        val thumb: ImageView = prepareView.thumb
        var mPosition = 0

        /**
         * Storing the holder as the view's tag lets code that only has the item View get back to
         * its holder.
         */
        init {
            view.tag = this
        }
    }

    /**
     * Both item layouts must contain every id that ViewHolder looks up, because each lookup is
     * assigned to a non-null property.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FOOTER) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_moment_footer, parent, false)
            return FooterViewHolder(view)
        } else {
            val view = if (person) {
                LayoutInflater.from(context).inflate(R.layout.item_moment_list_new, parent, false)
            } else {
                LayoutInflater.from(context).inflate(R.layout.item_moment_list, parent, false)
            }

            return ViewHolder(view)
        }
    }

    /**
     * models must not be null, since it is dereferenced with !!. The click goes ahead only if
     * ClickGuard.isValidClick accepts the tapped model.
     */
    override fun onClickNinePhotoItem(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int,
                                      model: String?, models: MutableList<String>?) {

        if (ClickGuard.isValidClick(model)) {
            momentLists.clear()
            for (url in models!!) {
                momentLists.add(MomentViewInfo(url))
            }

            // A preview opens only if a v_photo touch has recorded a row that is still inside the
            // list.
            if (mPosition != -1 && mPosition <= moments.size - 1) {

                val bundle = Bundle()
                bundle.putString("targetId", moments[mPosition].user_id)
                bundle.putString("photoId", moments[mPosition].id)
                bundle.putBoolean("has_liked", moments[mPosition].has_liked)

                // context must be an Activity for this cast. The preview starts at the tapped
                // cell's index, shows a numeric indicator and disables dragging. The bundle
                // carries the owning user id, the moment id and its liked flag for
                // PhotoPreviewActivity.
                GPreviewBuilder.from(context as Activity).to(PhotoPreviewActivity::class.java, bundle).setData(momentLists).setCurrentIndex(position)
                    .setSingleFling(true).setDrag(false).setType(GPreviewBuilder.IndicatorType.Number).start()

            }

        }

    }

    override fun onClickExpand(ninePhotoLayout: BGANinePhotoLayout?, view: View?, position: Int,

                               model: String?, models: MutableList<String>?) {

    }

}
