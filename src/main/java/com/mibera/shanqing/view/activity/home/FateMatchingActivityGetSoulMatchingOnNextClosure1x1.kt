/*
 * A callback that shows a fixed toast on the given FateMatchingActivity and then closes that
 * screen.
 */
package com.mibera.shanqing.view.activity.home

internal class FateMatchingActivityGetSoulMatchingOnNextClosure1x1(val host: FateMatchingActivity) : () -> Unit {
    override fun invoke() {
        host.showToast("未有人接通")
        host.finish()
    }

}
