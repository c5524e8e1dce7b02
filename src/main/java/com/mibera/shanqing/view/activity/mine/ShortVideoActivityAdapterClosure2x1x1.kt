/*
 * Turns short-video list events into activity actions. Tapping an item opens the play route, but
 * only when its URL is not blank. Delete waits for confirmation in a popup before the presenter is
 * called. Edit and finish switch the adapter's edit mode at that position, and upload offers a
 * list of choices.
 */
package com.mibera.shanqing.view.activity.mine

import com.mibera.shanqing.view.popup.SimplePopup
import com.milavia.dengni.adapter.ShortVideoAdapter
import com.pridedex.interfaces.entities.ShortVideoEntity
import com.lxj.xpopup.XPopup

class ShortVideoActivityAdapterClosure2x1x1(val activity: ShortVideoActivity, val adapter: ShortVideoAdapter) : ShortVideoAdapter.OnItemClickListener {
    override fun onItemClick(pos: Int, bean: ShortVideoEntity.ShortVideo) {
        if (!bean.url.isNullOrBlank()) {
            activity.routerService.routeToPath(activity, "ui/video/play", mapOf("url" to bean.url, "targetId" to activity.targetId, "videoId" to bean.id, "isDetail" to 1))
        }
    }

    override fun onDelete(pos: Int, bean: ShortVideoEntity.ShortVideo) {
        XPopup.Builder(activity).asCustom(SimplePopup(activity, "视频删除", "你的视频一旦删除，无法找回。", "确定", "取消", {
            // Only a true result from the popup callback deletes the video.
            if (it) {
                activity.shortVideoPresenter.deleteShortVideo(bean.id)
            }
        })).show()
    }

    override fun onEdit(pos: Int, bean: ShortVideoEntity.ShortVideo) {
        adapter.setEdit(true, pos)
    }

    override fun onFinish(pos: Int, bean: ShortVideoEntity.ShortVideo) {
        adapter.setEdit(false, pos)
    }

    override fun onUploadVideo() {
        XPopup.Builder(activity).asCenterList("", activity.uploadName) { i, s ->
            if (i == 0) {
                activity.selectVideo()
            }
        }.show()
    }
}
