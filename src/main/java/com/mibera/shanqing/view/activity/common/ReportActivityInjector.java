/*
 * Stores the given presenter directly in the activity's reportPresenter field, with no null check.
 */
package com.mibera.shanqing.view.activity.common;

import com.pridedex.interfaces.presenter.IReportPresenter;

public final class ReportActivityInjector {
  public static void setReportPresenter(ReportActivity instance,
      IReportPresenter reportPresenter) {
    instance.reportPresenter = reportPresenter;
  }
}
