/*
 * Shows the signed-in user's personal information page and lets each field be edited in place.
 * AndroidAnnotations binds the views, then initView sets up two horizontal media lists and asks
 * the injected presenter for the client and profile data. The IInfoEditActivity callbacks below
 * fill the labels and store client and profile. Click handlers do nothing until the field they
 * check is loaded, and each editor sends a one-key map to updateClient or updateProfile.
 * playAudio, timeTask and stopPlay share audioUrl, audioDuration, isAudioPlaying and time to play
 * the voice signature with a countdown label.
 */
package com.mibera.shanqing.view.activity.mine

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.mibera.shanqing.adapter.VideoGridAdapter
import com.mibera.shanqing.view.popup.CommonTipPopup
import com.mibera.shanqing.view.popup.UploadAvatarPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopupext.popup.CityPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.base.widget.TheLinearLayoutManager
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CoverEntity
import com.pridedex.interfaces.entities.ProfileEntity
import com.pridedex.interfaces.entities.TaskResponse
import com.pridedex.interfaces.entities.VoiceAuditEntity
import com.pridedex.interfaces.presenter.IInfoEditPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IInfoEditActivity

import io.rong.callkit.R

import util.ClickGuard
import utils.OptionDataUtils

import imageloader.ImageLoader2
import picker.OptionPickerDialog
import com.lxj.xpopup.XPopup
import audio.AudioPlayer
import audio.PlaybackListener

import java.io.File
import java.util.Calendar

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_edit_user_information")
open class EditUserInformationActivity : CommonActivity(), IInfoEditActivity {
    /**
     * Both lists are the same instances the adapters were built with, so responses clear and
     * refill them in place rather than replacing them.
     */
    private val shortVideoList: MutableList<CoverEntity> by lazy(EditUserInformationActivityShortVideoListClosure2)
    private val albumBean: MutableList<CoverEntity> by lazy(EditUserInformationActivityAlbumBeanClosure2)
    /**
     * True from the player's onStart until stopPlay runs; playAudio reads it to decide between
     * starting and stopping.
     */
    private var isAudioPlaying: Boolean = false
    /**
     * Length of the voice signature in seconds, taken from the voice status response; stopPlay
     * uses it to restore the label after the countdown.
     */
    private var audioDuration: Int = 0
    /**
     * Built on first access in initView, and bound to shortVideoList, so notifyDataSetChanged is
     * enough after that list changes.
     */
    private val shortVideoAdapter: VideoGridAdapter by lazy {
        VideoGridAdapter(this, 1, shortVideoList).apply {
            itemClickListener = EditUserInformationActivityShortVideoAdapterClosure2x1x1()
        }
    }

    /**
     * These lateinit views are set only by the generated binding, so touching any of them before
     * initView runs throws UninitializedPropertyAccessException.
     */
    @ViewById(resName = "tv_title_content")
    lateinit var mTvTitleContent: TextView

    @ViewById(resName = "bt_save")
    lateinit var bt_save: CardView

    @ViewById(resName = "ll_audio")
    lateinit var ll_audio: LinearLayout

    @ViewById(resName = "ll_back")
    lateinit var ll_back: LinearLayout

    @ViewById(resName = "iv_age")
    lateinit var iv_age: ImageView

    @ViewById(resName = "iv_audio")
    lateinit var iv_audio: ImageView

    @ViewById(resName = "iv_avatar")
    lateinit var iv_avatar: ImageView

    @ViewById(resName = "rl_album")
    lateinit var rl_album: RelativeLayout

    @ViewById(resName = "rl_short_video")
    lateinit var rl_short_video: RelativeLayout

    @ViewById(resName = "rl_signature")
    lateinit var rl_signature: RelativeLayout

    @ViewById(resName = "rv_album")
    lateinit var rv_album: RecyclerView

    @ViewById(resName = "rv_short_video")
    lateinit var rv_short_video: RecyclerView

    @ViewById(resName = "tv_accept_date")
    lateinit var tv_accept_date: TextView

    @ViewById(resName = "tv_age")
    lateinit var tv_age: TextView

