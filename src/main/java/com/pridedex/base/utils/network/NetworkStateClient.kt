/*
 * Singleton facade over one shared NetworkCallbackImpl. register() hooks that callback into the
 * system ConnectivityManager, after which getNetworkType() and isConnected() read the state it
 * holds, and setListener/removeListener swap the single listener stored on it.
 */
package com.pridedex.base.utils.network

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.annotation.RequiresPermission
import com.pridedex.base.mvp.BaseApplication

object NetworkStateClient {
  private val mNetworkCallback = NetworkCallbackImpl()

  fun getNetworkType(): NetworkTypeEnum {
    return mNetworkCallback.currentNetworkType
  }

  fun isConnected(): Boolean {
    return mNetworkCallback.isConnected()
  }

  @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
  fun register() {
    val request = NetworkRequest.Builder().build()
    val connectivityManager =
        BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as
            ConnectivityManager

    connectivityManager.registerNetworkCallback(request, mNetworkCallback)
  }

  fun removeListener() {
    // Only the listener is cleared; the callback stays registered with the system, since nothing
    // here unregisters it.
    mNetworkCallback.setChangeCall(null)
  }

  fun setListener(listener: NetworkStateChangeListener) {
    mNetworkCallback.setChangeCall(listener)
  }
}
