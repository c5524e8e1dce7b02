/*
 * Singleton support that fetches diamond goods through WebApi and publishes them on LiveEventBus.
 * The request runs on the io scheduler and its result arrives on the main thread. The latest
 * non-empty list is cached and every success publishes a copy of that cache. Dependencies are
 * injected in init, so loginService and webApi are set before any call to getDiamondGoods.
 */
package com.mibera.shanqing.support

import android.content.Context

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.ComponentUtils
import com.pridedex.interfaces.entities.DiamondGoodsBean
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.support.IDiamondSupport
import com.pridedex.interfaces.support.ILoginSupport

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import com.jeremyliao.liveeventbus.LiveEventBus

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import org.androidannotations.annotations.EBean
import org.apache.log4j.Logger

@EBean(scope = EBean.Scope.Singleton)
open class DiamondSupportImpl(
    val context: Context
) : IDiamondSupport {


    /**
     * Both lateinit fields are filled by ComponentUtils.inject in init; reading one before
     * injection throws.
     */
    @Inject
    lateinit var loginService: ILoginSupport

    @Inject
    lateinit var webApi: WebApi



    private val isGoodsRequesting: AtomicBoolean by lazy { AtomicBoolean(false) }

    //商品列表
    private val goodList  by lazy {
        mutableListOf<DiamondGoodsBean>()
    }

    init {
        ComponentUtils.inject(this, context)
    }


    override fun getDiamondGoods(forceRefresh: Boolean) {
        webApi.requestDiamondGoods(loginService.token, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseResponseEntity<MutableList<DiamondGoodsBean>>> {

                override fun onComplete() {
                    super.onComplete()
                    // In the shown code, this flag is reset only on completion.
                    isGoodsRequesting.set(false)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A transport error posts an empty string, while a server-side failure posts a
                    // message. Subscribers on the error key can tell the two cases apart.
                    LiveEventBus.get<String>("key_diamond_goods_response_error").post("")
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                }

                override fun onNext(response: BaseResponseEntity<MutableList<DiamondGoodsBean>>) {
                    super.onNext(response)
                    if (response.isSuccess) {
                        response.data?.let {
                            // A null or empty list keeps the previous cache. For example, with
                            // five cached goods and an empty reply, subscribers still get those
                            // five.
                            if (it.isNotEmpty()) {
                                goodList.clear()
                                goodList.addAll(it)
                            }
                        }
                        // A copy is posted, so subscribers never hold the cached list itself.
                        LiveEventBus.get<MutableList<DiamondGoodsBean>>("key_diamond_goods_response").post(goodList.toMutableList())
                    } else {
                        LiveEventBus.get<String>("key_diamond_goods_response_error").post("获取失败")
                    }
                }


            })
    }


    companion object {
        private val logger = Logger.getLogger(DiamondSupportImpl::class.java)
    }

}
