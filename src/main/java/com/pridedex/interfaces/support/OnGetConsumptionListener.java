package com.pridedex.interfaces.support;

/**
 * Single callback delivering a boolean result named isFree.
 */
public interface OnGetConsumptionListener {
    void onResult(boolean isFree);
}
