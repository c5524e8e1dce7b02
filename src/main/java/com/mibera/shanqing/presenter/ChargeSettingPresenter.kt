/*
 * Fetches a list of settings and a single per-user setting from WebApi, and posts changes to that
 * setting. Each call uses the token from ILoginSupport, runs the request on the io scheduler and
 * handles the result on the Android main thread. Results reach the view through callbacks that
 * take a success flag, the data (null on failure) and a message. After every update, whether it
 * succeeds, fails or errors, requestSetting runs again so the view shows the server's state. The
 * view is read through getView().get() on each callback, and a null view skips the callback.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.Setting
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IChargeSettingPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IChargeSettingActivity
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ChargeSettingPresenter :
    BasePresenter<IChargeSettingActivity>(),
    IChargeSettingPresenter {

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    private fun initObservers() {
        // The cast throws if the attached view does not implement LifecycleOwner, so onCreate
        // requires one.
        getView().get() as LifecycleOwner
    }

    override fun getSettings() {
        // Sends only the token. The result is passed to onSettingsResponse.
        webApi.requestSettings(loginService.getToken()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    (getView().get() as IChargeSettingActivity?)?.onSettingsResponse(
                        false,
                        null,
                        e.showCustomMsg
                    )
                }

                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    // On success the message is an empty string. On failure the data is null and
                    // the server's message is passed instead.
                    if (response.isSuccess) {
                        (getView().get() as IChargeSettingActivity?)?.onSettingsResponse(
                            true, response.data, ""
                        )
                    } else {
                        (getView().get() as IChargeSettingActivity?)?.onSettingsResponse(
                            false, null, response.message
                        )
                    }
                }
            }
        )
    }

    override fun onCreate(intentFactory: Any?) {
        super.onCreate(intentFactory)
        // Runs after the base onCreate has finished.
        initObservers()
    }

    override fun requestSetting() {
        // Unlike getSettings, this also sends the user id, gets one Setting, and reports to
        // onSettingResponse.
        webApi.requestSetting(loginService.getToken(), loginService.getUserId()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : BaseObserver<BaseResponseEntity<Setting>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    (getView().get() as IChargeSettingActivity?)?.onSettingResponse(
                        false,
                        null,
                        e.showCustomMsg
                    )
                }

                override fun onNext(response: BaseResponseEntity<Setting>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        (getView().get() as IChargeSettingActivity?)?.onSettingResponse(
                            true, response.data, ""
                        )
                    } else {
                        (getView().get() as IChargeSettingActivity?)?.onSettingResponse(
                            false, null, response.message
                        )
                    }
                }
            }
        )
    }

    override fun updateSetting(map: Map<String, Int>) {
        // The map is turned into a JSON body with a UTF-8 JSON media type. For example, a map of
        // one key to 1 becomes a single JSON object with that key.
        webApi.updateSetting(
            loginService.getToken(), loginService.getUserId(),
            RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.paramsMap2Json(map)
            )
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
            object : BaseObserver<BaseResponseEntity<Any>> {
                // The view gets no direct error callback here. Only the refreshed setting reaches
                // it, through onSettingResponse.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // 错误的时候刷新页面，展示当前真正的状态
                    requestSetting()
                }

                override fun onNext(response: BaseResponseEntity<Any>) {
                    // The whole response is logged before branching.
                    logger.info(response)
                    // Both branches refresh the setting and show a toast. On success a fixed text
                    // is shown, and on failure the server's message.
                    if (response.isSuccess) {
                        // 成功的时候刷新页面，展示当前真正的状态
                        requestSetting()
                        (getView().get() as IChargeSettingActivity?)?.showToast("设置成功")
                    } else {
                        (getView().get() as IChargeSettingActivity?)?.showToast(response.message)
                        requestSetting()
                    }
                }
            }
        )
    }

    companion object {
        /**
         * One logger is shared by all instances.
         */
        private val logger: Logger = Logger.getLogger(ChargeSettingPresenter::class.java)
    }
}
