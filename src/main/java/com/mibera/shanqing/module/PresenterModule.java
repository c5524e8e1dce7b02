/*
 * Supplies Dagger bindings from each presenter interface to a concrete presenter class, so screens
 * can receive presenters by interface type without building them. Every @Provides method takes no
 * arguments and returns a new object from a no-argument constructor, so the presenters get no
 * dependencies from this module and share no state with each other. Dagger matches a binding by
 * its declared return type, not by the method name, and several names here differ from the class
 * they return. No method carries a scope annotation, so each injection of an interface gets a
 * fresh presenter.
 */
package com.mibera.shanqing.module;

import com.mibera.shanqing.presenter.AlbumPresenter;
import com.mibera.shanqing.presenter.AlipayCertifyPresenter;
import com.mibera.shanqing.presenter.AudioPopupPresenter;
import com.mibera.shanqing.presenter.AudioPresenter;
import com.mibera.shanqing.presenter.AutographPresenter;
import com.mibera.shanqing.presenter.BankCardPresenter;
import com.mibera.shanqing.presenter.BusyPresenter;
import com.mibera.shanqing.presenter.CallRecordMissedPresenter;
import com.mibera.shanqing.presenter.CallRecordNewPresenter;
import com.mibera.shanqing.presenter.CallRecordPresenter;
import com.mibera.shanqing.presenter.CertifyPresenter;
import com.mibera.shanqing.presenter.ChargeListPresenter;
import com.mibera.shanqing.presenter.ChargePresenter;
import com.mibera.shanqing.presenter.ChargeSettingPresenter;
import com.mibera.shanqing.presenter.CloseFriendsPresenter;
import com.mibera.shanqing.presenter.CommonSetPresenter;
import com.mibera.shanqing.presenter.ConverFragmentPresenter;
import com.mibera.shanqing.presenter.ConversationPresenter;
import com.mibera.shanqing.presenter.CountDownPopupPresenter;
import com.mibera.shanqing.presenter.CouponPresenter;
import com.mibera.shanqing.presenter.DelistingDatePresenter;
import com.mibera.shanqing.presenter.DislikePresenter;
import com.mibera.shanqing.presenter.EarningDetailPresenter;
import com.mibera.shanqing.presenter.ExchangeCrystalListPresenter;
import com.mibera.shanqing.presenter.ExchangeCrystalPresenter;
import com.mibera.shanqing.presenter.ExitPresenter;
import com.mibera.shanqing.presenter.ExpendDetailPresenter;
import com.mibera.shanqing.presenter.ExpendListPresenter;
import com.mibera.shanqing.presenter.FateMatchingPopupPresenter;
import com.mibera.shanqing.presenter.GiftPresenter;
import com.mibera.shanqing.presenter.GreetPresenter;
import com.mibera.shanqing.presenter.GreetingPresenter;
import com.mibera.shanqing.presenter.HomePresenter;
import com.mibera.shanqing.presenter.IdCardCertifyPresenter;
import com.mibera.shanqing.presenter.IncomeInfoDetailPresenter;
import com.mibera.shanqing.presenter.IncomeInfoDetailSettledPresenter;
import com.mibera.shanqing.presenter.IncomeInfoPresenter;
import com.mibera.shanqing.presenter.InfoEditPresenter;
import com.mibera.shanqing.presenter.InfoEntryPresenter;
import com.mibera.shanqing.presenter.InvitePresenter;
import com.mibera.shanqing.presenter.LikePresenter;
import com.mibera.shanqing.presenter.LoginCodePresenter;
import com.mibera.shanqing.presenter.LoginPwdPresenter;
import com.mibera.shanqing.presenter.LoginSmsPresenter;
import com.mibera.shanqing.presenter.MainPresenter;
import com.mibera.shanqing.presenter.MessageInteractPresenter;
import com.mibera.shanqing.presenter.MessageNewPresenter;
import com.mibera.shanqing.presenter.MessagePresenter;
import com.mibera.shanqing.presenter.MinePresenter;
import com.mibera.shanqing.presenter.MomentMorePresenter;
import com.mibera.shanqing.presenter.MomentPostPresenter;
import com.mibera.shanqing.presenter.MomentPresenter;
import com.mibera.shanqing.presenter.MsgFriPresenter;
import com.mibera.shanqing.presenter.NewFriendPresenter;
import com.mibera.shanqing.presenter.OnlinePresenter;
import com.mibera.shanqing.presenter.PayPresenter;
import com.mibera.shanqing.presenter.PersonalDetailPresenter;
import com.mibera.shanqing.presenter.PhoneBindPresenter;
import com.mibera.shanqing.presenter.PhoneCertifyPresenter;
import com.mibera.shanqing.presenter.PhotoPreviewPresenter;
import com.mibera.shanqing.presenter.RandomMatchPresenter;
import com.mibera.shanqing.presenter.RealCertifyAgainPresenter;
import com.mibera.shanqing.presenter.RealCertifyPresenter;
import com.mibera.shanqing.presenter.RecommendPresenter;
import com.mibera.shanqing.presenter.ReportPresenter;
import com.mibera.shanqing.presenter.RuleLikePresenter;
import com.mibera.shanqing.presenter.SetWechatPresenter;
import com.mibera.shanqing.presenter.SettingContactUsPresenter;
import com.mibera.shanqing.presenter.SettingNewMessagePresenter;
import com.mibera.shanqing.presenter.SettingPresenter;
import com.mibera.shanqing.presenter.ShortVideoPresenter;
import com.mibera.shanqing.presenter.SingleCallPresenter;
import com.mibera.shanqing.presenter.SplashPresenter;
import com.mibera.shanqing.presenter.SquarePresenter;
import com.mibera.shanqing.presenter.SuggestPresenter;
import com.mibera.shanqing.presenter.SystemMessagePresenter;
import com.mibera.shanqing.presenter.TaskCenterPresenter;
import com.mibera.shanqing.presenter.TimeToReceiveMessageSettingsPresenter;
import com.mibera.shanqing.presenter.TipPresenter;
import com.mibera.shanqing.presenter.TodayFatePresenter;
import com.mibera.shanqing.presenter.TurntablePresenter;
import com.mibera.shanqing.presenter.VideoBusyPresenter;
import com.mibera.shanqing.presenter.VideoPlayPresenter;
import com.mibera.shanqing.presenter.VoiceSignaturePresenter;
import com.mibera.shanqing.presenter.WebviewPresenter;
import com.mibera.shanqing.presenter.WechatNumberPresenter;
import com.mibera.shanqing.presenter.WithdrawMorePresenter;
import com.mibera.shanqing.presenter.WithdrawPresenter;
import com.pridedex.interfaces.presenter.IAlbumPresenter;
import com.pridedex.interfaces.presenter.IAlipayCertifyPresenter;
import com.pridedex.interfaces.presenter.IAudioPopupPresenter;
import com.pridedex.interfaces.presenter.IAudioPresenter;
import com.pridedex.interfaces.presenter.IAutographPresenter;
import com.pridedex.interfaces.presenter.IBankCardPresenter;
import com.pridedex.interfaces.presenter.IBusyPresenter;
import com.pridedex.interfaces.presenter.ICallRecordMissedPresenter;
import com.pridedex.interfaces.presenter.ICallRecordNewPresenter;
import com.pridedex.interfaces.presenter.ICallRecordPresenter;
import com.pridedex.interfaces.presenter.ICertifyPresenter;
import com.pridedex.interfaces.presenter.IChargeListPresenter;
import com.pridedex.interfaces.presenter.IChargePresenter;
import com.pridedex.interfaces.presenter.IChargeSettingPresenter;
import com.pridedex.interfaces.presenter.ICloseFriendsPresenter;
import com.pridedex.interfaces.presenter.ICommonSetPresenter;
import com.pridedex.interfaces.presenter.IConverFragmentPresenter;
import com.pridedex.interfaces.presenter.IConversationPresenter;
import com.pridedex.interfaces.presenter.ICountDownPopupPresenter;
import com.pridedex.interfaces.presenter.ICouponPresenter;
import com.pridedex.interfaces.presenter.IDelistingDatePresenter;
import com.pridedex.interfaces.presenter.IDislikePresenter;
import com.pridedex.interfaces.presenter.IEarningDetailPresenter;
import com.pridedex.interfaces.presenter.IExchangeCrystalListPresenter;
import com.pridedex.interfaces.presenter.IExchangeCrystalPresenter;
import com.pridedex.interfaces.presenter.IExitPresenter;
import com.pridedex.interfaces.presenter.IExpendDetailPresenter;
import com.pridedex.interfaces.presenter.IExpendListPresenter;
import com.pridedex.interfaces.presenter.IFateMatchingPresenter;
import com.pridedex.interfaces.presenter.IGiftPresenter;
import com.pridedex.interfaces.presenter.IGreetPresenter;
import com.pridedex.interfaces.presenter.IGreetingPresenter;
import com.pridedex.interfaces.presenter.IHomePresenter;
import com.pridedex.interfaces.presenter.IIdCardCertifyPresenter;
import com.pridedex.interfaces.presenter.IIncomeInfoDetailPresenter;
import com.pridedex.interfaces.presenter.IIncomeInfoDetailSettledPresenter;
import com.pridedex.interfaces.presenter.IIncomeInfoPresenter;
import com.pridedex.interfaces.presenter.IInfoEditPresenter;
import com.pridedex.interfaces.presenter.IInfoEntryPresenter;
import com.pridedex.interfaces.presenter.IInvitePresenter;
import com.pridedex.interfaces.presenter.ILikePresenter;
import com.pridedex.interfaces.presenter.ILoginCodePresenter;
import com.pridedex.interfaces.presenter.ILoginPwdPresenter;
import com.pridedex.interfaces.presenter.ILoginSmsPresenter;
import com.pridedex.interfaces.presenter.IMainPresenter;
import com.pridedex.interfaces.presenter.IMessageInteractPresenter;
import com.pridedex.interfaces.presenter.IMessageNewPresenter;
import com.pridedex.interfaces.presenter.IMessagePresenter;
import com.pridedex.interfaces.presenter.IMinePresenter;
import com.pridedex.interfaces.presenter.IMomentMorePresenter;
import com.pridedex.interfaces.presenter.IMomentPostPresenter;
import com.pridedex.interfaces.presenter.IMomentPresenter;
import com.pridedex.interfaces.presenter.IMsgFriPresenter;
import com.pridedex.interfaces.presenter.INewFriendPresenter;
import com.pridedex.interfaces.presenter.IOnlinePresenter;
import com.pridedex.interfaces.presenter.IPayPresenter;
import com.pridedex.interfaces.presenter.IPersonalDetailPresenter;
import com.pridedex.interfaces.presenter.IPhoneBindPresenter;
import com.pridedex.interfaces.presenter.IPhoneCertifyPresenter;
import com.pridedex.interfaces.presenter.IPhotoPreviewPresenter;
import com.pridedex.interfaces.presenter.IRandomPresenter;
import com.pridedex.interfaces.presenter.IRealCertifyAgainPresenter;
import com.pridedex.interfaces.presenter.IRealCertifyPresenter;
import com.pridedex.interfaces.presenter.IRecommendPresenter;
import com.pridedex.interfaces.presenter.IReportPresenter;
import com.pridedex.interfaces.presenter.IRuleLikePresenter;
import com.pridedex.interfaces.presenter.ISetWechatPresenter;
import com.pridedex.interfaces.presenter.ISettingContactUsPresenter;
import com.pridedex.interfaces.presenter.ISettingNewMessagePresenter;
import com.pridedex.interfaces.presenter.ISettingPresenter;
import com.pridedex.interfaces.presenter.IShortVideoPresenter;
import com.pridedex.interfaces.presenter.ISingleCallPresenter;
import com.pridedex.interfaces.presenter.ISplashPresenter;
import com.pridedex.interfaces.presenter.ISquarePresenter;
import com.pridedex.interfaces.presenter.ISuggestPresenter;
import com.pridedex.interfaces.presenter.ISystemMessagePresenter;
import com.pridedex.interfaces.presenter.ITaskCenterPresenter;
import com.pridedex.interfaces.presenter.ITimeToReceiveMessageSettingsPresenter;
import com.pridedex.interfaces.presenter.ITipPresenter;
import com.pridedex.interfaces.presenter.ITodayFatePresenter;
import com.pridedex.interfaces.presenter.ITurntablePresenter;
import com.pridedex.interfaces.presenter.IVideoBusyPresenter;
import com.pridedex.interfaces.presenter.IVideoPlayPresenter;
import com.pridedex.interfaces.presenter.IVoiceSignaturePresenter;
import com.pridedex.interfaces.presenter.IWebviewPresenter;
import com.pridedex.interfaces.presenter.IWechatNumberPresenter;
import com.pridedex.interfaces.presenter.IWithdrawMorePresenter;
import com.pridedex.interfaces.presenter.IWithdrawPresenter;

