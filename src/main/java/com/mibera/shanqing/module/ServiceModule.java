/*
 * Declares the app-wide service bindings: each @Provides method maps a support interface to an
 * object built from the one MyApp held by the module. Most methods call a getInstance_(myApp)
 * accessor on an implementation class. configService goes through ConfigServiceFactory instead,
 * ossService constructs an OssManager directly, and application and routerService return MyApp
 * itself or an object it supplies. The ServiceModule_*Factory classes call these methods and throw
 * on a null result, and every method is @Singleton-scoped.
 */
package com.mibera.shanqing.module;

import android.app.Application;

import com.mibera.shanqing.MyApp;
import com.mibera.shanqing.support.AlipaySupportImpl_;
import com.mibera.shanqing.support.AppConfigSupportImpl_;
import com.mibera.shanqing.support.CheckSupportImpl_;
import com.mibera.shanqing.support.ContactSupportImpl_;
import com.mibera.shanqing.support.ConversationDbSupport_;
import com.mibera.shanqing.support.ConversationSupportImpl_;
import com.mibera.shanqing.support.DiamondSupportImpl_;
import com.mibera.shanqing.support.FloatingSupportImpl_;
import com.mibera.shanqing.support.GiftSupportImpl_;
import com.mibera.shanqing.support.IMSupportImpl_;
import com.mibera.shanqing.support.InsideAppMessageSupportImpl_;
import com.mibera.shanqing.support.LoginSupportImpl_;
import com.mibera.shanqing.support.MessageSupportImpl_;
import com.mibera.shanqing.support.NotificationSupportImpl_;
import com.mibera.shanqing.support.PopSupportImpl_;
import com.mibera.shanqing.support.RechargeSupportImpl_;
import com.mibera.shanqing.support.ReportSupportImpl_;
import com.mibera.shanqing.support.RiskSupportImpl_;
import com.mibera.shanqing.support.SuggestSupportImpl_;
import com.mibera.shanqing.support.UpdateAppSupportImpl_;
import com.mibera.shanqing.support.WxSupportImpl_;
import com.pridedex.base.manager.OssManager;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.router.IRouterManager;
import com.pridedex.interfaces.support.IAlipaySupport;
import com.pridedex.interfaces.support.IAppConfigSupport;
import com.pridedex.interfaces.support.ICheckSupport;
import com.pridedex.interfaces.support.IContactSupport;
import com.pridedex.interfaces.support.IConversationDbSupport;
import com.pridedex.interfaces.support.IConversationSupport;
import com.pridedex.interfaces.support.IDiamondSupport;
import com.pridedex.interfaces.support.IFloatingSupport;
import com.pridedex.interfaces.support.IGiftSupport;
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.IInsideAppMessageSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IMessageSupport;
import com.pridedex.interfaces.support.INotificationSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IPopSupport;
import com.pridedex.interfaces.support.IRechargeSupport;
import com.pridedex.interfaces.support.IReportSupport;
import com.pridedex.interfaces.support.IRiskSupport;
import com.pridedex.interfaces.support.ISuggestSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;
import com.pridedex.interfaces.support.IWxSupport;

import dagger.Provides;

import javax.inject.Singleton;

import config.ConfigServiceFactory;

@dagger.Module
public class ServiceModule {
    /**
     * This is the only context shared by every provider. It is set once in the constructor and not
     * reassigned anywhere in this class, so all bindings are built from the same application
     * object.
     */
    private MyApp myApp;

    /**
     * Must receive the running MyApp before any binding is resolved, since every provider reads
     * this field; a null here would be passed to each getInstance_ call, and application() would
     * then make its factory throw NullPointerException.
     */
    public ServiceModule(MyApp myApp) {

        this.myApp = myApp;
    }

    @Provides
    @Singleton
    public IAlipaySupport alipayService() {
        return AlipaySupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IAppConfigSupport appConfigSupport() {
        return AppConfigSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IUpdateAppSupport appVersionService() {
        return UpdateAppSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public Application application() {
        return myApp;
    }

    @Provides
    @Singleton
    public IRechargeSupport chargeService() {
        return RechargeSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public ICheckSupport checkService() {
        return CheckSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IConfigManager configService() {
        // Unlike its neighbours, this binding comes from ConfigServiceFactory rather than from an
        // implementation class in the support package, though it is still built from MyApp.
        return ConfigServiceFactory.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IContactSupport contactService() {
        return ContactSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IConversationDbSupport conversationDbService() {
        return ConversationDbSupport_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IConversationSupport conversationService() {
        return ConversationSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IReportSupport dataReportService() {
        return ReportSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IDiamondSupport diamondService() {
        return DiamondSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IFloatingSupport floatingWindowService() {
        return FloatingSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IGiftSupport giftService() {
        return GiftSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IImSupport imService() {
        return IMSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IInsideAppMessageSupport insideMsgService() {
        return InsideAppMessageSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public ILoginSupport loginService() {
        return LoginSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IMessageSupport messageService() {
        return MessageSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public INotificationSupport notificationService() {
        return NotificationSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IOssSupport ossService() {
        // This is the only provider that builds its result with new; it relies on the @Singleton
        // scope to avoid creating a separate OssManager for each resolution.
        return new OssManager(myApp);
    }

    @Provides
    @Singleton
    public IPopSupport poputService() {
        return PopSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IRiskSupport riskService() {
        return RiskSupportImpl_.getInstance_(myApp);
    }

    @Provides
    @Singleton
    public IRouterManager routerService() {
        // Delegates to MyApp, so the router must be available there when this binding is first
        // requested; if getRouterService() returns null, the matching factory's checkNotNull
        // throws NullPointerException.
        return myApp.getRouterService();
    }

    @Provides
    @Singleton
    public ISuggestSupport suggestService() {
        return SuggestSupportImpl_.getInstance_(myApp);
    }


    @Provides
    @Singleton
    public IWxSupport wxService() {
        return WxSupportImpl_.getInstance_(myApp);
    }
}
