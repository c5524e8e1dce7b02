package com.pridedex.base.utils.network;

public enum NetworkTypeEnum {
    // 蜂窝网络
    TRANSPORT_CELLULAR,
    // wifi
    TRANSPORT_WIFI,
    // 蓝牙
    TRANSPORT_BLUETOOTH,
    // 网线
    TRANSPORT_ETHERNET,
    // 虚拟私有网络
    TRANSPORT_VPN,
    // wifi 感知网络
    TRANSPORT_WIFI_AWARE,
    // Low Rate Personal Area Network，低速率个人局域网
    TRANSPORT_LOWPAN,
    // 其他
    OTHER
}
