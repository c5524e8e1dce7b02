/*
 * Exposes IRouterManager through a Dagger Provider; get() runs the static routerService, which
 * asks ServiceModule.routerService() each time and refuses null, holding nothing between calls.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.router.IRouterManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_RouterServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_RouterServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_RouterServiceFactory create(ServiceModule module) {
      return new ServiceModule_RouterServiceFactory(module);
   }

   /**
    * Null from the module raises NullPointerException with this message, so injection never
    * receives a null IRouterManager.
    */
   public static IRouterManager routerService(ServiceModule module) {
      return Preconditions.checkNotNull(module.routerService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IRouterManager get() {
      return routerService(this.module);
   }
}
