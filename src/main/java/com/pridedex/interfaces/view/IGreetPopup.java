/*
 * Greeting callbacks without IBaseView; toast here takes a nullable message, unlike the other
 * toast methods.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.GreetingEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IGreetPopup {
    void toast(@Nullable String msg);
    void onGreetingResponse(@NotNull List<GreetingEntity> list);
    void onUpdateGreet();
}
