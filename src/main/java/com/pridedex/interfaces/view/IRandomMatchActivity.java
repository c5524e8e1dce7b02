/*
 * Declares random-match callbacks for an IBaseView implementer. They carry a long tick value,
 * candidate ClientEntity lists, cost data and the final matched client.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.FemaleCostEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IRandomMatchActivity extends IBaseView {

    void onTick(long result);

    void onMatchResponse(@NotNull List<ClientEntity> result);

    void onFemaleCost(@Nullable  FemaleCostEntity result);

    /**
     * Unlike IPersonDetailActivity.onFemaleCostError, the string here is nullable.
     */
    void onFemaleCostError(boolean success,@Nullable String result);

    void onMatchComplete(@NotNull ClientEntity result);
}
