/*
 * ConnectivityManager callback that keeps the last connection state and transport type and pushes
 * changes to one optional listener. onAvailable and onLost set the flag from the latest event
 * only, so with two networks, losing either one reports disconnected. onCapabilitiesChanged maps
 * transports to NetworkTypeEnum and notifies only when the type differs from the stored one.
 */
package com.pridedex.base.utils.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * 网络状态回调：记录当前是否联网与网络类型，变化时通知监听者。
 */
class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
    private var connected = false
    private var changeCall: NetworkStateChangeListener? = null

    var currentNetworkType: NetworkTypeEnum = NetworkTypeEnum.OTHER
        private set

    fun isConnected(): Boolean = connected

    fun setChangeCall(listener: NetworkStateChangeListener?) {
        // Only one listener is kept: setting a new one replaces the old one, and null removes it.
        changeCall = listener
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        connected = true
        changeCall?.networkConnectChange(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        connected = false
        changeCall?.networkConnectChange(false)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Transports are checked in this order, so a network carrying both the Wi-Fi and VPN
        // transports reports TRANSPORT_WIFI, and only a network with none of these transports gets
        // OTHER.
        val type = when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTypeEnum.TRANSPORT_WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkTypeEnum.TRANSPORT_CELLULAR
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkTypeEnum.TRANSPORT_BLUETOOTH
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkTypeEnum.TRANSPORT_ETHERNET
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkTypeEnum.TRANSPORT_VPN
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> NetworkTypeEnum.TRANSPORT_WIFI_AWARE
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> NetworkTypeEnum.TRANSPORT_LOWPAN
            else -> NetworkTypeEnum.OTHER
        }
        // onLost does not reset the type, so reconnecting over the same transport sends no type
        // change.
        if (type != currentNetworkType) {
            currentNetworkType = type
            changeCall?.networkTypeChange(type)
        }
    }
}
