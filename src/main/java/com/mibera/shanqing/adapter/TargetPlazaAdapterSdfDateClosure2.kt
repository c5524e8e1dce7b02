/*
 * Returns a new formatter on each call, giving year-month-day with 24-hour time to seconds.
 */
package com.mibera.shanqing.adapter

import java.text.SimpleDateFormat

internal object TargetPlazaAdapterSdfDateClosure2 : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
