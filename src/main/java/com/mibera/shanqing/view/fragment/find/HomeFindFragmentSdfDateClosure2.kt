/*
 * Acts as a factory that creates a new SimpleDateFormat with the year-month-day pattern and the
 * default locale on each invocation.
 */
package com.mibera.shanqing.view.fragment.find

import java.text.SimpleDateFormat

internal object HomeFindFragmentSdfDateClosure2 : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd")
    }
}