    @ViewById(resName = "tv_album_more")
    lateinit var tv_album_more: TextView

    @ViewById(resName = "tv_audio")
    lateinit var tv_audio: TextView

    @ViewById(resName = "tv_birthday")
    lateinit var tv_birthday: TextView

    @ViewById(resName = "tv_constellation")
    lateinit var tv_constellation: TextView

    @ViewById(resName = "tv_description")
    lateinit var tv_description: TextView

    @ViewById(resName = "tv_height")
    lateinit var tv_height: TextView

    @ViewById(resName = "tv_hometown")
    lateinit var tv_hometown: TextView

    @ViewById(resName = "tv_introduce_myself_tips")
    lateinit var tv_introduce_myself_tips: TextView

    @ViewById(resName = "tv_live_situation")
    lateinit var tv_live_situation: TextView

    @ViewById(resName = "tv_married")
    lateinit var tv_married: TextView

    @ViewById(resName = "tv_nickname")
    lateinit var tv_nickname: TextView

    @ViewById(resName = "tv_occupation")
    lateinit var tv_occupation: TextView

    @ViewById(resName = "tv_salary")
    lateinit var tv_salary: TextView

    @ViewById(resName = "tv_sex")
    lateinit var tv_sex: TextView

    @ViewById(resName = "tv_short_video_more")
    lateinit var tv_short_video_more: TextView

    @ViewById(resName = "tv_signature")
    lateinit var tv_signature: TextView

    @ViewById(resName = "tv_weight")
    lateinit var tv_weight: TextView

    @ViewById(resName = "tv_has_house")
    lateinit var tv_has_house: TextView

    @ViewById(resName = "tv_data_tips")
    lateinit var tv_data_tips: TextView

    @ViewById(resName = "tv_has_car")
    lateinit var tv_has_car: TextView

    @ViewById(resName = "tv_album_tips")
    lateinit var tv_album_tips: TextView

    @ViewById(resName = "tv_video_tips")
    lateinit var tv_video_tips: TextView

    @Inject
    lateinit var infoEditPresenter: IInfoEditPresenter

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var routerService: IRouterManager
    /**
     * Both stay null until a successful response arrives, and the edit handlers return early while
     * the field they check is still null.
     */
    private var client: ClientEntity? = null
    private var profile: ProfileEntity? = null

