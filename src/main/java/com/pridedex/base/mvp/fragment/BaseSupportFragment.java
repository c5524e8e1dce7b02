/*
 * Base fragment that implements IBaseView around one loading popup, built in onCreate and reused
 * by every startLoading variant. A main-thread Handler hides that popup after a delay.
 * startLoading shows the popup and restarts it if it is already visible. stopLoading or the
 * delayed hideLoadRunnable dismisses it, and onDestroy clears both the popup and the Handler.
 * Toasts appear only for short messages, and the message callbacks are empty.
 */
package com.pridedex.base.mvp.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.pridedex.base.mvp.ComponentUtils;
import com.pridedex.interfaces.base.IBaseView;
import com.pridedex.interfaces.base.IOnClickListener;

import org.apache.log4j.Logger;

import com.lxj.xpopup.XPopup;

public abstract class BaseSupportFragment extends Fragment implements IBaseView {
    private static Logger logger = Logger.getLogger(BaseSupportFragment.class);

    /**
     * Bound to the main looper, so posted runnables, including hideLoadRunnable, run on the UI
     * thread; onDestroy clears everything still pending on it.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private LoadingPopupView loading = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentUtils.inject(this, getContext());
        // Back presses and outside touches cannot close the popup, so it stays until stopLoading,
        // the timed hide or onDestroy dismisses it; requireContext() throws if the fragment is not
        // attached.
        loading = new XPopup.Builder(this.requireContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asLoading("正在加载中");
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed and dropped before super.onDestroy, and the handler queue is
        // cleared afterwards, so a pending hideLoadRunnable never runs after destruction.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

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

    @Override
    public void showProgressLoading(int progress, int totalProgress) {
        logger.info("showProgressLoading");
    }

    /**
     * Messages longer than 10 characters are dropped without notice: "Saved" (5) is shown, "Upload
     * finished" (15) is not; msg must be non-null because length() is called on it.
     */
    @Override
    public void showToast(String msg) {
        if (msg.length() <= 10)
            ToastUtils.make().show(msg);
    }

    @Override
    public void showToastLong(String msg) {
        // Applies the same 10-character limit as showToast.
        if (msg.length() <= 10)
            ToastUtils.make().setDurationIsLong(true).show(msg);
    }

    /**
     * Posted by startLoading(tip, cancelTime); if dismissing throws, the popup reference is
     * discarded.
     */
    private Runnable hideLoadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (loading != null) {
                    if (loading.isShow()) {
                        loading.dismiss();
                    }
                }
            } catch (Exception e) {
                loading = null;
                e.printStackTrace();
            }
        }
    };

    /**
     * Needs the popup created in onCreate, so it is only valid between onCreate and onDestroy; a
     * visible popup is dismissed first so that show() starts it afresh.
     */
    @Override
    public void startLoading() {
        if (loading.isShow()) {
            loading.dismiss();
        }
        loading.show();
    }

    @Override
    public void stopLoading() {
        try {
            if (loading != null) {
                if (loading.isShow()) {
                    loading.dismiss();
                }
            }
        } catch (Exception e) {
            loading = null;
            e.printStackTrace();
        }
    }

    @Override
    public void startLoading(String tip) {
        if (loading.isShow()) {
            loading.dismiss();
        }
        loading.setTitle(tip);
        loading.show();
    }

    /**
     * Any earlier pending hide is removed before posting, so only the latest cancelTime (in
     * milliseconds) counts: startLoading("A", 3000) followed by startLoading("B", 5000) one second
     * later hides the popup at six seconds. Exceptions are printed, not thrown.
     */
    @Override
    public void startLoading(String tip, long cancelTime) {
        try {
            if (loading.isShow()) {
                loading.dismiss();
            }
            loading.setTitle(tip);
            loading.show();
            mHandler.removeCallbacks(hideLoadRunnable);
            mHandler.postDelayed(hideLoadRunnable, cancelTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
