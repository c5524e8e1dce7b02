/*
 * IBaseView callbacks for call logs: initial and additional lists of CallRecordResponse.CallLog, a
 * parameterless refresh trigger, and a FemaleCostEntity delivery.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.CallRecordResponse;
import com.pridedex.interfaces.entities.FemaleCostEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICallLogFragment extends IBaseView {
    /**
     * The list is nullable while errMsg is not, so an implementation checks the list before use;
     * responseMoreCallLog has the same shape.
     */
    void responseCallLog(boolean refresh, @NotNull String errMsg, @Nullable List<CallRecordResponse.CallLog> list);
    void responseMoreCallLog(boolean refresh, @NotNull String errMsg, @Nullable List<CallRecordResponse.CallLog> list);
    void onRefreshCallLog();
    void onFemaleCost(@NotNull FemaleCostEntity entity);
}
