/*
 * One void update that takes a non-null map whose wildcard values let callers mix value types
 * across keys.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface IAutographPresenter extends IBasePresenter {

    void updateProfile(@NotNull Map<String, ?> params);
}
