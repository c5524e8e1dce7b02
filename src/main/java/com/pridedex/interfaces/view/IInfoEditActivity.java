/*
 * Declares the callbacks that deliver info-editing results to an IBaseView implementer. They cover
 * an avatar upload outcome, client and profile lookups, a VoiceAuditEntity status, a boolean
 * novice check, CoverEntity lists and a TaskResponse. The client and profile callbacks each pair a
 * success flag with a nullable entity and a non-null string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.CoverEntity;
import com.pridedex.interfaces.entities.ProfileEntity;
import com.pridedex.interfaces.entities.TaskResponse;
import com.pridedex.interfaces.entities.VoiceAuditEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IInfoEditActivity extends IBaseView{
    void onUploadAvatar(boolean success,@NotNull String result);

    /**
     * clientEntity may be null while the string is not, so read the entity only after a null
     * check, whatever success holds.
     */
    void onClientResponse(boolean success, @Nullable ClientEntity clientEntity, @NotNull String infoEntity);

    void onProfileResponse(boolean success, @Nullable ProfileEntity profileEntity, @NotNull String infoEntity);

    void onVoiceAutographStatus(@NotNull VoiceAuditEntity result);

    void onIsTaskNovice(boolean  result);

    void onShortVideoResponse(@NotNull List<CoverEntity> result);

    void onCoverUpdate(@NotNull List<CoverEntity> result);

    void onNoviceTask(@NotNull TaskResponse result);
}
