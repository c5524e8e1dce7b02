/*
 * Screen for composing a moment from text plus picked media: a gallery picker allows up to 9
 * items, at most one of them a 15‑second video, and rejects a pick whose first item's first track
 * is HEVC. Picked items live in mediaList, which the grid adapter, the picker's preselection and
 * the submit call all share, so every change is followed by notifyDataSetChanged. Submitting needs
 * at least one media item; the presenter then drives the screen through onUploadMoment, onZipping,
 * onZippingComplete and uploadComplete. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.mibera.shanqing.view.activity.moment

import android.app.Activity
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.MomentPostAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.presenter.IMomentPostPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IMomentPostActivity

import imageloader.ImageLoader2

import utils.DensityUtils

import java.io.IOException

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_post_moment")
open class MomentPostActivity : CommonActivity(), IMomentPostActivity {

    @Inject
    lateinit var postPresenter: IMomentPostPresenter

    @Inject
    lateinit var loginService: ILoginSupport
    @ViewById(resName = "et_moment")
    lateinit var et_moment: EditText
    @ViewById(resName = "cb_plaza")
    lateinit var cb_plaza: CheckBox
    @ViewById(resName = "rv_moment")
    lateinit var rv_moment: RecyclerView
    @ViewById(resName = "tv_post")
    lateinit var tv_post: TextView

    @ViewById(resName = "tv_edit_num")
    lateinit var tv_edit_num: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    /**
     * Built once on first use and kept after dismiss (isDestroyOnDismiss false), so onZipping and
     * onZippingComplete show and hide the same popup; back press and outside taps cannot close it
     * while compression runs.
     */
    private val zipping by lazy {
        XPopup.Builder(this@MomentPostActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(false)
                .asLoading("正在压缩视频..")
    }
    /**
     * The same list instance is given to the adapter, so edits here are what the grid draws once
     * notified.
     */
    internal val mediaList by lazy { mutableListOf<LocalMedia>() }
    private val momentAdapter: MomentPostAdapter by lazy {
        MomentPostAdapter(this@MomentPostActivity, mediaList).apply {
            itemClickListener = object : MomentPostAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, media: LocalMedia) {

                }

                // selectionData(mediaList) preselects the current items, so the returned result is
                // the whole new selection rather than an addition.
                override fun onPlusMedia() {
                    PictureSelector.create(this@MomentPostActivity)
                            .openGallery(PictureMimeType.ofAll())
                            .imageEngine(ImageLoader2.createEngine())
                            .isWeChatStyle(true) // 是否开启微信图片选择风格
                            .maxSelectNum(9)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isMultipleSkipCrop(true)
                            .freeStyleCropEnabled(true)
                            .isPreviewImage(true)
                            .rotateEnabled(false)
                            .selectionData(mediaList)
                            .compressQuality(80)
                            .isCompress(true)
                            .renameCropFileName("${System.currentTimeMillis()}.jpg")
                            .maxVideoSelectNum(1)
                            .videoMaxSecond(15)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onCancel() {}

                                override fun onResult(result: MutableList<LocalMedia>) {
                                    logger.info(result)
                                    // Only the first picked item is inspected; a MIME such as
                                    // "video/hevc" contains "hevc" and the whole pick is discarded
                                    // with a toast, leaving the previous list untouched.
                                    if (getVideoType(result[0].realPath).contains("hevc")) {
                                        showToastLong("此视频格式不能上传")
                                    } else {
                                        // Replacing instead of appending keeps the list equal to
                                        // the picker's selection.
                                        mediaList.clear()
                                        mediaList.addAll(result)
                                        notifyDataSetChanged()
                                        isHighlight()
                                    }
                                }
                            })
                }

                // The adapter position is used directly as the index into mediaList.
                override fun onItemDelete(position: Int, media: LocalMedia) {
                    mediaList.removeAt(position)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the MIME type of track 0, for example "video/avc", or "" for a null or blank path or
     * when no track is reported.
     */
    fun getVideoType(videoPath: String?): String {
        if (null == videoPath || videoPath.isNullOrBlank()) return ""
        val mediaExtractor = MediaExtractor()
        try {
            mediaExtractor.setDataSource(videoPath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var type = ""
        for (i in 0 until mediaExtractor.trackCount) {
            val format = mediaExtractor.getTrackFormat(i)
            type = format.getString(MediaFormat.KEY_MIME).toString()
            // Stops after the first track, so later tracks such as audio are never read.
            break
        }
        return type
    }

    @AfterViews
    fun initView() {
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "发布动态"
        rv_moment.layoutManager = GridLayoutManager(this, 3)
        rv_moment.adapter = momentAdapter
        // Three columns with 8dp gaps between cells and no spacing on the outer edges.
        rv_moment.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(8f), false))
        et_moment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500, e.g. 12 characters gives "12/500"; the
                // limit is only displayed here, not enforced.
                if (s.toString().isNotEmpty()) {
                    tv_edit_num.text = "${s?.length}/500"
                } else {
                    tv_edit_num.text = "0/500"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    fun isHighlight() {
    }

    @Click(resName = ["bt_cancel"])
    fun onCancel() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the presenter as its view; paired with onDestroy below.
        postPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        postPresenter.onDestroy(this)
    }

    /**
     * One handler for three ids, so whichever of these buttons the layout contains triggers
     * posting.
     */
    @Click(resName = ["bt_confirm", "tv_post", "tv_publish"])
    fun onSubmit() {
        // Text may be empty after trimming; only the media count is required.
        var content = et_moment.text.trim()
        if (mediaList.size == 0) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("请选择照片或视频")
            return
        }
        // mediaList is passed as the same instance the adapter shows.
        postPresenter.postMoment(this, content, mediaList, true)
    }

    override fun onUploadMoment() {
        // tv_post is made unclickable so a second tap cannot start another upload while this one
        // runs.
        startLoading()
        tv_post.isClickable = false
    }

    override fun onZipping() {
        zipping.show()
    }

    override fun onZippingComplete() {
        zipping.dismiss()
    }

    override fun uploadComplete(success: Boolean, message: String) {
        stopLoading()
        // Re-enabled on both outcomes so a failed post can be retried.
        tv_post.isClickable = true
        if (success) {
            // RESULT_OK tells the launching screen that a moment was posted before this one
            // closes.
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            // On failure the screen stays open with the entered text and media intact.
            showToast(message)
        }
    }

    companion object {
        /**
         * Shared by all instances; used to log each picker result.
         */
        private val logger = Logger.getLogger(MomentPostActivity::class.java)
    }
}
