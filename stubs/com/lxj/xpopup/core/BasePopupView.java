// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls, written from its
// callers. A popup is a full-screen layer added over the activity's decor view: show() inflates getImplLayoutId()
// into the content container (once, then onCreate), animates it in and calls onShow; dismiss() animates it out,
// removes the layer and calls onDismiss. Back press and a touch outside the content dismiss it per PopupInfo.
// It is a LifecycleOwner: created with its content, resumed once shown, destroyed with it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected PopupAnimator popupContentAnimator;
    protected Handler handler = new Handler(Looper.getMainLooper());
    private boolean hasCreated = false;
    private Runnable dismissWithRunnable;
    private LifecycleOwner lifecycleOwner;
    /** The popup's own lifecycle: created with its content, resumed once shown, destroyed with it. */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };
    private final Runnable doAfterShowTask = this::doAfterShow;
    private final Runnable doAfterDismissTask = this::doAfterDismiss;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The layout inflated into the popup's content container. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Puts the popup's own views into its container; called once, before onCreate. */
    protected void addInnerContent() {
    }

    /** The container that holds the popup's content (what the animator moves). */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    protected View inflateImpl(ViewGroup container) {
        if (getImplLayoutId() <= 0) return null;
        View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
        container.addView(impl);
        return impl;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    protected PopupAnimator getPopupAnimator() {
        return new com.lxj.xpopup.animator.ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration());
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) return this;
        popupStatus = PopupStatus.Showing;
        handler.removeCallbacks(doAfterDismissTask);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!hasCreated) {
            hasCreated = true;
            addInnerContent();
            if (activity instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) activity;
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        applySize();
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        popupContentAnimator = popupInfo.customAnimator != null ? popupInfo.customAnimator : getPopupAnimator();
        if (popupContentAnimator != null) {
            if (popupContentAnimator.targetView == null) popupContentAnimator.targetView = getPopupContentView();
            if (popupContentAnimator.animationDuration == 0) popupContentAnimator.animationDuration = getAnimationDuration();
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        requestFocus();
        handler.postDelayed(doAfterShowTask, getAnimationDuration());
        return this;
    }

    private void applySize() {
        View impl = getPopupImplView();
        if (impl == null) return;
        ViewGroup.LayoutParams lp = impl.getLayoutParams();
        if (lp == null) return;
        int screenW = XPopupUtils.getAppWidth(getContext());
        int screenH = XPopupUtils.getScreenHeight(getContext());
        int maxW = getMaxWidth() > 0 ? getMaxWidth() : screenW;
        int maxH = getMaxHeight() > 0 ? getMaxHeight() : screenH;
        if (getPopupWidth() > 0) lp.width = Math.min(getPopupWidth(), maxW);
        else if (lp.width > maxW || lp.width == LayoutParams.MATCH_PARENT) lp.width = Math.min(maxW, screenW);
        if (getPopupHeight() > 0) lp.height = Math.min(getPopupHeight(), maxH);
        else if (lp.height > maxH) lp.height = maxH;
        impl.setLayoutParams(lp);
        if (getMaxHeight() > 0 && lp.height == LayoutParams.WRAP_CONTENT) {
            impl.measure(MeasureSpec.makeMeasureSpec(lp.width > 0 ? lp.width : maxW, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (impl.getMeasuredHeight() > maxH) {
                lp.height = maxH;
                impl.setLayoutParams(lp);
            }
        }
    }

    protected void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        handler.removeCallbacks(doAfterShowTask);
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        handler.postDelayed(doAfterDismissTask, getAnimationDuration());
    }

    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        if (delay < 0) delay = 0;
        handler.postDelayed(dismissTask, delay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        this.dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    /**
     * This stub always dismisses. In XPopup, smartDismiss first hides the soft keyboard if it is
     * open and leaves the popup showing, and dismisses only when no keyboard is up.
     */
    public void smartDismiss() {
        dismiss();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    protected void doAfterDismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Releases the popup: onDestroy, and it forgets its content (a later show builds it anew). */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        if (hasCreated) {
            hasCreated = false;
            popupStatus = PopupStatus.Dismiss;
            onDestroy();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycleRegistry = new LifecycleRegistry(this);
            View content = getPopupContentView();
            if (content instanceof ViewGroup) ((ViewGroup) content).removeAllViews();
        }
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.isDismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getGlobalVisibleRect(rect);
            if (content == null || !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            }
        }
        return !popupInfo.isClickThrough;
    }
}
