/*
 * Exposes the IConfigManager built by ServiceModule.configService() through the Provider
 * interface, with get() delegating to the null-checking static helper.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.base.IConfigManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ConfigServiceFactory
    implements Provider<IConfigManager> {
  private final ServiceModule module;

  public ServiceModule_ConfigServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * A null result from the module fails here with NullPointerException instead of being injected.
   */
  public static IConfigManager configService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.configService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ConfigServiceFactory create(ServiceModule module) {
    return new ServiceModule_ConfigServiceFactory(module);
  }

  @Override
  public IConfigManager get() {
    return configService(module);
  }
}
