/*
 * Declares the Dagger component for the app. At build time Dagger reads this interface and
 * generates an implementation whose bindings come from PresenterModule, ServiceModule and
 * WebApiModule. Each inject overload is a members-injection method: it fills the @Inject fields
 * and methods of an object that already exists, such as a presenter, support class, activity,
 * fragment or popup. The interface also inherits whatever methods BaseComponent declares, and
 * Dagger implements those against the same bindings. The only state shared between targets is
 * bindings scoped @Singleton, which are built once per component instance and handed to every
 * target that asks for them.
 */
package com.mibera.shanqing.utils;

import com.mibera.shanqing.interceptor.RouthInterceptor;
import com.mibera.shanqing.module.PresenterModule;
import com.mibera.shanqing.module.ServiceModule;
import com.mibera.shanqing.module.WebApiModule;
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
import com.mibera.shanqing.support.AlipaySupportImpl;
import com.mibera.shanqing.support.AppConfigSupportImpl;
import com.mibera.shanqing.support.CheckSupportImpl;
import com.mibera.shanqing.support.ContactSupportImpl;
import com.mibera.shanqing.support.ConversationDbSupport;
import com.mibera.shanqing.support.ConversationSupportImpl;
import com.mibera.shanqing.support.DiamondSupportImpl;
import com.mibera.shanqing.support.FloatingSupportImpl;
import com.mibera.shanqing.support.GiftSupportImpl;
import com.mibera.shanqing.support.IMSupportImpl;
import com.mibera.shanqing.support.InsideAppMessageSupportImpl;
import com.mibera.shanqing.support.LoginSupportImpl;
import com.mibera.shanqing.support.MessageSupportImpl;
import com.mibera.shanqing.support.NotificationSupportImpl;
import com.mibera.shanqing.support.PopSupportImpl;
import com.mibera.shanqing.support.RechargeSupportImpl;
import com.mibera.shanqing.support.ReportSupportImpl;
import com.mibera.shanqing.support.RiskSupportImpl;
import com.mibera.shanqing.support.SuggestSupportImpl;
import com.mibera.shanqing.support.UpdateAppSupportImpl;
import com.mibera.shanqing.support.WxSupportImpl;
import com.mibera.shanqing.view.activity.common.AlbumActivity;
import com.mibera.shanqing.view.activity.common.BusyVideoActivity;
import com.mibera.shanqing.view.activity.common.MainActivity;
import com.mibera.shanqing.view.activity.common.OnlineActivity;
import com.mibera.shanqing.view.activity.common.PhotoPreviewActivity;
import com.mibera.shanqing.view.activity.common.RandomMatchActivity;
import com.mibera.shanqing.view.activity.common.ReportActivity;
import com.mibera.shanqing.view.activity.common.SplashActivity;
import com.mibera.shanqing.view.activity.common.VideoPlayActivity;
import com.mibera.shanqing.view.activity.common.VoiceSignatureActivity;
import com.mibera.shanqing.view.activity.common.WebviewActivity;
import com.mibera.shanqing.view.activity.home.AudioChatActivity;
import com.mibera.shanqing.view.activity.home.BestPartnerActivity;
import com.mibera.shanqing.view.activity.home.DelistingDateDetialActivity;
import com.mibera.shanqing.view.activity.home.DelistingStoryActivity;
import com.mibera.shanqing.view.activity.home.FateMatchingActivity;
import com.mibera.shanqing.view.activity.home.FreeGoldCoinsActivity;
import com.mibera.shanqing.view.activity.home.PersonalDetailActivity;
import com.mibera.shanqing.view.activity.home.PublishSearchActivity;
import com.mibera.shanqing.view.activity.home.VideoChatActivity;
import com.mibera.shanqing.view.activity.home.ZhengHunActivity;
import com.mibera.shanqing.view.activity.login.LoginActivity;
import com.mibera.shanqing.view.activity.login.LoginNewActivity;
import com.mibera.shanqing.view.activity.login.LoginPhoneActivity;
import com.mibera.shanqing.view.activity.login.LoginSmsActivity;
import com.mibera.shanqing.view.activity.message.CheckedMeActivity;
import com.mibera.shanqing.view.activity.message.ConversationActivity;
import com.mibera.shanqing.view.activity.message.LikeActivity;
import com.mibera.shanqing.view.activity.message.MineFansActivity;
import com.mibera.shanqing.view.activity.message.MineFollowActivity;
import com.mibera.shanqing.view.activity.message.WhoHasSeenMeActivity;
import com.mibera.shanqing.view.activity.mine.AccountSecurityActivity;
import com.mibera.shanqing.view.activity.mine.AlipayAuthenticationActivity;
import com.mibera.shanqing.view.activity.mine.AudioActivity;
import com.mibera.shanqing.view.activity.mine.BankCardSettingsActivity;
import com.mibera.shanqing.view.activity.mine.BindPhoneActivity;
import com.mibera.shanqing.view.activity.mine.ChargeListActivity;
import com.mibera.shanqing.view.activity.mine.ChargeSettingActivity;
import com.mibera.shanqing.view.activity.mine.CommonPhrasesActivity;
import com.mibera.shanqing.view.activity.mine.CommonSettingsActivity;
import com.mibera.shanqing.view.activity.mine.CouponActivity;
import com.mibera.shanqing.view.activity.mine.DatingSignatureActivity;
import com.mibera.shanqing.view.activity.mine.DislikeListActivity;
import com.mibera.shanqing.view.activity.mine.EditUserInformationActivity;
import com.mibera.shanqing.view.activity.mine.ExchangeActivity;
import com.mibera.shanqing.view.activity.mine.ExchangeRecordListActivity;
import com.mibera.shanqing.view.activity.mine.ExpendDetailActivity;
import com.mibera.shanqing.view.activity.mine.ExpendListActivity;
import com.mibera.shanqing.view.activity.mine.GreetingActivity;
import com.mibera.shanqing.view.activity.mine.IDcardAuthenticationActivity;
import com.mibera.shanqing.view.activity.mine.IncomeAndExpenditureDetails;
import com.mibera.shanqing.view.activity.mine.IncomeInfoDetailActivity;
import com.mibera.shanqing.view.activity.mine.IncomeInfoDetailSettledActivity;
import com.mibera.shanqing.view.activity.mine.IncreasePhrasesActivity;
import com.mibera.shanqing.view.activity.mine.InfoEntryActivity;
import com.mibera.shanqing.view.activity.mine.MessageNotificationActivity;
import com.mibera.shanqing.view.activity.mine.MyCertificationActivity;
import com.mibera.shanqing.view.activity.mine.MyIncomeActivity;
import com.mibera.shanqing.view.activity.mine.NewMessageNotificationActivity;
import com.mibera.shanqing.view.activity.mine.PrivacySetActivity;
import com.mibera.shanqing.view.activity.mine.RealPersonAuthenticationActivity;
import com.mibera.shanqing.view.activity.mine.RealPersonAuthenticationAgainActivity;
import com.mibera.shanqing.view.activity.mine.RechargeActivity;
import com.mibera.shanqing.view.activity.mine.RevenueDetailsActivity;
import com.mibera.shanqing.view.activity.mine.SetAudioActivity;
import com.mibera.shanqing.view.activity.mine.SetWechatActivity;
import com.mibera.shanqing.view.activity.mine.SettingActivity;
import com.mibera.shanqing.view.activity.mine.SettingContactUsActivity;
import com.mibera.shanqing.view.activity.mine.ShortVideoActivity;
import com.mibera.shanqing.view.activity.mine.SystemMessageActivity;
import com.mibera.shanqing.view.activity.mine.TargetMomentActivity;
import com.mibera.shanqing.view.activity.mine.TimeToReceiveMessageSettingsActivity;
import com.mibera.shanqing.view.activity.mine.WechatNumberActivity;
import com.mibera.shanqing.view.activity.mine.WithdrawActivity;
import com.mibera.shanqing.view.activity.moment.MomentActivity;
import com.mibera.shanqing.view.activity.moment.MomentPostActivity;
import com.mibera.shanqing.view.fragment.common.ChargeListFragment;
import com.mibera.shanqing.view.fragment.common.DelistingDateFragment;
import com.mibera.shanqing.view.fragment.common.ExpendListFragment;
import com.mibera.shanqing.view.fragment.common.MessageInteractFragment;
import com.mibera.shanqing.view.fragment.common.MessageNewFragment;
import com.mibera.shanqing.view.fragment.common.MyMarriageFragment;
import com.mibera.shanqing.view.fragment.common.NewFriendFragment;
import com.mibera.shanqing.view.fragment.common.QualityFragment;
import com.mibera.shanqing.view.fragment.common.SquareFragment;
import com.mibera.shanqing.view.fragment.find.FindFragment;
import com.mibera.shanqing.view.fragment.find.FindUserFragment;
import com.mibera.shanqing.view.fragment.find.HomeFindFragment;
import com.mibera.shanqing.view.fragment.home.ExcellentFragment;
import com.mibera.shanqing.view.fragment.home.HomeFragment;
import com.mibera.shanqing.view.fragment.home.HomeRecommendFragment;
import com.mibera.shanqing.view.fragment.message.BothLikeFragment;
import com.mibera.shanqing.view.fragment.message.CallRecordAllFragment;
import com.mibera.shanqing.view.fragment.message.CallRecordMissedFragment;
import com.mibera.shanqing.view.fragment.message.CallRecordVideoFragment;
import com.mibera.shanqing.view.fragment.message.CheckedMeFragment;
import com.mibera.shanqing.view.fragment.message.CloseFriendsFragment;
import com.mibera.shanqing.view.fragment.message.CustomConversationListFragment;
import com.mibera.shanqing.view.fragment.message.CustomCustomConversationFragment;
import com.mibera.shanqing.view.fragment.message.HomeMessageFragment;
import com.mibera.shanqing.view.fragment.message.LikeMeFragment;
import com.mibera.shanqing.view.fragment.message.MessageFragment;
import com.mibera.shanqing.view.fragment.message.MineLikeFragment;
import com.mibera.shanqing.view.fragment.mine.MineFragment;
import com.mibera.shanqing.view.fragment.moment.MomentFragment;
import com.mibera.shanqing.view.fragment.moment.TheMomentFragment;
import com.mibera.shanqing.view.popup.BigGiftPackagePopup;
import com.mibera.shanqing.view.popup.BusyTipsPopup;
import com.mibera.shanqing.view.popup.ExitPopup;
import com.mibera.shanqing.view.popup.FateMatchingPopup;
import com.mibera.shanqing.view.popup.GiftDisplayPopup;
import com.mibera.shanqing.view.popup.GiftPopup;
import com.mibera.shanqing.view.popup.GreetPopup;
import com.mibera.shanqing.view.popup.PayCountDownPopup;
import com.mibera.shanqing.view.popup.PayPopup;
import com.mibera.shanqing.view.popup.PhoneCertifyPopup;
import com.mibera.shanqing.view.popup.RecordVoiceSignature;
import com.mibera.shanqing.view.popup.SuggestPopup;
import com.mibera.shanqing.view.popup.TipPopup;
import com.mibera.shanqing.view.popup.TodayFatePopup;
import com.mibera.shanqing.view.popup.TurntablePopup;
import com.mibera.shanqing.view.popup.VideoCallReviewsPopup;
import com.mibera.shanqing.view.popup.VideoPlayPopup;
import com.mibera.shanqing.view.widget.PhotoPreviewsActivity;
import com.mibera.shanqing.view.widget.VideoPlaysActivity;
import com.mibera.shanqing.wxapi.WXEntryActivity;
import com.mibera.shanqing.wxapi.WXPayEntryActivity;
import com.pridedex.base.manager.OssManager;

