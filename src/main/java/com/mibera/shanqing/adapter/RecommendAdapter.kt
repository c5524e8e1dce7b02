/*
 * Binds a list of ClientEntity profiles into recommendation cards in a RecyclerView and forwards
 * taps on each card to an ItemClickListener. A full bind builds the summary line, the badges, up
 * to three album photos or the description, the avatar and the greet button. Callers update rows
 * through changeRealAuthStatus, setChatStatus and payload-only refreshes. The list is shared by
 * reference, so setChatStatus writes hasChat into the caller's entities. getPosition links
 * setChatStatus to the next bind of that row, so that only the row just greeted plays the
 * greet-button animation.
 */
package com.mibera.shanqing.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.pridedex.base.widget.ShortVideoPrepareView
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.ClientEntity
import imageloader.ImageLoader2
import io.rong.callkit.R

class RecommendAdapter(private val context: Context,private val lists: List<ClientEntity>, private var isRealFemale: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives every click, long-click and greet/chat tap; when null, taps are silently ignored.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Seconds shown on a row when it is refreshed with the "duration" payload.
     */
    var voiceDuration: Int = 0
    /**
     * Row whose greet button should animate on its next bind; -1 means none, and the animation
     * resets it to -1 when it finishes.
     */
    var getPosition: Int = -1


    /**
     * Only the false-to-true transition has an effect, after which every row is rebound so the
     * online icon can appear; a false argument never hides it again.
     */
    fun changeRealAuthStatus(realFemale : Boolean){
        if(!isRealFemale && realFemale){
            isRealFemale = true
            notifyItemRangeChanged(0, lists.size)
        }

    }

    override fun getItemCount(): Int {
        return lists.size
    }

    /**
     * A partial bind: a non-empty payload list updates only the audio views, while an empty list
     * falls through to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            with((holder as ViewHolder)){
                payloads.forEach {
                    // Payloads are matched by their string form, so any object whose toString() is
                    // "duration" or "start" works; other values are ignored.
                    when(it.toString()){
                        "duration"->{
                            tvAudio.setText("$voiceDuration″")
                            // The stop icon goes with the duration text, while "start" switches
                            // back to the record icon.
                            iv_audio.setImageResource(R.drawable.ic_voice_stop_blue)
                        }
                        "start"->{
                            iv_audio.setImageResource(R.drawable.ic_record_voice_blue)
                        }

                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_recommend_list,
                parent, false
            )
        )
    }

    /**
     * Stores the row in getPosition before notifying, so the rebind it triggers plays the greet
     * animation; positions at or beyond lists.size are ignored.
     */
    fun setChatStatus(position: Int, hasChat: Boolean){
        if(position <= lists.size -1){
            getPosition = position
            val item = lists.get(position)
            item.hasChat = hasChat
            notifyItemChanged(position)
        }
    }

    /**
     * The full bind, reached from onBindViewHolder with empty payloads or directly by
     * RecyclerView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).let {
            // The card root and the avatar both report onItemClick, so a listener cannot tell them
            // apart by callback and must inspect the view.
            it.contentView.setOnClickListener {
                itemClickListener?.onItemClick(position,it)
            }
            it.contentView.setOnLongClickListener {
                itemClickListener?.onItemLongClick(position,it)
                // Returning true consumes the long press, so no click fires after it.
                true
            }
            it.llGreet.setOnClickListener {
                itemClickListener?.onItemGreet(position,it)
            }
            it.llChat.setOnClickListener {
                itemClickListener?.onItemChat(position,it)
            }
            it.cvAvatar.setOnClickListener {
                itemClickListener?.onItemClick(position,it)
            }
        }

        val item = lists[position]
        // Joins non-empty fields with a full-width bar; age 25, city "Chengdu", empty height and
        // occupation "Nurse" yield "25岁｜Chengdu｜Nurse", while null or empty fields are skipped
        // without a separator.
        var designationString = "${item.age}岁"
        item.current_city?.let {
            if(it.isNotEmpty()){
                designationString += "｜${it}"
            }
        }
        item.height?.let {
            if(it.isNotEmpty()){
                designationString += "｜${it}"
            }
        }
        item.occupation?.let {
            if(it.isNotEmpty()){
                designationString += "｜${it}"
            }
        }

        holder.tvSimpleDesc.setText(designationString)
        holder.tvName.setText(item.nickname)
        holder.tvAudio.setText("${item.voice_duration}″")

        holder.llRealUser.visibility = if (item.real_people) View.VISIBLE else View.GONE
        holder.tvNewUser.visibility = if (item.is_new) View.VISIBLE else View.GONE
        // The online icon needs both the adapter-wide flag and the item's rt_status of 1; either
        // alone keeps it hidden.
        if(isRealFemale && item.rt_status == 1){
            holder.ivOnline2.visibility = View.VISIBLE
        }else{
            holder.ivOnline2.visibility = View.GONE
        }

        LogUtils.dTag("RecommendAdapter","${item.voice},${item.voice_duration}")
        if(!item.voice.isNullOrEmpty()){
            item.voice_duration
        }

        when{
            // Albums take the place of the text description: with at least one photo the photo
            // strip is shown and the description hidden, otherwise the reverse.
            item.albums.isNotEmpty()->{
                holder.llPhoto.visibility=View.VISIBLE
                holder.tvSignature.visibility=View.GONE
                if(item.albums.isNotEmpty()){
                    holder.ivPhoto1.visibility=View.VISIBLE
                    // Each slot is shown only if the album has that many entries, so a two-photo
                    // album hides ivPhoto3; each image gets its own GlideRoundTransform built with
                    // 4.
                    ImageLoader2.getInstance().loadImage(this.context,item.albums[0],GlideRoundTransform(context,4),holder.ivPhoto1)
                }else{
                    holder.ivPhoto1.visibility=View.GONE
                }
                if(item.albums.size>1){
                    holder.ivPhoto2.visibility=View.VISIBLE
                    ImageLoader2.getInstance().loadImage(this.context,item.albums[1],GlideRoundTransform(context,4),holder.ivPhoto2)
                }else{
                    holder.ivPhoto2.visibility=View.GONE
                }
                if(item.albums.size>2){
                    holder.ivPhoto3.visibility=View.VISIBLE
                    ImageLoader2.getInstance().loadImage(this.context,item.albums[2],GlideRoundTransform(context,4),holder.ivPhoto3)
                }else{
                    holder.ivPhoto3.visibility=View.GONE
                }
            }
            else->{
                holder.llPhoto.visibility=View.GONE
                holder.tvSignature.visibility=View.VISIBLE
                holder.tvSignature.setText(item.description)
            }
        }

        // Any sex value other than 1 falls back to the female placeholder, and a null avatar is
        // passed as an empty string so the placeholder is used.
        val defaultImage = if(item.sex == 1) R.mipmap.icon_default_male else R.mipmap.icon_default_female
        ImageLoader2.getInstance().loadImage(context,item.avatar?:"",holder.ivAvatar,defaultImage)

        //设置打招呼状态的ui
        if(item.hasChat){
            // Only the row recorded by setChatStatus animates; other rows with hasChat simply show
            // the private-chat state.
            if(getPosition == position) {
                // The first stage scales the button on both axes from 1 up to 1.2 and down to 0
                // over 500 ms, running X and Y in parallel.
                val objectanimatorShow = ObjectAnimator.ofFloat(
                    holder.round_greet, "scaleX",
                    1f, 1.2f, 0.5f, 0f
                )
                objectanimatorShow.duration = 500
                objectanimatorShow.start()
                val objectanimatorShow2 = ObjectAnimator.ofFloat(
                    holder.round_greet, "scaleY",
                    1f, 1.2f, 0.5f, 0f
                )
                objectanimatorShow2.duration = 500
                objectanimatorShow2.start()
                // The second stage starts when the scaleX shrink ends.
                objectanimatorShow.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        val objectanimatorShow3 = ObjectAnimator.ofFloat(
                            (holder as ViewHolder).round_greet, "scaleX",
                            0f, .5f, 1f, 1.2f, 1f
                        )
                        objectanimatorShow3.duration = 500
                        objectanimatorShow3.start()
                        val objectanimatorShow4 = ObjectAnimator.ofFloat(
                            (holder as ViewHolder).round_greet, "scaleY",
                            0f, 0.5f, 1f, 1.2f, 1f
                        )
                        objectanimatorShow4.duration = 500
                        objectanimatorShow4.start()
                        // The icon and label are swapped here, while the button is at scale 0, so
                        // the change is hidden by the shrink and revealed by the regrowth.
                        holder.iv_llgreet.setImageResource(R.mipmap.ic_private_chat)
                        holder.tv_llgreet.setText("私聊")
                        objectanimatorShow4.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // Clearing getPosition after the scaleY regrowth stops later
                                // rebinds of this row from replaying the animation.
                                getPosition = -1
                            }
                        })
                    }
                })
            }else{
                holder.iv_llgreet.setImageResource(R.mipmap.ic_private_chat)
                holder.tv_llgreet.setText("私聊")
            }
        }else{
            // Rows without hasChat always get the greet icon and label, which resets recycled
            // holders left in the chat state.
            holder.iv_llgreet.setImageResource(R.mipmap.ic_greet)
            holder.tv_llgreet.setText("搭讪")
        }


    }

    /**
     * Looks up each child view once per holder; the item layout must contain all of these ids, and
     * prepare_view in particular, since thumb is read from it during construction.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView = itemView.findViewById<View>(R.id.cl_suggest_item_root)
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
        val tvNewUser = itemView.findViewById<TextView>(R.id.tv_new_user)
        val llGreet = itemView.findViewById<LinearLayout>(R.id.ll_greet)
        val llChat = itemView.findViewById<LinearLayout>(R.id.ll_chat)
        val ivOnline2 = itemView.findViewById<ImageView>(R.id.iv_online2)
        val llRealUser = itemView.findViewById<LinearLayout>(R.id.ll_real_user)
        val tvAudio = itemView.findViewById<TextView>(R.id.tv_audio)
        val tvSimpleDesc = itemView.findViewById<TextView>(R.id.tv_simple_description)
        val tvSignature = itemView.findViewById<TextView>(R.id.tv_signature)
        val ivHighQuality = itemView.findViewById<ImageView>(R.id.iv_high_quality)
        val llPhoto = itemView.findViewById<LinearLayout>(R.id.ll_photo)
        val ivPhoto1 = itemView.findViewById<ImageView>(R.id.iv_photo_1)
        val ivPhoto2 = itemView.findViewById<ImageView>(R.id.iv_photo_2)
        val ivPhoto3 = itemView.findViewById<ImageView>(R.id.iv_photo_3)
        val cvAvatar = itemView.findViewById<FrameLayout>(R.id.cv_avatar)
        val iv_audio = itemView.findViewById<ImageView>(R.id.iv_audio)
        val playerContainer = itemView.findViewById<FrameLayout>(R.id.player_container)
        val prepareView = itemView.findViewById<ShortVideoPrepareView>(R.id.prepare_view)
        val round_greet = itemView.findViewById<RelativeLayout>(R.id.round_greet)
        val iv_llgreet = itemView.findViewById<ImageView>(R.id.iv_llgreet)
        val tv_llgreet = itemView.findViewById<TextView>(R.id.tv_llgreet)
        val thumb = prepareView.thumb

        init {
            // Tagging the item view with its holder lets code that has only the view get back to
            // these fields.
            itemView.tag = this
        }
    }

    /**
     * Each callback gets the adapter position at bind time, plus the view that was tapped where a
     * view is passed.
     */
    interface ItemClickListener{
        fun onItemClick(position: Int,view : View)
        fun onItemGreet(position: Int,view : View)
        fun onItemChat(position: Int,view : View)
        fun onItemLongClick(position: Int,view : View)

        fun onItemAudio(position: Int,view : View)
        fun onVideoClick(position: Int)
    }
}
