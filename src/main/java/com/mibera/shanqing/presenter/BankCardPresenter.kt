/*
 * Manages the user's bank card through the web API: binding a new card, fetching the stored cards
 * and updating an existing one. Each call attaches the token from loginService, runs the request
 * on the io scheduler and delivers the reply to the view on the Android main thread. Bind and
 * update build the same seven-field JSON body, renaming valid_from and valid_end to validFrom and
 * validEnd. Update also passes card.id to the API. Replies are routed to view callbacks by
 * response.isSuccess, and failures surface the server's message.
 */
package com.mibera.shanqing.presenter

import androidx.lifecycle.LifecycleOwner
import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.BankCardEntity
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IBankCardPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IBankCardActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.apache.log4j.Logger
import org.json.JSONObject
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BankCardPresenter : BasePresenter<IBankCardActivity>(), IBankCardPresenter {


    override fun getBankCard() {

    }


    @Inject
    lateinit var loginService: ILoginSupport


    @Inject
    lateinit var webApi: WebApi


    private fun initObservers() {
        val owner: LifecycleOwner = (view.get() as LifecycleOwner)
    }

    override fun onCreate(t: Any?) {
        super.onCreate(t)
        initObservers()
    }


    /**
     * Each field is wrapped in a string template, so every value is sent as a JSON string; a null
     * field would be sent as the text "null". On success, view.bindBankCard receives the server's
     * message rather than any returned data.
     */
    override fun bindBankCard(card: BankCardEntity) {
        webApi
            .bindBankCard(
                loginService.getToken(),
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    // JSONObject escapes the user-entered values
                    JSONObject()
                        .put("number", "${card.number}")
                        .put("name", "${card.name}")
                        .put("code", "${card.code}")
                        .put("validFrom", "${card.valid_from}")
                        .put("validEnd", "${card.valid_end}")
                        .put("phone", "${card.phone}")
                        .put("username", "${card.username}")
                        .toString()

                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.bindBankCard(response.message)
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })

    }

    /**
     * Only the first card of a successful reply reaches the view. For example, a reply with three
     * cards yields onBankCardResponse(true, first card, ""). A successful but empty list reports
     * false with a null card and an empty message. A failed request reports false with
     * response.message, so the view can tell "no card yet" apart from an error.
     */
    override fun getBankCardList() {
        webApi
            .getBankCardList(loginService.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<List<BankCardEntity>>> {
                override fun onNext(response: BaseResponseEntity<List<BankCardEntity>>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        val bankCardEntitys = response.data
                        if (bankCardEntitys.isEmpty()) {
                            view.get()?.onBankCardResponse(false, null, "")
                        } else {
                            view.get()?.onBankCardResponse(true, bankCardEntitys[0], "")
                        }
                    } else {
                        view.get()?.onBankCardResponse(false, null, response.message)
                    }
                }
            })
    }

    /**
     * Uses the same body as bindBankCard, but the card's id goes as a separate argument to
     * webApi.updateBankCard instead of inside the JSON. Success calls onUpdateComplete with no
     * data, and failure shows the server's message as a toast.
     */
    override fun updateBankCard(card: BankCardEntity) {
        webApi
            .updateBankCard(
                loginService.getToken(),
                card.id,
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    // JSONObject escapes the user-entered values
                    JSONObject()
                        .put("number", "${card.number}")
                        .put("name", "${card.name}")
                        .put("code", "${card.code}")
                        .put("validFrom", "${card.valid_from}")
                        .put("validEnd", "${card.valid_end}")
                        .put("phone", "${card.phone}")
                        .put("username", "${card.username}")
                        .toString()
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<Any>> {
                override fun onNext(response: BaseResponseEntity<Any>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        view.get()?.onUpdateComplete()
                    } else {
                        view.get()?.showToast(response.message)
                    }
                }
            })
    }

    companion object {
        private val logger = Logger.getLogger(BankCardPresenter::class.java)
    }
}
