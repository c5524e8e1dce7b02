/*
 * getGreetings takes nothing. setGreeting uses content text, addGreeting takes a whole
 * GreetingEntity and deleteGreeting takes a string id, all non-null.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;
import com.pridedex.interfaces.entities.GreetingEntity;

import org.jetbrains.annotations.NotNull;

public interface IGreetingPresenter extends IBasePresenter {

    void getGreetings();

    void setGreeting(@NotNull String content);

    void addGreeting(@NotNull GreetingEntity greeting);

    void deleteGreeting(@NotNull String id);
}
