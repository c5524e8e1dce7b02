/*
 * Shows one story's detail from intent extras: its text, creation date, two avatars, a like icon,
 * an optional photo grid and an optional video thumbnail. AndroidAnnotations binds the views, then
 * initview reads the lazily loaded extras, fills the views and attaches click handlers. A tap on
 * the like area goes through getSpotFabulous, which posts JSON through webApi. On code 0 it sets
 * the selected icon and posts the position on the LiveEventBus key "delisting_date_detial". A tap
 * on a grid photo goes to onClickNinePhotoItem, which wraps every URL in MomentViewInfo and opens
 * a preview at the tapped index.
 */
package com.mibera.shanqing.view.activity.home

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout

import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mibera.shanqing.view.widget.PhotoPreviewsActivity
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.base.widget.MomentViewInfo
import com.pridedex.base.widget.transform.GlideRoundTransform
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.StoryUpEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.previewlibrary.GPreviewBuilder
import com.squareup.picasso.Picasso
import com.yc.video.ui.view.CustomPrepareView

import imageloader.ImageLoader2
import util.ClickGuard
import utils.DensityUtils

import java.io.IOException
import java.text.SimpleDateFormat

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import me.relex.circleindicator.CircleIndicator

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@EActivity(resName = "activity_delisting_detial")
open class DelistingDateDetialActivity : PortalActivity(), BGANinePhotoLayout.Delegate {

    companion object {
        private val logger =
            Logger.getLogger(DelistingDateDetialActivity::class.java)
    }

