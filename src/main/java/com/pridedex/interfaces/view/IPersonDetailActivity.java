/*
 * Declares the person-detail callbacks for an IBaseView implementer. It covers the client, covers,
 * moments, likes, comments, friend and blacklist state, remarks, guard data and relation values.
 * Through IProfileView it also receives a nullable ProfileEntity. Many results use nullable boxed
 * types or pair a code with strings, so implementers must handle null per parameter.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CertifyStatusEntity;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.CoverEntity;
import com.pridedex.interfaces.entities.FemaleCostEntity;
import com.pridedex.interfaces.entities.GuardResponse;
import com.pridedex.interfaces.entities.MomentEntity;
import com.pridedex.interfaces.entities.WechatStatusEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extending IProfileView adds onProfileResponse, so an implementer must also handle a nullable
 * ProfileEntity.
 */
public interface IPersonDetailActivity extends IBaseView ,IProfileView{

    void onClientResponse(@NotNull ClientEntity result);

    void onCoverUpdate(@NotNull List<CoverEntity> result);

    void onIsFriendResponse(boolean result);

    /**
     * Has the same parameters as onRefreshComplete and differs only by its trailing s, so
     * implementers must keep the two apart.
     */
    void onRefreshCompletes(@Nullable List<MomentEntity> result,boolean success,@NotNull String error);

    /**
     * 第一次收到数据
     **/

    void onRefreshComplete(@Nullable List<MomentEntity> result,boolean success,@NotNull String error);

    /**
     * 上拉刷新数据
     **/

    void onLoadMoreComplete(@Nullable List<MomentEntity> result,boolean success,@NotNull String error);

    /**
     * Boolean is boxed and nullable, so null is a third state beside true and false; unboxing it
     * directly throws NullPointerException.
     */
    void onClose(@Nullable Boolean error);

    void onDynamicLike(@Nullable Boolean error);


    void onReportResponse();

    void onAddFriendResponse(boolean result);

    void onShortVideoResponse(@NotNull List<CoverEntity> result);

    void onFemaleCost(@NotNull FemaleCostEntity result);

    void onViewWechat(boolean result);

    void onFemaleCostError(boolean success,@NotNull String result);

    /**
     * Both arguments are nullable, so either may be absent independently of the other.
     */
    void onVideoInteraction(@Nullable Boolean error,@Nullable String result);

    void onDynamicComment(int code,@NotNull String commentId,@NotNull String error);

    void onStrangerHi(int code,@NotNull String msg);

    void onWechatStatus(@Nullable WechatStatusEntity result);

    void onFreeVideoTips(boolean result);

    void onRemarksName(boolean result);

    void onRemarksNameResponse(@Nullable String result);

    void onJoinBlacklist(boolean result);

    void onRemoveBlacklist(boolean result);

    void onGuardResponse(@NotNull GuardResponse result);

    /**
     * Declared with ArrayList rather than List, so callers must pass that concrete type.
     */
    void onFriendCircle(@NotNull ArrayList<String> result);

    void onLikeResponse(boolean success);

    /**
     * The relation value arrives as a primitive float, never null.
     */
    void onRelationResponse(float result);

    void onStatusChanged(@NotNull CertifyStatusEntity result);

}
