/*
 * Asks the server to start an Alipay identity certification for the logged-in user and reports the
 * outcome to the view. getAlipayCertify sends the user's name, certificate number, business code
 * and return URL as a JSON body with the login token. The call runs on the IO scheduler, and the
 * reply is delivered on the Android main thread. Each outcome reaches the view through
 * onAlipayCertify as a success flag, the returned entity or null, and a message.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.AlipayCertifiedEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IAlipayCertifyPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IAlipayCertifyActivity
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AlipayCertifyPresenter :
  BasePresenter<IAlipayCertifyActivity>(),
  IAlipayCertifyPresenter {

  companion object {

    private val logger = Logger.getLogger(AlipayCertifyPresenter::class.java)
  }

  /**
   * Supplies the token for the request; both injected fields must be set before getAlipayCertify
   * runs, because reading an unset lateinit property throws.
   */
  @Inject
  lateinit var loginService: ILoginSupport

  @Inject
  lateinit var webApi: WebApi

  override fun onCreate(bundle: Any?) {
    super.onCreate(bundle)
    initObservers()
  }

  private fun initObservers() {
    val lifecycleOwner = view.get() as LifecycleOwner

  }



  override fun getAlipayCertify(certName: String, certNo: String, bizCode: String, returnUrl: String) {
    webApi
      .getAlipayCertify(
        loginService.getToken(),
        RequestBody.create(
          MediaType.parse("application/json; charset=utf-8"),
          // 用JSONObject拼接，保证用户输入被正确转义
          JSONObject()
            .put("certName", certName)
            .put("certNo", certNo)
            .put("bizCode", bizCode)
            .put("returnUrl", returnUrl)
            .toString()
        )
      ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        object : BaseObserver<BaseResponseEntity<AlipayCertifiedEntity>> {
          override fun onError(e: Throwable) {
            super.onError(e)
            // A thrown error reports failure with no entity and the text from showCustomMsg.
            view.get()?.onAlipayCertify(false,null, e.showCustomMsg)
          }

          override fun onNext(response: BaseResponseEntity<AlipayCertifiedEntity>) {
            super.onNext(response)
            if (response.isSuccess()) {
              val bizNo = response.data
              // The response data is passed to the view unchanged, with an empty message.
              view.get()?.onAlipayCertify(true, bizNo, "")
            } else {
              // A server-side failure passes the server's own message; in every branch, nothing is
              // delivered if the view reference has already been cleared.
              view.get()?.onAlipayCertify(false, null, response.message)
            }
          }

        }
      )

  }
}
