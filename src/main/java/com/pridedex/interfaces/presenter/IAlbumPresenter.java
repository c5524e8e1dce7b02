/*
 * Extends IBasePresenter with three void operations, keyed either by a target id or by a cover
 * list. None of them hands a result back to the caller directly.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.CoverEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IAlbumPresenter extends IBasePresenter {

    void getAlbum(@NotNull String toId);

    void updateAlbum(@NotNull List<CoverEntity> covers);

    void deleteAlbum(@NotNull String toId);
}
