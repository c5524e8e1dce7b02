/*
 * Declares two no-argument callbacks for an IBaseView implementer: onBindPhone and onInputCode.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

public interface IPhoneBindActivity extends IBaseView{
    void onBindPhone();

    void onInputCode();
}
