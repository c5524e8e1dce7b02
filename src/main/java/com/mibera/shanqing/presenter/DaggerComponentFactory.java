/*
 * Looks up the running application's component on each getAppComponent() call and wraps it in a
 * Provisions object whose getters forward to that component. The application must already exist,
 * and its component() must be an AppComponentImpl. Provisions keeps no values of its own, so every
 * getter asks the component again at the moment it is called.
 */
package com.mibera.shanqing.presenter;

import com.mibera.shanqing.module.PresenterModule_MessagePresenterFactory;
import com.mibera.shanqing.utils.AppComponentImpl;
import com.pridedex.base.api.WebApi;
import com.pridedex.base.mvp.BaseApplication;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.presenter.IMessagePresenter;
import com.pridedex.interfaces.support.IContactSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;
import com.pridedex.interfaces.support.IWxSupport;

/**
 * Gives the presenters' MembersInjectors (their injectMembers) the provisions of the application's
 * component, AppComponentImpl, which MyApp builds and BaseApplication.component() returns.
 */
public final class DaggerComponentFactory {
  private DaggerComponentFactory() {
  }

  public static Provisions getAppComponent() {
    // getAppContext() is cast before the null check. A context that exists but is not a
    // BaseApplication fails here with ClassCastException, not with the IllegalStateException
    // below.
    BaseApplication application = (BaseApplication) BaseApplication.getAppContext();
    if (application == null) {
      throw new IllegalStateException("The application has not been created yet");
    }
    // A new Provisions is built on each call. The cast throws ClassCastException if component()
    // returns any implementation other than AppComponentImpl.
    return new Provisions((AppComponentImpl) application.component());
  }

  /** The component's providers under the getter names the MembersInjectors call. */
  public static final class Provisions {
    private final AppComponentImpl component;

    Provisions(AppComponentImpl component) {
      this.component = component;
    }

    public WebApi getWebApi() {
      // This calls get() on the component's field each time, so whether repeated calls return the
      // same WebApi depends on that field, not on Provisions. The support getters below work the
      // same way.
      return component.webApi.get();
    }

    public ILoginSupport getILoginSupport() {
      return component.loginService.get();
    }

    public IImSupport getIImSupport() {
      return component.imService.get();
    }

    public IOssSupport getIOssSupport() {
      return component.ossService.get();
    }

    public IConfigManager getIConfigManager() {
      return component.configService.get();
    }

    public IContactSupport getIContactSupport() {
      return component.contactService.get();
    }

    public IConversationDbSupport getIConversationDbSupport() {
      return component.conversationDbService.get();
    }

    public ISuggestSupport getISuggestSupport() {
      return component.suggestService.get();
    }

    public IWxSupport getIWxSupport() {
      return component.wxService.get();
    }

    public IMessagePresenter getIMessagePresenter() {
      // Unlike the other getters, this reads no provider field. It calls the module method through
      // the factory's static helper, so a null presenter throws NullPointerException here.
      return PresenterModule_MessagePresenterFactory.messagePresenter(component.presenterModule);
    }
  }
}
