/*
 * Exposes ServiceModule.alipayService() as a Provider of IAlipaySupport; get() forwards to the
 * static helper, which calls the module and null-checks the result.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IAlipaySupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_AlipayServiceFactory
    implements Provider<IAlipaySupport> {
  private final ServiceModule module;

  public ServiceModule_AlipayServiceFactory(ServiceModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null for this
   * non-nullable binding.
   */
  public static IAlipaySupport alipayService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.alipayService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_AlipayServiceFactory create(ServiceModule module) {
    return new ServiceModule_AlipayServiceFactory(module);
  }

  @Override
  public IAlipaySupport get() {
    return alipayService(module);
  }
}
