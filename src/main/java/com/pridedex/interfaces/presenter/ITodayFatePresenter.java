/*
 * Presenter contract with two void methods.
 */
package com.pridedex.interfaces.presenter;

import android.content.Context;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.ClientEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ITodayFatePresenter extends IBasePresenter {

    void loadSuggestList();

    void contact(@NotNull Context context, @NotNull String type, @NotNull List<ClientEntity> list);

}
