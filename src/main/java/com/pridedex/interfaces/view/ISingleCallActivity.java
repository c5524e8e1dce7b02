/*
 * Callbacks that a one-to-one call screen implements: countdown, several hang-up cases, call
 * acceptance, black screen and violation notices, timing, client details and cost.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.BlackScreenEntity;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.FemaleCostEntity;
import com.pridedex.interfaces.entities.HangoutCountDownEntity;
import com.pridedex.interfaces.entities.ShortVideoEntity;
import com.pridedex.interfaces.entities.ViolationEntity;

/**
 * describe 单人通话界面 (implemented by the callkit SingleCallActivity)
 */
public interface ISingleCallActivity extends IBaseView {

    void onCountDown(HangoutCountDownEntity entity);

    /**
     * onHangUp, onForceHangUp, onHangUpReport, onFemaleHangUp and onMaleHangUp are separate
     * entries.
     */
    void onHangUp();

    void onForceHangUp();

    void onHangUpReport();

    void onFemaleHangUp();

    void onMaleHangUp();

    void onAcceptCall(String data);

    void onBlackScreen(BlackScreenEntity entity);

    /**
     * The boxed Boolean here and in onStartTiming can arrive as null.
     */
    void onFreeVideoTips(Boolean isFree);

    void onFemaleViolationNotify(ViolationEntity entity);

    void onStartTiming(Boolean start);

    void onShortVideoResponse(ShortVideoEntity.ShortVideo shortVideo);

    void onClientResponse(ClientEntity client);

    void onCallInitiative();

    void onLikeResponse(boolean isLike);

    void onCallDurationResponse(boolean hasDuration, long duration);

    void onFemaleCost(FemaleCostEntity femaleCostEntity);
}
