/*
 * Shared UI feedback contract covering loading indicators, including a progress form with total
 * and current counts, short and long toasts, and message dialogs whose confirm and cancel handlers
 * are optional IOnClickListener values.
 */
package com.pridedex.interfaces.base;

public interface IBaseView {
    void startLoading(String msg, long timeout);
    void startLoading(String msg);
    void startLoading();
    void showProgressLoading(int total, int current);
    void stopLoading();

    void showToast(String msg);
    void showToastLong(String msg);

    void showMessage(String msg);
    void showMessage(String msg, IOnClickListener onConfirmClick);
    void showMessage(String msg, IOnClickListener onConfirmClick, IOnClickListener onCancelClick);
}
