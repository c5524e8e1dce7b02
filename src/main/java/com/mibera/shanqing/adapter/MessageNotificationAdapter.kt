package com.mibera.shanqing.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridedex.interfaces.entities.SeekingInfosEntity
import imageloader.ImageLoader2
import utils.DensityUtils
import io.rong.callkit.R
import java.text.SimpleDateFormat

class MessageNotificationAdapter(list: MutableList<SeekingInfosEntity.DataBean>?) : BaseQuickAdapter<SeekingInfosEntity.DataBean, BaseViewHolder>(R.layout.message_notification_item) {
    private val sdfDate by lazy { SimpleDateFormat("HH:mm") }
    override fun convert(helper: BaseViewHolder, bean: SeekingInfosEntity.DataBean) {
        val rc_conversation_portrait = helper.getView<ImageView>(R.id.rc_conversation_portrait)
        ImageLoader2.getInstance().loadImage(context, bean!!.userArt.toString(), RoundedCorners(DensityUtils.dp2px(6f)), rc_conversation_portrait)
        helper.getView<TextView>(R.id.rc_conversation_title).text = bean.nickname
        helper.getView<TextView>(R.id.rc_conversation_date).text = sdfDate.format(bean.createdAt).toString()

        val title = helper.getView<RelativeLayout>(R.id.rc_conversation_unread)
        val count = helper.getView<TextView>(R.id.rc_conversation_unread_count)
        if (bean.isSee == 0) {
            title.visibility = View.VISIBLE
            count.text = "1"
        } else {
            title.visibility = View.GONE
        }
    }
}
