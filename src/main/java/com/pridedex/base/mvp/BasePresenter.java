/*
 * Presenter base that holds one view between onCreate and onDestroy and hands it out wrapped in
 * OptionalValue.
 */
package com.pridedex.base.mvp;

import com.pridedex.interfaces.base.IBasePresenter;

/**
 * 基表示层
 *
 * @param <T> 视图类型
 */
public abstract class BasePresenter<T> implements IBasePresenter {

    private T view;

    public BasePresenter() {
    }

    public OptionalValue<T> getView() {
        if (view == null) {
            return OptionalValue.empty();
        }
        return OptionalValue.of(view);
    }

    @Override
    public void onCreate(Object o) {
        // The view is stored before injection because ComponentUtils.inject(BasePresenter) reads
        // it back through getView to find the application.
        view = (T) o;
        ComponentUtils.inject(this);
    }

    @Override
    public void onDestroy(Object o) {
        view = null;
    }
}
