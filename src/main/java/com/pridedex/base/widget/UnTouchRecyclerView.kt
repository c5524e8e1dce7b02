/*
 * A RecyclerView that swallows touch input without acting on it, for display-only lists.
 */
package com.pridedex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UnTouchRecyclerView
@JvmOverloads
constructor(context: Context, set: AttributeSet? = null) : RecyclerView(context, set) {
  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    return super.dispatchTouchEvent(event)
  }

  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    // Intercepting every event keeps all touches from child views, and because onTouchEvent
    // returns true without calling super, the list never scrolls or flings by touch.
    return true
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return true
  }
}
