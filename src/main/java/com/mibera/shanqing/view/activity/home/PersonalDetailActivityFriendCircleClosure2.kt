/*
 * A supplier that returns a new, empty ArrayList of strings on each call.
 */
package com.mibera.shanqing.view.activity.home

internal object PersonalDetailActivityFriendCircleClosure2 : () -> ArrayList<String> {
    override fun invoke(): ArrayList<String> {
        return arrayListOf()
    }
}
