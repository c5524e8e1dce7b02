/*
 * Result callbacks for a video playback screen: a like, an interaction with text, a deletion, a
 * greeting status, client data and whether the video is free.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ClientEntity;

public interface IVideoPlayActivity extends IBaseView {
    void onDynamicLike(Boolean success);
    void onVideoInteraction(Boolean success, String text);
    void onVideoDeleteResponse(boolean success, String msg);
    void onStrangerHi(int status, String message);
    void onClientResponse(ClientEntity client);
    void onFreeVideoTips(boolean isFree);
}
