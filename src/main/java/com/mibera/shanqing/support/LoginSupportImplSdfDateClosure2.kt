/*
 * Each invocation builds a new SimpleDateFormat with a year-month-day pattern.
 */
package com.mibera.shanqing.support

import java.text.SimpleDateFormat

internal object LoginSupportImplSdfDateClosure2 : (() -> SimpleDateFormat) {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd")
    }
}
