/*
 * Private factory lambda that builds a fresh SimpleDateFormat for dates like the year年month月day日
 * hour:minute pattern, in the default locale.
 */
package com.mibera.shanqing.view.activity.home

import java.text.SimpleDateFormat

private val SdfDateInitializer = fun (): SimpleDateFormat { return SimpleDateFormat("yyyy年MM月dd日 HH:mm") }
