/*
 * Each call returns a new, empty ArrayList of strings.
 */
package com.mibera.shanqing.view.fragment.mine

internal object MineFragmentDayListClosure2 : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> = arrayListOf<String>()
}
