/*
 * Adapts ServiceModule.notificationService() to a Dagger Provider of INotificationSupport; get()
 * forwards to the static helper, which calls the module each time and throws on a null result.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.INotificationSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_NotificationServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_NotificationServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_NotificationServiceFactory create(ServiceModule module) {
      return new ServiceModule_NotificationServiceFactory(module);
   }

   /**
    * Keeps the null check in one place so get() and direct static callers fail the same way, with
    * NullPointerException and this message.
    */
   public static INotificationSupport notificationService(ServiceModule module) {
      return Preconditions.checkNotNull(module.notificationService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public INotificationSupport get() {
      return notificationService(this.module);
   }
}
