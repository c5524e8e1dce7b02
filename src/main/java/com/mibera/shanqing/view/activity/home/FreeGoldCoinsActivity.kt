/*
 * Runs a task screen whose list holds one daily sign-in entry; the list adapter's callbacks open
 * the invitation web page, start the sign-in flow, or close the screen. Once the views are bound,
 * a settings request stores invitationUrl in a shared field that every web-page button reads, so
 * those buttons do nothing until that response has arrived. Sign-in runs in stages: getDataSignIn
 * fetches the week's list, getdata shows a seven-slot dialog whose button calls getSignIn, and
 * that call's success opens getDoubledata, which for the last slot leads on to getDoubledataBig. A
 * separate request reports whether the user is new or old so a tracking event can be logged.
 */
package com.mibera.shanqing.view.activity.home

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.mibera.shanqing.adapter.FreeGoldCoinsAdapter
import com.mibera.shanqing.adapter.FreeGoldTestAdapter
import com.mibera.shanqing.entity.NewModelLogEntity
import com.mibera.shanqing.entity.SignInEntity
import com.mibera.shanqing.manager.CustomUMengLogManger
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.PortalActivity
import com.pridedex.base.mvp.fragment.BaseTabFragment
import com.pridedex.interfaces.entities.PortalMenuItem
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport

import util.ClickGuard
import utils.DensityUtils

import io.rong.callkit.R

import java.io.IOException

