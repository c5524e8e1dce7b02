/*
 * Callbacks for an IBaseView: one method passes an upload error message, the other a non-null
 * CoverEntity list.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CoverEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IAlbumActivity extends IBaseView {
    void onUploadError(@NotNull String msg);
    void onAlbumUpdate(@NotNull List<CoverEntity> list);
}
