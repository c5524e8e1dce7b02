/*
 * Requests a risk-control token for a target and action, answered through IRiskCallBack.
 */
package com.pridedex.interfaces.support;

import org.jetbrains.annotations.NotNull;

/**
 * describe 风险支持
 */
public interface IRiskSupport {
    void getRiskControlToken(@NotNull String targetId, @NotNull String action, int token, @NotNull IRiskCallBack iRiskCallBack);
}
