/*
 * Callbacks that a conversation screen implements to receive results, one method per result:
 * intimacy, remarks, blacklist, friendship, gifts, costs, settings, tips, user details and avatar
 * frames.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.AdsEntity;
import com.pridedex.interfaces.entities.AvatarFrameEntity;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.FemaleCostEntity;
import com.pridedex.interfaces.entities.FriendshipDeclarationItemBean;
import com.pridedex.interfaces.entities.RelationEntity;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.ShortVideoEntity;
import com.pridedex.interfaces.entities.WechatStatusEntity;
import com.pridedex.interfaces.entities.db.ChatCount;

import java.util.List;

public interface IConversationActivity extends IBaseView {
    void onRefreshIntimacy();
    /**
     * Boolean here and in onClose is boxed, so these two can receive null, unlike the primitive
     * success flags elsewhere.
     */
    void onRemarksName(Boolean success);
    void onRemoveBlacklist(boolean success);
    void onChatCount(ChatCount chatCount);
    void onWechatStatus(WechatStatusEntity data);
    void onReportResponse();
    void onGiftPlay(String svgaUrl);
    /**
     * Carries success, the response and a message together; ITaskCenterActivity and ITipPopup
     * declare a callback with the same three parameters.
     */
    void onSettingsResponse(boolean success, SettingsResponse response, String message);
    void onCheckCost(FemaleCostEntity entity);
    void onLikeResponse(boolean success);
    void onRelationResponse(boolean success, RelationEntity bean);
    void onIntimacyResponse(float intimacy);
    void onIsFriendResponse(boolean isFriend);
    void onAddFriendResponse(boolean success);
    /**
     * The single flag here is named isUnLike, not success.
     */
    void onJoinBlacklist(boolean isUnLike);
    void onShortVideoResponse(ShortVideoEntity.ShortVideo bean);
    void onTipsResponse(List<AdsEntity> data);
    void onClientResponse(ClientEntity targetClient);
    void onFriendshipDeclarationResponse(FriendshipDeclarationItemBean bean);
    void onAvatarFrameResponse(List<AvatarFrameEntity> data);
    void onValentineEnableResponse(boolean enable);
    void onNextImAct(String targetId);
    void onClose(Boolean success);
}
