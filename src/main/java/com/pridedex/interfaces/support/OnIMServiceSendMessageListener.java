package com.pridedex.interfaces.support;

/**
 * describe Listener interface that completes sending text messages
 */
public interface OnIMServiceSendMessageListener {
    void onSendMessage();
}
