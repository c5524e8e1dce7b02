/*
 * Requests task data for a task-centre screen and hands the results to the attached
 * ITaskCenterActivity view. Each public method builds a webApi request with the token from
 * loginService, runs it on the io scheduler, switches back to the Android main thread and reports
 * through an anonymous BaseObserver. Server failures and transport errors become toasts or failure
 * callbacks, and successful payloads go to view methods. The injected fields must be filled before
 * any request method runs, and onCreate expects the view to be a LifecycleOwner.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.SettingsResponse
import com.pridedex.interfaces.entities.TaskCenterEntity
import com.pridedex.interfaces.entities.TaskResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.ITaskCenterPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.support.IOssSupport
import com.pridedex.interfaces.view.ITaskCenterActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

class TaskCenterPresenter : BasePresenter<ITaskCenterActivity>(), ITaskCenterPresenter {
    /**
     * Injected; reading it before injection throws UninitializedPropertyAccessException, so every
     * request method depends on injection having happened first.
     */
    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var ossService: IOssSupport

    companion object {
        private val logger = Logger.getLogger(TaskCenterPresenter::class.java)
    }


    private fun initObservers() {
        // The cast throws if view.get() returns null or an object that is not a LifecycleOwner, so
        // onCreate fails at once for such views.
        val owner = view.get() as LifecycleOwner
    }

    /**
     * Fetches task list 1 only to read its remainTimeStamp, which the view receives through
     * onNoviceTaskTime; the tasks in the response are not used here.
     */
    override fun getCountDown() {
        webApi.taskList(loginService.getToken(), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<TaskResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport failure becomes a toast of the exception message, which can be
                    // null.
                    view.get()?.showToast(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<TaskResponse>) {
                    super.onNext(response)
                    // isSuccess decides between passing the payload and toasting the server's
                    // message; when view.get() is null the ?. call drops the result without
                    // notice.
                    if (response.isSuccess()) {
                        view.get()
                            ?.onNoviceTaskTime(response.data.remainTimeStamp)
                    } else {
                        view.get()?.showToast(response.message)
                    }


                }
            })
    }
    /**
     * Unlike the task calls, every outcome reaches the single callback onSettingsResponse, with a
     * success flag, the payload or null, and a message.
     */
    override fun getSettings() {
        webApi.getSettings(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<SettingsResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()
                        ?.onSettingsResponse(false, null, e.showCustomMsg)

                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<SettingsResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        val data = response.data
                        // A successful response without data returns without calling the view, so
                        // the screen gets neither a success nor a failure callback in that case.
                        data ?: return
                        view.get()
                            ?.onSettingsResponse(true, data, "")
                    } else {
                        view.get()
                            ?.onSettingsResponse(false, null,response.message)
                    }


                }
            })
    }
    /**
     * Sends two independent requests: type 1 feeds onNoviceTask and type 2 feeds onDailyTask. They
     * share no state, so either can answer first, and one can fail while the other succeeds.
     */
    override fun getTaskList() {
        webApi.taskList(loginService.getToken(), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<TaskResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<TaskResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        view.get()?.onNoviceTask(response.data.tasks)
                    } else {
                        view.get()?.showToast(response.message)
                    }


                }
            })
        webApi.taskList(loginService.getToken(), 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<TaskResponse>> {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.get()?.showToast(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<TaskResponse>) {
                    super.onNext(response)
                    if (response.isSuccess()) {
                        // A fresh list is built so that only the filtered tasks reach the view.
                        val arrayList = mutableListOf<TaskCenterEntity>()

                        // Completed hidden tasks are skipped; video tasks are shown only while not completed
                        response.data.tasks.forEach {
                            // Example: a completed hidden task is dropped whatever its type, an
                            // uncompleted hidden video task is kept, a completed visible video
                            // task is dropped, and a completed visible non-video task is kept.
                            if (it.isCompleted && it.isHidden) {

                            } else {
                                if (it.type != "video") {
                                    arrayList.add(it)
                                }else{
                                    if(!it.isCompleted)
                                        arrayList.add(it)
                                }
                            }
                        }

                        view.get()?.onDailyTask(arrayList)
                    } else {
                        view.get()?.showToast(response.message)
                    }


                }
            })
    }

    /**
     * The base setup runs first, then initObservers, so the LifecycleOwner cast happens once per
     * onCreate.
     */
    override fun onCreate(param: Any?) {
        super.onCreate(param)
        initObservers()
    }
}
