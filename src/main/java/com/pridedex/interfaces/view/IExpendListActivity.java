/*
 * IBaseView callbacks delivering non-null ExpendEntity lists, one initial and one additional.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ExpendEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IExpendListActivity extends IBaseView {
    void onListResponse(@NotNull List<ExpendEntity> list);
    void onMoreListResponse(@NotNull List<ExpendEntity> list);
}
