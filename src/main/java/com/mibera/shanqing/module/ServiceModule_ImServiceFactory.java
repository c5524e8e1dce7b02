/*
 * Provides IImSupport instances by calling ServiceModule.imService() on every get(), routed
 * through the static imService so both entry points apply the same null check.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IImSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ImServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_ImServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_ImServiceFactory create(ServiceModule module) {
      return new ServiceModule_ImServiceFactory(module);
   }

   /**
    * Fails fast with NullPointerException if the module method returns null.
    */
   public static IImSupport imService(ServiceModule module) {
      return Preconditions.checkNotNull(module.imService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IImSupport get() {
      return imService(this.module);
   }
}
