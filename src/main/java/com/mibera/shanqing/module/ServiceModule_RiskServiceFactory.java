/*
 * Provides IRiskSupport by forwarding get() to the static riskService, which calls
 * ServiceModule.riskService() on every request and rejects null.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IRiskSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_RiskServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_RiskServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_RiskServiceFactory create(ServiceModule module) {
      return new ServiceModule_RiskServiceFactory(module);
   }

   /**
    * Module returning null leads to a NullPointerException with this message; otherwise the
    * module's instance is returned unchanged.
    */
   public static IRiskSupport riskService(ServiceModule module) {
      return Preconditions.checkNotNull(module.riskService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IRiskSupport get() {
      return riskService(this.module);
   }
}