import injection.BaseComponent;

import dagger.Component;

import inject.InjectTarget;

import io.rong.callkit.SingleCallActivity;

import javax.inject.Singleton;

@Component(modules = {PresenterModule.class, ServiceModule.class, WebApiModule.class})
@Singleton
public interface AppComponent extends BaseComponent {

    // Members injection fills the interceptor's @Inject fields after the object has been
    // constructed. If its intercept path reads those fields before this call has run on that
    // instance, they are still null. Like every method here, it returns nothing, so the caller
    // keeps using its own reference.
    void inject(RouthInterceptor target);

    // The presenter overloads start here. Java picks an overload from the argument's compile-time
    // type, and Dagger injects only the members declared by that type and its superclasses. A
    // presenter subclass passed through a variable typed as its parent would therefore miss the
    // subclass's own @Inject fields.
    void inject(AlbumPresenter target);

    void inject(AlipayCertifyPresenter target);

    void inject(AudioPopupPresenter target);

    void inject(AudioPresenter target);

    void inject(AutographPresenter target);

    void inject(BankCardPresenter target);

    void inject(BusyPresenter target);

    void inject(CallRecordMissedPresenter target);

    void inject(CallRecordNewPresenter target);

    // CallRecordPresenter, CallRecordNewPresenter and CallRecordMissedPresenter each have their
    // own overload. Even if one extends another, each still gets its full member set, because a
    // call with the exact static type resolves to the most specific declared method.
    void inject(CallRecordPresenter target);

