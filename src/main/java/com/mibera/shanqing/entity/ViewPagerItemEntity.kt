/*
 * Bundles a View with title and tips text. Equality compares all three fields.
 */
package com.mibera.shanqing.entity

import android.view.View

data class ViewPagerItemEntity(
	val view: View,
	val title: String,
	val tips: String
)
