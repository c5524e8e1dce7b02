/*
 * Callbacks for a short video screen covering list loading, zipping and uploads.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ShortVideoEntity;

import java.util.List;

public interface IShortVideoActivity extends IBaseView {
    /**
     * Image and video uploads each report an object key together with their outcome.
     */
    void onImageUploadComplete(boolean isSuccess, String objectKey, String message);
    void onZippingComplete(boolean isSuccess);
    /**
     * onZipping marks the start, and onZippingComplete reports the end with its outcome.
     */
    void onZipping();
    void onShortVideoResponse(List<ShortVideoEntity.ShortVideo> lists);
    void onUploadComplete(boolean isSuccess, String message);
    void onMoreShortVideoResponse(List<ShortVideoEntity.ShortVideo> lists);
    void onVideoUploadComplete(boolean isSuccess, String objectKey, String message);
}
