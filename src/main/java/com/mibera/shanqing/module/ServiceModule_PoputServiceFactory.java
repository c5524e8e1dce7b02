/*
 * Wraps ServiceModule.poputService() as a Dagger Provider of IPopSupport, with get() calling the
 * static poputService so every request reaches the module and passes a null check.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IPopSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_PoputServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_PoputServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_PoputServiceFactory create(ServiceModule module) {
      return new ServiceModule_PoputServiceFactory(module);
   }

   /**
    * A null from the module triggers NullPointerException with the given message rather than
    * returning null.
    */
   public static IPopSupport poputService(ServiceModule module) {
      return Preconditions.checkNotNull(module.poputService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IPopSupport get() {
      return poputService(this.module);
   }
}