import javax.inject.Inject

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_free_gold_coins")
open class FreeGoldCoinsActivity:PortalActivity() {

    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "recycle_freegold")
    lateinit var mRecycleFreeGold: RecyclerView

    @ViewById(resName = "cv_avatar")
    lateinit var cv_avatar: CardView

    /**
     * Created in initview; it stays null until then, so callers use ?. or !! on it.
     */
    var freegoldcoinsadapter:FreeGoldCoinsAdapter? = null
    /**
     * Backing list handed to the adapter; initview appends to it, so each run of initview adds
     * another entry.
     */
    var selectList: MutableList<String> = ArrayList()

    private val sdfDate by lazy(FreeGoldCoinsActivitySdfDateClosure2)

    private val datalist:List<String> = ArrayList()

    /**
     * lateinit: reading any of these four services before injection has filled them throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService: IImSupport

    @Inject
    lateinit var routerService: IRouterManager

    @Inject
    lateinit var webApi: WebApi


    /**
     * Null until getSettings gets a successful response with a non-null URL; it is only ever set
     * to a non-null value here, and every invite button silently does nothing while it is null.
     */
    private var invitationUrl: String? = null


    /**
     * These overrides are left empty, so the base class's title, menu, network-message and
     * unread-count callbacks do nothing on this screen.
     */
    override fun showTitle(name: String) {

    }

    override fun createPortalMenu() {
    }

    override fun isShowNetWorkAppMsg(isShow: Boolean) {
    }

    override fun onPortletMenuItemClick(menuItem: MenuItem, portlet: String, portletMenuItem: PortalMenuItem) {
    }

    override fun showUnreadMsgCount(fragment: BaseTabFragment, count: Int) {
    }

    /**
     * Runs after the views are bound: it starts the asynchronous settings fetch first, then builds
     * the list and its callbacks, then fires the tracking request, and none of these waits for the
     * others.
     */
    @AfterViews
    fun initview(){
        ll_back.setOnClickListener { finish() }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.text = "任务中心"


        // Asynchronous; until its response arrives, invitationUrl is still null and taps on invite
        // buttons are ignored.
        getSettings()

        // The adapter starts without data and receives selectList through setNewData below.
        freegoldcoinsadapter = FreeGoldCoinsAdapter(null)
        mRecycleFreeGold.setLayoutManager(LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL })
        mRecycleFreeGold.setAdapter(freegoldcoinsadapter)
        // The range 0..0 has one element, so exactly one entry is added per call.
        for (i in 0..0){
            selectList.add("每日签到")
        }
        freegoldcoinsadapter?.setNewData(selectList)
        freegoldcoinsadapter!!.itemClickListener = (object :
            FreeGoldCoinsAdapter.OnItemSSClickListener {
            // The web page URL is invitationUrl with the login token appended as a query
            // parameter, e.g. "<url>?token=<token>"; the target path and the type value 1 are
            // passed to the router.
            override fun onItemClick() {
                // 1000 is passed to ClickGuard.isFastClick, and the tap is dropped when it returns
                // true.
                if (ClickGuard.isFastClick(1000)) return
                if (invitationUrl != null) {
                    routerService.routeToPath(
                        this@FreeGoldCoinsActivity, "/ui/webview", mapOf(
                            "type" to 1,
                            "title" to "",
                            "url" to "${invitationUrl}?token=${loginService.token}"
                        )
                    )
                }
            }

            // Only starts the network fetch; the dialog appears later, and only when the response
            // code is 0.
            override fun onSignInClick() {
                getDataSignIn()
            }

            override fun onItemBigClick() {

                finish()
            }
        })
        getNewModelLog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Same route, guard and null check as onItemClick, reached from the avatar card instead of the
     * list.
     */
    @Click(resName = ["cv_avatar"])
    fun onInvite() {
        if (ClickGuard.isFastClick(1000)) return
        if (invitationUrl != null) {
            routerService.routeToPath(
                this, "/ui/webview", mapOf(
                    "type" to 1,
                    "title" to "",
                    "url" to "${invitationUrl}?token=${loginService.token}"
                )
            )
        }
    }

    /**
     * Retrofit delivers these callbacks on the main thread, which getdata needs because it builds
     * and shows a dialog. An empty body returns with nothing shown, a non-zero code shows the
     * server's message, and onFailure is empty, so a transport error shows nothing.
     */
    private fun getDataSignIn() {

        webApi.getSign(loginService.getToken2(), loginService.getUserId()).enqueue(object :
            Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>
            ) {
                try {
                    // The body stream can be read only once, so its text is kept here; a null body
                    // ends the callback.
                    val json = response.body()?.string() ?: return
                    Log.d("获取签到列表", json)
                    var data= JSON.parseObject(json, SignInEntity::class.java)
                    val mSignInEntityData: SignInEntity.DataBean? = data.data
                    val mData: List<SignInEntity.DataBean.ListBean>
                    // Code 0 is the success case; only then does the list go to getdata.
                    if (data.code == 0) {
                        mData = mSignInEntityData?.list!!
                        getdata(mData)
                    }else{
                        ToastUtils.make().show(data.getMessage());
                    }

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable) {
            }
        })
    }

    /** Submits today's sign-in and shows the reward dialog for the given slot on success. */
    private fun getSignIn(dataposition: Int) {

        // Body is the JSON object {"user_id": <id>}; Gson omits null values by default, so a null
        // user id yields "{}".
        val hashMap = HashMap<String, String?>()
        hashMap["user_id"] = loginService.getUserId()
        val gson = Gson()
        val json = gson.toJson(hashMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json)

        webApi.getSignIn(loginService.getToken2(),requestBody).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>
            ) {
                try {
                    // A missing body is reported with the same failure toast as a non-zero code or
                    // a transport failure.
                    val json = response.body()?.string() ?: run { ToastUtils.make().show("签到失败，请重新签到"); return }
                    var data=JSON.parseObject(json,SignInEntity::class.java)

                    var mDataBean: SignInEntity.DataBean? = data.data
                    var mData: List<SignInEntity.DataBean.ListBean>? = null

                    if (mDataBean!=null){
                       mData = mDataBean.list

                    }
                    // On success the slot index chosen in getdata picks the reward text and the
                    // next step in getDoubledata.
                    if (data.code == 0) {
                        getDoubledata(dataposition)
                    }else{
                        ToastUtils.make().show("签到失败，请重新签到");
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<ResponseBody?>?, t: Throwable) {
                ToastUtils.make().show("签到失败，请重新签到");
            }
        })
    }

    /** Shows the weekly sign-in dialog built from the server's sign-in list. */
    private fun getdata(mData: List<SignInEntity.DataBean.ListBean>){
        // Count of slots the server marks as signed.
        var int=0
     // Index of the signable slot found in the server list, or -1 when there is none; if several
     // are enabled, the last one wins.
     var  isboolSend=-1
        var dialog = Dialog(this,R.style.MyDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.pop_attendance, null)
        dialog.setContentView(view)

        var mHaveSignIn = view.findViewById<TextView>(R.id.tv_have_sign_in)
        var mNumber = view.findViewById<TextView>(R.id.tv_number)
        // Counts the marks, finds the signable slot and clears every flag, so the next two steps
        // can redraw the marks in order. Example: marks T,T,F,T,F,F,F with the slot at index 4
        // gives int = 3; afterwards slots 0–2 are marked and slot 3 becomes signable, whatever
        // positions the server used.
        for (i in mData.indices) {
            if (mData[i].getisIsMark()) {//签到过的
                int++
            }
            if (mData[i].getisMarkEnable()) {//可签到的 检测可签到的位置
                isboolSend=i
                mData[i].setisMarkEnable(false)
            }
            mData[i].setisIsMark(false)
        }
        for (a in 0 until int) {//取出已签到过的，设置为签到样式
            mData[a].setisIsMark(true)
        }
        // The signable slot is always placed right after the signed ones, at index int.
        if (isboolSend>-1){
            mData[int].setisMarkEnable(true)
        }

        mHaveSignIn.text = int.toString()
        mNumber.text = " $int "

        var mLyRecycleData1 = view.findViewById<RecyclerView>(R.id.rv_data1)
        mLyRecycleData1.layoutManager = GridLayoutManager(this, 4)


        // The first row shows slots 0–3 and the second shows slots 4–6, so the list needs at least
        // seven entries or subList throws. toMutableList copies the lists but not the ListBean
        // objects, so both adapters and mData share the same items.
        val testAdpater = FreeGoldTestAdapter.TestAdapter(R.layout.item_treasure_chest_layout,  mData.subList(0,4).toMutableList())

        mLyRecycleData1.adapter = testAdpater

        var mLyRecycleData2 = view.findViewById<RecyclerView>(R.id.rv_data2)
        mLyRecycleData2.layoutManager = GridLayoutManager(this, 3)
        val testAdpater2 = FreeGoldTestAdapter.TestAdapter2(R.layout.item_treasure_chest_layout,  mData.subList(4,7).toMutableList())
        mLyRecycleData2.adapter = testAdpater2



        val currentTimeMillis = System.currentTimeMillis()

        val time = sdfDate.format(currentTimeMillis)

        var mButTreasureLlick = view.findViewById<Button>(R.id.but_freegold)
        // The click lambda below captures this var by reference, so once it is set to false, later
        // taps only show the already-signed toast.
        var isBoolSignInClick = false

        // Stays 0 when there is nothing to sign; it is only read when a sign-in is actually sent.
        var signInDataPosition=0
        // The button is red and active only when a signable slot exists; otherwise it is grey with
        // the signed label.
        if (isboolSend>-1) {
            if (mData[int].getisMarkEnable()) {

                mButTreasureLlick.setBackgroundResource(R.drawable.fabu_red_shape8)
                mButTreasureLlick.setText("签到")
                mButTreasureLlick.setTextColor(DensityUtils.getColor(R.color.white))
                isBoolSignInClick = true
                signInDataPosition=int
            } else {

                mButTreasureLlick.setBackgroundResource(R.drawable.fabu_hui_shape8)
                mButTreasureLlick.setText("已签到")
                mButTreasureLlick.setTextColor(DensityUtils.getColor(R.color.white))
                isBoolSignInClick = false
            }
        }else{
            mButTreasureLlick.setBackgroundResource(R.drawable.fabu_hui_shape8)
            mButTreasureLlick.setText("已签到")
            mButTreasureLlick.setTextColor(DensityUtils.getColor(R.color.white))
            isBoolSignInClick = false
        }



        // The UI is updated before the request is sent: the count shows int + 1 and the signable
        // slot flips to signed.
        mButTreasureLlick.setOnClickListener {
            if (isBoolSignInClick) {
                mButTreasureLlick.setBackgroundResource(R.drawable.fabu_hui_shape8)
                mButTreasureLlick.setText("已签到")
                mButTreasureLlick.setTextColor(DensityUtils.getColor(R.color.white))
                isBoolSignInClick = false
                mHaveSignIn.text = (int + 1).toString()
                mNumber.text = (int + 1).toString()
                // Both rows are scanned because the signable slot sits in the first row when int <
                // 4 and in the second otherwise; e.g. int = 5 means item 1 of the second row.
                val data = testAdpater.data
                for (a in data.indices) {
                    if (isboolSend>-1) {
                        if (data[a].getisMarkEnable()) {
                            val data = testAdpater.data
                            data[a].setisIsMark(true)
                            data[a].setisMarkEnable(false)
                            testAdpater.notifyDataSetChanged()
                        }
                    }
                }
                val data2 = testAdpater2.data
                for (a in data2.indices) {
                    if (isboolSend>-1) {
                        if (data2[a].getisMarkEnable()) {
                            val data = testAdpater2.data
                            data[a].setisIsMark(true)
                            data[a].setisMarkEnable(false)
                            testAdpater2.notifyDataSetChanged()
                        }
                    }
                }



                // The index 0–6 across the week is what getDoubledata uses to choose the reward
                // shown.
                getSignIn(signInDataPosition)
            } else {
                ToastUtils.make().show("今日已签到");
            }
        }


        // Closing dismisses only this dialog; the activity stays open.
        var mIvClose = view.findViewById<ImageView>(R.id.iv_close)
        mIvClose.setOnClickListener { dialog.dismiss() }
        // Below API 19 the dialog window goes fullscreen; from 19 on, the status and navigation
        // bars are made translucent instead.
        if (Build.VERSION.SDK_INT < 19) { // lower api
            var window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            val window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

            val window2 = dialog.window!!
            window2.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }
        // The size is fixed at 324 × 408 dp, converted to pixels with DensityUtils.dp2px, and the
        // dialog is centred with no decor padding.
        dialog.setCancelable(true)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = DensityUtils.dp2px(this, 324f)
        attributes.height = DensityUtils.dp2px(this, 408f)
        window.attributes = attributes

        dialog.show()
    }

    /**
     * Reward dialog shown after a successful sign-in: slots 0–5 set a coin text, slot 6 swaps in
     * the chest image and the open-button label, and any other value keeps the layout's defaults.
     */
    private fun getDoubledata(dataposition:Int) {

        var dialog: Dialog = Dialog(this,R.style.MyDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.pop_attendance_double, null)
        dialog.setContentView(view)


        var mButFreegold = view.findViewById<Button>(R.id.but_freegold)
        var mIvClose = view.findViewById<ImageView>(R.id.iv_double_close)
        mIvClose.setOnClickListener { dialog.dismiss() }



        // Any index below 6, including negative ones, makes the button open the invitation page; 6
        // and above open the chest dialog instead.
        if (dataposition<6) {
            mButFreegold.setOnClickListener {
                if (invitationUrl != null) {
                    routerService.routeToPath(
                        this@FreeGoldCoinsActivity, "/ui/webview", mapOf(
                            "type" to 1,
                            "title" to "",
                            "url" to "${invitationUrl}?token=${loginService.token}"
                        )
                    )
                }
            }
        }else{
            mButFreegold.setOnClickListener {
                getDoubledataBig()
            }
        }
        var mTbDataDouble = view.findViewById<TextView>(R.id.tb_data_double)
        var mIvCoin = view.findViewById<ImageView>(R.id.iv_coin)
        if (dataposition==0){

            mTbDataDouble.text="恭喜获得金币 X2"
        }else if (dataposition==1){
            mTbDataDouble.text="恭喜获得金币 X3"
        }else if (dataposition==2){
            mTbDataDouble.text="恭喜获得金币 X30"
        }else if (dataposition==3){
            mTbDataDouble.text="恭喜获得金币 X8"
        }else if (dataposition==4){
            mTbDataDouble.text="恭喜获得金币 X50"
        }else if (dataposition==5){
            mTbDataDouble.text="恭喜获得金币 X8"
        }else if (dataposition==6){
            mTbDataDouble.text="恭喜获得神秘宝箱"

            mIvCoin.setImageResource(R.mipmap.icon_species_treasure_chest_big)
            mButFreegold.setText("点击开启")
        }


        if (Build.VERSION.SDK_INT < 19) { // lower api
            var window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            val window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

            val window2 = dialog.window!!
            window2.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }

        dialog.setCancelable(true)
        // Same window setup as the sign-in dialog, but 272 dp tall.
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = DensityUtils.dp2px(this, 324f)
            attributes.height = DensityUtils.dp2px(this, 272f)
            window.attributes = attributes
        }

        dialog.show()
    }

    /**
     * Chest dialog reached from the last slot: one button opens the invitation page, the other
     * calls finish and ends the whole screen, not just the dialog.
     */
    private fun getDoubledataBig() {

        var dialog: Dialog = Dialog(this,R.style.MyDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.pop_attendance_double_big, null)
        dialog.setContentView(view)
        var mButFreegold = view.findViewById<Button>(R.id.but_freegold)
        mButFreegold.setOnClickListener {
            if (invitationUrl != null) {
                routerService.routeToPath(
                    this@FreeGoldCoinsActivity, "/ui/webview", mapOf(
                        "type" to 1,
                        "title" to "",
                        "url" to "${invitationUrl}?token=${loginService.token}"
                    )
                )
            }
        }
        var mButQuit = view.findViewById<Button>(R.id.but_quit)

        mButQuit.setOnClickListener {
            finish()
        }
        if (Build.VERSION.SDK_INT < 19) { // lower api
            var window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            val window = dialog.window!!
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

            val window2 = dialog.window!!
            window2.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
        }

        dialog.setCancelable(true)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            attributes.width = DensityUtils.dp2px(this, 324f)
            attributes.height = DensityUtils.dp2px(this, 272f)
            window.attributes = attributes
        }

        dialog.show()
    }




    /**
     * Posts {"type":"2"}; the request runs on the io scheduler and the result is handled on the
     * main thread. A response data value of "1" logs the new-user event and "2" logs the old-user
     * event, compared case-sensitively; any other value or a non-zero code logs nothing.
     */
    private fun getNewModelLog() {
        val hashMap = HashMap<String, String>()
        hashMap["type"] = "2"
        val gson = Gson()
        val json = gson.toJson(hashMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json)
        webApi.getNewModelLog(loginService.getToken2(),requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody> {
                // These three overrides only delegate to BaseObserver, so its handling of
                // completion, errors and subscription applies unchanged.
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(responseBody: ResponseBody) {
                    super.onNext(responseBody)
                    // string() consumes the response body, so it is parsed exactly once here.
                    var responseData=JSON.parseObject(responseBody.string(), NewModelLogEntity::class.java)
                    if (responseData.code==0){
                        val hashMap = HashMap<String, String>()
                        // A string template turns a null nickname into the text "null", so the
                        // event map always has a value.
                        hashMap["activation"] = "${loginService.getClient().nickname}"

                      if (responseData.data.equals("1",false)){//新用户


                              CustomUMengLogManger.onEvent(this@FreeGoldCoinsActivity, "sign_in_new", hashMap)

                      }else if (responseData.data.equals("2",false)) {//老用户

                          CustomUMengLogManger.onEvent(this@FreeGoldCoinsActivity, "sign_in_old", hashMap)

                      }
                    }




                }
            })


    }

    /**
     * Uses loginService.token, while the other requests use getToken2(). invitationUrl is set only
     * when the response succeeds and carries a non-null URL; otherwise any earlier value is kept.
     */
    private fun getSettings() {

        webApi.getSettings(loginService.token)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        // A success flag without data changes nothing.
                        val data = response.data ?: return
                        if (data.invitationUrl != null) {
                            this@FreeGoldCoinsActivity.invitationUrl = data.invitationUrl
                        }

                    }
                }
            })
    }

    companion object {
        private val logger: Logger = Logger.getLogger(FreeGoldCoinsActivity::class.java)
    }

}