import dagger.Provides;

import org.apache.log4j.Logger;

/**
 * A component has to list this class among its modules before any of these bindings can be
 * injected; the annotation alone does not make them visible.
 */
@dagger.Module
public class PresenterModule {
    /**
     * Instance field initializers run before the constructor body, so this logger is already set
     * when the constructor logs; log4j names it after the PresenterModule class.
     */
    private Logger logger = Logger.getLogger(PresenterModule.class);

    /**
     * With a public no-argument constructor, Dagger can create the module itself when a component
     * is built without one passed in; each construction writes one info line, so the log shows how
     * many module instances were made.
     */
    public  PresenterModule(){
        logger.info("PresenterModule");
    }
    /**
     * PresenterModule_AlbumPresenterFactory calls this method on every get() and rejects a null
     * result, so returning null here would make injection throw rather than hand out null.
     */
    @Provides
    public IAlbumPresenter albumPresenter() {
        return new AlbumPresenter();
    }

    /**
     * The return type is the binding key. Returning the concrete AlipayCertifyPresenter type
     * instead would stop injection sites that ask for IAlipayCertifyPresenter from finding a
     * binding.
     */
    @Provides
    public IAlipayCertifyPresenter alipayCertifyPresenter() {
        return new AlipayCertifyPresenter();
    }

