/*
 * IBaseView callbacks: one delivers a non-null CoverEntity list, the other a boolean for the
 * message-notification permission state.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CoverEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IBackgroundRunSetActivity extends IBaseView {
    void onPhotoResponse(@NotNull List<CoverEntity> list);
    void onShowMsgNotifyPermission(boolean isGranted);
}
