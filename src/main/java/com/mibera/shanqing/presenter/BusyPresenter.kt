/*
 * Looks up a target user's profile and asks the server to send offline messages for that user,
 * passing each result to an IBusyPopup view. Both requests use the token from loginService, run on
 * the IO scheduler and deliver their results on the Android main thread. The injected lateinit
 * fields must be set before either method is called. A successful profile lookup also saves the
 * returned entity as the target user, and a successful offline send also writes a timestamped
 * record to the conversation database.
 */
package com.mibera.shanqing.presenter

import com.blankj.utilcode.util.ToastUtils
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.JsonUtils
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IBusyPresenter
import com.pridedex.interfaces.support.IConversationDbSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IBusyPopup
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BusyPresenter : BasePresenter<IBusyPopup>(), IBusyPresenter {

    companion object {
        private val logger = Logger.getLogger(BusyPresenter::class.java)
    }

    @Inject
    lateinit var conversationDbService: IConversationDbSupport

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * An empty targetId returns at once, with no request and no view callback.
     */
    override fun getName(targetId: String) {
        if (targetId.isEmpty()) {
            return
        }

        webApi.requestClientInfo(loginService.getToken(), targetId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {
                override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                    super.onNext(response)
                    // An unsuccessful response is left to BaseObserver's handling; the view is not
                    // notified.
                    if (response.isSuccess()) {
                        // The view receives the nickname before the full entity is stored as the
                        // target user.
                        view.get()?.onResponseName(response.data.nickname)
                        loginService.setTargetUser(response.data)
                    }
                }
            })

    }

    override fun sendOfflineMessages(targetId: String) {
        if (targetId.isEmpty()) {
            return
        }

        // The JSON body is built from one entry keyed targetId, so a targetId of "42" sends only
        // that field.
        val paramsMap: MutableMap<String, String> = mutableMapOf();
        paramsMap["targetId"] = targetId

        webApi.sendOfflineMessages(
            loginService.getToken(),
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.paramsMap2Json(paramsMap))
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Boolean>> {
                override fun onNext(response: BaseResponseEntity<Boolean>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // The record is stamped with the current time in milliseconds and written
                        // before the view is told.
                        conversationDbService.addOfflineMessage(targetId, System.currentTimeMillis())
                        view.get()?.onResponseOffline(response.data)
                    } else {
                        // On failure the server's message is shown as a toast, and the view gets
                        // no callback.
                        toast(response.message.toString())
                    }
                }
            })
    }

    fun toast(message: String) {
        ToastUtils.make().show(message);
    }
}
