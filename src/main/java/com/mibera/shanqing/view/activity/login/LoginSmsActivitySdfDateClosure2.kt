/*
 * Builds a fresh year-month-day SimpleDateFormat on each invoke, exposed as a no-argument
 * function.
 */
package com.mibera.shanqing.view.activity.login

import java.text.SimpleDateFormat

internal object LoginSmsActivitySdfDateClosure2 : () -> SimpleDateFormat {

  override fun invoke(): SimpleDateFormat {
    return SimpleDateFormat("yyyy-MM-dd")
  }
}
