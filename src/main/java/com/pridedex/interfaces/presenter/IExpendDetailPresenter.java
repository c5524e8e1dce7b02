/*
 * One void submission taking a phone string, a content string and a non-null list of
 * picture-library LocalMedia items.
 */
package com.pridedex.interfaces.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.pridedex.interfaces.base.IBasePresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IExpendDetailPresenter extends IBasePresenter {
    void submitRedeem(@NotNull String phone, @NotNull String content, @NotNull List<LocalMedia> list);
}
