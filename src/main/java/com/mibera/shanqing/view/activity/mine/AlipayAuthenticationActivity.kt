/*
 * Collects a name and ID-card number, requests an Alipay certification through the presenter, and
 * passes the returned url and certifyId to the Alipay verify SDK. onSubmit checks the inputs, gets
 * a bizCode from the SDK, disables the button and calls the presenter. The presenter answers
 * through onAlipayCertify, which re-enables the button and either starts the SDK service or shows
 * the message. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.mibera.shanqing.view.activity.mine

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.blankj.utilcode.util.SPStaticUtils
import com.pridedex.base.mvp.CommonActivity
import com.pridedex.interfaces.entities.AlipayCertifiedEntity
import com.pridedex.interfaces.presenter.IAlipayCertifyPresenter
import com.pridedex.interfaces.view.IAlipayCertifyActivity

import javax.inject.Inject

import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.Click
import org.androidannotations.annotations.EActivity
import org.androidannotations.annotations.ViewById
import org.apache.log4j.Logger

@EActivity(resName = "activity_alipay_certify")
open class AlipayAuthenticationActivity : CommonActivity(), IAlipayCertifyActivity {

    companion object {
        private val logger = Logger.getLogger(AlipayAuthenticationActivity::class.java)
    }

    @Inject
    lateinit var alipayCertifyPresenter: IAlipayCertifyPresenter

    @ViewById(resName = "et_name")
    lateinit var et_name: EditText

    @ViewById(resName = "et_id_card")
    lateinit var et_id_card: EditText

    @ViewById(resName = "bt_submit")
    lateinit var bt_submit: TextView

    /**
     * Holds the bizCode from the last accepted submit so onAlipayCertify sends the same value to
     * startService; it stays empty until onSubmit gets a non-empty code.
     */
    private var bizCode = ""


    private fun onFinish() {
        bt_submit.isClickable = true
        stopLoading()
    }

    /**
     * Making the button unclickable blocks repeated submits until onFinish runs.
     */
    private fun onLoading() {
        bt_submit.isClickable = false
        startLoading()
    }

    @AfterViews
    fun initView() {
        createCenterTitle("支付宝认证")
    }

    override fun onAlipayCertify(isSuccess: Boolean, entity: AlipayCertifiedEntity?, message: String) {
        // Runs before the branch, so the button works again after success or failure.
        onFinish()
        if (isSuccess) {
            val jsObj1: JSONObject = JSONObject()
            jsObj1.put("url", entity?.url)
            jsObj1.put("certifyId", entity?.certifyId)
            jsObj1.put("bizCode", bizCode)
            ServiceFactory.build().startService(this, jsObj1) {
                // Only a resultStatus of "9001" saves the certifyId under "alipay_certify_id" and
                // closes the screen; any other status leaves it open without a message.
                if ("9001" == it["resultStatus"]) {
                    SPStaticUtils.put("alipay_certify_id", entity?.certifyId)
                    finish()
                }
            }
        } else {
            showToast(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // alipayCertifyPresenter must be injected by now, since reading an unset lateinit throws.
        alipayCertifyPresenter.onCreate(this)


    }

    override fun onDestroy() {
        super.onDestroy()
        alipayCertifyPresenter.onDestroy(this)
    }

    override fun onResume() {
        super.onResume()
    }

    @Click(resName = ["bt_submit"])
    fun onSubmit() {
        // An empty field stops here with a toast, before any SDK or presenter call.
        if (et_name.text.isNullOrEmpty()) {
            showToast("姓名不能为空")
            return
        }

        if (et_id_card.text.isNullOrEmpty()) {
            showToast("身份证号不能为空")
            return
        }

        val bizCode: String = ServiceFactory.build().getBizCode(this)
        if (bizCode.isNotEmpty()) {
            onLoading()
            this.bizCode = bizCode
            alipayCertifyPresenter.getAlipayCertify(et_name.text.toString(), et_id_card.text.toString(), bizCode, "face/certify")
        } else {
            showToast("bizCode为空")
        }
    }


}
