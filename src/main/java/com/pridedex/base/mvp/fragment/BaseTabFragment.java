/*
 * Lazy fragment used as a portal tab. It holds an IPortal listener, a string flag and a lazily
 * built portlet id, and subclasses register their menu and handle clicks on its items.
 */
package com.pridedex.base.mvp.fragment;

import android.view.MenuItem;

import com.pridedex.base.mvp.IPortal;
import com.pridedex.interfaces.entities.PortalMenuItem;

public abstract class BaseTabFragment extends BaseLazyFragment {

    public IPortal portal;

    /**
     * Fragment标识
     */
    public String fragmentFlag;

    /**
     * 获取Fragment标识
     */
    public String getFragmentFlag() {
        // Never returns null: an unset flag reads as an empty string.
        return fragmentFlag == null ? "" : fragmentFlag;
    }

    /**
     * 设置Fragment标识
     */
    public void setFragmentFlag(String fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }

    /**
     * 注册门户菜单
     */
    public abstract void registerPortalMenu();

    /**
     * 绑定门户监听器
     */
    public void setPortalListener(IPortal listener) {
        portal = listener;
    }


    /**
     * 门户菜单项点击监听器
     *
     * @param item 菜单项信息
     */
    public abstract void onPortletMenuItemClick(MenuItem v, PortalMenuItem item);

    /**
     * 门户PortletId，由类名和当前时间生成
     */
    public String portletId;

    public String getPortletId() {
        // Built on the first call from the class name followed by the current millisecond count,
        // then cached; a value assigned directly to portletId is returned unchanged.
        if (portletId == null) {
            portletId = getClass().getName() + System.currentTimeMillis();
        }
        return portletId;
    }

}
