/*
 * Provides IMessageSupport by routing get() through the static messageService, which asks
 * ServiceModule.messageService() on every call and refuses null results.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IMessageSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_MessageServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_MessageServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_MessageServiceFactory create(ServiceModule module) {
      return new ServiceModule_MessageServiceFactory(module);
   }

   /**
    * Usable without a factory instance; a null from the module raises NullPointerException
    * carrying this message before anything is injected.
    */
   public static IMessageSupport messageService(ServiceModule module) {
      return Preconditions.checkNotNull(module.messageService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IMessageSupport get() {
      return messageService(this.module);
   }
}
