/*
 * Two no-argument void list requests; no paging state appears in their signatures.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface IExchangeCrystalListPresenter extends IBasePresenter {

    void getExchangeCrystalList();

    void getMoreExchangeCrystalList();

}
