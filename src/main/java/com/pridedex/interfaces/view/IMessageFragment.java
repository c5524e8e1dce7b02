/*
 * Declares callbacks for an IBaseView implementer: a tab switch, an int unread count and a
 * non-null ClientEntity list.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.entities.ClientEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IMessageFragment extends IBaseView {

    void onSwitchTab();

    void onUpdateUnread(int result);

    void responseOnline(@NotNull List<ClientEntity> result);

}
