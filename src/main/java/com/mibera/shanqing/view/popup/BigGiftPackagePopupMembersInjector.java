/*
 * Static setters store payment and support dependencies in a BigGiftPackagePopup: the pay
 * presenter and the login, IAlipaySupport, IWxSupport and OSS services. Each assigns one field
 * directly with no null check, so the calls are independent of order and a later call for the same
 * field overwrites the earlier one.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.interfaces.presenter.IPayPresenter;
import com.pridedex.interfaces.support.IAlipaySupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.MembersInjector;

public final class BigGiftPackagePopupMembersInjector implements MembersInjector<BigGiftPackagePopup> {
    @Override
    public void injectMembers(BigGiftPackagePopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectPayPresenter(BigGiftPackagePopup instance, IPayPresenter junitService) {
        instance.payPresenter = junitService;
    }

    /**
     * Unlike the other popups' setters, this one writes a field named loginSupport rather than
     * loginService.
     */
    public static void injectLoginSupport(BigGiftPackagePopup instance, ILoginSupport junitService) {
        instance.loginSupport = junitService;
    }

    public static void injectAlipayService(BigGiftPackagePopup instance,
                                           IAlipaySupport junitService) {
        instance.alipayService = junitService;
    }

    public static void injectWxService(BigGiftPackagePopup instance, IWxSupport junitService) {
        instance.wxService = junitService;
    }

    public static void injectOssService(BigGiftPackagePopup instance, IOssSupport junitService) {
        instance.ossService = junitService;
    }
}