    /**
     * IAudioPopupPresenter and IAudioPresenter are separate keys. A class that injects both gets
     * two unrelated objects, and nothing here links them.
     */
    @Provides
    public IAudioPopupPresenter audioPopupPresenter() {
        return new AudioPopupPresenter();
    }

    @Provides
    public IAudioPresenter audioPresenter() {
        return new AudioPresenter();
    }

    /**
     * Like the other providers, this one passes no arguments to the constructor, so
     * AutographPresenter must obtain anything it needs on its own or through later calls.
     */
    @Provides
    public IAutographPresenter autographPresenter() {
        return new AutographPresenter();
    }

    /**
     * Dagger keys this binding on ITimeToReceiveMessageSettingsPresenter. The method name
     * backgroundRunSetPresenter plays no part in matching, so renaming the method leaves injection
     * sites unchanged, while changing the return type would not.
     */
    @Provides
    public ITimeToReceiveMessageSettingsPresenter backgroundRunSetPresenter() {
        return new TimeToReceiveMessageSettingsPresenter();
    }

    /**
     * A new BankCardPresenter is made on each request, so state kept in one instance is not seen
     * by another screen that injects the same interface.
     */
    @Provides
    public IBankCardPresenter bankCardPresenter() {
        return new BankCardPresenter();
    }

