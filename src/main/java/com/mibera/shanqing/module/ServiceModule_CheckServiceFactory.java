/*
 * Adapts ServiceModule.checkService() to a Provider of ICheckSupport, storing only the module and
 * forwarding get() to the static helper.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.ICheckSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_CheckServiceFactory
    implements Provider<ICheckSupport> {
  private final ServiceModule module;

  public ServiceModule_CheckServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time and throws NullPointerException with the fixed message if the
   * result is null.
   */
  public static ICheckSupport checkService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.checkService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_CheckServiceFactory create(ServiceModule module) {
    return new ServiceModule_CheckServiceFactory(module);
  }

  @Override
  public ICheckSupport get() {
    return checkService(module);
  }
}
