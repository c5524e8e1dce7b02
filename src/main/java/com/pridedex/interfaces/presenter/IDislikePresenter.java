/*
 * Two no-argument list requests, plus remove, which takes the non-null DislikeItemEntity itself
 * rather than an id.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.DislikeItemEntity;

import org.jetbrains.annotations.NotNull;

public interface IDislikePresenter extends IBasePresenter {
    void requestDislikeList();

    void getMoreDislikeList();

    void remove(@NotNull DislikeItemEntity data);

}
