/*
 * Supplies app configuration: network ports, server addresses, and file-system paths for the root,
 * caches, media and logs. Because it extends Serializable, an implementation can be passed
 * wherever a serializable value is required.
 */
package com.pridedex.interfaces.base;

import java.io.Serializable;

public interface IConfigManager extends Serializable {
    int tcpPort();

    int udpPort();

    String rootPath();

    String rootPathName();

    String staticCachePath();

    String serverAddress();

    /**
     * @return 服务器基础地址
     */
    String serverBaseUrl();

    String dynamicCachePath();

    String cropCachePath();

    String getCacheAudio();

    String getCacheVideo();

    String logPath();

    String logFile();
}
