/*
 * Declares popup callbacks without extending IBaseView, so it carries its own toast method beside
 * a MissionEntity list tagged with two int ids.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.MissionEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IMissionPopup {
    void toast(@NotNull String result);

    void onMissionResponse(int id,int mid,@NotNull List<MissionEntity> result);

}
