/*
 * Single-method presenter contract: postMoment takes a Context, CharSequence text, a LocalMedia
 * list and an isPublic flag, and returns void.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.pridedex.interfaces.base.IBasePresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IMomentPostPresenter extends IBasePresenter {

    void postMoment(@NotNull Context context, @NotNull CharSequence content, @NotNull List<LocalMedia> selectList, boolean isPublic);

}
