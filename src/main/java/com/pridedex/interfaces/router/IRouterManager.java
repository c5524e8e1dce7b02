/*
 * Router contract: target classes and interceptors are registered against path strings, then
 * callers navigate from a context object by path, optionally with a parameter map or request code.
 * The routeToPath overloads return an Object; the ForResult overloads return nothing.
 */
package com.pridedex.interfaces.router;

import java.util.Map;

public interface IRouterManager {

    void registerRouter(final String path, final Class router);

    /**
     * 注册routerInterceptor
     */
    void registerInterceptor(final String uri, final int priority, final Class<? extends IInterceptor> handlerInterceptor);

    /**
     * 通过path跳转到某个target
     */
    void routeToActivityForResult(Object currentContext, final String path, int requestCode);

    void routeToActivityForResult(Object currentContext, final String path, int requestCode, final Map<String, Object> params);

    Object routeToPath(Object currentContext, final String path);

    Object routeToPath(Object currentContext, final String path, final Map<String, Object> params);
}
