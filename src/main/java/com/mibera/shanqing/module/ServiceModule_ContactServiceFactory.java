/*
 * Wraps ServiceModule.contactService() as a Provider of IContactSupport; create() builds the
 * wrapper, and get() calls the static helper that does the module call.
 */
package com.mibera.shanqing.module;

import com.pridedex.interfaces.support.IContactSupport;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ServiceModule_ContactServiceFactory
    implements Provider<IContactSupport> {
  private final ServiceModule module;

  public ServiceModule_ContactServiceFactory(ServiceModule module) {
    this.module = module;
  }

  public static IContactSupport contactService(ServiceModule instance) {
    // Throws NullPointerException with the fixed message when the module returns null, since this
    // binding is non-nullable.
    return Preconditions.checkNotNull(instance.contactService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ContactServiceFactory create(ServiceModule module) {
    return new ServiceModule_ContactServiceFactory(module);
  }

  @Override
  public IContactSupport get() {
    return contactService(module);
  }
}
