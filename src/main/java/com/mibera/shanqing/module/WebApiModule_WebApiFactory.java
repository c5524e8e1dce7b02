/*
 * Provides WebApi to Dagger by calling WebApiModule.webApi() on every get() through the static
 * webApi, which rejects a null result.
 */
package com.mibera.shanqing.module;

import com.pridedex.base.api.WebApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class WebApiModule_WebApiFactory implements Provider {
   private final WebApiModule module;

   public WebApiModule_WebApiFactory(WebApiModule module) {
      this.module = module;
   }

   public static WebApiModule_WebApiFactory create(WebApiModule module) {
      return new WebApiModule_WebApiFactory(module);
   }

   /**
    * A null from the module causes a NullPointerException with this message instead of an injected
    * null WebApi.
    */
   public static WebApi webApi(WebApiModule module) {
      return Preconditions.checkNotNull(module.webApi(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public WebApi get() {
      return webApi(this.module);
   }
}
