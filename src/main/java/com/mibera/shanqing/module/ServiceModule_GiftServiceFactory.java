/*
 * Hands Dagger an IGiftSupport by forwarding each get() to the static giftService, which calls
 * ServiceModule.giftService() afresh and stops a null from escaping.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IGiftSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_GiftServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_GiftServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_GiftServiceFactory create(ServiceModule module) {
      return new ServiceModule_GiftServiceFactory(module);
   }

   /**
    * A null from the module becomes a NullPointerException with this message, so callers always
    * get a non-null instance.
    */
   public static IGiftSupport giftService(ServiceModule module) {
      return Preconditions.checkNotNull(module.giftService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IGiftSupport get() {
      return giftService(this.module);
   }
}
