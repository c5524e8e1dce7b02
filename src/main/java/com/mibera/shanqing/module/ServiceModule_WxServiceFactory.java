/*
 * Supplies IWxSupport by sending every get() through the static wxService, which calls
 * ServiceModule.wxService() and does not let null through.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IWxSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_WxServiceFactory implements Provider {
   private final ServiceModule module;

   public ServiceModule_WxServiceFactory(ServiceModule module) {
      this.module = module;
   }

   public static ServiceModule_WxServiceFactory create(ServiceModule module) {
      return new ServiceModule_WxServiceFactory(module);
   }

   /**
    * Throws NullPointerException with the given message if the module returns null; otherwise
    * returns its instance as is.
    */
   public static IWxSupport wxService(ServiceModule module) {
      return Preconditions.checkNotNull(module.wxService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public IWxSupport get() {
      return wxService(this.module);
   }
}
