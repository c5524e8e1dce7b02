/*
 * Lets code outside ChargePresenter hand it five dependencies: WebApi, ILoginSupport,
 * IDiamondSupport, IWxSupport and IRechargeSupport, one static method per field. The Dagger
 * MembersInjector override writes nothing, so a presenter gets these references only if a caller
 * invokes the static methods. The methods share no state and check nothing, so they can run in any
 * order.
 */
package com.mibera.shanqing.presenter;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.IDiamondSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IRechargeSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class ChargePresenterMembersInjector implements MembersInjector<ChargePresenter> {
  @Override
  public void injectMembers(ChargePresenter instance) {
    // Fields are assigned through the static inject methods.
  }

  public static void injectWebApi(ChargePresenter instance, WebApi webApi) {
    // A direct field write, so the presenter field is not private; a null argument is stored as
    // given, and calling again replaces the earlier reference.
    instance.webApi = webApi;
  }

  public static void injectLoginService(ChargePresenter instance, ILoginSupport loginService) {
    instance.loginService = loginService;
  }

  public static void injectDiamondService(ChargePresenter instance,
      IDiamondSupport diamondService) {
    instance.diamondService = diamondService;
  }

  public static void injectWxService(ChargePresenter instance, IWxSupport wxService) {
    instance.wxService = wxService;
  }

  public static void injectChargeService(ChargePresenter instance,
      IRechargeSupport chargeService) {
    instance.chargeService = chargeService;
  }
}
