/*
 * Turns ServiceModule.application() into a Provider of Application, handing back whatever MyApp
 * instance the module was constructed with.
 */
package com.mibera.shanqing.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ApplicationFactory implements Provider<Application> {
  private final ServiceModule module;

  public ServiceModule_ApplicationFactory(ServiceModule module) {
    this.module = module;
  }

  public static Application application(ServiceModule instance) {
    // Throws NullPointerException here if the module was built with a null MyApp, since
    // application() returns that field unchanged.
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ApplicationFactory create(ServiceModule module) {
    return new ServiceModule_ApplicationFactory(module);
  }

  @Override
  public Application get() {
    return application(module);
  }
}
