/*
 * Base dialog fragment that implements the IBaseView callbacks. onCreate hands the fragment and
 * its context to ComponentUtils.inject, and toasts go through ToastUtils. The message and loading
 * callbacks do nothing here, so a subclass must override them to get any visible effect. Fragment
 * state is not saved through the base class.
 */
package com.pridedex.base.mvp.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.pridedex.base.mvp.ComponentUtils;
import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.base.IOnClickListener;

import org.apache.log4j.Logger;

public abstract class BaseDialogFragment extends DialogFragment implements IBaseView {
    public static Logger logger = Logger.getLogger(BaseDialogFragment.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getContext() is read once the fragment is attached.
        ComponentUtils.inject(this, getContext());
    }

    /**
     * The bundle is left as it was received, so the base Fragment writes no state into it for
     * later restoration.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        //不调用super.onSaveInstanceState(outState)
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showMessage(String msg, IOnClickListener listener) {

    }

    @Override
    public void showMessage(String msg, IOnClickListener listener, IOnClickListener listenerCancel) {

    }

    /**
     * Only logs the call; progress and totalProgress are ignored.
     */
    @Override
    public void showProgressLoading(int progress, int totalProgress) {
        logger.info("showProgressLoading");
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.make().show(msg);
    }

    @Override
    public void showToastLong(String msg) {
        // Same toast as showToast, but shown for the long display duration.
        ToastUtils.make().setDurationIsLong(true).show(msg);
    }

    @Override
    public void startLoading() {
    }

    @Override
    public void startLoading(String tip) {
    }

    @Override
    public void startLoading(String tip, long cancelTime) {
    }

    @Override
    public void stopLoading() {

    }

}