    void inject(CertifyPresenter target);

    void inject(ChargeListPresenter target);

    void inject(ChargePresenter target);

    void inject(ChargeSettingPresenter target);

    void inject(CloseFriendsPresenter target);

    void inject(ConverFragmentPresenter target);

    void inject(ConversationPresenter target);

    void inject(CountDownPopupPresenter target);

    void inject(CouponPresenter target);

    void inject(DelistingDatePresenter target);

    // Calling an inject method a second time on the same object assigns every injected field
    // again. Unscoped bindings yield fresh instances, while @Singleton bindings return the
    // instance this component already holds.
    void inject(DislikePresenter target);

    void inject(EarningDetailPresenter target);

    void inject(ExchangeCrystalListPresenter target);

    void inject(ExchangeCrystalPresenter target);

    void inject(ExitPresenter target);

    void inject(ExpendDetailPresenter target);

    void inject(ExpendListPresenter target);

    void inject(FateMatchingPopupPresenter target);

    void inject(GiftPresenter target);

    void inject(GreetPresenter target);

    void inject(GreetingPresenter target);

    void inject(HomePresenter target);

    void inject(IdCardCertifyPresenter target);

    void inject(IncomeInfoDetailPresenter target);

    void inject(IncomeInfoDetailSettledPresenter target);

