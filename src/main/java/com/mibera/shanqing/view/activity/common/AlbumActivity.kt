/*
 * Shows an album of cover images for the intent's target in a two-column grid, with full-screen
 * preview and, for userType 1, an edit mode for adding and deleting images. After the views are
 * bound, initView asks the injected presenter for the album of targetId. onAlbumUpdate then
 * replaces albumList and refreshes the adapter. Picking an image replaces albumList with that
 * single image and sends it through updateAlbum. Deleting removes the item locally and asks the
 * presenter to delete it when it has an albumId. albumList is shared by the adapter, the preview
 * and every presenter call.
 */
package com.mibera.shanqing.view.activity.common

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibera.shanqing.adapter.CoverAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.base.widget.MyGridLayoutManager
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.presenter.IAlbumPresenter
import com.pridedex.interfaces.view.IAlbumActivity
import com.previewlibrary.GPreviewBuilder
import imageloader.ImageLoader2
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_album")
open class AlbumActivity : CommonActivity(), IAlbumActivity {

    companion object {
        private val logger = Logger.getLogger(AlbumActivity::class.java)
    }

    private val albumList: MutableList<CoverEntity> by lazy {
        mutableListOf()
    }
    private val mediaList: MutableList<LocalMedia> by lazy {
        mutableListOf()
    }
    private val targetId by lazy {
        // The !! throws when the intent has no "targetId" extra, and the first read happens in
        // initView.
        intent.getStringExtra("targetId")!!
    }

    private val userType by lazy {
        // Defaults to 0 when the extra is absent; only the value 1 turns on the edit button and
        // the hint text.
        intent.getIntExtra("userType", 0)
    }

    private val adapter by lazy {
        CoverAdapter(this, albumList).apply {
            itemClickListener = object : CoverAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, cover: CoverEntity) {
                    lists.clear()
                    for (m in albumList) {
                        // The preview list is rebuilt from every cover's signUrl on each click, so
                        // the clicked position indexes the same item in the preview.
                        lists.add(MomentViewInfo(m.signUrl))
                    }
                    GPreviewBuilder.from(this@AlbumActivity)
                        .setData(lists)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start()
                }

                override fun onPlusMedia() {
                    // For example, with 5 covers and an empty mediaList the picker is given a
                    // limit of 20 - 5 + 0 = 15.
                    val maxNum = 20 - albumList.size + mediaList.size

                    PictureSelector
                        .create(this@AlbumActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(ImageLoader2.createEngine())
                        .isWeChatStyle(true)
                        .maxSelectNum(maxNum)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isEnableCrop(true)
                        .isOriginalImageControl(false)
                        .isMultipleSkipCrop(true)
                        .freeStyleCropEnabled(true)
                        .isPreviewImage(true)
                        .rotateEnabled(false)
                        .compressQuality(80)
                        .isCompress(true)
                        .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                        .maxVideoSelectNum(1)
                        .videoMaxSecond(15)
                        .withAspectRatio(1, 1)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>) {
                                logger.info(result)
                                if (result.isNotEmpty()) {
                                    bt_upload.visibility = View.VISIBLE
                                    // albumList is cleared before the null check, so a result
                                    // without a compressPath leaves the list empty and returns
                                    // without starting an upload.
                                    albumList.clear()
                                    val resultPath = result[0]?.compressPath ?: return
                                    // The new cover is built from the compressed file path, and
                                    // its first three fields are null.
                                    val cover = CoverEntity(
                                        null,
                                        null,
                                        null,
                                        resultPath,
                                        1,
                                        false,
                                        false
                                    )
                                    albumList.add(cover)
                                    // The loading indicator started here is stopped by
                                    // onAlbumUpdate or onUploadError.
                                    startLoading()
                                    albumPresenter.updateAlbum(albumList)

                                }
                            }

                            override fun onCancel() {

                            }

                        })

                }

                override fun onDeleteMedia(position: Int, cover: CoverEntity) {
                    // The adapter was given this same list, so position refers to the item the
                    // user tapped, as long as it is removed before notifying.
                    albumList.removeAt(position)
                    if (cover.localPath != null) {
                        mediaList.find { it.realPath == cover.localPath }
                            ?.let { mediaList.remove(it) }
                    }
                    notifyDataSetChanged()
                    // A cover without an albumId has no server-side record to delete, so only the
                    // local removal applies.
                    if (!cover.albumId.isNullOrBlank()) {
                        albumPresenter.deleteAlbum(cover.albumId!!)
                    }

                }

                override fun onConfirm() {
                    // Sends the whole current list, not only the changes.
                    albumPresenter.updateAlbum(albumList)
                }

            }

        }
    }

    private var isEdit = false
    private val lists: MutableList<MomentViewInfo> by lazy {
        mutableListOf()
    }

    @Inject
    lateinit var albumPresenter: IAlbumPresenter

    @ViewById(resName = "rv_album")
    lateinit var rv_album: RecyclerView

    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView

    @ViewById(resName = "bt_upload")
    lateinit var bt_upload: TextView

    @AfterViews
    fun initView() {
        createCenterTitle("我的相册")
        val layoutManager = MyGridLayoutManager(this, 2)
        rv_album.layoutManager = layoutManager
        rv_album!!.adapter = adapter
        // This runs after @AfterViews has bound rv_album, tv_tishi and bt_upload, which
        // onAlbumUpdate later touches.
        albumPresenter.getAlbum(targetId)
    }

    override fun onAlbumUpdate(coverList: List<CoverEntity>) {
        // Clearing before addAll replaces the contents, so repeated updates do not duplicate
        // covers.
        albumList.clear()
        mediaList.clear()
        albumList.addAll(coverList)
        // The view always returns to non-editing mode after an update. Only userType 1 sees the
        // "编辑相册" button and the hint.
        if (userType == 1) {
            isEdit = false
            adapter.isEditing = false
            bt_upload.text = "编辑相册"
            bt_upload.visibility = View.VISIBLE
            tv_tishi.visibility = View.VISIBLE
        } else {
            adapter.isEditing = false
            bt_upload.visibility = View.GONE
            tv_tishi.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
        stopLoading()
    }

    override fun onUploadError(message: String) {
        stopLoading()
        // Ends the loading indicator started before the upload and shows the presenter's message.
        showToast(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this view to the presenter. The matching onDestroy call releases it when the
        // activity is destroyed.
        albumPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        albumPresenter.onDestroy(this)
    }

    @Click(resName = ["bt_upload"])
    fun onUpload() {
        // isEdit and adapter.isEditing flip together, and the button label switches between "编辑相册"
        // and "完成编辑". notifyDataSetChanged then redraws every item in the new mode.
        if (isEdit) {
            isEdit = false
            bt_upload.text = "编辑相册"
            adapter.isEditing = false
        } else {
            isEdit = true
            bt_upload.text = "完成编辑"
            adapter.isEditing = true
        }
        adapter.notifyDataSetChanged()
    }

}
