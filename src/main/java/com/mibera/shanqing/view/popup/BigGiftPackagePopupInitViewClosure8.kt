/*
 * Suspend callback shaped like a flow-completion handler that ignores its collector and throwable
 * and writes 0L to the big_gift_package_remain_time preference.
 */
package com.mibera.shanqing.view.popup

import com.blankj.utilcode.util.SPStaticUtils

import kotlinx.coroutines.flow.FlowCollector

internal class BigGiftPackagePopupInitViewClosure8 : suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, current: Throwable?) {
        SPStaticUtils.put("big_gift_package_remain_time",0L)
    }
}
