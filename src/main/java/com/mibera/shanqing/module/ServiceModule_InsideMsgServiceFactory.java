/*
 * Turns ServiceModule.insideMsgService() into a Dagger Provider of IInsideAppMessageSupport; each
 * get() runs the static helper, which calls the module anew and guards against null, so no result
 * is cached here.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IInsideAppMessageSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_InsideMsgServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_InsideMsgServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_InsideMsgServiceFactory create(ServiceModule module) {
      return new ServiceModule_InsideMsgServiceFactory(module);
   }

   /**
    * Static form lets callers obtain the instance from a module without building a factory; null
    * results raise NullPointerException.
    */
   public static IInsideAppMessageSupport insideMsgService(ServiceModule module) {
      return Preconditions.checkNotNull(module.insideMsgService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IInsideAppMessageSupport get() {
      return insideMsgService(this.module);
   }
}