    void inject(IncomeInfoPresenter target);

    void inject(InfoEditPresenter target);

    void inject(InfoEntryPresenter target);

    void inject(InvitePresenter target);

    void inject(LikePresenter target);

    void inject(LoginCodePresenter target);

    void inject(LoginPwdPresenter target);

    void inject(LoginSmsPresenter target);

    // Dagger writes injected fields from generated code placed in the target's own package. Any
    // @Inject field added to MainPresenter or another target must therefore not be private, or
    // code generation stops with an error.
    void inject(MainPresenter target);

    void inject(MessageInteractPresenter target);

    void inject(MessageNewPresenter target);

    void inject(MessagePresenter target);

    void inject(MinePresenter target);

    void inject(MomentMorePresenter target);

    void inject(MomentPostPresenter target);

    void inject(MomentPresenter target);

    void inject(MsgFriPresenter target);

    void inject(NewFriendPresenter target);

    void inject(OnlinePresenter target);

    void inject(PayPresenter target);

    void inject(PersonalDetailPresenter target);

    void inject(PhoneBindPresenter target);

    void inject(PhoneCertifyPresenter target);

    void inject(PhotoPreviewPresenter target);

    void inject(RandomMatchPresenter target);

    void inject(RealCertifyAgainPresenter target);

    void inject(RealCertifyPresenter target);

    // The order of overloads in this interface has no effect on behavior. A new entry can go
    // anywhere without changing which method a given call binds to.
    void inject(RecommendPresenter target);

    void inject(ReportPresenter target);

    void inject(RuleLikePresenter target);

    void inject(SetWechatPresenter target);

    void inject(SettingContactUsPresenter target);

    void inject(SettingNewMessagePresenter target);

    void inject(SettingPresenter target);

    void inject(ShortVideoPresenter target);

    // This presenter and SingleCallActivity further down have separate overloads. Injecting one
    // never fills the other, so each must be passed to its own method.
    void inject(SingleCallPresenter target);

    void inject(SplashPresenter target);

    void inject(SquarePresenter target);

    void inject(SuggestPresenter target);

    void inject(SystemMessagePresenter target);

    void inject(TaskCenterPresenter target);

    void inject(TimeToReceiveMessageSettingsPresenter target);

    void inject(TipPresenter target);

    void inject(TodayFatePresenter target);

    void inject(TurntablePresenter target);

    void inject(VideoBusyPresenter target);

    void inject(VideoPlayPresenter target);

    void inject(VoiceSignaturePresenter target);

    void inject(WebviewPresenter target);

    void inject(WechatNumberPresenter target);

    void inject(WithdrawMorePresenter target);

    // A new presenter that declares @Inject members needs its own overload in this list. Without
    // one, a call either fails to compile, or it binds to a supertype's overload and leaves the
    // new class's own members unset.
    void inject(WithdrawPresenter target);

    // The support implementations start here. If one of them is also provided through an @Inject
    // constructor, Dagger already fills its @Inject fields when it constructs it. Calling this
    // method again on that instance re-injects those fields.
    void inject(AlipaySupportImpl target);

    void inject(AppConfigSupportImpl target);

