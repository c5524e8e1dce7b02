/*
 * Declares one no-argument callback, onReportResponse, for an IBaseView implementer.
 */
package com.pridedex.interfaces.view;

import com.pridedex.interfaces.base.IBaseView;

public interface IReportActivity extends IBaseView {

    void onReportResponse();

}
