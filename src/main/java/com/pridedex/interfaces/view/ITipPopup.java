/*
 * Tip popup callback receiving the settings result with an error string.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.SettingsResponse;

public interface ITipPopup {
    void onSettingsResponse(boolean success, SettingsResponse data, String error);
}
