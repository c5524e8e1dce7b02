/*
 * Drives an exit popup: once created, it waits on an event bus for a conversation target id and
 * either loads that client directly or first asks the server which user to retain and then loads
 * that one. Each request runs on the IO scheduler and is delivered on the main thread. A loaded
 * client gets its avatar URL signed, is handed to the view with the current userType, and is then
 * stored as the target user by the login support. targetId and userType are shared by the event
 * handler, both requests and startConversation, so onCreate must run before any of them matters.
 */
package com.mibera.shanqing.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.ClientEntity
import com.pridedex.interfaces.entities.CloseFriendsEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IExitPresenter
import com.pridedex.interfaces.support.IImSupport
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.IExitPopup
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import com.jeremyliao.liveeventbus.LiveEventBus
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers

class ExitPresenter: BasePresenter<IExitPopup>(), IExitPresenter {

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var imService : IImSupport

    @Inject
    lateinit var ossService : IOssSupport

    /**
     * Last client id loaded or received; startConversation opens a conversation with it and passes
     * an empty id if nothing has arrived yet.
     */
    private var targetId = ""

    /**
     * 0 when the id came from the event, 1 when the retain request chose it; getClient forwards
     * whatever value is current, including on direct calls.
     */
    private var userType: Int = 0

    companion object{
        private val logger = Logger.getLogger(ExitPresenter::class.java)
    }

    /**
     * Precondition: the view must be attached and implement LifecycleOwner, or the cast throws;
     * the observation is bound to that view's lifecycle.
     */
    private fun initObservers() {
        // A known conversation target loads that client; otherwise ask the server for one to retain
        LiveEventBus.get<String>("key_conversations_target_id",String::class.java)
            .observe(view.get() as LifecycleOwner) {
                logger.info(it)
                targetId = it
                // A whitespace-only id counts as blank here and takes the retain path, although
                // getClient alone would accept it.
                if(targetId.isNotBlank()){
                    userType = 0
                    getClient(targetId)
                }else{
                    userType = 1
                    getExitRetain()
                }
        }

    }

    private fun removeObservers() {

    }

    override fun startConversation(context: Context) {
        imService.startConversation(context,targetId)
    }

    override fun onCreate(o: Any?) {
        super.onCreate(o)
        initObservers()

    }

    override fun onDestroy(o: Any?) {
        super.onDestroy(o)
        removeObservers()
    }

    override fun getConversations() {
        imService.getConversation()
    }

    override fun getClient(targetId: String) {
        // An empty id is dropped without telling the view.
        if(targetId.isEmpty()) return
        // Stored so startConversation targets the client being shown, including one picked by
        // getExitRetain.
        this.targetId = targetId
        webApi.requestClientInfo(loginService.getToken(),targetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ClientEntity>> {

                override fun onError(e: Throwable) {
                    super.onError(e)

                }

                override fun onNext(response: BaseResponseEntity<ClientEntity>) {
                    super.onNext(response)
                    if(response.isSuccess()){
                        // A success with no data ends silently, with no view callback.
                        val data = response.getData() ?: return
                        data.avatar = ossService.signImageUrl(data.avatar?:"")
                        view.get()?.onClientResponse(userType,data)
                        loginService.setTargetUser(response.getData())
                    }else{
                        view.get()?.onNoClientResponse()
                    }
                }

            })
    }

    /**
     * The server's chosen uid is loaded through getClient, so the view receives it with userType 1
     * when reached from the event path.
     */
    override fun getExitRetain() {
        webApi.getExitRetain(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<CloseFriendsEntity>> {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(response: BaseResponseEntity<CloseFriendsEntity>) {
                    super.onNext(response)
                    if(response.isSuccess()){
                        val data = response.getData() ?: return
                        if(!data.uid.isNullOrBlank()){
                            getClient(data.uid!!)
                        }else{
                            view.get()?.onNoClientResponse()
                        }
                    }else{
                        // Unlike getClient, a failed response here shows the server message as a
                        // toast instead of reporting no client.
                        view.get()?.toast(response.getMessage())
                    }
                }

            })
    }
}
