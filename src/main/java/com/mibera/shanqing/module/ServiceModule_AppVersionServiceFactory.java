/*
 * Supplies IUpdateAppSupport by calling ServiceModule.appVersionService(); create() builds the
 * wrapper, and get() delegates to the static helper that performs the call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IUpdateAppSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_AppVersionServiceFactory
    implements Provider<IUpdateAppSupport> {
  private final ServiceModule module;

  public ServiceModule_AppVersionServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * A null from the module raises NullPointerException carrying the fixed message rather than
   * reaching the caller.
   */
  public static IUpdateAppSupport appVersionService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.appVersionService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_AppVersionServiceFactory create(ServiceModule module) {
    return new ServiceModule_AppVersionServiceFactory(module);
  }

  @Override
  public IUpdateAppSupport get() {
    return appVersionService(module);
  }
}
