/*
 * Declares recommendation callbacks for an IBaseView implementer: a stranger-hi result and two
 * list deliveries.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ClientEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IRecommendFragment extends IBaseView{
    void onStrangerHi(int code, @NotNull String msg);

    /**
     * The list may be null even when dataChanged is set, so test it separately; msg is non-null.
     */
    void onSuggestListChanged(boolean dataChanged, @NotNull String msg, @Nullable List<ClientEntity> result);

    void onMoreSuggest(boolean dataChanged, @NotNull String msg, @Nullable List<ClientEntity> result);
}
