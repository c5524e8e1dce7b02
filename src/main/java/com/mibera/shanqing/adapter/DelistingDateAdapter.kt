/*
 * Binds story list items into rows that show two avatars and names, text, a like icon, an optional
 * photo grid and an optional video thumbnail. Taps on the share, same, like, comment and video
 * views are passed to the adapter's item-child click handling, using the row's index in data.
 * Photo previews depend on an order of events: a touch on the photo overlay first stores the row
 * position in mPosition, and then the grid's delegate callback reads it. The callback builds
 * preview items from the grid's URLs and sends the row's user and story ids to the preview screen.
 */
package com.mibera.shanqing.adapter

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibera.shanqing.view.widget.PhotoPreviewsActivity
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.StoryEntity
import com.previewlibrary.GPreviewBuilder
import com.yc.video.ui.view.CustomPrepareView

import imageloader.ImageLoader2
import util.ClickGuard
import utils.DensityUtils

import io.rong.callkit.R

class DelistingDateAdapter(
    layoutResId: Int,
    data: MutableList<StoryEntity.DataBean.ListBean>?
    ) : BaseQuickAdapter<StoryEntity.DataBean.ListBean, BaseViewHolder>(layoutResId, data) , BGANinePhotoLayout.Delegate {
    /**
     * Shared by every grid tap; it is cleared and refilled on each tap, so it only holds the
     * photos of the latest tapped grid.
     */
    private val momentLists: MutableList<MomentViewInfo> by lazy {
        ArrayList()
    }
    /**
     * -1 means no photo row has been touched yet. Otherwise it holds the position captured when
     * the touched row was last bound.
     */
    var mPosition = -1
    override fun convert(helper: BaseViewHolder, bean: StoryEntity.DataBean.ListBean) {
        // Captured at bind time so the touch listener below can record which row it belongs to.
        val adapterPositon = helper.adapterPosition
        val avatar = helper.getView<ImageView>(R.id.itemAvatar)
        val avatarSecond = helper.getView<ImageView>(R.id.cb_avatar)
        ImageLoader2.getInstance().loadImage(context, "${bean!!.head_sculpture}", RoundedCorners(DensityUtils.dp2px(8f)), avatar)
        ImageLoader2.getInstance().loadImage(context, "${bean!!.head_sculpture1}", RoundedCorners(DensityUtils.dp2px(8f)), avatarSecond)
        // The position is read when the click happens, so a moved row reports its current place.
        // Subtracting headerLayoutCount turns it into an index in data.
        helper.getView<View>(R.id.iv_share).setOnClickListener { setOnItemChildClick(it, helper.adapterPosition - headerLayoutCount) }
        helper.getView<View>(R.id.tv_same).setOnClickListener { setOnItemChildClick(it, helper.adapterPosition - headerLayoutCount) }
        helper.getView<View>(R.id.rb_fabulous).setOnClickListener { setOnItemChildClick(it, helper.adapterPosition - headerLayoutCount) }
        helper.getView<View>(R.id.rb_discuss).setOnClickListener { setOnItemChildClick(it, helper.adapterPosition - headerLayoutCount) }
        val tvNum = helper.getView<TextView>(R.id.tv_do_like);
        val imageLIke = helper.getView<ImageView>(R.id.iv_do_like);
        // Shows the selected like icon when the flag is true and the plain icon otherwise.
        if (bean.thumbs_up_number){
            imageLIke.setImageResource(R.mipmap.icon_zang_sel);
        }else{
            imageLIke.setImageResource(R.mipmap.icon_zang);
        }
        helper.getView<TextView>(R.id.tv_name).text = bean.user_name
        helper.getView<TextView>(R.id.tv_name1).text = bean.user_name1
        helper.getView<TextView>(R.id.tv_content).text = bean.story_info
        val flPhoto = helper.getView<FrameLayout>(R.id.fl_photo)
        val photos = helper.getView<BGANinePhotoLayout>(R.id.npl_media)
        val vPhoto = helper.getView<View>(R.id.v_photo)
        // A null or empty picture string hides both the grid and its frame.
        if (bean.story_picture != null && bean.story_picture != "") {
            val picture = bean.story_picture
            // Pictures are comma-separated, so "a.jpg,b.jpg" gives a grid of two photos.
            val split = picture!!.split(",")
            val photoList = ArrayList<String>(split)
            // Returning false leaves the touch unconsumed, so it only records the position and the
            // grid's own click handling still runs.
            vPhoto.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    mPosition = adapterPositon
                    return false
                }
            })
            // The delegate and data are set on every bind because recycled views may have shown
            // another story.
            photos.setDelegate(this@DelistingDateAdapter)
            photos.setData(photoList)
            photos.setVisibility(View.VISIBLE)
            flPhoto.setVisibility(View.VISIBLE)
        } else {
            photos.setVisibility(View.GONE)
            flPhoto.setVisibility(View.GONE)

        }

        //展示视频
        val preparelView = helper.getView<CustomPrepareView>(R.id.prepare_view)
        val llVideo = helper.getView<FrameLayout>(R.id.player_container)
        val vVideo = helper.getView<View>(R.id.v_video)
        val prepareImg = preparelView.getThumb()
        // The video URL itself is passed to the image loader to draw the thumbnail, with the
        // corners rounded by 6.
        if (bean.story_video != null && bean.story_video != "") {
            val video = bean.story_video
            ImageLoader2.getInstance().loadImage(context,video, GlideRoundTransform(context,6),prepareImg)
            llVideo.setVisibility(View.VISIBLE)
            helper.getView<View>(R.id.v_video).setOnClickListener { setOnItemChildClick(it, helper.adapterPosition - headerLayoutCount) }
        } else {
            llVideo.setVisibility(View.GONE)

        }
    }
    override fun onClickNinePhotoItem(
        layout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
        // ClickGuard decides, keyed by the tapped URL, whether this tap counts. Rejected taps
        // change nothing.
        if (!ClickGuard.isValidClick(model)) {
            return
        }
        momentLists.clear()
        for (url in models!!) {
            momentLists.add(MomentViewInfo(url))
        }
        // Opens the preview only for a recorded row still inside data. For example, with 5 items,
        // only positions 0 to 4 pass.
        if (mPosition != -1 && mPosition <= data.size - 1) {
            val bundle = Bundle()
            bundle.putString("targetId", "${data[mPosition].user_id}")
            bundle.putString("photoId", "${data[mPosition].id}")
            bundle.putInt("listPositon", mPosition)
            // The preview opens at the tapped photo's index and shows a number indicator. The
            // context must be an Activity for this cast to work.
            GPreviewBuilder.from(context as Activity)
                .to(PhotoPreviewsActivity::class.java, bundle)
                .setData(momentLists)
                .setCurrentIndex(position)
                .setDrag(true)
                .setSingleFling(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start()
        }
    }

    /**
     * Expand taps on the grid are ignored.
     */
    override fun onClickExpand(
        layout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
    }

}
