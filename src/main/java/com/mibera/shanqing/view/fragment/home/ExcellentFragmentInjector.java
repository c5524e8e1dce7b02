/*
 * Fills the five injected fields of ExcellentFragment from dagger Providers. create and the
 * constructor only store the providers. injectMembers then calls get on each provider and hands
 * the result to the matching static setter, which writes the fragment's field directly. The
 * setters are public and static, so a single field can also be set by hand without any provider.
 */
package com.mibera.shanqing.view.fragment.home;

import com.pridedex.interfaces.presenter.IRecommendPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExcellentFragmentInjector implements MembersInjector<ExcellentFragment> {
  private final Provider<IRecommendPresenter> recommendPresenterProvider;

  private final Provider<IConversationDbSupport> conversationDbServiceProvider;

  private final Provider<IRouterManager> routerServiceProvider;

  private final Provider<ICheckSupport> checkServiceProvider;

  private final Provider<ILoginSupport> loginServiceProvider;

  public ExcellentFragmentInjector(Provider<IRecommendPresenter> recommendPresenterProvider,
      Provider<IConversationDbSupport> conversationDbServiceProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<ICheckSupport> checkServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    this.recommendPresenterProvider = recommendPresenterProvider;
    this.conversationDbServiceProvider = conversationDbServiceProvider;
    this.routerServiceProvider = routerServiceProvider;
    this.checkServiceProvider = checkServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Same as calling the constructor; the result is returned under the MembersInjector interface.
   */
  public static MembersInjector<ExcellentFragment> create(Provider<IRecommendPresenter> recommendPresenterProvider,
      Provider<IConversationDbSupport> conversationDbServiceProvider,
      Provider<IRouterManager> routerServiceProvider,
      Provider<ICheckSupport> checkServiceProvider,
      Provider<ILoginSupport> loginServiceProvider) {
    return new ExcellentFragmentInjector(recommendPresenterProvider, conversationDbServiceProvider, routerServiceProvider, checkServiceProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(ExcellentFragment instance) {
    // Each call asks every provider again, so whether two fragments get the same object depends on
    // how each provider is scoped. The fields are set in this order: presenter, conversation
    // store, router, check service, login service.
    setRecommendPresenter(instance, recommendPresenterProvider.get());
    setConversationDbService(instance, conversationDbServiceProvider.get());
    setRouterService(instance, routerServiceProvider.get());
    setCheckService(instance, checkServiceProvider.get());
    setLoginService(instance, loginServiceProvider.get());
  }

  public static void setRecommendPresenter(ExcellentFragment instance, IRecommendPresenter recommendPresenter) {
    // A plain field write. It needs the fragment's field to be non-private and reachable from this
    // package.
    instance.recommendPresenter = recommendPresenter;
  }

  public static void setConversationDbService(ExcellentFragment instance, IConversationDbSupport conversationDbService) {
    instance.conversationDbService = conversationDbService;
  }

  public static void setRouterService(ExcellentFragment instance, IRouterManager routerService) {
    instance.routerService = routerService;
  }

  public static void setCheckService(ExcellentFragment instance, ICheckSupport checkService) {
    instance.checkService = checkService;
  }

  public static void setLoginService(ExcellentFragment instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}
