/*
 * Supplies the IFloatingSupport binding to Dagger by asking ServiceModule.floatingWindowService()
 * on every request and rejecting a null result; get() and the static method share that one path,
 * and no value is kept between calls.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IFloatingSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_FloatingWindowServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_FloatingWindowServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_FloatingWindowServiceFactory create(ServiceModule module) {
      return new ServiceModule_FloatingWindowServiceFactory(module);
   }

   /**
    * Throws NullPointerException carrying the given message when the module returns null.
    */
   public static IFloatingSupport floatingWindowService(ServiceModule module) {
      return Preconditions.checkNotNull(module.floatingWindowService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IFloatingSupport get() {
      return floatingWindowService(this.module);
   }
}
