/*
 * Wraps ServiceModule.appConfigSupport() in a Provider of IAppConfigSupport, so get() and the
 * static helper both end in the same module call with a null check.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IAppConfigSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_AppConfigSupportFactory
    implements Provider<IAppConfigSupport> {
  private final ServiceModule module;

  public ServiceModule_AppConfigSupportFactory(ServiceModule module) {
    this.module = module;
  }

  public static IAppConfigSupport appConfigSupport(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.appConfigSupport(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_AppConfigSupportFactory create(ServiceModule module) {
    return new ServiceModule_AppConfigSupportFactory(module);
  }

  @Override
  public IAppConfigSupport get() {
    return appConfigSupport(module);
  }
}
