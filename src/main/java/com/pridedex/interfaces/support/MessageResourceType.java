/*
 * Tags message origins; each constant stores a string passed to the private constructor and
 * exposed through the public value field.
 */
package com.pridedex.interfaces.support;

/**
 * describe 消息ResourceType
 */
public enum MessageResourceType {
    TYPE_FROM_GREET("TYPE_FROM_GREET"),
    TYPE_FROM_DETAIL("TYPE_FROM_DETAIL"),
    TYPE_FROM_CHAT(""),
    TYPE_FROM_COMMENT("TYPE_FROM_COMMENT");

    public String value;

    private MessageResourceType(String value) {
        this.value = value;
    }
}
