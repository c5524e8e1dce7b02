// Stand-in for the Dagger members injector of the app's callkit SingleCallActivity (RongCloud callkit module, which
// no registry serves): sets the fields AppComponentImpl hands it.
package io.rong.callkit;

import com.pridedex.interfaces.presenter.ISingleCallPresenter;
import com.pridedex.interfaces.support.IConversationSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IReportSupport;

public final class SingleCallActivity_MembersInjector {
    public static void injectSingleCallPresenter(SingleCallActivity instance, ISingleCallPresenter presenter) {
        instance.singleCallPresenter = presenter;
    }

    public static void injectConversationService(SingleCallActivity instance, IConversationSupport service) {
        instance.conversationService = service;
    }

    public static void injectDataReportService(SingleCallActivity instance, IReportSupport service) {
        instance.dataReportService = service;
    }

    public static void injectLoginService(SingleCallActivity instance, ILoginSupport service) {
        instance.loginService = service;
    }

    public static void injectImService(SingleCallActivity instance, IImSupport service) {
        instance.imService = service;
    }
}
