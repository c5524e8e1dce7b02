/*
 * Injects seven dependencies into a VideoCallReviewsPopup through static setters: the IM, OSS,
 * suggest and contact services, the web API, and the login and check services. Every setter writes
 * exactly one distinct field and nothing else, so the component may call them in any order. None
 * checks its argument, so a null is stored as given, and calling a setter again replaces the value
 * it set before.
 */
package com.mibera.shanqing.view.popup;

import com.pridedex.base.api.WebApi;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IContactSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.ISuggestSupport;

import dagger.MembersInjector;

public final class VideoCallReviewsPopupMembersInjector implements MembersInjector<VideoCallReviewsPopup> {
    @Override
    public void injectMembers(VideoCallReviewsPopup instance) {
        // The component injects through the static methods below.
    }

    public static void injectImService(VideoCallReviewsPopup instance, IImSupport junitService) {
        instance.imService = junitService;
    }

    public static void injectOssService(VideoCallReviewsPopup instance, IOssSupport junitService) {
        instance.ossService = junitService;
    }

    public static void injectSuggestService(VideoCallReviewsPopup instance,
                                            ISuggestSupport junitService) {
        // The ISuggestSupport goes to suggestService, which is separate from the ISuggestPresenter
        // that SuggestPopup receives.
        instance.suggestService = junitService;
    }

    public static void injectContactService(VideoCallReviewsPopup instance,
                                            IContactSupport junitService) {
        instance.contactService = junitService;
    }

    public static void injectWebApi(VideoCallReviewsPopup instance, WebApi junitService) {
        instance.webApi = junitService;
    }

    public static void injectLoginService(VideoCallReviewsPopup instance,
                                          ILoginSupport junitService) {
        instance.loginService = junitService;
    }

    public static void injectCheckService(VideoCallReviewsPopup instance,
                                          ICheckSupport junitService) {
        instance.checkService = junitService;
    }
}
