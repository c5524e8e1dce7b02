/*
 * IBaseView callbacks that deliver DislikeItemEntity lists, as an initial list and as an
 * additional list, plus a removal result.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.DislikeItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IBlackListActivity extends IBaseView {
    void onListResponse(@NotNull List<DislikeItemEntity> list);
    void onMoreListResponse(@NotNull List<DislikeItemEntity> list);
    /**
     * The Boolean is boxed and nullable, so null is a third case besides true and false.
     */
    void onRemoveBlacklist(@Nullable Boolean success);
}
