/*
 * Exposes ILoginSupport through a Dagger Provider, with get() delegating to the static
 * loginService that calls ServiceModule.loginService() each time and rejects null.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.ILoginSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_LoginServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_LoginServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_LoginServiceFactory create(ServiceModule module) {
      return new ServiceModule_LoginServiceFactory(module);
   }

   /**
    * A null return from the module throws NullPointerException with the message shown, instead of
    * reaching injection sites.
    */
   public static ILoginSupport loginService(ServiceModule module) {
      return Preconditions.checkNotNull(module.loginService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ILoginSupport get() {
      return loginService(this.module);
   }
}
