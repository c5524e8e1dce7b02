package com.mibera.shanqing.view.popup

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.UploadPopupAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pridedex.base.widget.TheLinearLayoutManager
import callback.DataResultCallback
import imageloader.ImageLoader2
import io.rong.callkit.R

class UploadPopup(context: Context, val title: String,val callback: DataResultCallback<List<LocalMedia>>) : CenterPopupView(context) {

    internal val mediaList by lazy {
        arrayListOf<LocalMedia>()
    }

    private val momentAdapter by lazy {
        UploadPopupAdapter(context, mediaList).also {
            it.itemClickListener = object : UploadPopupAdapter.OnItemClickListener {
                override fun onPlusMedia() {
                    PictureSelector.create(context as Activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(
                            ImageLoader2.createEngine()
                        )
                        .isWeChatStyle(true)
                        .maxSelectNum(5)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isMultipleSkipCrop(true)
                        .freeStyleCropEnabled(true)
                        .isPreviewImage(true)
                        .rotateEnabled(false)
                        .selectionData(mediaList)
                        .compressQuality(80)
                        .isCompress(true)
                        .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                        .maxVideoSelectNum(1)
                        .videoMaxSecond(15)
                        .forResult(object :
                            OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: List<LocalMedia>) {
                                mediaList.clear()
                                mediaList.addAll(result)
                                it.notifyDataSetChanged()
                            }

                            override fun onCancel() {}
                        })
                }

                override fun onItemClick(position: Int, data: LocalMedia) {}
            }
        }
    }

    private lateinit var tv_title: TextView
    private lateinit var et_content: EditText
    private lateinit var rv_photo: RecyclerView
    private lateinit var btn_confim: TextView
    private lateinit var iv_close: ImageView

    private fun initView() {

        tv_title = findViewById<TextView>(R.id.tv_title)
        et_content = findViewById<EditText>(R.id.et_content)
        rv_photo = findViewById<RecyclerView>(com.mibera.shanqing.R.id.rv_photo)
        btn_confim = findViewById<TextView>(com.mibera.shanqing.R.id.btn_confim)
        iv_close = findViewById<ImageView>(com.mibera.shanqing.R.id.iv_close)

        tv_title.text = title

        btn_confim.setOnClickListener {
            val valueString = et_content.text.toString()

            if (valueString.isBlank()) {
                callback.onResult(false, "请填写举报内容", null)
                return@setOnClickListener
            }

            if (mediaList.isEmpty()) {
                callback.onResult(false, "请上传图片", null)
                return@setOnClickListener
            }

            callback.onResult(true, "${et_content.text}", mediaList)

            dismiss()
        }

        iv_close.setOnClickListener {
            callback.onResult(false, "", null)
            dismiss()
        }

        rv_photo.layoutManager = TheLinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        rv_photo.adapter = momentAdapter

    }

    override fun getMaxWidth(): Int {
        return (1.0f * XPopupUtils.getAppWidth(context)).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getImplLayoutId(): Int {
        return com.mibera.shanqing.R.layout.popup_upload

    }
}
