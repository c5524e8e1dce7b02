/*
 * Full-screen popup that draws a QR code from the given string into one of three poster layouts,
 * chosen by type, then saves a snapshot of the whole poster to the photo album. onCreate binds the
 * views, encodes the QR bitmap with ZXing, and loads it through Glide with rounded corners into
 * the chosen layout's image view. A task posted for one second later renders rl_view to a bitmap
 * and saves it as JPEG, so whatever is drawn at that moment is what ends up in the saved file.
 * Tapping any of the three layouts reports false to the callback and dismisses.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.widget.transform.GlideRoundTransform
import callback.ResultCallback
import io.rong.callkit.R

/**
 * 邀请二维码海报，显示后自动保存到相册
 */
class InvitePopup(
    context: Context,
    val title: String,
    val qrcode: String,
    val type:Int,
    val callback: ResultCallback<Boolean>
) : CenterPopupView(context) {

    private lateinit var rl_view: RelativeLayout

    private lateinit var rl_view1: RelativeLayout

    private lateinit var rl_view2: RelativeLayout

    private lateinit var rl_view3: RelativeLayout

    private lateinit var iv_invite1_qrcode: ImageView

    private lateinit var iv_invite2_qrcode: ImageView

    private lateinit var iv_invite3_qrcode: ImageView

    override fun getImplLayoutId() = R.layout.popup_invite

    /**
     * Width here and height below are both the full app size, so the poster fills the screen.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }

    override fun getPopupHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 1f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Encodes content as a UTF-8 QR code of the requested size and copies the module matrix into a
     * pixel array. It returns null if ZXing throws WriterException.
     */
    private fun generateBitmap(content: String, width: Int, height: Int): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        val encodeHintMap = HashMap<EncodeHintType, Any>()
        encodeHintMap[EncodeHintType.CHARACTER_SET] = "utf-8"
        var matrix: BitMatrix?
        try {
            matrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, encodeHintMap)
            val pixels = IntArray(width * height)
            for (row in 0 until height) {
                for (column in 0 until width) {
                    if (matrix!!.get(column, row)) {
                        // Pixels are stored row by row: with width 300, row 2 column 5 lands at
                        // 2*300+5 = 605. Set modules get 0 and unset ones get -0x1.
                        pixels[row * width + column] = 0
                    } else {
                        pixels[row * width + column] = -0x1
                    }
                }
            }
            // The stride equals the width because the array packs rows back to back with no
            // padding.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565)
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }

    }

    @SuppressLint("CheckResult")
    private fun initView() {
        rl_view = findViewById(R.id.rl_view)
        rl_view1 = findViewById(R.id.rl_view_1)
        rl_view2 = findViewById(R.id.rl_view_2)
        rl_view3 = findViewById(R.id.rl_view_3)
        iv_invite1_qrcode = findViewById(R.id.iv_invite1_qrcode)
        iv_invite2_qrcode = findViewById(R.id.iv_invite2_qrcode)
        iv_invite3_qrcode = findViewById(R.id.iv_invite3_qrcode)

        // All three layouts behave the same on tap: report false, then close.
        rl_view1.setOnClickListener {
            callback.onCallback(false)
            this.dismiss()
        }

        rl_view2.setOnClickListener {
            callback.onCallback(false)
            this.dismiss()
        }

        rl_view3.setOnClickListener {
            callback.onCallback(false)
            this.dismiss()
        }
        // Built once and shared by whichever branch below runs.
        var qrCodeBit = generateBitmap(qrcode, 300, 300)
        // Types 1 and 2 pick their own layouts; any other value, including 0 or a negative, falls
        // back to the third.
        when (type) {
            1 -> {
                rl_view1.visibility = View.VISIBLE
                Glide.with(context)
                    .load(qrCodeBit)
                    .transform(GlideRoundTransform(context, 10))
                    .into(iv_invite1_qrcode)
            }
            2 -> {
                rl_view2.visibility = View.VISIBLE
                Glide.with(context)
                    .load(qrCodeBit)
                    .transform(GlideRoundTransform(context, 10))
                    .into(iv_invite2_qrcode)
            }
            else -> {
                rl_view3.visibility = View.VISIBLE
                Glide.with(context)
                    .load(qrCodeBit)
                    .transform(GlideRoundTransform(context, 10))
                    .into(iv_invite3_qrcode)
            }
        }
        // The one-second delay gives layout and Glide's asynchronous load time to finish before
        // rl_view is captured. The true flag lets ImageUtils recycle the captured bitmap after
        // saving.
        handler.postDelayed({
            ImageUtils.save2Album(
                ImageUtils.view2Bitmap(rl_view),
                Bitmap.CompressFormat.JPEG,
                true
            )
            ToastUtils.showLong("海报保存成功")
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
