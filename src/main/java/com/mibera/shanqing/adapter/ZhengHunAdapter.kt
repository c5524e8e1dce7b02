/*
 * Fills each list row from one marriage-seeking post: avatar, age, nickname, publish date, title,
 * introduction, an optional photo grid, an apply label, a horizontal strip of requirement tags and
 * an applicant summary. convert binds one row from one list entry and creates a new nested
 * RequiRementsAdapter for the tags. The photo grid reports taps back to this adapter, which then
 * opens a preview of that row's photos. The preview finds its row through mPosition. A touch
 * listener on the photo area writes it before the grid's click callback reads it, so that order
 * must hold.
 */
package com.mibera.shanqing.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibera.shanqing.view.widget.PhotoPreviewsActivity
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.interfaces.entities.ZhengHunEntity
import com.previewlibrary.GPreviewBuilder

import imageloader.ImageLoader2
import util.ClickGuard
import utils.DensityUtils

import io.rong.callkit.R

import java.text.SimpleDateFormat

/**征婚列表适配器
 *
 */
class ZhengHunAdapter(list: MutableList<ZhengHunEntity.DataBean.ListBean>?) :BaseQuickAdapter<ZhengHunEntity.DataBean.ListBean,BaseViewHolder>(R.layout.adapter_zhenghun_item_layout),
    BGANinePhotoLayout.Delegate {
    /**
     * Created on first use and shared by every row; it turns createdAt into a year-month-day
     * string.
     */
    private val sdfDate: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd")
    }

    /**
     * Cleared and refilled on each photo tap from that grid's photos, then passed to the preview
     * as its data.
     */
    private val momentLists:ArrayList<MomentViewInfo> by lazy{
        ArrayList()
    }
    /**
     * Row whose photo area was touched last; it stays -1 until the first touch, and
     * onClickNinePhotoItem opens nothing while it is -1.
     */
    var mPosition =-1

    /**
     * While this is -1 the apply label is shown; any other value passed to setChatStatus hides the
     * label on rows bound after that.
     */
    var getPosition=-1

    fun setChatStatus(getPosition:Int){
        this.getPosition=getPosition
    }

    override fun convert(helper: BaseViewHolder, item: ZhengHunEntity.DataBean.ListBean) {
        // Read at bind time, so the touch listener below stores the position the row had when it
        // was bound.
        val position=helper.adapterPosition
        //头像
        val iv_avatar=helper.getView<ImageView>(R.id.iv_avatar)
        // The 6dp corner radius is converted to pixels for the device density.
        ImageLoader2.getInstance().loadImage(context,item.userArt.toString(),RoundedCorners(DensityUtils.dp2px(6f)),iv_avatar)
        //年龄
        helper.getView<TextView>(R.id.tv_age).setText(item.age.toString())
        //昵称
        val tv_nickname=helper.getView<TextView>(R.id.tv_nickname)
        tv_nickname.setText(item.nickname)
        //发布时间
        val  tv_publictime=helper.getView<TextView>(R.id.tv_publictime)
        tv_publictime.setText("发布: "+sdfDate.format(item.createdAt))
        //标题
        val tv_title=helper.getView<TextView>(R.id.tv_title)
        tv_title.setText(item.title)
        //介绍
        val tv_introduction=helper.getView<TextView>(R.id.tv_content)
        tv_introduction.setText(item.introduction_marriage)

        val fl_photo=helper.getView<FrameLayout>(R.id.fl_photo)
        val npl_media=helper.getView<BGANinePhotoLayout>(R.id.npl_media)
        val v_photo=helper.getView<View>(R.id.v_photo)

        // With no images, both the grid and its frame are hidden, so a recycled row does not keep
        // the previous entry's photos.
        if(item.images.isNullOrEmpty()){
            npl_media.visibility=View.GONE
            fl_photo.visibility=View.GONE
        }else{
            // Images arrive as one comma-separated string; "a.jpg,b.jpg" gives two grid entries.
            val momentImages=item.images!!.split(",")
            // Returning false leaves the touch unconsumed, so the event still reaches other
            // handlers after mPosition is recorded.
            v_photo.setOnTouchListener{ _, _ ->
                mPosition=position
                false}
            npl_media.delegate = this
            npl_media.data = ArrayList(momentImages)
            npl_media.visibility=View.VISIBLE
            fl_photo.visibility=View.VISIBLE
        }
        //应征
        val tv_address=helper.getView<TextView>(R.id.tv_address)
        if(getPosition==-1){
            tv_address.visibility=View.VISIBLE
            // The label text shows whether this entry has already been applied for.
            if(item.isIsSeeking){
                tv_address.setText("已应征")
            }else{
                tv_address.setText("应征")
            }
        }else{
            tv_address.visibility=View.GONE
        }
        // The position is read when the click happens and reduced by the header count, so it
        // indexes the data list rather than the RecyclerView.
        helper.getView<View>(R.id.tv_address).setOnClickListener { setOnItemChildClick(it, helper.adapterPosition - headerLayoutCount) }

        // 要求
        val dataRequirements:MutableList<String> = mutableListOf()
        for (i in 0 until 2) {
        }
        // 设置年龄范围
        dataRequirements.add(  item.age_begin.toString()+"-"+item.age_end.toString()+"岁")
        //设置身高
        dataRequirements.add(item.height_begin.toString()+"-"+item.height_end.toString()+"cm")
        //设置所在地
        if(!item.residential_city.isNullOrEmpty()){
            dataRequirements.add(item.residential_city.toString())
        }
        val tv_requirements=helper.getView<RecyclerView>(R.id.rv_requirements)
        // A new nested adapter and a new horizontal layout manager are set on every bind,
        // replacing whatever the recycled row held.
        val   mRequiRementsAdapter=RequiRementsAdapter(null)
        val linearLayoutManager =
            LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tv_requirements.setLayoutManager(linearLayoutManager);  //设置为横向布局
        tv_requirements.setAdapter(mRequiRementsAdapter)
        mRequiRementsAdapter.setNewData(dataRequirements)

        //应征人数容器
        val rv_aver=helper.getView<RelativeLayout>(R.id.rv_layout_aver)
        val iv_aver=helper.getView<ImageView>(R.id.iv_aver)
        val iv_aver1=helper.getView<ImageView>(R.id.iv_aver1)
        val tv_applyers=helper.getView<TextView>(R.id.tv_applyers)
        // The count covers all applicants, but at most two avatars are drawn; 5 applicants show
        // "5人应征" with the first two faces.
        tv_applyers.setText(item.avarts!!.size.toString()+"人应征")
        //无应征人
        if(item.avarts!!.size==0){
            rv_aver.visibility=View.GONE
        }else if(item.avarts!!.size==1){
            //显示第一个
            rv_aver.visibility=View.VISIBLE
            iv_aver.visibility=View.VISIBLE
            iv_aver1.visibility=View.GONE
            ImageLoader2.getInstance().loadImage(context,item.avarts!![0].toString(),CircleCrop(),iv_aver)
        }else if(item.avarts!!.size>=2){
            //显示第一个和第二个
            rv_aver.visibility=View.VISIBLE
            iv_aver.visibility=View.VISIBLE
            iv_aver1.visibility=View.VISIBLE
            ImageLoader2.getInstance().loadImage(context,item.avarts!![0].toString(),CircleCrop(),iv_aver)
            ImageLoader2.getInstance().loadImage(context,item.avarts!![1].toString(),CircleCrop(),iv_aver1)
        }
    }
    override fun onClickExpand(
        layout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        path: String?,
        photos: MutableList<String>?
    ) {

    }

    /**
     * Called through the delegate set in convert; position is the index of the tapped photo within
     * that row's photos.
     */
    override fun onClickNinePhotoItem(
        layout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        path: String?,
        photos: MutableList<String>?
    ) {
        if(ClickGuard.isValidClick(path)){
            momentLists.clear()
            for(i in photos!!){
                momentLists.add(MomentViewInfo(i))
            }
            // Skips the preview when no row has been touched, or when the recorded row lies past
            // the end of data, for example after the list shrank.
            if(mPosition!=-1){
                if(mPosition>data.size-1)return
                val bundle=Bundle()
                // The target user id, the post id and the list position go to
                // PhotoPreviewsActivity in the bundle, alongside the preview data.
                bundle.putString("targetId",  data[mPosition].user_id.toString())
                bundle.putString("photoId",  data[mPosition].id.toString())
                bundle.putInt("listPositon",  mPosition)
                // context must be an Activity or the cast throws. The preview opens at the tapped
                // photo with a numeric indicator, single fling enabled and drag disabled.
                GPreviewBuilder
                    .from(context as Activity)
                    .to(PhotoPreviewsActivity::class.java,bundle)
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
     * Binds each requirement string as the text of one tag item.
     */
    class RequiRementsAdapter(list: MutableList<String>?): BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_requirement_item_layout,list){
        override fun convert(helper: BaseViewHolder, item: String) {
            val count=helper.getView<TextView>(R.id.tv_count)
            count.setText(item.toString())
        }

    }



}
