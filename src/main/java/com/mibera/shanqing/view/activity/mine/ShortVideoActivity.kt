/*
 * Shows a two-column grid of short videos for the user given by the "targetId" extra and lets the
 * user pick a local video to upload. Loading runs through the injected presenter: onResume and
 * pull-to-refresh ask for the first page, which arrives in onShortVideoResponse and replaces the
 * list, while load-more results arrive in onMoreShortVideoResponse and are appended. An upload is
 * a chain of callbacks that pass state through the activity's fields. selectVideo stores the
 * chosen video's path, size, duration and name, then onImageUploadComplete records the cover key
 * and starts the video upload. onVideoUploadComplete records the video key and sends both keys,
 * and onUploadComplete ends the chain; a failure at the cover or video step only stops the loading
 * indicator.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milavia.dengni.adapter.ShortVideoAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.MyGridLayoutManager
import com.pridedex.interfaces.base.IConfigManager
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.pridedex.interfaces.presenter.IShortVideoPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IShortVideoActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import imageloader.ImageLoader2

import util.ClickGuard
import utils.DensityUtils

import io.rong.imkit.picture.decoration.GridSpacingItemDecoration

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import com.lxj.xpopup.XPopup

/**
 * AndroidAnnotations generates a subclass from this annotation that inflates the named layout,
 * which is why the class is open.
 */
@EActivity(resName = "activity_short_video")
open class ShortVideoActivity : PortalActivity(), IShortVideoActivity {


    /**
     * These views are bound by the generated subclass and must not be touched before initView
     * runs.
     */
    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView
    @ViewById(resName = "iv_title_right")
    lateinit var iv_title_right: ImageView
    @ViewById(resName = "rv_short_video")
    lateinit var rv_short_video: RecyclerView
    @ViewById(resName = "srl_short_video")
    lateinit var srl_short_video: SmartRefreshLayout
    @ViewById(resName = "iv_cover")
    lateinit var iv_cover: ImageView
    @ViewById(resName = "tv_tishi")
    lateinit var tv_tishi: TextView
    /**
     * Fields from videoDuration to videoPath carry one upload's data between the asynchronous
     * callbacks below, so a new selection overwrites those of the previous one.
     */
    private var videoDuration:Long = 0L
    private var videoSize:Long = 0L
    var uploadName: Array<String> = arrayOf("从相册上传")
    private var coverObjectKey :String = ""
    private var videoObjectKey :String = ""
    private var videoFileName:String = ""
    private var videoPath:String = ""
    /**
     * Becomes an empty string when the extra is missing, and that value is still sent with every
     * presenter request.
     */
    internal val targetId: String by lazy {
        intent.getStringExtra("targetId")?:""
    }
    /**
     * This list instance is handed to the adapter, so the in-place clear and addAll in
     * onShortVideoResponse are seen without creating a new adapter.
     */
    private val shortVideoList:MutableList<ShortVideoEntity.ShortVideo> by lazy(ShortVideoActivityShortVideoListClosure2)
    /**
     * Built on first access, which is the assignment in initView, and its click listener gets both
     * the activity and this adapter.
     */
    private val adapter : ShortVideoAdapter by lazy {
        ShortVideoAdapter(this, shortVideoList).apply {
            itemClickListener = ShortVideoActivityAdapterClosure2x1x1(this@ShortVideoActivity, this)
        }
    }
    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var configService: IConfigManager

    /**
     * Used in onCreate, so injection must have happened before super.onCreate returns.
     */
    @Inject
    lateinit var shortVideoPresenter: IShortVideoPresenter
    companion object {
        private val logger: Logger = Logger.getLogger(ShortVideoActivity::class.java)
    }

