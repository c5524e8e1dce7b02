/*
 * Shows one spending record, passed in as a JSON string in the launching intent, and lets the user
 * file a redeem request for it. After the views are bound, initView parses the extra into an
 * ExpendEntity, fills the text views and picks the status label and colour. Tapping the redeem
 * view opens a popup that collects a reason and uploaded image URLs. Once both are present, the
 * record id goes to the injected presenter, which answers through onRedeemResponse. The presenter
 * is given this activity in onCreate and released in onDestroy.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.view.View.GONE
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.mibera.shanqing.view.popup.UploadPopup
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.ExpendEntity
import com.pridedex.interfaces.presenter.IExpendDetailPresenter
import com.pridedex.interfaces.router.IRouterManager
import com.pridedex.interfaces.view.IExpendDetailActivity
import io.rong.callkit.R
import util.ClickGuard
import java.text.SimpleDateFormat
import javax.inject.Inject
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger
import com.lxj.xpopup.XPopup

@EActivity(resName = "activity_expend_detail")
open class ExpendDetailActivity : CommonActivity(), IExpendDetailActivity {

    @ViewById(resName = "tv_id")
    lateinit var tv_id: TextView

    @ViewById(resName = "tv_gift_name")
    lateinit var tv_gift_name: TextView

    @ViewById(resName = "tv_diamond_count")
    lateinit var tv_diamond_count: TextView

    @ViewById(resName = "tv_recipient_name")
    lateinit var tv_recipient_name: TextView

    @ViewById(resName = "tv_gift_total")
    lateinit var tv_gift_total: TextView

    @ViewById(resName = "tv_create_time")
    lateinit var tv_create_time: TextView

    @ViewById(resName = "tv_status")
    lateinit var tv_status: TextView

    @ViewById(resName = "tv_redeem")
    lateinit var tv_redeem: TextView

    @Inject
    lateinit var expendDetailPresenter: IExpendDetailPresenter

    @Inject
    lateinit var routerService: IRouterManager

    /**
     * Built on first use. It formats createdAt with a 24-hour clock down to the second, in the
     * device's default locale and time zone.
     */
    private val sdf by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Read once, from the intent extra "expend". The !! throws a NullPointerException if the extra
     * is missing, so whoever starts this screen must supply it.
     */
    private val expend: String by lazy {
        intent.getStringExtra("expend")!!
    }

    /**
     * Stays null until initView parses the extra; onRedeem reads its id later.
     */
    private var expendEntity: ExpendEntity ?= null


    @AfterViews
    fun initView(){
        setTitleBarColor(ContextCompat.getColor(this, R.color.gray_bg_color))
        createCenterTitle("消费详情")

        // A null result skips the block below and leaves every view at its layout default.
        expendEntity = GsonUtils.fromJson(expend, ExpendEntity::class.java)

        if(expendEntity != null){
            tv_id.setText(expendEntity!!.id)
            tv_gift_name.setText(expendEntity!!.gift_name)
            tv_diamond_count.setText(expendEntity!!.original_diamond_count.toString())
            tv_recipient_name.setText(expendEntity!!.recipient_name)
            tv_gift_total.setText(expendEntity!!.gift_total)
            tv_create_time.setText(sdf.format(expendEntity!!.createdAt))

            // Only the exact value "freeze" is shown as frozen, in red. Any other status, null
            // included, falls to the completed label in green.
            if(expendEntity!!.status == "freeze"){
                tv_redeem.setVisibility(GONE)
                tv_status.setText("冻结")
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.charge_detail_item_red))
            }else{
                tv_redeem.setVisibility(GONE)
                tv_status.setText("完成")
                tv_status.setTextColor(ContextCompat.getColor(this, R.color.charge_detail_item_green))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        expendDetailPresenter.onCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        expendDetailPresenter.onDestroy(this)
    }

    @Click(resName = ["tv_redeem"])
    fun onRedeem(){
        // Ignore rapid repeated taps
        if(ClickGuard.isFastClick()) return

        // A back press does not dismiss this popup.
        XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .asCustom(UploadPopup(this, "赎回原因") { confirm, reason, listUrls ->
                    if (confirm) {
                        val context = this
                        // The checks run in order: a null or blank reason is rejected before the
                        // image list is looked at. Each failure shows a toast and returns from the
                        // lambda without submitting.
                        if (null == reason || reason.isBlank()) {
                            context.showToast("请填写赎回内容")
                            return@UploadPopup
                        }

                        if (listUrls.isNullOrEmpty()) {
                            context.showToast("请上传图片")
                            return@UploadPopup
                        }

                        // The loading state started here is ended in onRedeemResponse.
                        context.showToast("正在提交..")
                        context.startLoading()
                        // Throws if the entity was never parsed or its id is null.
                        val id = expendEntity?.id!!
                        expendDetailPresenter.submitRedeem(id, reason, listUrls)
                    }
                })
                .show()
    }

    /**
     * Runs the same way for success and failure: loading stops, the presenter's message is shown
     * and the redeem view is hidden, so no second request can be started from this screen.
     */
    override fun onRedeemResponse(success: Boolean, message: String) {
        stopLoading()
        showToast(message)

        tv_redeem.setVisibility(GONE)
    }

    companion object {
        private val logger = Logger.getLogger(ExpendDetailActivity::class.java)
    }

}
