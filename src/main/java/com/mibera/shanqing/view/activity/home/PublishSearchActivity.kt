/*
 * Screen for composing and publishing a matchmaking post. AndroidAnnotations binds the views and
 * then calls initview, which fills the duration grid and the photo grid and wires the publish
 * button. The picker click handlers write the chosen ranges and places into private fields, which
 * the publish button reads after it checks the form. Publishing uploads each photo to OSS
 * asynchronously and records the object keys. When the number of finished uploads matches the
 * number of generated keys, it builds a JSON body from the fields and the joined keys and sends it
 * through webApi.
 */
package com.mibera.shanqing.view.activity.home

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.mibera.shanqing.adapter.DataTimeBean
import com.mibera.shanqing.adapter.DataTimeSpeciesAdapter
import com.mibera.shanqing.adapter.MomentPostAdapter
import com.mibera.shanqing.view.widget.AgeLikeProvider
import com.mibera.shanqing.view.widget.AntFortuneLikeProvider
import com.google.gson.Gson
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.pridedex.base.api.WebApi
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.callback.ICallback
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport

import util.ClickGuard
import utils.DensityUtils
import utils.OptionDataUtils
import utils.FileUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import kotlin.concurrent.withLock

import picker.AddressPickerDialog
import picker.LinkagePickerDialog
import picker.OptionPickerDialog

import okhttp3.MediaType
import okhttp3.RequestBody

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_publish_search")
open class PublishSearchActivity : PortalActivity(), View.OnLayoutChangeListener{

    @ViewById(resName = "tv_age")
     lateinit var mTvage: TextView

    @ViewById(resName = "tv_height")
    lateinit var mTvheight: TextView

    @ViewById(resName = "tv_residential_city")
    lateinit var mTvResidentialCity: TextView

    @ViewById(resName = "tv_schooling")
    lateinit var mTvSchooling: TextView

    @ViewById(resName = "tv_location")
    lateinit var mTvLocation: TextView

    @ViewById(resName = "recycle_data")
    lateinit var mRecycleData: RecyclerView

    /**
     * Created in initview and nullable until then; the publish button reads the selected option's
     * time from its data.
     */
    var mDtaTimeAdapter: DataTimeSpeciesAdapter? = null
    /**
     * Index of the selected duration option in the adapter data. Starting at 0 makes the first
     * option the default, which matches the flag set in initview.
     */
    private var ids: Int = 0

    @ViewById(resName = "rv_moment")
    lateinit var rv_moment: RecyclerView

