/*
 * Suggestion popup callbacks; this is not an IBaseView, so it declares its own toast.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.entities.ClientEntity;

import java.util.List;

public interface ISuggestPopup {
    void onSuggestListChanged(List<ClientEntity> clients);
    void toast(String message);
}
