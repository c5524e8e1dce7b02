/*
 * Mutable holder for one menu entry: identifiers, an icon resource, a text colour, a title and
 * display flags. It has no logic, and every getter returns its field exactly as set. Each boolean
 * flag except enabled has both a getX and an isX accessor that read the same field, so either form
 * can be used. A new item starts visible and enabled, with every other flag false and every int
 * zero.
 */
package com.pridedex.interfaces.entities;

import org.jetbrains.annotations.Nullable;

public final class PortalMenuItem {
    /**
     * Kept separate from menuId and has its own get_menuId and set_menuId pair; setting one never
     * changes the other.
     */
    private int _menuId;

    private int menuId;
    private int iconRes;
    private int textColor;
    @Nullable
    private String title;
    /**
     * Defaults to true, as enabled below does, so a new item is shown and usable without any
     * setter call.
     */
    private boolean visible = true;
    private boolean enabled = true;
    private boolean checkable;
    private boolean checked;
    private int showAsAction;
    private boolean autoHide;
    private boolean alwaysShow;

    public final boolean getAlwaysShow() {
        return this.alwaysShow;
    }

    public final boolean getAutoHide() {
        return this.autoHide;
    }

    public final boolean getCheckable() {
        return this.checkable;
    }

    public final boolean getChecked() {
        return this.checked;
    }

    /**
     * Has no isEnabled counterpart, unlike visible, checkable, checked, autoHide and alwaysShow.
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public final int getShowAsAction() {
        return this.showAsAction;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final boolean isAlwaysShow() {
        return this.alwaysShow;
    }

    public final boolean isAutoHide() {
        return this.autoHide;
    }

    public final boolean isCheckable() {
        return this.checkable;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final int get_menuId() {
        return this._menuId;
    }

    public final void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public final void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public final void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public final void setShowAsAction(int showAsAction) {
        this.showAsAction = showAsAction;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Null is accepted and stored, so getTitle may then return null.
     */
    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void set_menuId(int id) {
        this._menuId = id;
    }
}
