/*
 * Two no-argument void requests; neither takes a page number nor returns data.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface ICouponPresenter extends IBasePresenter {

    void getCouponList();

    void getMoreCouponList();
}