    /**
     * Requests for IDislikePresenter are served by DislikePresenter whatever this method is
     * called; blackListPresenter is only the provider's name.
     */
    @Provides
    public IDislikePresenter blackListPresenter() {
        return new DislikePresenter();
    }

    /**
     * IBusyPresenter and IVideoBusyPresenter, bound further down, are distinct keys, so each busy
     * screen type gets its own class.
     */
    @Provides
    public IBusyPresenter busyPresenter() {
        return new BusyPresenter();
    }

    /**
     * All three call-record interfaces are bound separately: missed, new and the plain list. A
     * consumer that injects all three receives three independent objects.
     */
    @Provides
    public ICallRecordMissedPresenter callLogMissedPresenter() {
        return new CallRecordMissedPresenter();
    }

    @Provides
    public ICallRecordNewPresenter callLogNewPresenter() {
        return new CallRecordNewPresenter();
    }

    @Provides
    public ICallRecordPresenter callLogPresenter() {
        return new CallRecordPresenter();
    }

    /**
     * CertifyPresenter is one of several certification presenters here (Alipay, ID card, phone,
     * real and real-again). Each has its own interface, so they never stand in for one another.
     */
    @Provides
    public ICertifyPresenter certifyPresenter() {
        return new CertifyPresenter();
    }

    /**
     * The charge list, charge and charge-setting providers bind three different interfaces.
     * Swapping their return types would route each screen to the wrong presenter class without any
     * error at injection time.
     */
    @Provides
    public IChargeListPresenter chargeListPresenter() {
        return new ChargeListPresenter();
    }

    @Provides
    public IChargePresenter chargePresenter() {
        return new ChargePresenter();
    }

