package com.pridedex.interfaces.support;

import com.pridedex.interfaces.entities.MessageInsideEntity;

import org.jetbrains.annotations.NotNull;

/**
 * describe Top floating support
 */
public interface IFloatingSupport {
    /**
     * 显示浮动在顶部窗口
     *
     * @param messageEntity messageEntity
     */
    void showTopFloatingWindow(@NotNull MessageInsideEntity messageEntity);
}
