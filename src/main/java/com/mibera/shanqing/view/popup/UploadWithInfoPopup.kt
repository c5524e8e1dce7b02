/*
 * A centred popup collects a contact name, a phone number, free text and gallery images, then
 * hands them to an UploadCallback. The popup's onCreate runs initView, which finds the views, sets
 * the title, wires the confirm and close buttons, and attaches a horizontal RecyclerView. That
 * list shows mediaList through a lazily built UploadPopupAdapter; its add action opens
 * PictureSelector already seeded with the current selection. The picker result replaces mediaList
 * in place, so the adapter and the confirm handler read the same list. Confirm reports the first
 * failed check without dismissing, and only a full pass reports success and dismisses.
 */
package com.mibera.shanqing.view.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mibera.shanqing.adapter.UploadPopupAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.utils.InputUtils
import com.pridedex.base.widget.TheLinearLayoutManager

import callbacks.UploadCallback

import imageloader.ImageLoader2

import io.rong.callkit.R

@SuppressLint("ViewConstructor")
class UploadWithInfoPopup(context: Context, val title: String, val callback: UploadCallback<List<LocalMedia>?>) : CenterPopupView(context) {
    private lateinit var tv_title: TextView
    private lateinit var et_content: EditText
    private lateinit var rv_photo: RecyclerView
    private lateinit var btn_confim: TextView
    private lateinit var iv_close: ImageView
    private lateinit var et_call: EditText
    private lateinit var et_phone: EditText

    /**
     * Shared by the adapter, the picker's preselection and the confirm handler; it is only cleared
     * and refilled, never reassigned, so the adapter keeps seeing current data.
     */
    private val mediaList: MutableList<LocalMedia> by lazy {
        mutableListOf()
    }

    /**
     * Built on first access, which is the adapter assignment at the end of initView.
     */
    private val momentAdapter: UploadPopupAdapter by lazy {
        val adp = UploadPopupAdapter(context, mediaList)
        adp.itemClickListener = object : UploadPopupAdapter.OnItemClickListener {
            override fun onPlusMedia() {
                // The cast throws if the popup was created with a non-Activity context. The picker
                // shows images only, allows up to five, and preselects whatever mediaList already
                // holds.
                PictureSelector.create(context as Activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageLoader2.createEngine())
                    .isWeChatStyle(true)
                    .maxSelectNum(5)
                    .selectionMode(2)
                    .isMultipleSkipCrop(true)
                    .freeStyleCropEnabled(true)
                    .isPreviewImage(true)
                    .rotateEnabled(false)
                    .selectionData(mediaList)
                    .compressQuality(80)
                    .isCompress(true)
                    .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                    .maxVideoSelectNum(1)
                    .videoMaxSecond(15).forResult(object : OnResultCallbackListener<LocalMedia> {
                        // Clearing before adding avoids duplicates: the picker was seeded with
                        // mediaList, so the returned list is the whole selection, not just new
                        // picks.
                        override fun onResult(list: MutableList<LocalMedia>) {
                            mediaList.clear()
                            mediaList.addAll(list)
                            adp.notifyDataSetChanged()
                        }

                        override fun onCancel() {}
                    })
            }

            override fun onItemClick(i: Int, path: LocalMedia) {

            }
        }
        adp
    }

    private fun initView() {
        tv_title = findViewById(R.id.tv_title)
        et_content = findViewById(R.id.et_content)
        rv_photo = findViewById(R.id.rv_photo)
        btn_confim = findViewById(R.id.btn_confim)
        iv_close = findViewById(R.id.iv_close)
        et_call = findViewById(R.id.et_call)
        et_phone = findViewById(R.id.et_phone)
        tv_title!!.text = title
        // Checks run in a fixed order: name, phone, content, images. The first failure sends
        // onResult(false, message, null, "", "") and leaves the popup open for correction.
        btn_confim!!.setOnClickListener {
            val call = et_call!!.text.toString()
            if (call.isBlank()) {
                callback!!.onResult(false, "请填写称呼", null, "", "")
                return@setOnClickListener
            }
            val phone = et_phone!!.text.toString()
            // The phone must be non-empty and pass InputUtils.isPhoneNum.
            if (phone.isEmpty() || !InputUtils.isPhoneNum(phone)) {
                callback!!.onResult(false, "请填写联系方式", null, "", "")
                return@setOnClickListener
            }
            val content = et_content!!.text.toString()
            if (content.isBlank()) {
                callback!!.onResult(false, "请填写举报内容", null, "", "")
                return@setOnClickListener
            }
            if (mediaList.isEmpty()) {
                callback!!.onResult(false, "请上传图片", null, "", "")
                return@setOnClickListener
            }
            // On success the callback receives the content text, the live mediaList itself, the
            // name and the phone.
            callback!!.onResult(
                true,
                et_content!!.text.toString(),
                mediaList,
                et_call!!.text.toString(),
                phone
            )
            dismiss()
        }
        iv_close!!.setOnClickListener {
            // Closing reports failure with an empty message, which callers can tell apart from
            // validation failures that carry text.
            callback!!.onResult(false, "", null, "", "")
            dismiss()
        }
        val layoutManager = TheLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        rv_photo.layoutManager = layoutManager
        rv_photo!!.adapter = momentAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_data
    }

    override fun getMaxWidth(): Int {
        // A factor of 1.0 lets the popup span the full app width.
        return (XPopupUtils.getAppWidth(context) * 1.0f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
