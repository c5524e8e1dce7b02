/*
 * Fragment base that inflates getLayoutId() and passes the root view to initView. It turns
 * onResume, onPause, onHiddenChanged and setUserVisibleHint into a single visible or invisible
 * state. Each of these recomputes visibility, and dispatchVisible fires callbacks only when the
 * state changes. As a result, onFragmentFirstVisible runs once per fragment instance, just before
 * the first onFragmentResume, and onFragmentResume and onFragmentPause alternate.
 */
package com.pridedex.base.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 懒加载Fragment：用 getLayoutId() 的布局创建视图并交给 initView()；第一次对用户可见时回调
 * onFragmentFirstVisible()，之后每次可见/不可见回调 onFragmentResume()/onFragmentPause()
 * （考虑 onResume/onPause、hide/show 和 ViewPager 的 setUserVisibleHint）。
 */
public abstract class BaseLazyFragment extends BaseSupportFragment {

    /**
     * Never reset, so recreating the view does not repeat onFragmentFirstVisible.
     */
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible = false;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract String getLogTag();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        initView(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(shouldBeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(shouldBeVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible(shouldBeVisible());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the state without calling onFragmentPause, so once the view comes back, the next
        // visible dispatch fires onFragmentResume again.
        isFragmentVisible = false;
    }

    private boolean shouldBeVisible() {
        // Visible only when resumed, not hidden and hinted visible. A hint set before the fragment
        // is resumed therefore changes nothing, and a ViewPager page resumed with hint false stays
        // invisible until its hint turns true.
        return isResumed() && !isHidden() && getUserVisibleHint();
    }

    private void dispatchVisible(boolean visible) {
        // Repeated signals with the same value, such as onResume followed by a true hint, are
        // ignored.
        if (visible == isFragmentVisible) {
            return;
        }
        isFragmentVisible = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    /** 第一次对用户可见 */
    public void onFragmentFirstVisible() {
    }

    /** 对用户可见 */
    public void onFragmentResume() {
    }

    /** 对用户不可见 */
    public void onFragmentPause() {
    }
}
