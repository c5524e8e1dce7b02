/*
 * Injects six dependencies into a PayPopup through static setters: the web API, the login and
 * router services, the pay presenter, and the IAlipaySupport and IWxSupport services. Each setter
 * writes one field and nothing else, so call order does not matter, null is stored unchecked, and
 * repeating a call keeps the last value.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.presenter.IPayPresenter;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IAlipaySupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class PayPopupMembersInjector implements MembersInjector<PayPopup> {
    @Override
    public void injectMembers(PayPopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectWebApi(PayPopup instance, WebApi junitService) {
        instance.webApi = junitService;
    }

    public static void injectLoginService(PayPopup instance, ILoginSupport junitService) {
        instance.loginService = junitService;
    }

    public static void injectRouterService(PayPopup instance, IRouterManager junitService) {
        instance.routerService = junitService;
    }

    public static void injectPayPresenter(PayPopup instance, IPayPresenter junitService) {
        instance.payPresenter = junitService;
    }

    public static void injectAlipayService(PayPopup instance, IAlipaySupport junitService) {
        instance.alipayService = junitService;
    }

    public static void injectWxService(PayPopup instance, IWxSupport junitService) {
        instance.wxService = junitService;
    }
}