    @Provides
    public IChargeSettingPresenter chargeSettingPresenter() {
        return new ChargeSettingPresenter();
    }

    @Provides
    public ICommonSetPresenter commonSetPresenter() {
        return new CommonSetPresenter();
    }

    /**
     * The interface name is ConverFragment as written, and this binding is separate from
     * IConversationPresenter below.
     */
    @Provides
    public IConverFragmentPresenter converFragmentPresenter() {
        return new ConverFragmentPresenter();
    }

    @Provides
    public IConversationPresenter conversationPresenter() {
        return new ConversationPresenter();
    }

    @Provides
    public ICountDownPopupPresenter countDownPopupPresenter() {
        return new CountDownPopupPresenter();
    }

    /**
     * A Java method may only return a subtype of its declared type, so CouponPresenter must
     * implement ICouponPresenter; this holds for every provider in the module.
     */
    @Provides
    public ICouponPresenter couponPresenter() {
        return new CouponPresenter();
    }

    @Provides
    public IDelistingDatePresenter delistingDatePresenter() {
        return new DelistingDatePresenter();
    }

    @Provides
    public IEarningDetailPresenter earningDetailPresenter() {
        return new EarningDetailPresenter();
    }

    /**
     * exchangeCrystalPresenter and exchangeCrystallistPresenter bind different interfaces, so the
     * lowercase "list" in the second method name has no effect on which class is injected.
     */
    @Provides
    public IExchangeCrystalPresenter exchangeCrystalPresenter() {
        return new ExchangeCrystalPresenter();
    }

    @Provides
    public IExchangeCrystalListPresenter exchangeCrystallistPresenter() {
        return new ExchangeCrystalListPresenter();
    }

    /**
     * As with every provider here, calling this method directly, outside Dagger, also returns a
     * new ExitPresenter each time.
     */
    @Provides
    public IExitPresenter exitPresenter() {
        return new ExitPresenter();
    }

    @Provides
    public IExpendDetailPresenter expendDetailPresenter() {
        return new ExpendDetailPresenter();
    }

    @Provides
    public IExpendListPresenter expendListPresenter() {
        return new ExpendListPresenter();
    }

    /**
     * The declared interface is IFateMatchingPresenter, but the object returned is a
     * FateMatchingPopupPresenter. Injection sites asking for the fate-matching presenter get the
     * popup class.
     */
    @Provides
    public IFateMatchingPresenter fateMatchingPresenter() {
        return new FateMatchingPopupPresenter();
    }

    @Provides
    public IGiftPresenter giftPresenter() {
        return new GiftPresenter();
    }

    /**
     * IGreetPresenter and IGreetingPresenter are two keys with two classes; the similar names do
     * not make Dagger treat them as one binding.
     */
    @Provides
    public IGreetPresenter greetPresenter() {
        return new GreetPresenter();
    }

    @Provides
    public IGreetingPresenter greetingPresenter() {
        return new GreetingPresenter();
    }

    @Provides
    public IHomePresenter homePresenter() {
        return new HomePresenter();
    }

    /**
     * Two providers declaring the same interface would be reported as a duplicate binding when the
     * component is built. Each interface in this module therefore appears exactly once.
     */
    @Provides
    public IIdCardCertifyPresenter idCardCertifyPresenter() {
        return new IdCardCertifyPresenter();
    }

    /**
     * The income presenters cover detail, settled detail and summary under three interfaces. Each
     * request builds a new object, so the settled and unsettled detail screens share nothing
     * through these bindings.
     */
    @Provides
    public IIncomeInfoDetailPresenter incomeInfoDetailPresenter() {
        return new IncomeInfoDetailPresenter();
    }

    @Provides
    public IIncomeInfoDetailSettledPresenter incomeInfoDetailSettledPresenter() {
        return new IncomeInfoDetailSettledPresenter();
    }

    @Provides
    public IIncomeInfoPresenter incomeInfoPresenter() {
        return new IncomeInfoPresenter();
    }

    /**
     * InfoEditPresenter and InfoEntryPresenter, below, are bound separately, so an edit screen and
     * an entry screen never receive the same instance.
     */
    @Provides
    public IInfoEditPresenter infoEditPresenter() {
        return new InfoEditPresenter();
    }

    @Provides
    public IInfoEntryPresenter infoEntryPresenter() {
        return new InfoEntryPresenter();
    }