    void inject(CheckSupportImpl target);

    void inject(ContactSupportImpl target);

    void inject(ConversationDbSupport target);

    void inject(ConversationSupportImpl target);

    void inject(DiamondSupportImpl target);

    void inject(FloatingSupportImpl target);

    void inject(GiftSupportImpl target);

    void inject(IMSupportImpl target);

    void inject(InsideAppMessageSupportImpl target);

    void inject(LoginSupportImpl target);

    void inject(MessageSupportImpl target);

    void inject(NotificationSupportImpl target);

    // A support target receives only the members that it or its superclasses declare with @Inject.
    // The interfaces it implements contribute nothing to what gets injected.
    void inject(PopSupportImpl target);

    void inject(RechargeSupportImpl target);

    void inject(ReportSupportImpl target);

    void inject(RiskSupportImpl target);

    void inject(SuggestSupportImpl target);

    void inject(UpdateAppSupportImpl target);

    void inject(WxSupportImpl target);

    // The activity overloads start here. Android constructs activities itself through their
    // no-argument constructors, so their dependencies cannot arrive through an @Inject
    // constructor. They arrive only when the instance is handed to one of these methods.
    void inject(AlbumActivity target);

    void inject(BusyVideoActivity target);

    // Until a MainActivity instance has been passed here, every injected field on it is null. Any
    // lifecycle code that runs before the call cannot rely on those fields.
    void inject(MainActivity target);

    void inject(OnlineActivity target);

    void inject(PhotoPreviewActivity target);

    void inject(RandomMatchActivity target);

    void inject(ReportActivity target);

    void inject(SplashActivity target);

    void inject(VideoPlayActivity target);

    void inject(VoiceSignatureActivity target);

    void inject(WebviewActivity target);

    void inject(AudioChatActivity target);

    void inject(BestPartnerActivity target);

    void inject(DelistingDateDetialActivity target);

    void inject(DelistingStoryActivity target);

    void inject(FateMatchingActivity target);

    void inject(FreeGoldCoinsActivity target);

    void inject(PersonalDetailActivity target);

    void inject(PublishSearchActivity target);

    // When Android recreates an activity after a rotation or a process restart, it builds a new
    // instance whose injected fields start empty. The call must happen for each instance, not once
    // per screen.
    void inject(VideoChatActivity target);

    void inject(ZhengHunActivity target);

    // Each of the four login activities needs its own overload. A dependency injected into one is
    // not visible to another unless its binding is @Singleton, in which case both receive the same
    // object.
    void inject(LoginActivity target);

    void inject(LoginNewActivity target);

    void inject(LoginPhoneActivity target);

    void inject(LoginSmsActivity target);

    void inject(CheckedMeActivity target);

    void inject(ConversationActivity target);

    void inject(LikeActivity target);

    void inject(MineFansActivity target);

    void inject(MineFollowActivity target);

    void inject(WhoHasSeenMeActivity target);

    void inject(AccountSecurityActivity target);

    void inject(AlipayAuthenticationActivity target);

    void inject(AudioActivity target);

    void inject(BankCardSettingsActivity target);

    void inject(BindPhoneActivity target);

    void inject(ChargeListActivity target);

    void inject(ChargeSettingActivity target);

    void inject(CommonPhrasesActivity target);

    void inject(CommonSettingsActivity target);

    void inject(CouponActivity target);

    void inject(DatingSignatureActivity target);

    void inject(DislikeListActivity target);

    void inject(EditUserInformationActivity target);

    void inject(ExchangeActivity target);

    void inject(ExchangeRecordListActivity target);

    void inject(ExpendDetailActivity target);

    void inject(ExpendListActivity target);

    void inject(GreetingActivity target);

    void inject(IDcardAuthenticationActivity target);

    void inject(IncomeAndExpenditureDetails target);

    void inject(IncomeInfoDetailActivity target);

    void inject(IncomeInfoDetailSettledActivity target);

    void inject(IncreasePhrasesActivity target);

    void inject(InfoEntryActivity target);

    void inject(MessageNotificationActivity target);

    void inject(MyCertificationActivity target);

    void inject(MyIncomeActivity target);

    void inject(NewMessageNotificationActivity target);

    void inject(PrivacySetActivity target);

    void inject(RealPersonAuthenticationActivity target);

    void inject(RealPersonAuthenticationAgainActivity target);

    void inject(RechargeActivity target);

    void inject(RevenueDetailsActivity target);

