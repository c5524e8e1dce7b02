/*
 * Sets the single ILoginSupport field of a LoginPwdPresenter through one static method. This class
 * touches no WebApi field, and its injectMembers makes no assignment.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.interfaces.support.ILoginSupport;

import dagger.MembersInjector;

public final class LoginPwdPresenterMembersInjector implements MembersInjector<LoginPwdPresenter> {
  @Override
  public void injectMembers(LoginPwdPresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectLoginService(LoginPwdPresenter instance, ILoginSupport loginService) {
    // Stores the reference unchecked, and null is kept as null.
    instance.loginService = loginService;
  }
}