    /**
     * The method is named interactPresenter, yet it binds ICloseFriendsPresenter to
     * CloseFriendsPresenter. IMessageInteractPresenter is bound on its own further down.
     */
    @Provides
    public ICloseFriendsPresenter interactPresenter() {
        return new CloseFriendsPresenter();
    }

    @Provides
    public IInvitePresenter invitePresenter() {
        return new InvitePresenter();
    }

    @Provides
    public ILikePresenter likePresenter() {
        return new LikePresenter();
    }

    /**
     * loginCodePresenter, loginPwdPresenter and phoneLoginPresenter cover three login interfaces:
     * code, password and SMS, the last one listed under a different name.
     */
    @Provides
    public ILoginCodePresenter loginCodePresenter() {
        return new LoginCodePresenter();
    }

    @Provides
    public ILoginPwdPresenter loginPwdPresenter() {
        return new LoginPwdPresenter();
    }

    /**
     * No scope annotation is used, so even the main screen's presenter is rebuilt on each
     * injection instead of being kept alive by the component.
     */
    @Provides
    public IMainPresenter mainPresenter() {
        return new MainPresenter();
    }

    /**
     * The message interact, new-message and message presenters bind three separate interfaces, so
     * each message screen resolves to its own class.
     */
    @Provides
    public IMessageInteractPresenter messageInteractPresenter() {
        return new MessageInteractPresenter();
    }

    @Provides
    public IMessageNewPresenter messageNewPresenter() {
        return new MessageNewPresenter();
    }

    @Provides
    public IMessagePresenter messagePresenter() {
        return new MessagePresenter();
    }

    @Provides
    public IMinePresenter minePresenter() {
        return new MinePresenter();
    }

    /**
     * The moment presenters are split across IMomentPostPresenter, IMomentPresenter and
     * IMomentMorePresenter, the last one provided by plazaPresenter.
     */
    @Provides
    public IMomentPostPresenter momentPostPresenter() {
        return new MomentPostPresenter();
    }

    @Provides
    public IMomentPresenter momentPresenter() {
        return new MomentPresenter();
    }

    /**
     * The interface name IMsgFriPresenter is used as written; its binding is independent of
     * INewFriendPresenter and ICloseFriendsPresenter.
     */
    @Provides
    public IMsgFriPresenter msgFriPresenter() {
        return new MsgFriPresenter();
    }

    @Provides
    public INewFriendPresenter newFriendPresenter() {
        return new NewFriendPresenter();
    }

    @Provides
    public IOnlinePresenter onlinePresenter() {
        return new OnlinePresenter();
    }

    /**
     * As with every provider here, PayPresenter receives nothing from Dagger, so any payment setup
     * has to happen after injection through the presenter's own methods.
     */
    @Provides
    public IPayPresenter payPresenter() {
        return new PayPresenter();
    }

    @Provides
    public IPersonalDetailPresenter personalDetailPresenter() {
        return new PersonalDetailPresenter();
    }

    @Provides
    public IPhoneBindPresenter phoneBindPresenter() {
        return new PhoneBindPresenter();
    }

    @Provides
    public IPhoneCertifyPresenter phoneCertifyPresenter() {
        return new PhoneCertifyPresenter();
    }

    /**
     * Dagger serves ILoginSmsPresenter from this method; the name phoneLoginPresenter has no
     * bearing on the key.
     */
    @Provides
    public ILoginSmsPresenter phoneLoginPresenter() {
        return new LoginSmsPresenter();
    }

    @Provides
    public IPhotoPreviewPresenter photoPreviewPresenter() {
        return new PhotoPreviewPresenter();
    }

    /**
     * plazaPresenter binds IMomentMorePresenter to MomentMorePresenter, so injection sites ask for
     * IMomentMorePresenter, not for anything named plaza.
     */
    @Provides
    public IMomentMorePresenter plazaPresenter() {
        return new MomentMorePresenter();
    }

    /**
     * IRandomPresenter is implemented by RandomMatchPresenter, so the random-match screen receives
     * that class through this key.
     */
    @Provides
    public IRandomPresenter randomPresenter() {
        return new RandomMatchPresenter();
    }

    /**
     * RealCertifyAgainPresenter and RealCertifyPresenter have separate interfaces, so the repeat
     * flow and the first flow each get their own presenter object.
     */
    @Provides
    public IRealCertifyAgainPresenter realCertifyAgainPresenter() {
        return new RealCertifyAgainPresenter();
    }

