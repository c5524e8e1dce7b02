/*
 * Provides IRechargeSupport through ServiceModule.chargeService(); get() and the static helper
 * share the same call followed by a null check.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IRechargeSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ChargeServiceFactory
    implements Provider<IRechargeSupport> {
  private final ServiceModule module;

  public ServiceModule_ChargeServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static IRechargeSupport chargeService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.chargeService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ChargeServiceFactory create(ServiceModule module) {
    return new ServiceModule_ChargeServiceFactory(module);
  }

  @Override
  public IRechargeSupport get() {
    return chargeService(module);
  }
}
