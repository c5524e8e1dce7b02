/*
 * Creates a new empty mutable list of LocalMedia items on each call, so no two callers share one
 * list.
 */
package com.mibera.shanqing.view.activity.home

import com.luck.picture.lib.entity.LocalMedia

internal object PublishSearchActivityMediaListClosure2 : () -> MutableList<LocalMedia> {
    override fun invoke(): MutableList<LocalMedia> {
        return ArrayList()
    }
}
