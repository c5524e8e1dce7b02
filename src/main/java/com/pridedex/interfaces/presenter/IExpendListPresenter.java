/*
 * Two no-argument void requests; neither carries a page number.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface IExpendListPresenter extends IBasePresenter {
    void requestExpendList();

    void loadMoreExpendList();

}
