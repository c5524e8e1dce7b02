/*
 * Keeps each portlet's menu item configurations in a map keyed by portlet id and mirrors them into
 * the activity's options menu. A subclass fills the map through registerPortletMenus, usually from
 * createPortalMenu. Each item gets a unique id counted up from baseMenuId, and it is added to the
 * menu at once if a menu is already held. onCreateOptionsMenu either starts that first
 * registration or rebuilds the menu from the stored configurations, so the setters keep both the
 * live item and its configuration up to date. Clicks are matched by id back to their portlet and
 * handed to onPortletMenuItemClick.
 */
package com.pridedex.base.mvp

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.pridedex.base.R
import com.pridedex.interfaces.entities.PortalMenuItem
import org.apache.log4j.Logger

abstract class PortalActivity : CommonActivity(), Toolbar.OnMenuItemClickListener, IPortal {


    companion object {
        private val logger: Logger = Logger.getLogger(PortalActivity::class.java)
    }

    /**
     * Keys are portlet ids. Being a HashMap, the order in which portlets' items are re-added in
     * onCreateOptionsMenu follows hash order, not registration order.
     */
    val menuItems by lazy { HashMap<String, List<PortalMenuItem>>() }

    /**
     * Starts empty, so the first setCurrentPortletMenu call with any non-empty id goes past the
     * early return.
     */
    var currentPortletId: String = ""
    /**
     * Post-incremented per registered item: the first three items get 1000, 1001 and 1002.
     * Registering a portlet again hands out fresh ids instead of reusing the old ones.
     */
    var baseMenuId=1000

    abstract fun createPortalMenu()
    abstract fun onPortletMenuItemClick(menuItem: MenuItem, portletId: String, portalItem: PortalMenuItem)
    /**
     * Linear search of one portlet's list by menuId. Returns null for an unknown portlet, an empty
     * list or no match.
     */
    private fun getPortalMenuItemCfg(portletId: String, menuId: Int): PortalMenuItem? {
        val portalMenus = menuItems[portletId]
        if (portalMenus != null && !portalMenus.isEmpty()) {
            for (item in portalMenus) {
                if (item.menuId == menuId) {
                    return item
                }
            }
        }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        // Clearing right after inflating leaves only portal items. optionsMenu is stored before
        // createPortalMenu so that registerPortletMenus calls made from it can add items directly.
        // On later calls the items are rebuilt with their existing _menuId values, keeping ids
        // stable. A null title becomes "" and an iconRes of 0 means no icon.
        menu!!.clear()
        optionsMenu = menu
        if (menuItems.isEmpty()) {
            createPortalMenu()
        } else {
            for (portalItems in menuItems.values) {
                for (portalItem in portalItems) {
                    val item = menu.add(0, portalItem._menuId, 0, portalItem.title ?: "")
                    if (portalItem.iconRes != 0) item.setIcon(portalItem.iconRes)
                    item.setShowAsAction(portalItem.showAsAction)
                    item.isVisible = portalItem.visible
                }
            }
        }
        return true
    }

