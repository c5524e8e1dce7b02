/*
 * Handles the server reply to an album update: on success it reloads the album through the shared
 * presenter, and on failure or a thrown error it sends a message to the presenter's view, if that
 * view is still held.
 */
package com.mibera.shanqing.presenter

import com.pridedex.base.base.BaseObserver
import com.pridedex.base.ext.showCustomMsg
import com.pridedex.interfaces.entities.base.BaseResponseEntity

class AlbumPresenterUpdateAlbumClosure(val presenter: AlbumPresenter) : BaseObserver<BaseResponseEntity<Any>> {

  override fun onError(e: Throwable) {
    super.onError(e)
    presenter.view.get()?.onUploadError(e.showCustomMsg)
  }

  override fun onNext(t: BaseResponseEntity<Any>) {
    super.onNext(t)
    when {
      t.isSuccess() -> {
        // presenter.targetId must be set by the time this reply arrives, or the !! throws.
        presenter.getAlbum(presenter.targetId!!)
      }
      else -> {
        presenter.view.get()?.onUploadError(t.message)
      }
    }

  }

}
