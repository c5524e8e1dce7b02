/*
 * Callbacks for a video busy screen: a name, a short video, a close signal and a female cost
 * entity.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.FemaleCostEntity;
import com.pridedex.interfaces.entities.ShortVideoEntity;

public interface IVideoBusyActivity extends IBaseView {
    void onResponseName(String name);
    void onShortVideoResponse(ShortVideoEntity.ShortVideo shortVideo);
    void onCloseCall();
    void onFemaleCost(FemaleCostEntity femaleCostEntity);
}
