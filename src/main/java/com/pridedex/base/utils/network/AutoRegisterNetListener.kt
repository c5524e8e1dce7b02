/*
 * Ties a network state listener to a lifecycle: NetworkStateClient gets it on each resume and
 * loses it on pause, and destroy removes any registration still held.
 */
package com.pridedex.base.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AutoRegisterNetListener(listener: NetworkStateChangeListener) : LifecycleObserver {
  private var mListener: NetworkStateChangeListener? = listener
  private var mRegistered = false

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun clean() {
    if (mRegistered) {
      NetworkStateClient.removeListener()
      mRegistered = false
    }
    // Nulling the listener makes any later resume a no-op.
    mListener = null
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun register() {
    mListener?.let {
      NetworkStateClient.setListener(it)
      mRegistered = true
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun unregister() {
    NetworkStateClient.removeListener()
    mRegistered = false
  }
}