    void inject(SetAudioActivity target);

    void inject(SetWechatActivity target);

    void inject(SettingActivity target);

    void inject(SettingContactUsActivity target);

    void inject(ShortVideoActivity target);

    void inject(SystemMessageActivity target);

    void inject(TargetMomentActivity target);

    void inject(TimeToReceiveMessageSettingsActivity target);

    void inject(WechatNumberActivity target);

    // WithdrawActivity and WithdrawPresenter are injected independently. If both declare a field
    // of the same unscoped type, they receive two distinct objects; only a @Singleton binding
    // makes them share one.
    void inject(WithdrawActivity target);

    void inject(MomentActivity target);

    void inject(MomentPostActivity target);

    // The fragment overloads start here. A FragmentManager may re-create a fragment through its
    // no-argument constructor after a configuration change or a process restore. The new object
    // has no injected members until it is passed to its overload again.
    void inject(ChargeListFragment target);

    void inject(DelistingDateFragment target);

    void inject(ExpendListFragment target);

    void inject(MessageInteractFragment target);

    void inject(MessageNewFragment target);

    void inject(MyMarriageFragment target);

    void inject(NewFriendFragment target);

    void inject(QualityFragment target);

    void inject(SquareFragment target);

    void inject(FindFragment target);

    void inject(FindUserFragment target);

    void inject(HomeFindFragment target);

    void inject(ExcellentFragment target);

    // A fragment's injected fields are assigned when inject runs, whether or not its view exists
    // yet. They stay set while the view is destroyed and rebuilt, because the fragment object
    // itself survives that.
    void inject(HomeFragment target);

    void inject(HomeRecommendFragment target);

    void inject(BothLikeFragment target);

    void inject(CallRecordAllFragment target);

    void inject(CallRecordMissedFragment target);

    void inject(CallRecordVideoFragment target);

    void inject(CheckedMeFragment target);

    void inject(CloseFriendsFragment target);

    void inject(CustomConversationListFragment target);

    void inject(CustomCustomConversationFragment target);

    void inject(HomeMessageFragment target);

    void inject(LikeMeFragment target);

    void inject(MessageFragment target);

    void inject(MineLikeFragment target);

    void inject(MineFragment target);

    void inject(MomentFragment target);

    void inject(TheMomentFragment target);

    // The popup overloads start here. A popup gets its dependencies only after it has been passed
    // to its overload, so a popup shown before that call would find its injected fields null.
    void inject(BigGiftPackagePopup target);

    void inject(BusyTipsPopup target);

    void inject(ExitPopup target);

    void inject(FateMatchingPopup target);

    void inject(GiftDisplayPopup target);

    void inject(GiftPopup target);

    void inject(GreetPopup target);

    void inject(PayCountDownPopup target);

    void inject(PayPopup target);

    void inject(PhoneCertifyPopup target);

    void inject(RecordVoiceSignature target);

    void inject(SuggestPopup target);

    void inject(TipPopup target);

    void inject(TodayFatePopup target);

    void inject(TurntablePopup target);

    void inject(VideoCallReviewsPopup target);

    void inject(VideoPlayPopup target);

    // These two widget activities have overloads separate from PhotoPreviewActivity and
    // VideoPlayActivity above. Each class is filled only through the method that names its own
    // type.
    void inject(PhotoPreviewsActivity target);

    void inject(VideoPlaysActivity target);

    // These two are activities as well, constructed by Android. Their dependencies reach them only
    // through these overloads, and they must have been passed here before reading any injected
    // field.
    void inject(WXEntryActivity target);

    void inject(WXPayEntryActivity target);

    // OssManager comes from a separate base package. Members injection reaches only the @Inject
    // members that OssManager and its superclasses declare. If the same instance is also handed
    // out as a @Singleton binding, calling this on it re-injects fields that every holder of that
    // instance sees.
    void inject(OssManager target);

    // SingleCallActivity is imported from the io.rong.callkit package. A subclass of it passed to
    // this overload receives only the members declared by SingleCallActivity and its ancestors,
    // not any @Inject fields the subclass adds.
    void inject(SingleCallActivity target);

    // This is the most general overload. Any object whose compile-time type is InjectTarget, or a
    // subtype with no more specific overload above, resolves here, and Dagger then injects only
    // what InjectTarget's own type carries. A class that is a subtype both of InjectTarget and of
    // another listed type, with neither more specific, makes the call ambiguous and it will not
    // compile.
    void inject(InjectTarget target);


}
