/*
 * Builds a new full year-to-seconds date-time formatter on each invoke.
 */
package com.mibera.shanqing.adapter

import java.text.SimpleDateFormat

internal object PlazaAdapterSdfDateClosure2 : Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
}
