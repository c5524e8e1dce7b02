/*
 * Turns ServiceModule.suggestService() into a Dagger Provider of ISuggestSupport; each get() goes
 * through the static suggestService, which re-queries the module and rejects null.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.ISuggestSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_SuggestServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_SuggestServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_SuggestServiceFactory create(ServiceModule module) {
      return new ServiceModule_SuggestServiceFactory(module);
   }

   /**
    * Shared by get() and direct callers so both apply the same check: a null module result throws
    * NullPointerException with this message.
    */
   public static ISuggestSupport suggestService(ServiceModule module) {
      return Preconditions.checkNotNull(module.suggestService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ISuggestSupport get() {
      return suggestService(this.module);
   }
}
