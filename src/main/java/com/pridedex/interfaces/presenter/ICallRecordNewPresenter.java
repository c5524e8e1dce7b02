/*
 * Adds no members, so implementers get only what IBasePresenter declares.
 */
package com.pridedex.interfaces.presenter;

import com.pridedex.interfaces.base.IBasePresenter;

public interface ICallRecordNewPresenter extends IBasePresenter {

}
