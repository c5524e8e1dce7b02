/*
 * Shows a centered red-packet popup that flips from a cover panel to an opened panel. onCreate
 * inflates the layout from getImplLayoutId and then runs initView, which binds the views, fills
 * the texts, sets the icon by type and wires the buttons. The open button runs startAnima. Either
 * close control reports true to the callback and dismisses, and opening never calls the callback.
 */
package com.mibera.shanqing.view.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import callback.ResultCallback
import io.rong.callkit.R

class RedPacketPopup(
    context: Context,
    val coverTitle: String,
    val coverText: String,
    val openTitle: String,
    val openText: String,
    val openTishi: String,
    val type: Int,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    private lateinit var rlCover: RelativeLayout
    private lateinit var rlOpen: RelativeLayout
    private lateinit var ivClose: ImageView
    private lateinit var tvCoverTitle: TextView
    private lateinit var tvCoverText: TextView
    private lateinit var tvOpenTitle: TextView
    private lateinit var tvOpenText: TextView
    private lateinit var tvOpenTishi: TextView
    private lateinit var btnBackClose: View
    private lateinit var btnOpen: View
    private lateinit var ivRedBagIcon: ImageView
    private lateinit var tv_x:TextView

    /**
     * Must run after the layout is inflated, because every lateinit field is bound here by
     * findViewById; reading one earlier throws UninitializedPropertyAccessException.
     */
    private fun initView() {
        rlCover = findViewById(R.id.rl_cover)
        rlOpen = findViewById(R.id.rl_open)
        ivClose = findViewById(R.id.iv_close)
        btnOpen = findViewById(R.id.btn_open)
        tvCoverTitle = findViewById(R.id.tv_cover_title)
        tvCoverText = findViewById(R.id.tv_cover_text)
        tvOpenTitle = findViewById(R.id.tv_open_title)
        tvOpenText = findViewById(R.id.tv_open_text)
        tvOpenTishi = findViewById(R.id.tv_open_tishi)
        btnBackClose = findViewById(R.id.btn_back_close)
        ivRedBagIcon = findViewById(R.id.iv_red_bag_icon)
        tv_x = findViewById(R.id.tv_x)

        tvCoverTitle.text = coverTitle
        tvCoverText.text = coverText
        tvOpenTitle.text = openText
        tvOpenText.text = openTitle
        tvOpenTishi.text = openTishi

        ivClose.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        btnBackClose.setOnClickListener {
            callback.onCallback(true)
            dismiss()
        }
        btnOpen.setOnClickListener {
            // Hiding the button takes it out of touch handling, so a second tap cannot start
            // another flip while one is running.
            btnOpen.visibility = GONE
            startAnima()
        }

        // Types 1 to 4 each pick an icon. Any other value keeps the layout's default icon, and
        // only type 4 hides tv_x.
        when (type) {
            1 -> {
                ivRedBagIcon.setImageResource(R.mipmap.icon_red_chat)
            }
            2 -> {
                ivRedBagIcon.setImageResource(R.mipmap.icon_red_call)
            }
            3 -> {
                ivRedBagIcon.setImageResource(R.mipmap.icon_diamond_charge)
            }
            4 -> {
                tv_x.visibility = GONE
                ivRedBagIcon.setImageResource(R.mipmap.icon_red_bag_crystal)
            }
        }
    }

    private fun startAnima() {
        // The cover turns from 360 to -90 degrees over 800 ms while fading to half opacity. It
        // ends edge-on, so it is no longer visible.
        var anim = ObjectAnimator.ofFloat(rlCover, "rotationY", 360f, -90f).setDuration(800);
        var anim2 = ObjectAnimator.ofFloat(rlCover, "alpha", 1f, 0.5f).setDuration(800);

        var s = AnimatorSet()
        s.playTogether(anim, anim2)
        s.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The panels are swapped only once the cover is edge-on. The open panel starts at
                // 90 degrees, also edge-on, then turns to 0 over 500 ms while fading in, so the
                // two turns read as a single flip.
                rlCover.visibility = GONE
                rlOpen.visibility = VISIBLE
                var anim = ObjectAnimator.ofFloat(rlOpen, "rotationY", 90f, 0f).setDuration(500);
                var anim2 = ObjectAnimator.ofFloat(rlOpen, "alpha", 0f, 1f).setDuration(500);
                var s = AnimatorSet()
                s.playTogether(anim, anim2)
                s.start()
            }
        })
        s.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