    private var optionsMenu: Menu? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Defers to the superclass whenever onMenuItemClick returns false.
        return onMenuItemClick(item) || super.onOptionsItemSelected(item)
    }

    /**
     * Scans every portlet entry and skips empty lists. In each list the first item whose _menuId
     * equals the clicked id is dispatched, and then the scan moves on to the next portlet. Once
     * the entries run out, it returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val it: MutableIterator<*> = menuItems.entries.iterator()
        while (true) {
            var portalItems: List<PortalMenuItem>
            var portletId: String
            do {
                if (!it.hasNext()) {
                    return false
                }
                val entry = it.next() as Map.Entry<*, *>
                portletId = entry.key.toString()
                portalItems = entry.value as List<PortalMenuItem>
            } while (portalItems.isEmpty())
            val itemIterator: Iterator<*> = portalItems.iterator()
            while (itemIterator.hasNext()) {
                val portalItem = itemIterator.next() as PortalMenuItem
                if (portalItem._menuId  == item!!.itemId) {
                    onPortletMenuItemClick(item, portletId, portalItem)
                    break
                }
            }
        }
    }

    override fun registerPortletMenus(portletId: String, menus: List<PortalMenuItem>, replace: Boolean) {
        // Overwrites any earlier list for this portlet. If no menu is held yet, the id is still
        // assigned and the add is skipped via continue, so onCreateOptionsMenu adds the item
        // later.
        menuItems[portletId] = menus
        for (portalItem in menus) {
            portalItem._menuId = baseMenuId++
            val item = optionsMenu?.add(0, portalItem._menuId, 0, portalItem.title ?: "") ?: continue
            if (portalItem.iconRes != 0) item.setIcon(portalItem.iconRes)
            item.setShowAsAction(portalItem.showAsAction)
            item.isVisible = portalItem.visible
        }
    }
    /**
     * An id equal to the current one, ignoring case, changes nothing. Otherwise the old portlet's
     * items are hidden unless alwaysShow is set. autoHide also clears the stored visible flag, so
     * the item stays hidden when that portlet returns. The new portlet's items then take their
     * stored visibility.
     */
    override fun setCurrentPortletMenu(portletId: String ) {
        if (portletId.equals(currentPortletId, ignoreCase = true)) {
            return
        }
        var portalItems = menuItems[currentPortletId]
        var portletMenuItem:MenuItem?
        if (portalItems != null && !portalItems.isEmpty()) {
            for (portalItem in portalItems) {
                portletMenuItem = getPortletMenuItem(currentPortletId, portalItem.menuId)
                if (portletMenuItem != null) {
                    if (!portalItem.alwaysShow) {
                        portletMenuItem.isVisible = false
                        if (portalItem.autoHide) {
                            portalItem.visible=false
                        }
                    }
                }
            }
        }
        currentPortletId = portletId
        portalItems = menuItems[currentPortletId]
        if (portalItems != null && !portalItems.isEmpty()) {
            for(portalItem in portalItems){
                portletMenuItem = getPortletMenuItem(currentPortletId, portalItem.menuId)
                if (portletMenuItem != null) {
                    portletMenuItem.isVisible=portalItem.visible
                }
            }
        }
    }

    /**
     * Returns null here, so the setters below change only the stored configuration unless a
     * subclass returns live items.
     */
    override fun getPortletMenuItem(portletId:String, menuId: Int): MenuItem? {
        return null
    }

    /**
     * Each setter updates the live item if one is found, then the configuration. For title, icon
     * and visibility the configuration is what onCreateOptionsMenu rebuilds from.
     */
    override fun setMenuItemCheckable(portletId: String, menuId: Int, checkable: Boolean) {
        var portletMenuItem=getPortletMenuItem(portletId,menuId)
        if(portletMenuItem!=null){
            portletMenuItem.isCheckable=checkable
        }
        var portalMenuItem=getPortalMenuItemCfg(portletId,menuId)
        if(portalMenuItem!=null){
            portalMenuItem.checkable=checkable
        }
    }
    /**
     * Checking an item also makes it checkable on both sides. Unchecking leaves checkable as it
     * was.
     */
    override fun setMenuItemChecked(portletId: String, menuId: Int, checked: Boolean) {
        var portletMenuItem=getPortletMenuItem(portletId,menuId)
        if(portletMenuItem!=null){
            if(checked){
                portletMenuItem.isCheckable=true
            }
            portletMenuItem.isChecked=checked
        }
        var portalMenuItem=getPortalMenuItemCfg(portletId,menuId)
        if(portalMenuItem!=null){
            if(checked){
                portalMenuItem.checkable=true
            }
            portalMenuItem.checked=checked
        }
    }
    override fun setMenuItemEnable(portletId: String, menuId: Int, enable: Boolean) {
        var portletMenuItem=getPortletMenuItem(portletId,menuId)
        if(portletMenuItem!=null){
            portletMenuItem.isEnabled=enable
        }
        var portalMenuItem=getPortalMenuItemCfg(portletId,menuId)
        if(portalMenuItem!=null){
            portalMenuItem.enabled=enable
        }
    }
    /**
     * The stored iconRes is read on rebuild, where 0 means no icon is set.
     */
    override fun setMenuItemIconRes(portletId: String, menuId: Int, iconRes: Int) {
        var portletMenuItem=getPortletMenuItem(portletId,menuId)
        if(portletMenuItem!=null){
            portletMenuItem.setIcon(iconRes)
        }
        var portalMenuItem=getPortalMenuItemCfg(portletId,menuId)
        if(portalMenuItem!=null){
            portalMenuItem.iconRes=iconRes
        }
    }
    /**
     * The stored title is reapplied when the menu is rebuilt.
     */
    override fun setMenuItemTitle(portletId: String, menuId: Int, title: String) {
        var portletMenuItem=getPortletMenuItem(portletId,menuId)
        if(portletMenuItem!=null){
            portletMenuItem.title=title
        }
        var portalMenuItem=getPortalMenuItemCfg(portletId,menuId)
        if(portalMenuItem!=null){
            portalMenuItem.title=title
        }
    }
    /**
     * The stored visible flag is what setCurrentPortletMenu restores and what a rebuild applies.
     */
    override fun setMenuItemVisible(portletId: String, menuId: Int, visible: Boolean) {
        logger.info("---ddd---${visible}")
        var portletMenuItem=getPortletMenuItem(portletId,menuId)
        if(portletMenuItem!=null){
            portletMenuItem.isVisible=visible
        }
        var portalMenuItem=getPortalMenuItemCfg(portletId,menuId)
        if(portalMenuItem!=null){
            portalMenuItem.visible=visible
        }
    }
}