    @ViewById(resName = "linear_moment")
    lateinit var linear_moment: LinearLayout

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "et_moment")
    lateinit var et_moment: EditText

    @ViewById(resName = "et_brief_introduction")
    lateinit var et_brief_introduction: EditText

    @ViewById(resName = "button_fabu")
    lateinit var mButtonFabu: Button

    @ViewById(resName = "linear_effective_time")
    lateinit var linear_effective_time: LinearLayout

    @Inject
    lateinit var webApi: WebApi

    private var age_begin: Int = 15 //年龄下限
    private var age_end: Int = 15
    /**
     * Only onEditHeight changes these; if the picker is never used, 15 is sent for both.
     */
    private var height_begin: Int = 15
    private var height_end: Int = 15
    /**
     * These three stay empty strings unless their pickers are used; the publish check does not
     * require them.
     */
    private var education = ""
    private var location = ""
    private var residential_city = ""
    private val provinceBeanList = ArrayList<String>()


    @Inject
    lateinit var routerService: IRouterManager


    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    @Inject
    lateinit var imService: IImSupport

    /**
     * Object keys generated for the current publish attempt, in media order; joined with commas
     * they become the images field.
     */
    private val keys: MutableList<String> by lazy(PublishSearchActivityKeysClosure2)    //oss的key
    /**
     * Keys whose uploads have reported success; completion means this list is as long as keys.
     */
    private val ossKeys: MutableList<String> by lazy(PublishSearchActivityOssKeysClosure2)    //已上传oss的key
    private val ossLock = ReentrantLock() //对象锁
    private val condition = ossLock.newCondition() //线程通知

    /**
     * The same list is passed to momentAdapter, so photos the adapter holds are what the publish
     * check counts and uploads.
     */
    internal val mediaList: MutableList<LocalMedia> by lazy(PublishSearchActivityMediaListClosure2)

    // 所有图片都已上传完成
    private fun checkOssComplete(): Boolean = keys.size == ossKeys.size

    /**
     * Takes ossLock again when called from inside the locked block in onSuccess, which a
     * ReentrantLock allows for the thread that already holds it. It also wakes any thread waiting
     * on condition.
     */
    private fun onOssSuccess(objectKey: String) {
        ossLock.withLock {
            ossKeys.add(objectKey)
            condition.signalAll()
        }
    }

    /**
     * Built on first access, which happens when initview assigns it to rv_moment.
     */
    private val momentAdapter: MomentPostAdapter by lazy {
        MomentPostAdapter(this, mediaList).apply {
            itemClickListener = PublishSearchActivityMomentAdapterClosure2x1x1(this@PublishSearchActivity, this)
        }
    }


    @AfterViews
    fun initview() {

        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility=View.VISIBLE
        mTvTitleContent.text="发布征婚"

        // Fixed list of three duration options, each with id, ids flag, time and title, parsed
        // with fastjson into DataTimeBean.
        val jsonText = "{\n" +
                "                            \"status_code\": 200,\n" +
                "                            \"message\": \"请求成功\",\n" +
                "                            \"data\": [{\n" +
                "                                \"id\": 0,\n" +
                "                                \"ids\": 0,\n" +
                "                                \"time\": 1,\n" +
                "                                \"title\": \"52\"\n" +
                "                            }, {\n" +
                "                                \"id\": 1,\n" +
                "                                \"ids\": 0,\n" +
                "                                \"time\": 7,\n" +
                "                                \"title\": \"99\"\n" +
                "                            }, {\n" +
                "                                \"id\": 2,\n" +
                "                                \"ids\": 0,\n" +
                "                                \"time\": 20,\n" +
                "                                \"title\": \"199\"\n" +
                "                            }]\n" +
                "                        }"
        val bean: DataTimeBean = JSON.parseObject(jsonText, DataTimeBean::class.java)
        //默认选中
        val dataBean = bean.data!![ids]!!
        // The ids field works as the selected flag (1 selected, 0 not); index ids, which is 0
        // here, starts selected.
        dataBean.ids = 1

        // Created empty; the options are handed over through setNewData below.
        mDtaTimeAdapter = DataTimeSpeciesAdapter(null)
        val gridLayoutManager = GridLayoutManager(this, 3)
        mRecycleData.layoutManager = gridLayoutManager
        mRecycleData.adapter = mDtaTimeAdapter
        mDtaTimeAdapter?.setNewData(bean.data)
        // Moves the selection flag. For example, with option 0 selected, tapping position 2 sets
        // data[2].ids to 1 and data[0].ids to 0, stores 2 in ids and redraws the grid. Tapping the
        // already selected option changes nothing, so one option always stays flagged.
        mDtaTimeAdapter!!.setOnItemClickListener { adapter, view, position ->
            if(ids!=position){
                //更改选中状态
                bean.data!![position]!!.ids=1
                bean.data!![ids]!!.ids=0
                ids=position
                mDtaTimeAdapter!!.notifyDataSetChanged()
            }
        }


        //图片相关
        rv_moment.layoutManager = GridLayoutManager(this, 3)
        rv_moment.adapter = momentAdapter
        //添加间隔样式
        rv_moment.addItemDecoration(GridSpacingItemDecoration(3, DensityUtils.dp2px(8f), false))

        // Checks run in this order and stop at the first failure with a toast: title, age, height,
        // introduction, photos.
        mButtonFabu.setOnClickListener {
            //防止暴力点击
            if (ClickGuard.isFastClick(1500)) return@setOnClickListener
            if(et_moment.text.toString().length<=0){
                showToast("请填写征婚标题")
                return@setOnClickListener
            }
            // Age and height are rejected while their label text equals 不限; a picker replaces that
            // text with a range such as 20~30.
            if(mTvage.getText().toString().trim().toString()== "不限"){
                showToast("请选择年龄条件")
                return@setOnClickListener
            }
            if(mTvheight.getText().toString().trim().toString()== "不限"){
                showToast("请选择身高条件")
                return@setOnClickListener
            }
            // The introduction is trimmed before the length check and is sent trimmed. The title
            // is checked and sent as typed.
            val et = et_brief_introduction.text.toString().trim()
            if(et.length<=0){
                showToast("请填写征婚简介")
                return@setOnClickListener
            }
            if (mediaList.size <= 0) {
                showToast("请上传照片")
                return@setOnClickListener
            }

           // The selected option's time becomes effective_duration; for example, with ids = 1 the
           // parsed data gives 7. expiration_time is sent as an empty string.
           val time = mDtaTimeAdapter!!.data[ids]!!.time
             // The upload error callback stops this loading state; on success, control passes to
             // the request's response callback.
             startLoading()
            getCreateMarriageSeeking(et_moment.text.toString(),age_begin,age_end,height_begin,height_end,location,education,residential_city, et,mediaList,time,"")
        }


    }

    /**
     * These PortalActivity hooks do nothing on this screen.
     */
    override fun createPortalMenu() {
    }

    override fun showTitle(name: String) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {
    }

    @Click(resName = ["tv_age"])
    fun onEditAge() {
        // Only the first two picked items are used, shown as "a~b" and parsed with String.toInt,
        // which throws NumberFormatException if an item is not a plain integer.
        val picker = LinkagePickerDialog(this)
        picker.setOnLinkagePickedListener { firstItem, secondItem, thirdItem ->
            mTvage.text = "$firstItem~$secondItem"
            age_begin = firstItem.toString().toInt()
            age_end = secondItem.toString().toInt()
        }
        picker.setData(AntFortuneLikeProvider())
        picker.show()
    }

    @Click(resName = ["tv_height"])
    fun onEditHeight() {
        // Same flow as onEditAge but for the height range, with items from AgeLikeProvider.
        val picker = LinkagePickerDialog(this)
        picker.setOnLinkagePickedListener { firstItem, secondItem, thirdItem ->
            mTvheight.text = "$firstItem~$secondItem"
            height_begin = firstItem.toString().toInt()
            height_end = secondItem.toString().toInt()
        }
        picker.setData(AgeLikeProvider())
        picker.show()
    }

    @Click(resName = ["tv_location"])
    fun onEditLocation() {
        val picker = AddressPickerDialog(this)
        picker.setAddressMode(0)
        picker.setOnAddressPickedListener { province, city, county ->
            mTvLocation.setText(province.getName() + "  " + city.getName() + "  " + county.getName())
            // The label separates the names with two spaces, but the stored value has no
            // separator. For example, names A, B and C show "A  B  C" and store "ABC".
            location = province.getName()+city.getName()+ county.getName()
        }
        picker.show()
    }


    @Click(resName = ["tv_residential_city"])
    fun onEditRsidentialCity() {
        val picker = AddressPickerDialog(this)
        picker.setAddressMode(0)
        picker.setOnAddressPickedListener { province, city, county ->
            mTvResidentialCity.setText(province.getName() + "  " + city.getName() + "  " + county.getName())
            // The label shows all three levels, but only the city name is stored and sent.
            residential_city = city.getName()
        }
        picker.show()
    }


    @Click(resName = ["tv_schooling"])
    fun onEditSalary() {
        val picker = OptionPickerDialog(this)
        picker.setOnOptionPickedListener { position, item ->
            mTvSchooling.text = item.toString()
            // The education value sent is the item's toString, the same text shown in the label.
            education = item.toString()
        }
        picker.setData(OptionDataUtils.getEducationOptions())
        picker.setDefaultPosition(0)
        picker.show()
    }


    //--发布征婚---START--

    private fun getCreateMarriageSeeking(
        title: String, age_begin:Int, age_end:Int,height_begin:Int,height_end:Int,location:String,education:String,residential_city:String,
        introduction_marriage: String, mediaList: MutableList<LocalMedia>,
        effective_duration:Int,expiration_time:String
    ) {
        // Keys from an earlier attempt are dropped so the completion count starts from zero for
        // this publish.
        keys.clear()    //清缓存
        ossKeys.clear()    //清缓存
        mediaList.forEach { media ->
            val path = media.compressPath
            val ext: String = FileUtils.getSuffix(path)
            // Key layout: user id, then "/moment/", the current time in milliseconds, an
            // underscore, a number from ClickGuard.randomInt(10000, 99999) and the file suffix.
            val objectKey = loginService.userId + "/moment/" + System.currentTimeMillis()
                .toString() + "_" + ClickGuard.randomInt(10000, 99999) + ext
            keys.add(objectKey)
            logger.info("上传中1>>>>>>>>>>>>>>>>>>>>>>>>$path-------$objectKey")
            // Every photo starts uploading inside this loop, so the callbacks below can arrive in
            // any order and on other threads.
            ossService.asyncPutImage(
                loginService.userId, loginService.token, objectKey,
                path, object : ICallback<Boolean> {
                    override fun onError(error: Exception) {
                        // Only the loading state is reset here; the other uploads carry on, and
                        // the post is not sent after a failure, because ossKeys can then never
                        // reach the size of keys.
                        runOnUiThread { stopLoading() }
                        showToast(error.toString())
                    }

                    override fun onSuccess(result: Boolean) {
                        // Adding the key and comparing sizes in one locked block means each
                        // callback sees the count it just produced. For example, with three photos
                        // the first two successes see 1 and 2 of 3 and do nothing, and the third
                        // sees 3 of 3 and sends the request.
                        val complete = ossLock.withLock {
                            onOssSuccess(objectKey)
                            checkOssComplete()
                        }
                        if (complete) {
                            val map: MutableMap<String, Any> = HashMap()
                            // Joined in the order the keys were generated, not the order the
                            // uploads finished, for example "k1,k2,k3".
                            val urlList = keys.joinToString(",", "", "")
                            map["title"] = title.toString()
                            map["age_begin"] = age_begin
                            map["age_end"] = age_end
                            map["height_begin"] = height_begin
                            map["height_end"] = height_end
                            map["location"] = location
                            map["education"] = education
                            map["residential_city"] = residential_city
                            map["introduction_marriage"] = introduction_marriage
                            map["images"] = urlList
                            map["effective_duration"] = effective_duration
                            map["expiration_time"] = expiration_time

                            // Gson serialises the map, and the body carries a JSON UTF-8 content
                            // type. The request is authorised with token2, while the uploads used
                            // token.
                            val json = Gson().toJson(map)
                            val body = RequestBody.create(
                                MediaType.parse("application/json; charset=UTF-8"),
                                json
                            )
                            // The response is handled by a callback object that receives this
                            // activity.
                            webApi.getCreateMarriageSeeking(
                                loginService.token2,
                                body
                            ).enqueue(PublishSearchActivityGetCreateMarriageSeekingOnSuccessClosure1x1(this@PublishSearchActivity))
                        }
                    }
                }
            )
        }
    }


    //--发布征婚---END--

    override fun onPortletMenuItemClick(
        menuItem: MenuItem,
        portlet: String,
        portletMenuItem: PortalMenuItem
    ) {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
    }



    companion object {
        /**
         * One log4j logger shared by every instance of this screen.
         */
        internal val logger: Logger = Logger.getLogger(PublishSearchActivity::class.java)
    }

}
