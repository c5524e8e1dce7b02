/*
 * Supplies IOssSupport to Dagger: each get() delegates to the static ossService, which calls
 * ServiceModule.ossService() anew and blocks a null value.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IOssSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_OssServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_OssServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_OssServiceFactory create(ServiceModule module) {
      return new ServiceModule_OssServiceFactory(module);
   }

   /**
    * Throws NullPointerException with this message when the module yields null, so injected
    * IOssSupport references are non-null.
    */
   public static IOssSupport ossService(ServiceModule module) {
      return Preconditions.checkNotNull(module.ossService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IOssSupport get() {
      return ossService(this.module);
   }
}
