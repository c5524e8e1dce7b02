/*
 * Supplies IReportSupport by calling ServiceModule.dataReportService(); the wrapper stores only
 * the module, and get() forwards to the static helper.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IReportSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_DataReportServiceFactory
    implements Provider<IReportSupport> {
  private final ServiceModule module;

  public ServiceModule_DataReportServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_DataReportServiceFactory create(ServiceModule module) {
    return new ServiceModule_DataReportServiceFactory(module);
  }

  public static IReportSupport dataReportService(ServiceModule instance) {
    // Rejects a null from the module with NullPointerException and the fixed message, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.dataReportService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IReportSupport get() {
    return dataReportService(module);
  }
}
