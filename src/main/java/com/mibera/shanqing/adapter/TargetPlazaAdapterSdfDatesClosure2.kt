/*
 * Returns a new month-day formatter on each call, with no year or time.
 */
package com.mibera.shanqing.adapter

import java.text.SimpleDateFormat

internal object TargetPlazaAdapterSdfDatesClosure2 : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("MM-dd")
    }
}