    /**
     * Runs once the annotated views are bound, so all view setup lives here and not in onCreate.
     */
    @AfterViews
    fun initView() {
        ll_back.setOnClickListener {
            finish()
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "短视频"
        iv_title_right.visibility = View.VISIBLE
        iv_title_right.setImageResource(io.rong.callkit.R.mipmap.ic_question)
        iv_title_right.setOnClickListener{
            // Skips the help dialog on rapid repeated taps so only one dialog opens.
            if(ClickGuard.isFastClick())return@setOnClickListener
            XPopup.Builder(this).asConfirm("温馨提示","1、你可以上传你的短视频，短视频将展示在个人主页、男用户首页、视频通话提醒页等。\n\n2、短视频需要审核，请勿上传成人视频、色情暗示等违反平台用户公约的内容。\n\n3、短视频内容以展示个人魅力，个人风采为主，可在其他短视频平台拍摄剪辑后再上传至本平台。\n\n4、为保障个人隐私信息，上传的视频请勿带有其它平台水印或可能会泄露个人隐私的信息。","","我知道了",null,null,true).show()
        }
        val myGridLayoutManager = MyGridLayoutManager(this, 2)
        // Two columns with 8dp spacing, converted to pixels for the current screen density.
        rv_short_video.addItemDecoration(GridSpacingItemDecoration (2, DensityUtils.dp2px(8f),false))
        rv_short_video.layoutManager = myGridLayoutManager
        rv_short_video.adapter = adapter
        // Pull-to-refresh reloads the first page, and the response handler calls finishRefresh to
        // end the animation.
        srl_short_video.setOnRefreshListener {
            shortVideoPresenter.getShortVideo(targetId,"false")
        }
        // Each load-more request is answered in onMoreShortVideoResponse, which calls
        // finishLoadMore.
        srl_short_video.setOnLoadMoreListener {
            shortVideoPresenter.getMoreShortVideo(targetId,"false")
        }

    }

    /**
     * Cover step of the upload chain: on success the video upload uses the fields set in
     * selectVideo, and on failure the chain stops here.
     */
    override fun onImageUploadComplete(isSuccess: Boolean, objectKey: String,message:String) {
        if (isSuccess) {
            coverObjectKey = objectKey
            //上传视频
            shortVideoPresenter.uploadShortVideo(this,videoPath,videoFileName,videoSize)
        } else {
            stopLoading()
        }
    }

    /**
     * A success leaves the loading indicator running because later callbacks in the chain still
     * have to end it.
     */
    override fun onZippingComplete(isSuccess: Boolean) {
        if (!isSuccess) {
            stopLoading()
        }
    }

    override fun onZipping() {
    }

    override fun createPortalMenu() {
    }

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletItem: PortalMenuItem
    ) {
        // Menu id 7 opens the same help dialog as the title-bar icon, behind the same fast-click
        // guard.
        when (portletItem.menuId) {
            7 -> {
                if(ClickGuard.isFastClick())return
                XPopup.Builder(this).asConfirm("温馨提示","1、你可以上传你的短视频，短视频将展示在个人主页、男用户首页、视频通话提醒页等。\n\n2、短视频需要审核，请勿上传成人视频、色情暗示等违反平台用户公约的内容。\n\n3、短视频内容以展示个人魅力，个人风采为主，可在其他短视频平台拍摄剪辑后再上传至本平台。\n\n4、为保障个人隐私信息，上传的视频请勿带有其它平台水印或可能会泄露个人隐私的信息。","","我知道了",null,null,true).show()
            }
        }
    }

    /**
     * Opens the gallery limited to videos, one item at a time, with cropping turned off.
     */
    internal fun selectVideo() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(ImageLoader2.createEngine())
            .isWeChatStyle(true)
            .maxSelectNum(1)
            .selectionMode(2)
            .isEnableCrop(false)
            .freeStyleCropEnabled(true)
            .isCompress(true)
            .maxVideoSelectNum(1)
            .forResult(object:OnResultCallbackListener<LocalMedia> {
                override fun onResult(result:MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val media = result.get(0)

                        // Durations are in milliseconds: a 4000 ms clip is rejected, while 5000
                        // and 15000 pass because only values strictly outside 5000..15000 fail. A
                        // rejected clip leaves the fields from any earlier selection unchanged.
                        if (media.getDuration() < 5000) {
                            showToastLong("您的视频时长少于5秒，请重新上传")
                            return
                        }
                        if (media.getDuration() > 15000) {
                            showToastLong("您的视频时长超过了15秒，请重新上传")
                            return
                        }
                        videoSize = media.size
                        videoPath = media.realPath
                        videoDuration = media.duration
                        videoFileName = media.getFileName()
                        // The cover is taken from the same realPath stored above, and the callback
                        // object continues the upload from the activity.
                        ImageLoader2.loadVideoCover(this@ShortVideoActivity, media.realPath, 200L, ShortVideoActivitySelectVideoOnResultClosure1x1(this@ShortVideoActivity))
                    }
                }

                override fun onCancel() {

                }
            })
    }

    override fun showTitle(name: String) {

    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    /**
     * Clears the adapter's map before swapping list contents so that no entries stay behind from
     * the old items.
     */
    override fun onShortVideoResponse(lists:MutableList<ShortVideoEntity.ShortVideo>) {
        srl_short_video.finishRefresh()
        adapter.clearMap()
        shortVideoList.clear()
        shortVideoList.addAll(lists)
        adapter.notifyDataSetChanged()
    }

    override fun onUploadComplete(isSuccess: Boolean, message: String) {
        stopLoading()
        showToastLong(message)
    }

    /**
     * Appends through the adapter rather than through shortVideoList directly.
     */
    override fun onMoreShortVideoResponse(lists:MutableList<ShortVideoEntity.ShortVideo>) {
        srl_short_video.finishLoadMore()
        adapter.addData(lists)
    }

    /**
     * Video step: the final request needs coverObjectKey, which onImageUploadComplete must already
     * have set.
     */
    override fun onVideoUploadComplete(isSuccess: Boolean, objectKey: String,message:String) {
        if(isSuccess) {
            videoObjectKey = objectKey
            //调接口，存储封面关联相关信息
            shortVideoPresenter.uploadCoverAndVideo(coverObjectKey,videoObjectKey,videoDuration)

        }else {
            stopLoading()
        }
    }

    override fun showUnreadMsgCount(
        fragment: BaseTabFragment,
        unreadMsg: Int
    ) {
    }

    /**
     * The presenter is attached only after super.onCreate, which lets the generated subclass set
     * up first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shortVideoPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        shortVideoPresenter.onDestroy(this)
    }
    /**
     * Runs on every return to the screen, including after the picker closes, so the list is
     * reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        shortVideoPresenter.getShortVideo(targetId,"false")
    }
}
