/*
 * Declares a single callback taking a nullable ProfileEntity; IPersonDetailActivity inherits it.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.ProfileEntity;

import org.jetbrains.annotations.Nullable;

public interface IProfileView {

    void onProfileResponse(@Nullable ProfileEntity result);

}
