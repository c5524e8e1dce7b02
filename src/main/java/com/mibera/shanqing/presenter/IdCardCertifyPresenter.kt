/*
 * Presenter for an ID card certification screen. It reads the front and back image files, encodes
 * each as Base64, and sends both as a JSON body with the login token through WebApi. The request
 * runs on an IO thread and the result arrives on the main thread. Both success and error end in a
 * single onComplete call on the view, carrying a success flag and a message. The injected fields
 * must be set before uploadIdCard is called.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.base.utils.Base64Utils
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IIdCardCertifyPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IIdCardCertifyActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import javax.inject.Inject

class IdCardCertifyPresenter : BasePresenter<IIdCardCertifyActivity>(), IIdCardCertifyPresenter {

    companion object {
        private val logger = Logger.getLogger(IdCardCertifyPresenter::class.java)
    }

    /**
     * Supplies the token sent with the upload request.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi

    /**
     * 初始化所有观察者
     */
    private fun initObservers() {
        val owner = view.get() as LifecycleOwner
    }

    override fun onCreate(source: Any?) {
        super.onCreate(source)
        initObservers()
    }

    override fun uploadIdCard(frontPath: String, backPath: String) {
        // 将图片转换为Base64字符串
        val frontBase64 = Base64Utils.imageToBase64(frontPath)
        // If either conversion returns null, the !! on the next line throws NullPointerException
        // before any request is made.
        val backBase64 = Base64Utils.imageToBase64(backPath)

        // 构建请求的JSON数据
        val jsonData = hashMapOf("front_image" to frontBase64!!, "back_image" to backBase64!!)
        val gson = Gson()
        // Produces a flat object with the keys front_image and back_image, each holding its Base64
        // string.
        val jsonString = gson.toJson(jsonData)

        // 将JSON字符串转换为RequestBody
        val body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonString)

        // 调用webApi的uploadIdCard方法上传身份证数据，传递RequestBody
        webApi.uploadIdCard(loginService.getToken(),body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                // A response that arrives but has isSuccess false still counts as a failure, and
                // the server's message is passed to the view.
                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    // 处理成功返回结果
                    if (response.isSuccess) {
                        (view.get() as IIdCardCertifyActivity?)?.onComplete(true, "身份证上传成功")
                    } else {
                        (view.get() as IIdCardCertifyActivity?)?.onComplete(false, response.message)
                    }
                }

                // Failures from the request or the stream are turned into a display message, so
                // the view never receives a raw Throwable; the ?. skips the callback when
                // view.get() returns null.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    (view.get() as IIdCardCertifyActivity?)?.onComplete(false, e.getShowCustomMsg())
                }

            })
    }

}
