/*
 * Callbacks for a task center screen: novice and daily task lists, the remaining novice time as a
 * long, and the settings result.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.TaskCenterEntity;

import java.util.List;

public interface ITaskCenterActivity extends IBaseView {
    void onNoviceTaskTime(long remainTimeStamp);
    void onNoviceTask(List<TaskCenterEntity> tasks);
    void onDailyTask(List<TaskCenterEntity> tasks);
    void onSettingsResponse(boolean success, SettingsResponse response, String message);
}
