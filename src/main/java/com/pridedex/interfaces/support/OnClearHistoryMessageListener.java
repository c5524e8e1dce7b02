package com.pridedex.interfaces.support;

/**
 * Callback with separate success and failure notices for clearing message history.
 */
public interface OnClearHistoryMessageListener {
    void onClearHistoryMessageSuccess();

    void onClearHistoryMessageFailed();
}