    @Provides
    public IRealCertifyPresenter realCertifyPresenter() {
        return new RealCertifyPresenter();
    }

    @Provides
    public IRecommendPresenter recommendPresenter() {
        return new RecommendPresenter();
    }

    /**
     * A new ReportPresenter per request means a report screen starts without state left over from
     * an earlier report.
     */
    @Provides
    public IReportPresenter reportPresenter() {
        return new ReportPresenter();
    }

    @Provides
    public IRuleLikePresenter ruleLikePresenter() {
        return new RuleLikePresenter();
    }

    @Provides
    public ISetWechatPresenter setWechatPresenter() {
        return new SetWechatPresenter();
    }

    /**
     * The settings-related providers (contact us, new message, general setting and common set)
     * each bind a distinct interface, so they can be injected side by side.
     */
    @Provides
    public ISettingContactUsPresenter settingContactUsPresenter() {
        return new SettingContactUsPresenter();
    }

    @Provides
    public ISettingNewMessagePresenter settingNewMessagePresenter() {
        return new SettingNewMessagePresenter();
    }

    @Provides
    public ISettingPresenter settingPresenter() {
        return new SettingPresenter();
    }

    @Provides
    public IShortVideoPresenter shortVideoPresenter() {
        return new ShortVideoPresenter();
    }

    /**
     * SingleCallPresenter is created fresh per injection, so two call screens alive at once would
     * hold separate presenters.
     */
    @Provides
    public ISingleCallPresenter singleCallPresenter() {
        return new SingleCallPresenter();
    }

    @Provides
    public ISquarePresenter squarePresenter() {
        return new SquarePresenter();
    }

    @Provides
    public ISuggestPresenter suggestPresenter() {
        return new SuggestPresenter();
    }

    /**
     * SystemMessagePresenter is bound independently of the other message presenters, under its own
     * interface.
     */
    @Provides
    public ISystemMessagePresenter systemMessagePresenter() {
        return new SystemMessagePresenter();
    }

    @Provides
    public ITaskCenterPresenter taskCenterPresenter() {
        return new TaskCenterPresenter();
    }

    @Provides
    public ITipPresenter tipPresenter() {
        return new TipPresenter();
    }

    /**
     * Like the others, this provider has no parameters, so TodayFatePresenter is built without any
     * collaborators from this module.
     */
    @Provides
    public ITodayFatePresenter todayFatePresenter() {
        return new TodayFatePresenter();
    }

    @Provides
    public ITurntablePresenter turntablePresenter() {
        return new TurntablePresenter();
    }

    @Provides
    public IVideoBusyPresenter videoBusyPresenter() {
        return new VideoBusyPresenter();
    }

    /**
     * IVideoPlayPresenter and IShortVideoPresenter, above, are different keys, so the playback
     * screen and the short-video screen each get their own class.
     */
    @Provides
    public IVideoPlayPresenter videoPlayPresenter() {
        return new VideoPlayPresenter();
    }

    @Provides
    public IVoiceSignaturePresenter voiceSignaturePresenter() {
        return new VoiceSignaturePresenter();
    }

    @Provides
    public IWebviewPresenter webviewPresenter() {
        return new WebviewPresenter();
    }

    /**
     * ISetWechatPresenter and IWechatNumberPresenter are separate bindings; injecting one never
     * supplies the other.
     */
    @Provides
    public IWechatNumberPresenter wechatNumberPresenter() {
        return new WechatNumberPresenter();
    }

    /**
     * welcomePresenter binds ISplashPresenter to SplashPresenter, so the splash screen asks for
     * ISplashPresenter, whatever this method is called.
     */
    @Provides
    public ISplashPresenter welcomePresenter() {
        return new SplashPresenter();
    }

    /**
     * IWithdrawPresenter is served here, while IWithdrawMorePresenter comes from
     * withdrawalPresenter below. The two names are close, but the keys differ.
     */
    @Provides
    public IWithdrawPresenter withdrawPresenter() {
        return new WithdrawPresenter();
    }

    /**
     * Dagger matches on the return type IWithdrawMorePresenter, so this binding answers requests
     * for that interface and never for IWithdrawPresenter.
     */
    @Provides
    public IWithdrawMorePresenter withdrawalPresenter() {
        return new WithdrawMorePresenter();
    }
}
