/*
 * Function object that builds the diamond goods adapter for a PayPopup, backed by the popup's
 * goods list. The adapter's "more" action opens the charge screen through the popup's router
 * unless ClickGuard reports a rapid repeat click.
 */
package com.mibera.shanqing.view.popup

import android.content.Context

import com.mibera.shanqing.adapter.GoodsDiamondAdapter

import util.ClickGuard

internal class PayPopupGoodsAdapterClosure2(
    private val context: Context,
    private val popup: PayPopup,
) : () -> GoodsDiamondAdapter {
    override fun invoke(): GoodsDiamondAdapter {
        return GoodsDiamondAdapter(
            context,
            popup.goods,
            false,
            object : GoodsDiamondAdapter.OnClickHandler {
                override fun onMoreItemClick() {
                    if (ClickGuard.isFastClick()) return

                    popup.routerService.routeToPath(context, "ui/charge/main")
                }
            },
        )
    }
}
