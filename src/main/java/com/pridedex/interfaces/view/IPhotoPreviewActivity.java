/*
 * Declares preview callbacks without extending IBaseView, so toasts come through onToast. Like
 * results may be null, and comment and stranger-hi results carry an int code.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.ClientEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPhotoPreviewActivity {
    void onToast(@NotNull String result);

    void onClientResponse(@NotNull ClientEntity result);

    /**
     * A null Boolean is a distinct outcome and must be checked before unboxing.
     */
    void onDynamicLike(@Nullable Boolean error);

    void onDynamicComment(int code,@NotNull String commentId,@NotNull String error);

    void onStrangerHi(int code,@NotNull String msg);
}
