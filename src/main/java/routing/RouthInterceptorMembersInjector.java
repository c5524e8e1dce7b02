package routing;

import com.mibera.shanqing.interceptor.RouthInterceptor;
import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class RouthInterceptorMembersInjector implements MembersInjector<RouthInterceptor> {
  @Override
  public void injectMembers(RouthInterceptor instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectLoginService(RouthInterceptor instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }
}
