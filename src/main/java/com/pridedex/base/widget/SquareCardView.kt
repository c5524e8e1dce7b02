/*
 * A CardView that measures itself square by passing the width spec as both dimensions, so its
 * height always follows its width.
 */
package com.pridedex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

class SquareCardView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : CardView(context, attrs) {
  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
  }
}