    /**
     * These injected services must be set before initview runs, because its click handlers and
     * getSpotFabulous call routerService, webApi and loginService.
     */
    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "indicator")
    lateinit var indicator: CircleIndicator

    @ViewById(resName = "view_pager")
    lateinit var view_pager: ViewPager

    @ViewById(resName = "other_avatar")
    lateinit var other_avatar: ImageView

    @ViewById(resName = "own_avatar")
    lateinit var own_avatar: ImageView

    @ViewById(resName = "fl_photo")
    lateinit var fl_photo: FrameLayout

    @ViewById(resName = "npl_media")
    lateinit var npl_media: BGANinePhotoLayout

    @ViewById(resName = "iv_zan")
    lateinit var iv_zan: ImageView

    @ViewById(resName = "tv_content")
    lateinit var tv_content: TextView

    @ViewById(resName = "tv_createdAt")
    lateinit var tv_createdAt: TextView

    @ViewById(resName = "v_photo")
    lateinit var v_photo: View

    @ViewById(resName = "v_video")
    lateinit var v_video: View

    @ViewById(resName = "linear_zans")
    lateinit var linear_zans: LinearLayout

    @ViewById(resName = "player_container")
    lateinit var playerContainer: FrameLayout

    @ViewById(resName = "prepare_view")
    lateinit var prepareView: CustomPrepareView

    /**
     * Each extra is read from the intent on first access, in initview or a click handler. A
     * missing string extra becomes "", so initview takes the branch that hides that part of the
     * screen.
     */
    private val ids: String by lazy {
        intent.getStringExtra("id") ?: ""
    }

    private val storyInfo: String by lazy {
        intent.getStringExtra("story_info") ?: ""
    }

    private val userName: String by lazy {
        intent.getStringExtra("user_name") ?: ""
    }

    private val storyPicture: String by lazy {
        intent.getStringExtra("story_picture") ?: ""
    }

    private val storyVideo: String by lazy {
        intent.getStringExtra("story_video") ?: ""
    }

    private val headSculpture: String by lazy {
        intent.getStringExtra("head_sculpture") ?: ""
    }

    private val userName1: String by lazy {
        intent.getStringExtra("user_name1") ?: ""
    }

    private val headSculpture1: String by lazy {
        intent.getStringExtra("head_sculpture1") ?: ""
    }

    private val createdAt: String by lazy {
        intent.getStringExtra("createdAt") ?: ""
    }

    /**
     * This value only chooses which like icon initview shows at start; false when the extra is
     * absent.
     */
    private val thumbsUpNumber: Boolean by lazy {
        intent.getBooleanExtra("thumbs_up_number", false)
    }

    private val userId: String by lazy {
        intent.getStringExtra("user_id") ?: ""
    }

    /**
     * Kept as the caller's raw string and passed on unchanged to the event bus and the video
     * route.
     */
    private val position: String by lazy {
        intent.getStringExtra("position") ?: ""
    }

    var selectList: List<String> = ArrayList()

    //显示工具
    private val sdfDate: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    //图片类list
    private val momentLists: MutableList<MomentViewInfo> by lazy { ArrayList<MomentViewInfo>() }

    /**
     * Sends {"user_id": current user, "story_id": storyId} with token2. The result comes back in
     * the enqueued callback, not as a return value.
     */
    private fun getSpotFabulous(storyId :String) {
        val map = HashMap<String,String>()
        map.put("user_id",loginService.userId)
        map.put("story_id",storyId)
        val json: String = Gson().toJson(map)
        val requestBody1: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"),
            json
        )
        webApi.getStoryUp(loginService.token2,requestBody1).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>?,
                response: Response<ResponseBody>
            ) {
                try {
                    // Retrofit gives a null body for non-2xx replies, so such replies end the
                    // callback without a toast.
                    val body = response.body() ?: return
                    val companysResponse = JSON.parseObject(
                        body.string(),
                        StoryUpEntity::class.java
                    )
                    val data = companysResponse.data
                    // Only code 0 counts as success. The icon is then set to selected and is never
                    // set back here, so a second tap sends the request again.
                    if (companysResponse.code == 0) {
                        showToast("点赞成功")
                        iv_zan.setImageResource(io.rong.callkit.R.mipmap.icon_zang_sel)
                        // Lets any screen observing this key learn which list position was liked.
                        LiveEventBus.get<Any>("delisting_date_detial").post(position)
                    }else{
                        showToast(companysResponse.message)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {}
        })
    }

    @AfterViews
    fun initview(){
        ll_back.setOnClickListener {
            finish()
        }
        // Both avatars get 8dp corners, converted to pixels for the current screen density.
        ImageLoader2.getInstance().loadImage(this,headSculpture, RoundedCorners(DensityUtils.dp2px(8F)
        ),other_avatar)
        ImageLoader2.getInstance().loadImage(this,headSculpture1, RoundedCorners(DensityUtils.dp2px(8F)
        ),own_avatar)
        if (thumbsUpNumber){
            iv_zan.setImageResource(io.rong.callkit.R.mipmap.icon_zang_sel)
        }else{
            iv_zan.setImageResource(io.rong.callkit.R.mipmap.icon_zang)
        }
        //发表的文字
        tv_content.text =storyInfo
        // DensityUtils.parseDate turns createdAt into a date, which is shown as year-month-day
        // with no time part.
        val s: String = sdfDate.format(DensityUtils.parseDate(createdAt))
        tv_createdAt.text = s
        //图片
        if (storyPicture != "") {
            // Photo URLs arrive comma-separated, so "a.jpg,b.jpg" gives a grid of two. Setting the
            // delegate routes grid taps to onClickNinePhotoItem.
            val photos = storyPicture.split(",")
            npl_media.setDelegate(this)
            npl_media.data = ArrayList(photos)
            npl_media.visibility = View.VISIBLE
            fl_photo.visibility = View.VISIBLE
        }else{
            npl_media.visibility = View.GONE
            fl_photo.visibility = View.GONE
        }
        //视频
        val thumb = prepareView.thumb
        if (storyVideo != ""){
            // The video URL itself is handed to the image loader as the thumbnail source, with
            // 6-unit rounded corners.
            ImageLoader2.getInstance().loadImage(this,storyVideo, GlideRoundTransform(this, 6),thumb)
            playerContainer.visibility = View.VISIBLE
            // Routes with the URL, the poster's user id, the story id and the list position, under
            // the keys this path reads.
            v_video.setOnClickListener {
                routerService.routeToPath(this, "ui/video/plays",
                    mapOf(
                        "url" to storyVideo,
                        "targetId" to userId,
                        "videoId" to ids,
                        "listPositon" to position
                    )
                )
            }
        }else{
            playerContainer.visibility = View.GONE
        }
        // 点赞
        linear_zans.setOnClickListener {
            // ids is the story id taken from the "id" extra.
            getSpotFabulous(ids)
        }
    }
    override fun onClickNinePhotoItem(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
        // The tap is acted on only when ClickGuard.isValidClick accepts the tapped model.
        if (ClickGuard.isValidClick(model)) {
            //组装图片信息集合
            momentLists.clear()
            // The list is cleared first so that repeated taps don't append duplicates. Every URL
            // of the grid is wrapped, so the preview can page through all of them.
            for (imgUrl in models!!) {
                momentLists.add(MomentViewInfo(imgUrl))
            }

            // The preview screen gets blank target and photo ids, a not-liked flag and position 0.
            val bundle = Bundle()
            bundle.putString("targetId","")
            bundle.putString("photoId", "")
            bundle.putBoolean("hasLiked", false)
            bundle.putInt("listPositon",0)
            // Opens at the tapped index with a numeric indicator, single fling enabled and drag
            // disabled.
            GPreviewBuilder.from(this)
                .to(PhotoPreviewsActivity::class.java, bundle)
                .setData(momentLists).setCurrentIndex(position).setSingleFling(true).setDrag(false).setType(GPreviewBuilder.IndicatorType.Number).start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Required PortalActivity callbacks that this screen leaves empty.
     */
    override fun isShowNetWorkAppMsg(showAppMsg: Boolean) {}

    override fun showTitle(name: String) {}

    override fun showUnreadMsgCount(fragment: BaseTabFragment, unreadCount: Int) {}

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    override fun createPortalMenu() {}


    /**
     * Expand taps on the grid are ignored.
     */
    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?
    ) {
    }

    /**
     * Builds one ImageView per URL when the pager asks for it, and removes that view again when
     * the page is destroyed.
     */
    class ImagePagerAdapter(internal val context: Context, private val imageUrls: List<String>) :
        PagerAdapter() {

        override fun getCount(): Int {
            return imageUrls.size
        }

        /**
         * instantiateItem returns the view itself as the page key, so an identity check is enough.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The Picasso callback does nothing, so a failed load leaves the page blank.
            Picasso.with(context).load(imageUrls[position]).into(imageView, object : com.squareup.picasso.Callback {
                override fun onSuccess() {}

                override fun onError() {}
            })
            container.addView(imageView)
            return imageView
        }

        /**
         * Looks up the platform's status_bar_height dimension by name and returns 0 when it is not
         * found.
         */
        internal fun getStatusBarHeight(): Int {
            var statusBarHeight = 0
            val resourceId = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
            return statusBarHeight
        }

        /**
         * Same lookup for navigation_bar_height; 0 when the platform lacks it.
         */
        internal fun getNavigationBarHeight(): Int {
            var navigationBarHeight = 0
            val resourceId = context.resources
                .getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                navigationBarHeight = context.resources.getDimensionPixelSize(resourceId)
            }
            return navigationBarHeight
        }


        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The cast holds because instantiateItem always returns an ImageView.
            container.removeView(obj as ImageView)
        }
    }

}
