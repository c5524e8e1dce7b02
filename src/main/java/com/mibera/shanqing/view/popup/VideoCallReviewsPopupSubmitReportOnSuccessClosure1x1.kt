/*
 * Receives the report-submission response for the review popup and reports the outcome in a short
 * toast. A successful entity gets fixed text, an unsuccessful one gets the entity's own message,
 * and a thrown error gets the text from getShowCustomMsg.
 */
package com.mibera.shanqing.view.popup

import android.widget.Toast
import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.getShowCustomMsg
import com.pridedex.interfaces.entities.base.BaseResponseEntity
import io.reactivex.disposables.Disposable

class VideoCallReviewsPopupSubmitReportOnSuccessClosure1x1(private val popup: VideoCallReviewsPopup) : BaseObserver<BaseResponseEntity<Any>> {
    override fun onComplete() {
        super.onComplete()
    }

    override fun onError(e: Throwable) {
        // Each override calls super first, so BaseObserver's handling runs before the popup's
        // toast.
        super.onError(e)
        Toast.makeText(popup.context, e.getShowCustomMsg(), Toast.LENGTH_SHORT).show()
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
    }

    override fun onNext(entity: BaseResponseEntity<Any>) {
        super.onNext(entity)
        when {
            entity.isSuccess() -> Toast.makeText(popup.context, "提交成功", Toast.LENGTH_SHORT).show()
            else -> Toast.makeText(popup.context, entity.message, Toast.LENGTH_SHORT).show()
        }
    }
}
