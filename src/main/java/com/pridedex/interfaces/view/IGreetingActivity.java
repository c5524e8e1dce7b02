/*
 * IBaseView callbacks: a non-null GreetingEntity list delivery and a parameterless
 * greeting-updated signal.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.GreetingEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IGreetingActivity extends IBaseView {
    void onGreetingResponse(@NotNull List<GreetingEntity> list);
    void onUpdateGreeting();
}
