/*
 * Wraps ServiceModule.diamondService() in a Provider of IDiamondSupport; get() and the static
 * helper end in the same null-checked module call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IDiamondSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_DiamondServiceFactory
    implements Provider<IDiamondSupport> {
  private final ServiceModule module;

  public ServiceModule_DiamondServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_DiamondServiceFactory create(ServiceModule module) {
    return new ServiceModule_DiamondServiceFactory(module);
  }

  public static IDiamondSupport diamondService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.diamondService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IDiamondSupport get() {
    return diamondService(module);
  }
}
