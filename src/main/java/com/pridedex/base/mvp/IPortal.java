/*
 * Contract for a portal screen that hosts tab fragments and named portlet menus. Callers register
 * a list of PortalMenuItem entries under a menu name, optionally hiding the toolbar. They then
 * address single items by that name and a position index to change whether the item is checkable,
 * checked, visible or enabled, and to set its icon or title. It also shows a title, unread counts
 * per tab fragment, and a network message toggle.
 */
package com.pridedex.base.mvp;

import android.view.MenuItem;

import com.pridedex.base.mvp.fragment.BaseTabFragment;
import com.pridedex.interfaces.entities.PortalMenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IPortal {

    void showTitle(@NotNull String title);

    void setCurrentPortletMenu(@NotNull String menuName);


    @Nullable
    MenuItem getPortletMenuItem(@NotNull String menuName, int itemPosition);

    void registerPortletMenus(@NotNull String menuName, @NotNull List<PortalMenuItem> menus, boolean hideToolBar);

    void setMenuItemCheckable(@NotNull String menuName, int indexPos, boolean itemCheckable);

    void setMenuItemChecked(@NotNull String menuName, int indexPos, boolean itemChecked);

    void setMenuItemVisible(@NotNull String menuName, int indexPos, boolean itemVisible);

    void setMenuItemEnable(@NotNull String menuName, int indexPos, boolean itemEnable);

    void setMenuItemIconRes(@NotNull String menuName, int indexPos, int itemIconRes);

    void setMenuItemTitle(@NotNull String menuName, int indexPos, @NotNull String itemTitle);

    void showUnreadMsgCount(@NotNull BaseTabFragment tabFragment, int count);
    void isShowNetWorkAppMsg(boolean isShow);
}