    /**
     * The presenter is attached to this view here and detached again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        infoEditPresenter.onCreate(this)
    }

    @AfterViews
    fun initView() {
        // The title-bar back button finishes at once; only the system back key goes through
        // closeCurrentPage and its task check.
        ll_back.setOnClickListener {
            finish()
        }
        // The voice signature row is shown only when the login support reports isRealFemalePeople.
        if (loginService.isRealFemalePeople()) {
            rl_signature.visibility = View.VISIBLE
        } else {
            rl_signature.visibility = View.GONE
        }
        mTvTitleContent.visibility = View.VISIBLE
        mTvTitleContent.setText("个人信息")
        // Each RecyclerView gets its own layout manager, because one LayoutManager instance cannot
        // be attached to two RecyclerViews.
        var shortGridLayutManager =
            TheLinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        var imageGridLayutManager =
            TheLinearLayoutManager(this).apply {

                orientation = LinearLayoutManager.HORIZONTAL
            }
        rv_short_video.layoutManager = shortGridLayutManager
        rv_short_video.adapter = shortVideoAdapter
        rv_album.layoutManager = imageGridLayutManager
        // coverAdapter is declared further down, but it is lazy, so it is created here on first
        // access rather than in declaration order.
        rv_album.adapter = coverAdapter
        infoEditPresenter.requestClient()
        infoEditPresenter.requestProfile()
    }


    /**
     * Each lazy popup is built on the first tap and reused on later taps, so one picker instance
     * serves the whole life of the page.
     */
    private val cityPopup: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(
            CityPickerPopup(this).setCityPickerListener(EditUserInformationActivityCityPopupPickerClosure2x1(this))
        )
    }
    private val popupBuilder by lazy {
        XPopup.Builder(this)
    }
    /**
     * Seconds left in the countdown label; playAudio loads it from audioDuration and timeTask
     * decrements it.
     */
    var time: Int = 0
    /**
     * Stays empty until a voice status with a non-empty voice arrives; while blank, tapping the
     * audio icon does nothing.
     */
    private var audioUrl: String = ""

    // Counts the playback time down once per second while the voice signature plays
    private var timeTask: Runnable = object : Runnable {
        override fun run() {
            // playAudio posts the task straight away, so the first tick already subtracts one.
            // With a duration of 3 the label shows 2 and then 1 a second apart, and the third tick
            // reaches 0 and calls stopPlay, which puts "3秒" back.
            time--
            if (time > 0) {
                tv_audio.setText(time.toString() + "秒")
                mHandler.postDelayed(this, 1000)

            } else {
                time = 0
                stopPlay()
            }
        }
    }
    /**
     * The default selection is today minus 18 years, with the month set to January. Setting the
     * day to 0 makes the lenient Calendar roll back to the last day of the previous month, so the
     * default lands on 31 December of the year before.
     */
    private val yearPopup: BasePopupView by lazy {
        var start = Calendar.getInstance()
        // Calendar months count from zero, so month index 1 here is February.
        start.set(1900, 1, 1)
        var end = Calendar.getInstance()
        var selected = Calendar.getInstance()
        selected.add(Calendar.YEAR, -18)
        selected.set(Calendar.MONTH, 0)
        selected.set(Calendar.DATE, 0)
        XPopup.Builder(this).asCustom(
            TimePickerPopup(this).setDateRange(start, end).setDefaultDate(selected)
                .setTimePickerListener(EditUserInformationActivityYearPopupPickerClosure2x1(this))
        )

    }
    /**
     * Uses the same date range and default as yearPopup but its own listener, so the tv_age and
     * tv_birthday taps each keep a separate picker.
     */
    private val agePopup: BasePopupView by lazy {
        var start = Calendar.getInstance()
        start.set(1900, 1, 1)
        var end = Calendar.getInstance()
        var selected = Calendar.getInstance()
        selected.add(Calendar.YEAR, -18)
        selected.set(Calendar.MONTH, 0)
        selected.set(Calendar.DATE, 0)
        XPopup.Builder(this).asCustom(
            TimePickerPopup(this).setDateRange(start, end).setDefaultDate(selected)
                .setTimePickerListener(EditUserInformationActivityAgePopupPickerClosure2x1(this))
        )
    }


    /**
     * Acts as a toggle: a tap while playing stops the audio, and any other tap starts it.
     */
    fun playAudio() {
        if (audioUrl.isBlank()) {
            return
        }
        if (isAudioPlaying) {
            stopPlay()
        } else {
            var uri = Uri.parse(audioUrl)
            AudioPlayer.getInstance().play(this, uri, object : PlaybackListener {
                // Playback state, the countdown and the stop icon change only once the player
                // reports that it has started.
                override fun onStart(uri: Uri?) {
                    isAudioPlaying = true
                    time = audioDuration
                    mHandler.post(timeTask)
                    iv_audio.setImageResource(R.mipmap.ic_mine_voice_stop)
                }

                override fun onStop(uri: Uri?) {

                }

                // Natural end of playback resets the same state as a manual stop.
                override fun onComplete(uri: Uri?) {
                    stopPlay()


                }
            })
        }
    }

    /**
     * Removing timeTask keeps a pending tick from running after playback ends and calling stopPlay
     * a second time. onPause and the last countdown tick also lead here.
     */
    fun stopPlay() {
        isAudioPlaying = false
        tv_audio.setText(audioDuration.toString() + "秒")
        iv_audio.setImageResource(R.mipmap.ic_mine_voice_start)
        mHandler.removeCallbacks(timeTask)
        AudioPlayer.getInstance().stop()
    }


    @Click(resName = ["iv_audio"])
    fun onAudioIv() {
        if (audioUrl.isNotBlank()) {
            playAudio()
        }
    }

    @Click(resName = ["iv_add_short_video", "tv_short_video_more"])
    fun onShortVideo() {
        // A tap that ClickGuard reports as a fast click is ignored, so a quick double tap routes
        // only once.
        if (ClickGuard.isFastClick()) {
            return
        }
        var params = mapOf("targetId" to loginService.getUserId())
        routerService.routeToPath(this, "ui/short_video", params)

    }

    @Click(resName = ["rl_album"])
    fun onAlbum() {
        if (ClickGuard.isFastClick()) {
            return
        }
        // Same target id as the short-video route, plus userType 1.
        var params = mapOf("targetId" to loginService.getUserId(), "userType" to 1)
        routerService.routeToPath(this, "ui/album", params)
    }

    @Click(resName = ["tv_nickname"])
    fun onEditNickname() {
        if (client == null) return
        // The input is prefilled with the current nickname. A confirmed value goes to
        // updateClient, not updateProfile.
        popupBuilder.asInputConfirm(
            "昵称", "", client!!.nickname
        ) {
            if (it.isBlank()) return@asInputConfirm
            // Blank input is dropped without a message. A 7-character name is rejected with a
            // toast, and 6 characters or fewer are sent.
            if (it.length > 6) {
                showToast("限制6个字符哦~")
                return@asInputConfirm
            }
            infoEditPresenter.updateClient(mapOf("nickname" to it))
        }.show()
    }

    @Click(resName = ["tv_sex"])
    fun onEditSex() {

    }

    @Click(resName = ["tv_age"])
    fun onEditAge() {
        if (profile == null) {
            return
        }
        agePopup.show()
    }

    @Click(resName = ["tv_height"])
    fun onEditHeight() {
        if (profile == null) {
            return
        }
        OptionPickerDialog(this).apply {
            setOnOptionPickedListener { _, data ->
                infoEditPresenter.updateProfile(mapOf("height" to data.toString()))
            }
            setData(OptionDataUtils.heightOptions())
            // The picker opens preselected at option index 17 of heightOptions, and the picked
            // value is sent as its string form.
            setDefaultPosition(17)
        }.show()
    }

    @Click(resName = ["tv_salary"])
    fun onEditSalary() {
        if (profile == null) return

        OptionPickerDialog(this).apply {
            setOnOptionPickedListener { _, data ->
                infoEditPresenter.updateProfile(mapOf("income" to data.toString()))
            }
            setData(OptionDataUtils.salaryOptions())
            setDefaultPosition(0)
        }.show()
    }

    @Click(resName = ["tv_married"])
    fun onEditMarry() {
        if (profile == null) {
            return
        }
        // List indexes are mapped to stored codes: index 0 sends 0, index 1 sends 2 and index 2
        // sends 3, which matches how onProfileResponse decodes marital_status. The value 1 is
        // never sent from here.
        popupBuilder.asCenterList("婚姻状态", arrayOf("单身", "离异", "单亲")) { index, text ->
            var category = 0
            if (index > 0) {
                category = index + 1
            }
            infoEditPresenter.updateProfile(mapOf("marital_status" to category))
        }.show()
    }

    @Click(resName = ["tv_description"])
    fun onEditDescription() {
        if (profile == null) {
            return
        }
        routerService.routeToPath(this, "ui/mine/autograph")
    }

    @Click(resName = ["tv_signature"])
    fun onVoiceSignature() {
        if (profile == null) {
            return
        }
        // While the status label reads "审核中" (set for status 0 in onVoiceAutographStatus), the tap
        // does not open the recording screen.
        if (tv_signature.text.toString() == "审核中") {
            return
        }
        routerService.routeToPath(this, "ui/voice/signature")
    }

    @Click(resName = ["tv_hometown"])
    fun onHometown() {
        if (profile == null) {
            return
        }
        cityPopup.show()
    }

    @Click(resName = ["tv_birthday"])
    fun onBirthday() {
        if (profile == null) {
            return
        }
        yearPopup.show()
    }

    @Click(resName = ["tv_occupation"])
    fun onOccupation() {
        if (client == null) {
            return
        }
        OptionPickerDialog(this).apply {
            setOnOptionPickedListener { _, data ->
                infoEditPresenter.updateProfile(mapOf("occupation" to data.toString()))
            }
            setData(OptionDataUtils.occupationOptions())
            setDefaultPosition(0)
        }.show()
    }

    @Click(resName = ["tv_weight"])
    fun onWeight() {
        if (profile == null) {
            return
        }
        OptionPickerDialog(this).apply {
            setOnOptionPickedListener { _, data ->
                infoEditPresenter.updateProfile(mapOf("weight" to data.toString()))
            }
            setData(OptionDataUtils.weightOptions())
            setDefaultPosition(26)
        }.show()
    }

    @Click(resName = ["tv_live_situation"])
    fun onLiveSituation() {
        if (profile == null) return
        OptionPickerDialog(this).apply {
            setOnOptionPickedListener { _, data ->
                infoEditPresenter.updateProfile(mapOf("living_situation" to data.toString()))
            }
            setData(OptionDataUtils.livingSituationOptions())
            setDefaultPosition(0)
        }.show()
    }

    @Click(resName = ["tv_has_house"])
    fun onBuyHouse() {
        if (profile == null) return
        // Index 0 ("是") sends true and index 1 sends false; the same mapping is used for has_car
        // and is_accept_date below.
        popupBuilder.asCenterList("是否购房", arrayOf("是", "否")) { index, text ->
            infoEditPresenter.updateProfile(mapOf("has_house" to (index == 0)))
        }.show()
    }

    @Click(resName = ["tv_has_car"])
    fun onBuyCar() {
        if (profile == null) return
        popupBuilder.asCenterList("是否购车", arrayOf("是", "否")) { index, text ->
            infoEditPresenter.updateProfile(mapOf("has_car" to (index == 0)))
        }.show()
    }

    @Click(resName = ["tv_accept_date"])
    fun onAcceptDate() {
        if (profile == null) return
        popupBuilder.asCenterList("是否接受约会", arrayOf("是", "否")) { index, text ->
            infoEditPresenter.updateProfile(mapOf("is_accept_date" to (index == 0)))
        }.show()
    }

    /**
     * Picks exactly one gallery image, crops it to a 1:1 square with rotation turned off, and
     * compresses it at quality 80. The crop file is named after the current millisecond time, so
     * each crop gets a new file name.
     */
    private fun selectAvatar() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(ImageLoader2.createEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isEnableCrop(true)
            .rotateEnabled(false)
            .renameCropFileName("${System.currentTimeMillis()}.jpg")
            .compressQuality(80)
            .isCompress(true)
            .withAspectRatio(1, 1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onCancel() {

                }

                // An empty result uploads nothing and leaves the loading indicator off.
                override fun onResult(result: MutableList<LocalMedia>) {
                    logger.info(result)
                    if (result.isNotEmpty()) {
                        var media = result[0]
                        var imagePath = ""
                        // Prefer the cropped file, then the compressed one, then the original
                        if (media.cutPath.isNotEmpty()) {
                            imagePath = media.cutPath
                        } else if (media.compressPath.isNotEmpty()) {
                            imagePath = media.compressPath
                        } else {
                            imagePath = media.realPath
                        }
                        logger.info(imagePath)
                        // The loading indicator stays up until onUploadAvatar calls stopLoading.
                        startLoading()
                        var file = File(imagePath)
                        infoEditPresenter.uploadAvatar(file)
                    }
                }
            })

    }

    private val coverAdapter: VideoGridAdapter by lazy {
        VideoGridAdapter(this, 1, albumBean).apply {
            itemClickListener = EditUserInformationActivityCoverAdapterClosure2x1x1()
        }
    }

    @Click(resName = ["iv_avatar"])
    fun onAvatar() {
        if (ClickGuard.isFastClick()) {
            return
        }
        // The avatar popup gets the user's sex, and the gallery opens only when its callback
        // passes true.
        XPopup.Builder(this)
            .asCustom(UploadAvatarPopup(this, loginService.getSex()) { isSelect ->
                if (isSelect) {
                    selectAvatar()
                }
            }).show()
    }

    override fun closeCurrentPage() {
        // For sex 2 users the page is not closed here; in this class it is onIsTaskNovice that
        // finishes it for that case.
        if (loginService.getSex() == 2) {
            infoEditPresenter.isTaskNovice()
        } else {
            finish()
        }
    }

    /**
     * super is not called, so the back key always goes through closeCurrentPage instead of
     * finishing directly.
     */
    override fun onBackPressed() {
        closeCurrentPage()
    }

    /**
     * On failure the previously loaded client and labels stay as they were and only a toast is
     * shown.
     */
    override fun onClientResponse(success: Boolean, data: ClientEntity?, errMsg: String) {
        if (success) {
            if (data == null) return
            client = data
            tv_nickname.setText(data.nickname)
            ImageLoader2.getInstance().loadImage(this, data.avatar!!, CircleCrop(), iv_avatar)
        } else {
            showToast(errMsg)
        }
    }

    /**
     * Blank text fields show the placeholder "待完善", except description, which shows "去填写". Age
     * gets "岁" appended, and the three boolean flags are shown as 是 or 否.
     */
    override fun onProfileResponse(success: Boolean, data: ProfileEntity?, errMsg: String) {
        if (success) {
            profile = data!!
            tv_age.text = if (data.age.isNullOrBlank()) "待完善" else data.age + "岁"
            tv_height.text = if (data.height.isNullOrBlank()) "待完善" else data.height.toString()
            tv_married.setText(
                if (data.marital_status == 0) "单身" else if (data.marital_status == 2) "离异" else if (data.marital_status == 3) "单亲" else "待完善"
            )
            tv_salary.text = if (data.income.isNullOrBlank()) "待完善" else data.income.toString()

            tv_description.setText(if (data.description.isNullOrBlank()) "去填写" else data.description)
            // Only code 1 shows "男"; every other sex value shows "女".
            tv_sex.setText(if (data.sex == 1) "男" else "女")
            tv_birthday.text = data.birthday
            tv_constellation.text = data.constellation
            tv_hometown.text = if (data.hometown.isNullOrBlank()) "待完善" else data.hometown
            tv_occupation.text = if (data.occupation.isNullOrBlank()) "待完善" else data.occupation
            tv_weight.text = if (data.weight.isNullOrBlank()) "待完善" else data.weight
            tv_live_situation.text = if (data.living_situation.isNullOrBlank()) "待完善" else data.living_situation
            tv_accept_date.text = if (data.is_accept_date) "是" else "否"
            tv_has_house.text = if (data.has_house) "是" else "否"
            tv_has_car.text = if (data.has_car) "是" else "否"

        } else {
            showToast(errMsg)
        }

    }

    override fun onUploadAvatar(success: Boolean, errMsg: String) {
        // The message is shown on success and on failure alike. Only success reloads the client,
        // which also reloads the avatar image.
        showToast(errMsg)
        stopLoading()
        if (success) {
            infoEditPresenter.requestClient()
        }
    }

    /**
     * The profile is requested again on every resume, so edits made on routed screens such as the
     * description or voice signature show up on return.
     */
    override fun onResume() {
        super.onResume()
        infoEditPresenter.requestProfile()
        // For sex 2 users the short video row is made visible, and tasks, short videos, voice
        // status and album are reloaded on every resume.
        if (loginService.getSex() == 2) {
            rl_short_video.visibility = View.VISIBLE
            infoEditPresenter.getTaskNovice()
            infoEditPresenter.getShortVideo(loginService.getUserId())
            infoEditPresenter.getVoiceAutographStatus(loginService.getUserId())
            infoEditPresenter.getAlbum(loginService.getUserId())
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page always stops the voice playback and its countdown.
        stopPlay()
    }

    override fun onShortVideoResponse(list: List<CoverEntity>) {
        // An empty response keeps the videos already shown instead of clearing the list.
        if (list.isEmpty()) return
        shortVideoList.clear()
        shortVideoList.addAll(list)
        shortVideoAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        infoEditPresenter.onDestroy(this)
        // Removes every pending callback and message on the handler, including any queued timeTask
        // tick, so nothing runs after destruction.
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onNoviceTask(tasks: TaskResponse) {
        // A remainTimeStamp of 0 sets the edit labels back to the normal black text and clears
        // both "more" labels, then returns without reading the task list.
        if (tasks.remainTimeStamp == 0L) {
            tv_occupation.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
            tv_height.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
            tv_weight.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
            tv_age.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
            tv_salary.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
            tv_married.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
            tv_album_more.setText("")
            tv_short_video_more.setText("")
            tv_description.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
            return
        }
        // Only the four task types below are handled, and any other type is skipped. An incomplete
        // task shows its tip, and a completed one hides it.
        if (!tasks.tasks.isNullOrEmpty()) {
            for (task in tasks.tasks) {
                if (task.type == "uploadPhoneAlbum") {
                    if (task.isCompleted) {
                        tv_album_more.setText("")
                        tv_album_tips.visibility = View.GONE
                    } else {
                        tv_album_tips.visibility = View.VISIBLE
                        // The tip is the description, a plus sign, the diamond count and "钻石"; for
                        // example, a description "Upload" with a count of 5 gives "Upload+5钻石".
                        tv_album_tips.setText(task.description + "+" + task.diamond_count + "钻石")
                    }
                }
                if (task.type == "perfectInformation") {
                    if (task.isCompleted) {
                        tv_data_tips.visibility = View.GONE
                    } else {
                        tv_data_tips.visibility = View.VISIBLE
                        tv_data_tips.setText(task.description + "+" + task.diamond_count + "钻石")
                    }
                }
                if (task.type == "introduceMyself") {
                    if (task.isCompleted) {
                        tv_introduce_myself_tips.visibility = View.GONE
                    } else {
                        tv_introduce_myself_tips.visibility = View.VISIBLE
                        tv_introduce_myself_tips.setText(task.description + "+" + task.diamond_count + "钻石")
                    }
                }
                if (task.type == "uploadShortVideo") {
                    if (task.isCompleted) {
                        tv_short_video_more.setText("")
                        tv_video_tips.visibility = View.GONE
                    } else {
                        tv_video_tips.visibility = View.VISIBLE
                        tv_video_tips.setText(task.description + "+" + task.diamond_count + "钻石")
                    }

                }
            }
        }
    }

    override fun onVoiceAutographStatus(succuss: VoiceAuditEntity) {
        // Status 0 shows "审核中", 1 "去录制", 2 "不通过" and 3 "已无效". Any other value leaves the label
        // unchanged.
        when (succuss.status) {
            0 -> tv_signature.text = "审核中"
            1 -> tv_signature.text = "去录制"
            2 -> tv_signature.text = "不通过"
            3 -> tv_signature.text = "已无效"
        }
        // With a voice present, the URL and duration are stored for playAudio and stopPlay. With
        // none, the audio row is hidden and audioUrl keeps whatever it held before.
        if (succuss.voice.isNotEmpty()) {
            audioUrl = succuss.voice
            tv_audio.text = succuss.duration.toString() + "秒"
            audioDuration = succuss.duration
        } else {
            ll_audio.visibility = View.GONE
        }
    }

    override fun onCoverUpdate(covers: List<CoverEntity>) {
        // Unlike onShortVideoResponse, an empty list here does clear the album shown.
        albumBean.clear()
        albumBean.addAll(covers)
        coverAdapter.notifyDataSetChanged()
    }

    override fun onIsTaskNovice(isTaskNovice: Boolean) {
        // In the tip popup, button index 0 ("放弃奖励") finishes the page; the other button only
        // closes the popup, so the user stays on the page.
        if (isTaskNovice) {
            XPopup.Builder(this)
                .asCustom(CommonTipPopup(this, "你还有红包未领取", "继续完善资料，可获得更多奖励和曝光哦~", "放弃奖励", "继续完善") { index ->
                    if (index == 0) {
                        finish()
                    }
                }).show()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Shared by all instances; it logs the picker result and the chosen avatar path in
         * selectAvatar.
         */
        private val logger: Logger = Logger.getLogger(EditUserInformationActivity::class.java)
    }
}
