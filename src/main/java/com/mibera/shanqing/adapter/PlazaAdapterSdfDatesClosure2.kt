/*
 * Builds a new month-day formatter, without year or time, per invoke.
 */
package com.mibera.shanqing.adapter

import java.text.SimpleDateFormat

internal object PlazaAdapterSdfDatesClosure2 : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("MM-dd")
}
