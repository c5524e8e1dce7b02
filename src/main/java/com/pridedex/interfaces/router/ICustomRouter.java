package com.pridedex.interfaces.router;

import java.util.Map;

public interface ICustomRouter {
    /**
     * 自定义路由导航
     *
     * @param currentContext 当前上下文
     * @param params         路由参数
     */
    Object go(final Object currentContext, final Map<String, Object> params);
}
