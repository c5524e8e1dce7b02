/*
 * Pages a list of expense records for a list screen, 20 per request. requestExpendList fetches
 * page 1 and replaces the view's list, and loadMoreExpendList fetches the page after curPage and
 * appends it. Both copy the page number from the response into curPage, so paging follows what the
 * server reports. Failed responses show the server message as a toast.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.api.WebApi
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.mvp.BasePresenter
import com.pridedex.interfaces.entities.ExpendResponse
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import com.pridedex.interfaces.presenter.IExpendListPresenter
import com.pridedex.interfaces.support.ILoginSupport
import com.pridedex.interfaces.view.IExpendListActivity
import javax.inject.Inject
import org.apache.log4j.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ExpendListPresenter : BasePresenter<IExpendListActivity>(), IExpendListPresenter{

    @Inject
    lateinit var webApi: WebApi

    @Inject
    lateinit var loginService: ILoginSupport

    /**
     * Last page reported by the server; starting at 1 means a load-more before any first load asks
     * for page 2.
     */
    private var curPage = 1

    companion object{
        private val logger = Logger.getLogger(ExpendListPresenter::class.java)
    }

    override fun loadMoreExpendList() {
        // With curPage 3 this requests page 4 with a page size of 20.
        webApi.requestExpendList(loginService.getToken(),curPage +1,20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ExpendResponse>>{
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(response: BaseResponseEntity<ExpendResponse>) {
                    super.onNext(response)
                    if(response.isSuccess()){
                        // Only a successful response moves curPage, so after a failure the next
                        // load-more asks for the same page again.
                        curPage = response.data.page
                        val list = response.data.list
                        view.get()?.onMoreListResponse(list)
                    }else{
                        view.get()?.showToast(response.getMessage())
                    }
                }
            })

    }

    override fun requestExpendList() {
        // Always restarts from page 1, which resets paging through the page number in the
        // response.
        webApi.requestExpendList(loginService.getToken(),1,20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseResponseEntity<ExpendResponse>>{
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(response: BaseResponseEntity<ExpendResponse>) {
                    super.onNext(response)
                    if(response.isSuccess()){
                        // If the server echoes page 1, the next load-more requests page 2.
                        curPage = response.data.page
                        val list = response.data.list
                        view.get()?.onListResponse(list)
                    }else{
                        view.get()?.showToast(response.getMessage())
                    }
                }
            })
    }

}
