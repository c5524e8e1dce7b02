/*
 * A supplier that creates a new SimpleDateFormat with the yyyy-MM-dd pattern each time it is
 * invoked.
 */
package com.mibera.shanqing.view.activity.home

import java.text.SimpleDateFormat

internal object FreeGoldCoinsActivitySdfDateClosure2 : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd")
    }
}
