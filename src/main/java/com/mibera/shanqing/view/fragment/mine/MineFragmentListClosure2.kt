/*
 * Each invocation returns a new, empty ArrayList of CharSequence, never a shared instance.
 */
package com.mibera.shanqing.view.fragment.mine

internal object MineFragmentListClosure2 : () -> ArrayList<CharSequence> {
    override fun invoke(): ArrayList<CharSequence> = arrayListOf<CharSequence>()
}
