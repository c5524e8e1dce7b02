/*
 * Router hook given a path, extra object and parameter map; returns a String.
 */
package com.pridedex.interfaces.router;

import java.util.Map;

/**
 * @describe 路由interceptor
 */
public interface IInterceptor {
    String invoke(String path, Object extra, Map<String, Object> params);
}
