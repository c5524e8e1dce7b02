package com.pridedex.interfaces.support;

/**
 * Supplies an intimacy change as a float on demand.
 */
public interface OnIntimacyChangeListener {
    float getIntimacyChange();
}
