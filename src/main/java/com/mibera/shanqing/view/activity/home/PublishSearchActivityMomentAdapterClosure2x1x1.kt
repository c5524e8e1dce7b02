/*
 * Handles events from the media grid of a post, keeping the activity's mediaList and the adapter's
 * display in step. A delete removes one entry by position. The plus button opens the picture
 * picker, seeded with the current list, and its result replaces the list as a whole. Every change
 * to mediaList is followed by notifyDataSetChanged so the grid redraws.
 */
package com.mibera.shanqing.view.activity.home

import com.mibera.shanqing.adapter.MomentPostAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import imageloader.ImageLoader2

class PublishSearchActivityMomentAdapterClosure2x1x1(private val activity: PublishSearchActivity, private val adapter: MomentPostAdapter) : MomentPostAdapter.OnItemClickListener {
    /**
     * Taps on an existing item do nothing.
     */
    override fun onItemClick(position: Int, media: LocalMedia) {}
    override fun onItemDelete(position: Int, media: LocalMedia) {
        // position must be a valid index into mediaList, or removeAt throws
        // IndexOutOfBoundsException.
        activity.mediaList.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    override fun onPlusMedia() {
        // The current mediaList is passed as preselected data. The crop file name is built from
        // the clock once, when the picker is set up.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageLoader2.createEngine())
                .isWeChatStyle(true)
                .maxSelectNum(4)
                .selectionMode(2)
                .isMultipleSkipCrop(true)
                .freeStyleCropEnabled(true)
                .isPreviewImage(true)
                .rotateEnabled(false)
                .selectionData(activity.mediaList)
                .compressQuality(80)
                .isCompress(true)
                .renameCropFileName(System.currentTimeMillis().toString() + ".jpg")
                .maxVideoSelectNum(0)
                .videoMaxSecond(15)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>) {
                        PublishSearchActivity.logger.info(result)
                        // Because the result holds the whole selection, including the preselected
                        // items, clearing first replaces the list instead of duplicating entries.
                        activity.mediaList.clear()
                        activity.mediaList.addAll(result)
                        adapter.notifyDataSetChanged()
                    }

                    // Cancelling leaves mediaList and the grid unchanged.
                    override fun onCancel() {}
                })
    }

}
