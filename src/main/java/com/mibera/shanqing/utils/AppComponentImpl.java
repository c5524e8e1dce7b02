/*
 * Wires the app's object graph. It keeps one cached instance of each shared service per component
 * and, when asked, fills the fields of screens, fragments, popups, presenters and support classes
 * with those services and with presenters. Builder gathers the presenter, service and web API
 * modules, and build() creates the component. Its constructor runs initialize, which wraps 22
 * ServiceModule factories and one WebApiModule factory in DoubleCheck providers. Each public
 * inject overload then forwards to an injectX method that sets one field per static helper call.
 * Services are read from the cached providers, and PresenterModule is asked for each presenter
 * anew. Some overloads have empty bodies.
 */
package com.mibera.shanqing.utils;

import com.mibera.shanqing.interceptor.RouthInterceptor;
import com.mibera.shanqing.module.PresenterModule;
import com.mibera.shanqing.module.PresenterModule_AlbumPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_AlipayCertifyPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_AudioPopupPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_AudioPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_AutographPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_BackgroundRunSetPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_BankCardPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_BlackListPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_BusyPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_CallLogMissedPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_CallLogNewPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_CallLogPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_CertifyPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ChargeListPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ChargePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ChargeSettingPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ConverFragmentPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ConversationPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_CountDownPopupPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_CouponPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_DelistingDatePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_EarningDetailPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ExchangeCrystalPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ExchangeCrystallistPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ExitPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ExpendDetailPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ExpendListPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_FateMatchingPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_GiftPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_GreetPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_GreetingPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_HomePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_IdCardCertifyPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_IncomeInfoDetailPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_IncomeInfoDetailSettledPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_IncomeInfoPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_InfoEditPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_InfoEntryPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_InteractPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_LikePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_LoginCodePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MainPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MessageInteractPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MessageNewPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MessagePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MinePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MomentPostPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MomentPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_MsgFriPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_NewFriendPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_OnlinePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_PayPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_PersonalDetailPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_PhoneBindPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_PhoneCertifyPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_PhoneLoginPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_PhotoPreviewPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_PlazaPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_RandomPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_RealCertifyAgainPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_RealCertifyPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_RecommendPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ReportPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SetWechatPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SettingContactUsPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SettingNewMessagePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SettingPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_ShortVideoPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SingleCallPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SquarePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SuggestPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_SystemMessagePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_TipPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_TodayFatePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_TurntablePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_VideoBusyPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_VideoPlayPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_VoiceSignaturePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_WebviewPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_WechatNumberPresenterFactory;
import com.mibera.shanqing.module.PresenterModule_WelcomePresenterFactory;
import com.mibera.shanqing.module.PresenterModule_WithdrawalPresenterFactory;
import com.mibera.shanqing.module.ServiceModule;
import com.mibera.shanqing.module.ServiceModule_AlipayServiceFactory;
import com.mibera.shanqing.module.ServiceModule_AppConfigSupportFactory;
import com.mibera.shanqing.module.ServiceModule_AppVersionServiceFactory;
import com.mibera.shanqing.module.ServiceModule_ChargeServiceFactory;
import com.mibera.shanqing.module.ServiceModule_CheckServiceFactory;
import com.mibera.shanqing.module.ServiceModule_ConfigServiceFactory;
import com.mibera.shanqing.module.ServiceModule_ContactServiceFactory;
import com.mibera.shanqing.module.ServiceModule_ConversationDbServiceFactory;
import com.mibera.shanqing.module.ServiceModule_ConversationServiceFactory;
import com.mibera.shanqing.module.ServiceModule_DataReportServiceFactory;
import com.mibera.shanqing.module.ServiceModule_DiamondServiceFactory;
import com.mibera.shanqing.module.ServiceModule_FloatingWindowServiceFactory;
import com.mibera.shanqing.module.ServiceModule_ImServiceFactory;
import com.mibera.shanqing.module.ServiceModule_InsideMsgServiceFactory;
import com.mibera.shanqing.module.ServiceModule_LoginServiceFactory;
import com.mibera.shanqing.module.ServiceModule_MessageServiceFactory;
import com.mibera.shanqing.module.ServiceModule_NotificationServiceFactory;
import com.mibera.shanqing.module.ServiceModule_OssServiceFactory;
import com.mibera.shanqing.module.ServiceModule_PoputServiceFactory;
import com.mibera.shanqing.module.ServiceModule_RouterServiceFactory;
import com.mibera.shanqing.module.ServiceModule_SuggestServiceFactory;
import com.mibera.shanqing.module.ServiceModule_WxServiceFactory;
import com.mibera.shanqing.module.WebApiModule;
import com.mibera.shanqing.module.WebApiModule_WebApiFactory;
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
import com.mibera.shanqing.presenter.AlbumPresenterMembersInjector;
import com.mibera.shanqing.presenter.EarningDetailPresenterMembersInjector;
import com.mibera.shanqing.presenter.IdCardCertifyPresenterMembersInjector;
import com.mibera.shanqing.presenter.MessagePresenterMembersInjector;
import com.mibera.shanqing.presenter.AlipayCertifyPresenterMembersInjector;
import com.mibera.shanqing.presenter.ExchangeCrystalListPresenterMembersInjector;
import com.mibera.shanqing.presenter.IncomeInfoDetailPresenterMembersInjector;
import com.mibera.shanqing.presenter.NewFriendPresenterMembersInjector;
import com.mibera.shanqing.presenter.TimeToReceiveMessageSettingsPresenterMembersInjector;
import com.mibera.shanqing.presenter.ExchangeCrystalPresenterMembersInjector;
import com.mibera.shanqing.presenter.IncomeInfoDetailSettledPresenterMembersInjector;
import com.mibera.shanqing.presenter.OnlinePresenterMembersInjector;
import com.mibera.shanqing.presenter.TipPresenterMembersInjector;
import com.mibera.shanqing.presenter.AudioPresenterMembersInjector;
import com.mibera.shanqing.presenter.IncomeInfoPresenterMembersInjector;
import com.mibera.shanqing.presenter.ShortVideoPresenterMembersInjector;
import com.mibera.shanqing.presenter.TodayFatePresenterMembersInjector;
import com.mibera.shanqing.presenter.AutographPresenterMembersInjector;
import com.mibera.shanqing.presenter.CloseFriendsPresenterMembersInjector;
import com.mibera.shanqing.presenter.ExitPresenterMembersInjector;
import com.mibera.shanqing.presenter.InfoEditPresenterMembersInjector;
import com.mibera.shanqing.presenter.LoginSmsPresenterMembersInjector;
import com.mibera.shanqing.presenter.TurntablePresenterMembersInjector;
import com.mibera.shanqing.presenter.BankCardPresenterMembersInjector;
import com.mibera.shanqing.presenter.ExpendDetailPresenterMembersInjector;
import com.mibera.shanqing.presenter.MinePresenterMembersInjector;
import com.mibera.shanqing.presenter.BusyPresenterMembersInjector;
import com.mibera.shanqing.presenter.ExpendListPresenterMembersInjector;
import com.mibera.shanqing.presenter.InfoEntryPresenterMembersInjector;
import com.mibera.shanqing.presenter.VideoBusyPresenterMembersInjector;
import com.mibera.shanqing.presenter.InvitePresenterMembersInjector;
import com.mibera.shanqing.presenter.PayPresenterInjector;
import com.mibera.shanqing.presenter.VideoPlayPresenterInjector;
import com.mibera.shanqing.presenter.CallRecordMissedPresenterInjector;
import com.mibera.shanqing.presenter.VoiceSignaturePresenterInjector;
import com.mibera.shanqing.presenter.LikePresenterInjector;
import com.mibera.shanqing.presenter.MomentMorePresenterInjector;
import com.mibera.shanqing.presenter.MomentPostPresenterInjector;
import com.mibera.shanqing.presenter.PersonalDetailPresenterInjector;
import com.mibera.shanqing.presenter.WechatNumberPresenterInjector;
import com.mibera.shanqing.presenter.CallRecordPresenterInjector;
import com.mibera.shanqing.presenter.GiftPresenterInjector;
import com.mibera.shanqing.presenter.MomentPresenterInjector;
import com.mibera.shanqing.presenter.PhoneBindPresenterInjector;
import com.mibera.shanqing.presenter.WithdrawMorePresenterInjector;
import com.mibera.shanqing.presenter.PhoneCertifyPresenterInjector;
import com.mibera.shanqing.presenter.WithdrawPresenterInjector;
import com.mibera.shanqing.presenter.GreetPresenterInjector;
import com.mibera.shanqing.presenter.MainPresenterInjector;
import com.mibera.shanqing.presenter.PhotoPreviewPresenterInjector;
import com.mibera.shanqing.presenter.RandomMatchPresenterInjector;
import com.mibera.shanqing.presenter.CertifyPresenterInjector;
import com.mibera.shanqing.presenter.GreetingPresenterInjector;
import com.mibera.shanqing.presenter.RealCertifyAgainPresenterInjector;
import com.mibera.shanqing.presenter.ChargeListPresenterInjector;
import com.mibera.shanqing.presenter.ConverFragmentPresenterInjector;
import com.mibera.shanqing.presenter.RealCertifyPresenterInjector;
import com.mibera.shanqing.presenter.SingleCallPresenterInjector;
import com.mibera.shanqing.presenter.RecommendPresenterInjector;
import com.mibera.shanqing.presenter.ReportPresenterMembersInjector;
import com.mibera.shanqing.presenter.ConversationPresenterMembersInjector;
import com.mibera.shanqing.presenter.LoginCodePresenterMembersInjector;
import com.mibera.shanqing.presenter.SetWechatPresenterMembersInjector;
import com.mibera.shanqing.presenter.SplashPresenterMembersInjector;
import com.mibera.shanqing.presenter.ChargePresenterMembersInjector;
import com.mibera.shanqing.presenter.MessageInteractPresenterMembersInjector;
import com.mibera.shanqing.presenter.SettingNewMessagePresenterMembersInjector;
import com.mibera.shanqing.presenter.SquarePresenterMembersInjector;
import com.mibera.shanqing.presenter.ChargeSettingPresenterMembersInjector;
import com.mibera.shanqing.presenter.CouponPresenterMembersInjector;
import com.mibera.shanqing.presenter.SuggestPresenterMembersInjector;
import com.mibera.shanqing.presenter.DelistingDatePresenterMembersInjector;
import com.mibera.shanqing.presenter.MsgFriPresenterMembersInjector;
import com.mibera.shanqing.presenter.SettingPresenterMembersInjector;
import com.mibera.shanqing.presenter.SystemMessagePresenterMembersInjector;
import com.mibera.shanqing.presenter.DislikePresenterMembersInjector;
import com.mibera.shanqing.presenter.HomePresenterMembersInjector;
import com.mibera.shanqing.presenter.LoginPwdPresenterMembersInjector;
import com.mibera.shanqing.presenter.TaskCenterPresenterMembersInjector;
import com.mibera.shanqing.support.AlipaySupportImpl;
import com.mibera.shanqing.support.AlipaySupportImpl_MembersInjector;
import com.mibera.shanqing.support.AppConfigSupportImpl;
import com.mibera.shanqing.support.AppConfigSupportImpl_MembersInjector;
import com.mibera.shanqing.support.CheckSupportImpl;
import com.mibera.shanqing.support.CheckSupportImpl_MembersInjector;
import com.mibera.shanqing.support.ContactSupportImpl;
import com.mibera.shanqing.support.ContactSupportImpl_MembersInjector;
import com.mibera.shanqing.support.ConversationDbSupport;
import com.mibera.shanqing.support.ConversationDbSupport_MembersInjector;
import com.mibera.shanqing.support.ConversationSupportImpl;
import com.mibera.shanqing.support.ConversationSupportImpl_MembersInjector;
import com.mibera.shanqing.support.DiamondSupportImpl;
import com.mibera.shanqing.support.DiamondSupportImpl_MembersInjector;
import com.mibera.shanqing.support.FloatingSupportImpl;
import com.mibera.shanqing.support.FloatingSupportImpl_MembersInjector;
import com.mibera.shanqing.support.GiftSupportImpl;
import com.mibera.shanqing.support.GiftSupportImpl_MembersInjector;
import com.mibera.shanqing.support.IMSupportImpl;
import com.mibera.shanqing.support.IMSupportImpl_MembersInjector;
import com.mibera.shanqing.support.InsideAppMessageSupportImpl;
import com.mibera.shanqing.support.InsideAppMessageSupportImpl_MembersInjector;
import com.mibera.shanqing.support.LoginSupportImpl;
import com.mibera.shanqing.support.LoginSupportImpl_MembersInjector;
import com.mibera.shanqing.support.MessageSupportImpl;
import com.mibera.shanqing.support.MessageSupportImpl_MembersInjector;
import com.mibera.shanqing.support.NotificationSupportImpl;
import com.mibera.shanqing.support.NotificationSupportImpl_MembersInjector;
import com.mibera.shanqing.support.PopSupportImpl;
import com.mibera.shanqing.support.PopSupportImpl_MembersInjector;
import com.mibera.shanqing.support.RechargeSupportImpl;
import com.mibera.shanqing.support.RechargeSupportImpl_MembersInjector;
import com.mibera.shanqing.support.ReportSupportImpl;
import com.mibera.shanqing.support.ReportSupportImpl_MembersInjector;
import com.mibera.shanqing.support.RiskSupportImpl;
import com.mibera.shanqing.support.SuggestSupportImpl;
import com.mibera.shanqing.support.SuggestSupportImpl_MembersInjector;
import com.mibera.shanqing.support.UpdateAppSupportImpl;
import com.mibera.shanqing.support.UpdateAppSupportImpl_MembersInjector;
import com.mibera.shanqing.support.WxSupportImpl;
import com.mibera.shanqing.support.WxSupportImpl_MembersInjector;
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
import com.mibera.shanqing.view.activity.common.AlbumActivityInjector;
import com.mibera.shanqing.view.activity.common.BusyVideoActivityInjector;
import com.mibera.shanqing.view.activity.common.VideoPlayActivityInjector;
import com.mibera.shanqing.view.activity.common.VoiceSignatureActivityInjector;
import com.mibera.shanqing.view.activity.common.MainActivityInjector;
import com.mibera.shanqing.view.activity.common.WebviewActivityInjector;
import com.mibera.shanqing.view.activity.common.OnlineActivityInjector;
import com.mibera.shanqing.view.activity.common.PhotoPreviewActivityInjector;
import com.mibera.shanqing.view.activity.common.RandomMatchActivityInjector;
import com.mibera.shanqing.view.activity.common.ReportActivityInjector;
import com.mibera.shanqing.view.activity.common.SplashActivityInjector;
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
import com.mibera.shanqing.view.activity.home.BestPartnerActivityMembersInjector;
import com.mibera.shanqing.view.activity.home.DelistingDateDetialActivityMembersInjector;
import com.mibera.shanqing.view.activity.home.DelistingStoryActivityMembersInjector;
import com.mibera.shanqing.view.activity.home.FateMatchingActivityMembersInjector;
import com.mibera.shanqing.view.activity.home.FreeGoldCoinsActivityMembersInjector;
import com.mibera.shanqing.view.activity.home.PersonalDetailActivityMembersInjector;
import com.mibera.shanqing.view.activity.home.PublishSearchActivityMembersInjector;
import com.mibera.shanqing.view.activity.home.ZhengHunActivityMembersInjector;
import com.mibera.shanqing.view.activity.login.LoginActivity;
import com.mibera.shanqing.view.activity.login.LoginNewActivity;
import com.mibera.shanqing.view.activity.login.LoginPhoneActivity;
import com.mibera.shanqing.view.activity.login.LoginSmsActivity;
import com.mibera.shanqing.view.activity.login.LoginPhoneActivityMembersInjector;
import com.mibera.shanqing.view.activity.login.LoginSmsActivityMembersInjector;
import com.mibera.shanqing.view.activity.login.LoginActivityMembersInjector;
import com.mibera.shanqing.view.activity.login.LoginNewActivityMembersInjector;
import com.mibera.shanqing.view.activity.message.CheckedMeActivity;
import com.mibera.shanqing.view.activity.message.ConversationActivity;
import com.mibera.shanqing.view.activity.message.LikeActivity;
import com.mibera.shanqing.view.activity.message.MineFansActivity;
import com.mibera.shanqing.view.activity.message.MineFollowActivity;
import com.mibera.shanqing.view.activity.message.WhoHasSeenMeActivity;
import com.mibera.shanqing.view.activity.message.ConversationActivityInjector;
import com.mibera.shanqing.view.activity.message.LikeActivityInjector;
import com.mibera.shanqing.view.activity.message.WhoHasSeenMeActivityInjector;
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
import com.mibera.shanqing.view.activity.mine.CouponActivityInjector;
import com.mibera.shanqing.view.activity.mine.ExchangeRecordListActivityInjector;
import com.mibera.shanqing.view.activity.mine.ExpendDetailActivityInjector;
import com.mibera.shanqing.view.activity.mine.MessageNotificationActivityInjector;
import com.mibera.shanqing.view.activity.mine.RevenueDetailsActivityInjector;
import com.mibera.shanqing.view.activity.mine.AccountSecurityActivityInjector;
import com.mibera.shanqing.view.activity.mine.DatingSignatureActivityInjector;
import com.mibera.shanqing.view.activity.mine.ExpendListActivityInjector;
import com.mibera.shanqing.view.activity.mine.ShortVideoActivityInjector;
import com.mibera.shanqing.view.activity.mine.SystemMessageActivityInjector;
import com.mibera.shanqing.view.activity.mine.AlipayAuthenticationActivityInjector;
import com.mibera.shanqing.view.activity.mine.AudioActivityInjector;
import com.mibera.shanqing.view.activity.mine.DislikeListActivityInjector;
import com.mibera.shanqing.view.activity.mine.RealPersonAuthenticationActivityInjector;
import com.mibera.shanqing.view.activity.mine.TargetMomentActivityInjector;
import com.mibera.shanqing.view.activity.mine.BankCardSettingsActivityInjector;
import com.mibera.shanqing.view.activity.mine.BindPhoneActivityInjector;
import com.mibera.shanqing.view.activity.mine.GreetingActivityInjector;
import com.mibera.shanqing.view.activity.mine.MyCertificationActivityInjector;
import com.mibera.shanqing.view.activity.mine.SetAudioActivityInjector;
import com.mibera.shanqing.view.activity.mine.ChargeListActivityInjector;
import com.mibera.shanqing.view.activity.mine.TimeToReceiveMessageSettingsActivityInjector;
import com.mibera.shanqing.view.activity.mine.IDcardAuthenticationActivityInjector;
import com.mibera.shanqing.view.activity.mine.IncomeAndExpenditureDetailsInjector;
import com.mibera.shanqing.view.activity.mine.WechatNumberActivityInjector;
import com.mibera.shanqing.view.activity.mine.RealPersonAuthenticationAgainActivityInjector;
import com.mibera.shanqing.view.activity.mine.SetWechatActivityInjector;
import com.mibera.shanqing.view.activity.mine.ChargeSettingActivityInjector;
import com.mibera.shanqing.view.activity.mine.IncomeInfoDetailActivityInjector;
import com.mibera.shanqing.view.activity.mine.IncomeInfoDetailSettledActivityInjector;
import com.mibera.shanqing.view.activity.mine.MyIncomeActivityInjector;
import com.mibera.shanqing.view.activity.mine.WithdrawActivityInjector;
import com.mibera.shanqing.view.activity.mine.CommonPhrasesActivityInjector;
import com.mibera.shanqing.view.activity.mine.EditUserInformationActivityInjector;
import com.mibera.shanqing.view.activity.mine.SettingActivityInjector;
import com.mibera.shanqing.view.activity.mine.NewMessageNotificationActivityInjector;
import com.mibera.shanqing.view.activity.mine.RechargeActivityInjector;
import com.mibera.shanqing.view.activity.mine.CommonSettingsActivityInjector;
import com.mibera.shanqing.view.activity.mine.SettingContactUsActivityInjector;
import com.mibera.shanqing.view.activity.mine.ExchangeActivityInjector;
import com.mibera.shanqing.view.activity.mine.InfoEntryActivityInjector;
import com.mibera.shanqing.view.activity.mine.PrivacySetActivityInjector;
import com.mibera.shanqing.view.activity.moment.MomentActivity;
import com.mibera.shanqing.view.activity.moment.MomentPostActivity;
import com.mibera.shanqing.view.activity.moment.MomentActivityInjector;
import com.mibera.shanqing.view.activity.moment.MomentPostActivityInjector;
import com.mibera.shanqing.view.fragment.common.ChargeListFragment;
import com.mibera.shanqing.view.fragment.common.DelistingDateFragment;
import com.mibera.shanqing.view.fragment.common.ExpendListFragment;
import com.mibera.shanqing.view.fragment.common.MessageInteractFragment;
import com.mibera.shanqing.view.fragment.common.MessageNewFragment;
import com.mibera.shanqing.view.fragment.common.MyMarriageFragment;
import com.mibera.shanqing.view.fragment.common.NewFriendFragment;
import com.mibera.shanqing.view.fragment.common.QualityFragment;
import com.mibera.shanqing.view.fragment.common.SquareFragment;
import com.mibera.shanqing.view.fragment.common.NewFriendFragmentInjector;
import com.mibera.shanqing.view.fragment.common.ChargeListFragmentInjector;
import com.mibera.shanqing.view.fragment.common.QualityFragmentInjector;
import com.mibera.shanqing.view.fragment.common.DelistingDateFragmentInjector;
import com.mibera.shanqing.view.fragment.common.SquareFragmentInjector;
import com.mibera.shanqing.view.fragment.common.ExpendListFragmentInjector;
import com.mibera.shanqing.view.fragment.common.MessageInteractFragmentInjector;
import com.mibera.shanqing.view.fragment.common.MessageNewFragmentInjector;
import com.mibera.shanqing.view.fragment.common.MyMarriageFragmentInjector;
import com.mibera.shanqing.view.fragment.find.FindFragment;
import com.mibera.shanqing.view.fragment.find.FindUserFragment;
import com.mibera.shanqing.view.fragment.find.HomeFindFragment;
import com.mibera.shanqing.view.fragment.find.FindFragmentInjector;
import com.mibera.shanqing.view.fragment.find.FindUserFragmentInjector;
import com.mibera.shanqing.view.fragment.find.HomeFindFragmentInjector;
import com.mibera.shanqing.view.fragment.home.ExcellentFragment;
import com.mibera.shanqing.view.fragment.home.HomeFragment;
import com.mibera.shanqing.view.fragment.home.HomeRecommendFragment;
import com.mibera.shanqing.view.fragment.home.ExcellentFragmentInjector;
import com.mibera.shanqing.view.fragment.home.HomeFragmentInjector;
import com.mibera.shanqing.view.fragment.home.HomeRecommendFragmentInjector;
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
import com.mibera.shanqing.view.fragment.message.LikeMeFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.MessageFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.BothLikeFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.MineLikeFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.CallRecordAllFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.CallRecordMissedFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.CallRecordVideoFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.CustomCustomConversationFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.CheckedMeFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.CloseFriendsFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.CustomConversationListFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.message.HomeMessageFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.mine.MineFragment;
import com.mibera.shanqing.view.fragment.mine.MineFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.moment.MomentFragment;
import com.mibera.shanqing.view.fragment.moment.TheMomentFragment;
import com.mibera.shanqing.view.fragment.moment.MomentFragmentMembersInjector;
import com.mibera.shanqing.view.fragment.moment.TheMomentFragmentMembersInjector;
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
import com.mibera.shanqing.view.popup.SuggestPopupMembersInjector;
import com.mibera.shanqing.view.popup.PhoneCertifyPopupMembersInjector;
import com.mibera.shanqing.view.popup.GiftPopupMembersInjector;
import com.mibera.shanqing.view.popup.PayCountDownPopupMembersInjector;
import com.mibera.shanqing.view.popup.BigGiftPackagePopupMembersInjector;
import com.mibera.shanqing.view.popup.BusyTipsPopupMembersInjector;
import com.mibera.shanqing.view.popup.VideoCallReviewsPopupMembersInjector;
import com.mibera.shanqing.view.popup.ExitPopupMembersInjector;
import com.mibera.shanqing.view.popup.GreetPopupMembersInjector;
import com.mibera.shanqing.view.popup.TipPopupMembersInjector;
import com.mibera.shanqing.view.popup.RecordVoiceSignatureMembersInjector;
import com.mibera.shanqing.view.popup.TodayFatePopupMembersInjector;
import com.mibera.shanqing.view.popup.PayPopupMembersInjector;
import com.mibera.shanqing.view.popup.FateMatchingPopupMembersInjector;
import com.mibera.shanqing.view.popup.TurntablePopupMembersInjector;
import com.mibera.shanqing.view.widget.PhotoPreviewsActivity;
import com.mibera.shanqing.view.widget.PhotoPreviewsActivity_MembersInjector;
import com.mibera.shanqing.view.widget.VideoPlaysActivity;
import com.mibera.shanqing.view.widget.VideoPlaysActivity_MembersInjector;
import com.mibera.shanqing.wxapi.WXEntryActivity;
import com.mibera.shanqing.wxapi.WXPayEntryActivity;
import com.pridedex.base.api.WebApi;
import com.pridedex.base.manager.OssManager;
import com.pridedex.base.manager.OssManagerMembersInjector;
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
import com.pridedex.interfaces.support.IImSupport;
import com.pridedex.interfaces.support.IInsideAppMessageSupport;
import com.pridedex.interfaces.support.ILoginSupport;
import com.pridedex.interfaces.support.IMessageSupport;
import com.pridedex.interfaces.support.INotificationSupport;
import com.pridedex.interfaces.support.IOssSupport;
import com.pridedex.interfaces.support.IPopSupport;
import com.pridedex.interfaces.support.IRechargeSupport;
import com.pridedex.interfaces.support.IReportSupport;
import com.pridedex.interfaces.support.ISuggestSupport;
import com.pridedex.interfaces.support.IUpdateAppSupport;
import com.pridedex.interfaces.support.IWxSupport;

import io.rong.callkit.SingleCallActivity;
import io.rong.callkit.SingleCallActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import inject.InjectTarget;
import com.mibera.shanqing.interceptor.RouthInterceptorMembersInjector;
import com.mibera.shanqing.wxapi.WXEntryActivityMembersInjector;
import com.mibera.shanqing.wxapi.WXPayEntryActivityMembersInjector;

public final class AppComponentImpl implements AppComponent {
  /**
   * Each service field holds a DoubleCheck wrapper that initialize sets once. The first get()
   * builds the service through its module factory, and every later get() returns that same object,
   * so all targets filled by one component share it. The fields are public and not final.
   * Replacing one after construction changes what later injections receive, while objects filled
   * earlier keep the instance they already got.
   */
  public Provider<ILoginSupport> loginService;

  public Provider<IImSupport> imService;

  public Provider<IRouterManager> routerService;

  /**
   * This is the only provider built from WebApiModule rather than ServiceModule. No web API object
   * exists until the first injection that calls webApi.get() on this component.
   */
  public Provider<WebApi> webApi;

  public Provider<IUpdateAppSupport> appVersionService;

  public Provider<IConversationDbSupport> conversationDbService;

  public Provider<ICheckSupport> checkService;

  public Provider<IConfigManager> configService;

  public Provider<IWxSupport> wxService;

  public Provider<IPopSupport> popupService;

  /**
   * Only two injectX methods read this provider, those for LoginNewActivity and SplashActivity. A
   * run that injects neither screen never calls the module factory behind it through this class.
   */
  public Provider<IAppConfigSupport> appConfigSupport;

  public Provider<INotificationSupport> notificationService;

  public Provider<IOssSupport> ossService;

  /**
   * Read only when a BigGiftPackagePopup, PayPopup or RechargeActivity is injected. Those are the
   * three targets here that take this payment service.
   */
  public Provider<IAlipaySupport> alipayService;

  public Provider<IInsideAppMessageSupport> insideMsgService;

  public Provider<IConversationSupport> conversationService;

  public Provider<IReportSupport> dataReportService;

  public Provider<IContactSupport> contactService;

  public Provider<ISuggestSupport> suggestService;

  /**
   * Read only by the ChargePresenter and PayPresenter injections. Both pass it right after the
   * login service and before chargeService, so the two presenters always receive the same cached
   * pair.
   */
  public Provider<IDiamondSupport> diamondService;

  public Provider<IRechargeSupport> chargeService;

  /**
   * Read only when an IMSupportImpl is injected. Until then the floating window service is not
   * created by this component.
   */
  public Provider<IFloatingSupport> floatingWindowService;

  /**
   * Like the floating window provider, read only by the IMSupportImpl injection.
   */
  public Provider<IMessageSupport> messageService;

  /**
   * Kept as a field because presenters are not cached in providers. Each injectX method passes
   * this module to a static PresenterModule factory method at the moment of injection, so the
   * module must live as long as the component.
   */
  public final PresenterModule presenterModule;

  /**
   * The constructor does no null checks of its own. Builder.build has already supplied a default
   * presenter module and rejected a missing service or web API module before calling it.
   */
  public AppComponentImpl(PresenterModule presenterModuleParam, ServiceModule serviceModuleParam,
      WebApiModule webApiModuleParam) {
    // Stored before initialize runs so that the field is set by the time the constructor returns.
    // Injection methods read it directly rather than through a provider.
    this.presenterModule = presenterModuleParam;
    // Running initialize inside the constructor means every provider field is assigned before the
    // object is returned. No inject call can therefore read an unset provider.
    initialize(presenterModuleParam, serviceModuleParam, webApiModuleParam);
  }

  /**
   * The returned Builder starts with all three modules null. Of these, only the presenter module
   * may be left unset before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each module factory is wrapped with DoubleCheck.provider, which synchronizes the first get(),
   * creates the value once and returns the cached value afterwards. The result is one instance per
   * component. The method is public, so calling it again replaces every provider with a fresh
   * wrapper. Services would then be built anew on their next get(), while earlier targets keep the
   * old objects.
   */
  public final void initialize(final PresenterModule presenterModuleParam,
      final ServiceModule serviceModuleParam, final WebApiModule webApiModuleParam) {
    // Every factory here takes only its module, never another provider, so the order of these
    // assignments has no effect on the values. Nothing is created at this point: the module
    // methods run later, at each provider's first get().
    this.loginService = DoubleCheck.provider(ServiceModule_LoginServiceFactory.create(serviceModuleParam));

    this.imService = DoubleCheck.provider(ServiceModule_ImServiceFactory.create(serviceModuleParam));

    this.routerService = DoubleCheck.provider(ServiceModule_RouterServiceFactory.create(serviceModuleParam));

    this.webApi = DoubleCheck.provider(WebApiModule_WebApiFactory.create(webApiModuleParam));

    this.appVersionService = DoubleCheck.provider(ServiceModule_AppVersionServiceFactory.create(serviceModuleParam));

    this.conversationDbService = DoubleCheck.provider(ServiceModule_ConversationDbServiceFactory.create(serviceModuleParam));

    this.checkService = DoubleCheck.provider(ServiceModule_CheckServiceFactory.create(serviceModuleParam));

    this.configService = DoubleCheck.provider(ServiceModule_ConfigServiceFactory.create(serviceModuleParam));

    this.wxService = DoubleCheck.provider(ServiceModule_WxServiceFactory.create(serviceModuleParam));

    this.popupService = DoubleCheck.provider(ServiceModule_PoputServiceFactory.create(serviceModuleParam));

    this.appConfigSupport = DoubleCheck.provider(ServiceModule_AppConfigSupportFactory.create(serviceModuleParam));

    this.notificationService = DoubleCheck.provider(ServiceModule_NotificationServiceFactory.create(serviceModuleParam));

    this.ossService = DoubleCheck.provider(ServiceModule_OssServiceFactory.create(serviceModuleParam));

    this.alipayService = DoubleCheck.provider(ServiceModule_AlipayServiceFactory.create(serviceModuleParam));

    this.insideMsgService = DoubleCheck.provider(ServiceModule_InsideMsgServiceFactory.create(serviceModuleParam));

    this.conversationService = DoubleCheck.provider(ServiceModule_ConversationServiceFactory.create(serviceModuleParam));

    this.dataReportService = DoubleCheck.provider(ServiceModule_DataReportServiceFactory.create(serviceModuleParam));

    this.contactService = DoubleCheck.provider(ServiceModule_ContactServiceFactory.create(serviceModuleParam));

    this.suggestService = DoubleCheck.provider(ServiceModule_SuggestServiceFactory.create(serviceModuleParam));

    this.diamondService = DoubleCheck.provider(ServiceModule_DiamondServiceFactory.create(serviceModuleParam));

    this.chargeService = DoubleCheck.provider(ServiceModule_ChargeServiceFactory.create(serviceModuleParam));

    this.floatingWindowService = DoubleCheck.provider(ServiceModule_FloatingWindowServiceFactory.create(serviceModuleParam));

    this.messageService = DoubleCheck.provider(ServiceModule_MessageServiceFactory.create(serviceModuleParam));
  }

  /**
   * Overloads like this are picked from the argument's static type when the caller is compiled.
   * Each delegates to the matching injectX method and ignores its return value. A CouponActivity
   * gets only a coupon presenter, fetched from PresenterModule at the time of the call.
   */
  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  /**
   * An instance of a MainActivity subclass held in a MainActivity-typed variable lands here. Only
   * the fields that MainActivityInjector sets are filled; a subclass's own fields would need an
   * overload of their own.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(TargetMomentActivity activity) {
    injectTargetMomentActivity(activity);
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    injectAccountSecurityActivity(activity);
  }

  @Override
  public void inject(SettingContactUsActivity activity) {
    injectSettingContactUsActivity(activity);
  }

  @Override
  public void inject(ChargeSettingActivity activity) {
    injectChargeSettingActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginNewActivity activity) {
    injectLoginNewActivity(activity);
  }

  @Override
  public void inject(InfoEntryActivity activity) {
    injectInfoEntryActivity(activity);
  }

  @Override
  public void inject(RechargeActivity activity) {
    injectRechargeActivity(activity);
  }

  @Override
  public void inject(PersonalDetailActivity activity) {
    injectPersonalDetailActivity(activity);
  }

  @Override
  public void inject(EditUserInformationActivity activity) {
    injectEditUserInformationActivity(activity);
  }

  @Override
  public void inject(MomentActivity activity) {
    injectMomentActivity(activity);
  }

  @Override
  public void inject(MomentPostActivity activity) {
    injectMomentPostActivity(activity);
  }

  @Override
  public void inject(MyCertificationActivity activity) {
    injectMyCertificationActivity(activity);
  }

  /**
   * Fragments are filled the same way as activities. Nothing in this class ties the call to a
   * lifecycle point, so the caller decides when the fields become set and must call this before
   * they are read.
   */
  @Override
  public void inject(CustomConversationListFragment fragment) {
    injectCustomConversationListFragment(fragment);
  }

  /**
   * The body is empty, so a CheckedMeActivity keeps all its fields unchanged. In contrast, the
   * CheckedMeFragment overload sets router, check, like presenter and login fields.
   */
  @Override
  public void inject(CheckedMeActivity activity) {}

  /**
   * Also empty, like the MineFollowActivity overload after it. No provider is read, so calling
   * either never causes a service to be created.
   */
  @Override
  public void inject(MineFansActivity activity) {}

  @Override
  public void inject(MineFollowActivity activity) {}

  @Override
  public void inject(ConversationActivity activity) {
    injectConversationActivity(activity);
  }

  @Override
  public void inject(BestPartnerActivity activity) {
    injectBestPartnerActivity(activity);
  }

  @Override
  public void inject(DelistingDateFragment fragment) {
    injectDelistingDateFragment(fragment);
  }

  @Override
  public void inject(FateMatchingActivity activity) {
    injectFateMatchingActivity(activity);
  }

  @Override
  public void inject(CustomCustomConversationFragment fragment) {
    injectCustomCustomConversationFragment(fragment);
  }

  @Override
  public void inject(CheckedMeFragment fragment) {
    injectCheckedMeFragment(fragment);
  }

  @Override
  public void inject(BankCardSettingsActivity activity) {
    injectBankCardSettingsActivity(activity);
  }

  @Override
  public void inject(RandomMatchActivity activity) {
    injectRandomMatchActivity(activity);
  }

  @Override
  public void inject(SystemMessageActivity activity) {
    injectSystemMessageActivity(activity);
  }

  @Override
  public void inject(DislikeListActivity activity) {
    injectDislikeListActivity(activity);
  }

  /**
   * Popups are targets too. This one gets seven services and no presenter, as shown in
   * injectVideoCallReviewsPopup.
   */
  @Override
  public void inject(VideoCallReviewsPopup popup) {
    injectVideoCallReviewsPopup(popup);
  }

  @Override
  public void inject(AudioActivity activity) {
    injectAudioActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(RecordVoiceSignature signature) {
    injectRecordVoiceSignature(signature);
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  @Override
  public void inject(VoiceSignatureActivity activity) {
    injectVoiceSignatureActivity(activity);
  }

  @Override
  public void inject(DatingSignatureActivity activity) {
    injectDatingSignatureActivity(activity);
  }

  @Override
  public void inject(CommonPhrasesActivity activity) {
    injectCommonPhrasesActivity(activity);
  }

  /**
   * Presenters can be filled directly. Screens that receive a LoginCodePresenter from
   * PresenterModule, such as LoginActivity and LoginNewActivity, do not pass it through this
   * overload.
   */
  @Override
  public void inject(LoginCodePresenter presenter) {
    injectLoginCodePresenter(presenter);
  }

  @Override
  public void inject(LoginPwdPresenter presenter) {
    injectLoginPwdPresenter(presenter);
  }

  @Override
  public void inject(GreetPopup popup) {
    injectGreetPopup(popup);
  }

  @Override
  public void inject(SplashPresenter presenter) {
    injectSplashPresenter(presenter);
  }

  @Override
  public void inject(OnlineActivity activity) {
    injectOnlineActivity(activity);
  }

  @Override
  public void inject(ShortVideoActivity activity) {
    injectShortVideoActivity(activity);
  }

  @Override
  public void inject(WechatNumberActivity activity) {
    injectWechatNumberActivity(activity);
  }

  /**
   * Empty, as is the GiftDisplayPopup overload: this component hands neither popup type anything.
   */
  @Override
  public void inject(VideoPlayPopup popup) {}

  @Override
  public void inject(BusyVideoActivity activity) {
    injectBusyVideoActivity(activity);
  }

  @Override
  public void inject(GiftDisplayPopup popup) {}

  @Override
  public void inject(TimeToReceiveMessageSettingsActivity activity) {
    injectTimeToReceiveMessageSettingsActivity(activity);
  }

  /**
   * Empty, even though RecordVoiceSignature receives an audio popup presenter from
   * PresenterModule. That presenter's fields are not set by anything in this class.
   */
  @Override
  public void inject(AudioPopupPresenter presenter) {}

  @Override
  public void inject(SettingPresenter presenter) {
    injectSettingPresenter(presenter);
  }

  @Override
  public void inject(SetWechatPresenter presenter) {
    injectSetWechatPresenter(presenter);
  }

  @Override
  public void inject(ChargeSettingPresenter presenter) {
    injectChargeSettingPresenter(presenter);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(HomeFindFragment fragment) {
    injectHomeFindFragment(fragment);
  }

  @Override
  public void inject(MainPresenter presenter) {
    injectMainPresenter(presenter);
  }

  @Override
  public void inject(HomePresenter presenter) {
    injectHomePresenter(presenter);
  }

  @Override
  public void inject(MinePresenter presenter) {
    injectMinePresenter(presenter);
  }

  @Override
  public void inject(MessagePresenter presenter) {
    injectMessagePresenter(presenter);
  }

  @Override
  public void inject(ChargePresenter presenter) {
    injectChargePresenter(presenter);
  }

  @Override
  public void inject(TaskCenterPresenter presenter) {
    injectTaskCenterPresenter(presenter);
  }

  @Override
  public void inject(PersonalDetailPresenter presenter) {
    injectPersonalDetailPresenter(presenter);
  }

  @Override
  public void inject(InfoEditPresenter presenter) {
    injectInfoEditPresenter(presenter);
  }

  @Override
  public void inject(MomentPresenter presenter) {
    injectMomentPresenter(presenter);
  }

  @Override
  public void inject(MomentPostPresenter presenter) {
    injectMomentPostPresenter(presenter);
  }

  @Override
  public void inject(CertifyPresenter presenter) {
    injectCertifyPresenter(presenter);
  }

  @Override
  public void inject(InvitePresenter presenter) {
    injectInvitePresenter(presenter);
  }

  @Override
  public void inject(ConversationPresenter presenter) {
    injectConversationPresenter(presenter);
  }

  @Override
  public void inject(ConverFragmentPresenter presenter) {
    injectConverFragmentPresenter(presenter);
  }

  @Override
  public void inject(SuggestPresenter presenter) {
    injectSuggestPresenter(presenter);
  }

  @Override
  public void inject(GiftPresenter presenter) {
    injectGiftPresenter(presenter);
  }

  @Override
  public void inject(BusyPresenter presenter) {
    injectBusyPresenter(presenter);
  }

  @Override
  public void inject(RandomMatchPresenter presenter) {
    injectRandomMatchPresenter(presenter);
  }

  /**
   * Empty. No PresenterModule factory for this presenter type is used anywhere in this class
   * either.
   */
  @Override
  public void inject(RuleLikePresenter presenter) {}

  @Override
  public void inject(NewFriendPresenter presenter) {
    injectNewFriendPresenter(presenter);
  }

  @Override
  public void inject(IdCardCertifyPresenter presenter) {
    injectIdCardCertifyPresenter(presenter);
  }

  @Override
  public void inject(MomentMorePresenter presenter) {
    injectMomentMorePresenter(presenter);
  }

  @Override
  public void inject(LikePresenter presenter) {
    injectLikePresenter(presenter);
  }

  @Override
  public void inject(ChargeListPresenter presenter) {
    injectChargeListPresenter(presenter);
  }

  @Override
  public void inject(ExpendListPresenter presenter) {
    injectExpendListPresenter(presenter);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    injectBindPhoneActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(WithdrawPresenter presenter) {
    injectWithdrawPresenter(presenter);
  }

  @Override
  public void inject(BankCardPresenter presenter) {
    injectBankCardPresenter(presenter);
  }

  @Override
  public void inject(SystemMessagePresenter presenter) {
    injectSystemMessagePresenter(presenter);
  }

  @Override
  public void inject(DislikePresenter presenter) {
    injectDislikePresenter(presenter);
  }

  @Override
  public void inject(GreetingPresenter presenter) {
    injectGreetingPresenter(presenter);
  }

  @Override
  public void inject(ReportPresenter presenter) {
    injectReportPresenter(presenter);
  }

  @Override
  public void inject(AlbumActivity activity) {
    injectAlbumActivity(activity);
  }

  @Override
  public void inject(AudioPresenter presenter) {
    injectAudioPresenter(presenter);
  }

  @Override
  public void inject(WebviewActivity activity) {
    injectWebviewActivity(activity);
  }

  @Override
  public void inject(MessageNotificationActivity activity) {
    injectMessageNotificationActivity(activity);
  }

  @Override
  public void inject(PrivacySetActivity activity) {
    injectPrivacySetActivity(activity);
  }

  @Override
  public void inject(ExpendDetailActivity activity) {
    injectExpendDetailActivity(activity);
  }

  @Override
  public void inject(SetAudioActivity activity) {
    injectSetAudioActivity(activity);
  }

  @Override
  public void inject(GreetPresenter presenter) {
    injectGreetPresenter(presenter);
  }

  @Override
  public void inject(CommonSettingsActivity activity) {
    injectCommonSettingsActivity(activity);
  }

  @Override
  public void inject(SettingNewMessagePresenter presenter) {
    injectSettingNewMessagePresenter(presenter);
  }

  @Override
  public void inject(LoginSmsPresenter presenter) {
    injectLoginSmsPresenter(presenter);
  }

  @Override
  public void inject(FindUserFragment fragment) {
    injectFindUserFragment(fragment);
  }

  @Override
  public void inject(LoginPhoneActivity activity) {
    injectLoginPhoneActivity(activity);
  }

  @Override
  public void inject(MsgFriPresenter presenter) {
    injectMsgFriPresenter(presenter);
  }

  @Override
  public void inject(IncomeInfoDetailPresenter presenter) {
    injectIncomeInfoDetailPresenter(presenter);
  }

  @Override
  public void inject(IncomeInfoDetailSettledPresenter presenter) {
    injectIncomeInfoDetailSettledPresenter(presenter);
  }

  @Override
  public void inject(TheMomentFragment fragment) {
    injectTheMomentFragment(fragment);
  }

  @Override
  public void inject(GreetingActivity activity) {
    injectGreetingActivity(activity);
  }

  /**
   * Support implementations are filled like screens. A ReportSupportImpl receives the web API,
   * login service, ossService and router service.
   */
  @Override
  public void inject(ReportSupportImpl impl) {
    injectReportSupportImpl(impl);
  }

  @Override
  public void inject(ConversationDbSupport support) {
    injectConversationDbSupport(support);
  }

  @Override
  public void inject(ExitPopup popup) {
    injectExitPopup(popup);
  }

  @Override
  public void inject(ExitPresenter presenter) {
    injectExitPresenter(presenter);
  }

  @Override
  public void inject(ChargeListActivity activity) {
    injectChargeListActivity(activity);
  }

  @Override
  public void inject(ExpendListActivity activity) {
    injectExpendListActivity(activity);
  }

  @Override
  public void inject(SetWechatActivity activity) {
    injectSetWechatActivity(activity);
  }

  @Override
  public void inject(TipPopup popup) {
    injectTipPopup(popup);
  }

  /**
   * Empty. PayCountDownPopup still receives a presenter of this type from the module in
   * injectPayCountDownPopup.
   */
  @Override
  public void inject(CountDownPopupPresenter presenter) {}

  @Override
  public void inject(SuggestPopup popup) {
    injectSuggestPopup(popup);
  }

  @Override
  public void inject(BigGiftPackagePopup popup) {
    injectBigGiftPackagePopup(popup);
  }

  @Override
  public void inject(GiftPopup popup) {
    injectGiftPopup(popup);
  }

  @Override
  public void inject(AlbumPresenter presenter) {
    injectAlbumPresenter(presenter);
  }

  /**
   * SingleCallActivity and its field helper live in the io.rong.callkit package. Any change to
   * which fields that activity exposes must be matched in that helper for this call to keep
   * compiling.
   */
  @Override
  public void inject(SingleCallActivity activity) {
    injectSingleCallActivity(activity);
  }

  @Override
  public void inject(SingleCallPresenter presenter) {
    injectSingleCallPresenter(presenter);
  }

  @Override
  public void inject(IncomeAndExpenditureDetails details) {
    injectIncomeAndExpenditureDetails(details);
  }

  @Override
  public void inject(AppConfigSupportImpl impl) {
    injectAppConfigSupportImpl(impl);
  }

  /**
   * Empty. FateMatchingPopup gets its presenter from PresenterModule, but that presenter is not
   * filled here.
   */
  @Override
  public void inject(FateMatchingPopupPresenter presenter) {}

  @Override
  public void inject(IncomeInfoDetailActivity activity) {
    injectIncomeInfoDetailActivity(activity);
  }

  /**
   * Empty, like the VideoChatActivity and IncreasePhrasesActivity overloads below. These three
   * screens get no values from this component.
   */
  @Override
  public void inject(AudioChatActivity activity) {}

  @Override
  public void inject(IncomeInfoDetailSettledActivity activity) {
    injectIncomeInfoDetailSettledActivity(activity);
  }

  @Override
  public void inject(VideoChatActivity activity) {}

  @Override
  public void inject(IncreasePhrasesActivity activity) {}

  @Override
  public void inject(CouponPresenter presenter) {
    injectCouponPresenter(presenter);
  }

  @Override
  public void inject(TodayFatePopup popup) {
    injectTodayFatePopup(popup);
  }

  @Override
  public void inject(TodayFatePresenter presenter) {
    injectTodayFatePresenter(presenter);
  }

  @Override
  public void inject(RecommendPresenter presenter) {
    injectRecommendPresenter(presenter);
  }

  @Override
  public void inject(PayPresenter presenter) {
    injectPayPresenter(presenter);
  }

  @Override
  public void inject(PayPopup popup) {
    injectPayPopup(popup);
  }

  @Override
  public void inject(RealPersonAuthenticationActivity activity) {
    injectRealPersonAuthenticationActivity(activity);
  }

  @Override
  public void inject(RealPersonAuthenticationAgainActivity activity) {
    injectRealPersonAuthenticationAgainActivity(activity);
  }

  @Override
  public void inject(AlipayAuthenticationActivity activity) {
    injectAlipayAuthenticationActivity(activity);
  }

  @Override
  public void inject(OnlinePresenter presenter) {
    injectOnlinePresenter(presenter);
  }

  @Override
  public void inject(CloseFriendsFragment fragment) {
    injectCloseFriendsFragment(fragment);
  }

  @Override
  public void inject(WXEntryActivity activity) {
    injectWXEntryActivity(activity);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    injectWXPayEntryActivity(activity);
  }

  @Override
  public void inject(WhoHasSeenMeActivity activity) {
    injectWhoHasSeenMeActivity(activity);
  }

  @Override
  public void inject(CallRecordPresenter presenter) {
    injectCallRecordPresenter(presenter);
  }

  @Override
  public void inject(ShortVideoPresenter presenter) {
    injectShortVideoPresenter(presenter);
  }

  @Override
  public void inject(WechatNumberPresenter presenter) {
    injectWechatNumberPresenter(presenter);
  }

  @Override
  public void inject(TimeToReceiveMessageSettingsPresenter presenter) {
    injectTimeToReceiveMessageSettingsPresenter(presenter);
  }

  @Override
  public void inject(VoiceSignaturePresenter presenter) {
    injectVoiceSignaturePresenter(presenter);
  }

  @Override
  public void inject(AutographPresenter presenter) {
    injectAutographPresenter(presenter);
  }

  @Override
  public void inject(MessageInteractPresenter presenter) {
    injectMessageInteractPresenter(presenter);
  }

  @Override
  public void inject(MessageNewFragment fragment) {
    injectMessageNewFragment(fragment);
  }

  @Override
  public void inject(PhotoPreviewActivity activity) {
    injectPhotoPreviewActivity(activity);
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    injectVideoPlayActivity(activity);
  }

  @Override
  public void inject(VideoPlaysActivity activity) {
    injectVideoPlaysActivity(activity);
  }

  @Override
  public void inject(NewMessageNotificationActivity activity) {
    injectNewMessageNotificationActivity(activity);
  }

  @Override
  public void inject(ExchangeRecordListActivity activity) {
    injectExchangeRecordListActivity(activity);
  }

  @Override
  public void inject(ExchangeCrystalPresenter presenter) {
    injectExchangeCrystalPresenter(presenter);
  }

  @Override
  public void inject(PhotoPreviewsActivity activity) {
    injectPhotoPreviewsActivity(activity);
  }

  @Override
  public void inject(RevenueDetailsActivity activity) {
    injectRevenueDetailsActivity(activity);
  }

  @Override
  public void inject(ExchangeCrystalListPresenter presenter) {
    injectExchangeCrystalListPresenter(presenter);
  }

  @Override
  public void inject(EarningDetailPresenter presenter) {
    injectEarningDetailPresenter(presenter);
  }

  @Override
  public void inject(ExchangeActivity activity) {
    injectExchangeActivity(activity);
  }

  @Override
  public void inject(DelistingStoryActivity activity) {
    injectDelistingStoryActivity(activity);
  }

  @Override
  public void inject(DelistingDatePresenter presenter) {
    injectDelistingDatePresenter(presenter);
  }

  @Override
  public void inject(DelistingDateDetialActivity activity) {
    injectDelistingDateDetialActivity(activity);
  }

  @Override
  public void inject(FreeGoldCoinsActivity activity) {
    injectFreeGoldCoinsActivity(activity);
  }

  @Override
  public void inject(SquareFragment fragment) {
    injectSquareFragment(fragment);
  }

  @Override
  public void inject(MyMarriageFragment fragment) {
    injectMyMarriageFragment(fragment);
  }

  @Override
  public void inject(SquarePresenter presenter) {
    injectSquarePresenter(presenter);
  }

  @Override
  public void inject(ZhengHunActivity activity) {
    injectZhengHunActivity(activity);
  }

  @Override
  public void inject(LikeActivity activity) {
    injectLikeActivity(activity);
  }

  @Override
  public void inject(PublishSearchActivity activity) {
    injectPublishSearchActivity(activity);
  }

  @Override
  public void inject(InsideAppMessageSupportImpl impl) {
    injectInsideAppMessageSupportImpl(impl);
  }

  @Override
  public void inject(MineLikeFragment fragment) {
    injectMineLikeFragment(fragment);
  }

  @Override
  public void inject(CallRecordMissedFragment fragment) {
    injectCallRecordMissedFragment(fragment);
  }

  @Override
  public void inject(BothLikeFragment fragment) {
    injectBothLikeFragment(fragment);
  }

  @Override
  public void inject(LikeMeFragment fragment) {
    injectLikeMeFragment(fragment);
  }

  @Override
  public void inject(BusyTipsPopup popup) {
    injectBusyTipsPopup(popup);
  }

  @Override
  public void inject(FateMatchingPopup popup) {
    injectFateMatchingPopup(popup);
  }

  @Override
  public void inject(DiamondSupportImpl impl) {
    injectDiamondSupportImpl(impl);
  }

  @Override
  public void inject(CallRecordAllFragment fragment) {
    injectCallRecordAllFragment(fragment);
  }

  @Override
  public void inject(FindFragment fragment) {
    injectFindFragment(fragment);
  }

  @Override
  public void inject(ContactSupportImpl impl) {
    injectContactSupportImpl(impl);
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(AlipaySupportImpl impl) {
    injectAlipaySupportImpl(impl);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(NewFriendFragment fragment) {
    injectNewFriendFragment(fragment);
  }

  @Override
  public void inject(MomentFragment fragment) {
    injectMomentFragment(fragment);
  }

  @Override
  public void inject(HomeMessageFragment fragment) {
    injectHomeMessageFragment(fragment);
  }

  @Override
  public void inject(ChargeListFragment fragment) {
    injectChargeListFragment(fragment);
  }

  @Override
  public void inject(ExpendListFragment fragment) {
    injectExpendListFragment(fragment);
  }

  @Override
  public void inject(HomeRecommendFragment fragment) {
    injectHomeRecommendFragment(fragment);
  }

  @Override
  public void inject(QualityFragment fragment) {
    injectQualityFragment(fragment);
  }

  @Override
  public void inject(ExcellentFragment fragment) {
    injectExcellentFragment(fragment);
  }

  /**
   * Empty. An argument whose static type is InjectTarget gets nothing, even if its runtime class
   * has its own overload above, because Java picks the overload at compile time from the declared
   * type.
   */
  @Override
  public void inject(InjectTarget injectTarget) {}

  @Override
  public void inject(IDcardAuthenticationActivity activity) {
    injectIDcardAuthenticationActivity(activity);
  }

  @Override
  public void inject(MyIncomeActivity activity) {
    injectMyIncomeActivity(activity);
  }

  @Override
  public void inject(LoginSmsActivity activity) {
    injectLoginSmsActivity(activity);
  }

  @Override
  public void inject(MessageInteractFragment fragment) {
    injectMessageInteractFragment(fragment);
  }

  @Override
  public void inject(CallRecordVideoFragment fragment) {
    injectCallRecordVideoFragment(fragment);
  }

  @Override
  public void inject(PhoneCertifyPopup popup) {
    injectPhoneCertifyPopup(popup);
  }

  @Override
  public void inject(PayCountDownPopup popup) {
    injectPayCountDownPopup(popup);
  }

  @Override
  public void inject(TurntablePopup popup) {
    injectTurntablePopup(popup);
  }

  @Override
  public void inject(InfoEntryPresenter presenter) {
    injectInfoEntryPresenter(presenter);
  }

  @Override
  public void inject(IncomeInfoPresenter presenter) {
    injectIncomeInfoPresenter(presenter);
  }

  @Override
  public void inject(RealCertifyPresenter presenter) {
    injectRealCertifyPresenter(presenter);
  }

  @Override
  public void inject(RealCertifyAgainPresenter presenter) {
    injectRealCertifyAgainPresenter(presenter);
  }

  @Override
  public void inject(AlipayCertifyPresenter presenter) {
    injectAlipayCertifyPresenter(presenter);
  }

  @Override
  public void inject(PhoneCertifyPresenter presenter) {
    injectPhoneCertifyPresenter(presenter);
  }

  @Override
  public void inject(ExpendDetailPresenter presenter) {
    injectExpendDetailPresenter(presenter);
  }

  @Override
  public void inject(CloseFriendsPresenter presenter) {
    injectCloseFriendsPresenter(presenter);
  }

  @Override
  public void inject(TurntablePresenter presenter) {
    injectTurntablePresenter(presenter);
  }

  @Override
  public void inject(VideoBusyPresenter presenter) {
    injectVideoBusyPresenter(presenter);
  }

  @Override
  public void inject(PhoneBindPresenter presenter) {
    injectPhoneBindPresenter(presenter);
  }

  @Override
  public void inject(WithdrawMorePresenter presenter) {
    injectWithdrawMorePresenter(presenter);
  }

  @Override
  public void inject(CallRecordMissedPresenter presenter) {
    injectCallRecordMissedPresenter(presenter);
  }

  @Override
  public void inject(VideoPlayPresenter presenter) {
    injectVideoPlayPresenter(presenter);
  }

  @Override
  public void inject(PhotoPreviewPresenter presenter) {
    injectPhotoPreviewPresenter(presenter);
  }

  @Override
  public void inject(TipPresenter presenter) {
    injectTipPresenter(presenter);
  }

  @Override
  public void inject(LoginSupportImpl impl) {
    injectLoginSupportImpl(impl);
  }

  @Override
  public void inject(IMSupportImpl impl) {
    injectIMSupportImpl(impl);
  }

  /**
   * OssManager comes from the com.pridedex.base package. It receives only the cached web API.
   */
  @Override
  public void inject(OssManager manager) {
    injectOssManager(manager);
  }

  @Override
  public void inject(SuggestSupportImpl impl) {
    injectSuggestSupportImpl(impl);
  }

  @Override
  public void inject(RechargeSupportImpl impl) {
    injectRechargeSupportImpl(impl);
  }

  @Override
  public void inject(ConversationSupportImpl impl) {
    injectConversationSupportImpl(impl);
  }

  @Override
  public void inject(WxSupportImpl impl) {
    injectWxSupportImpl(impl);
  }

  @Override
  public void inject(GiftSupportImpl impl) {
    injectGiftSupportImpl(impl);
  }

  @Override
  public void inject(NotificationSupportImpl impl) {
    injectNotificationSupportImpl(impl);
  }

  @Override
  public void inject(PopSupportImpl impl) {
    injectPopSupportImpl(impl);
  }

  @Override
  public void inject(UpdateAppSupportImpl impl) {
    injectUpdateAppSupportImpl(impl);
  }

  @Override
  public void inject(CheckSupportImpl impl) {
    injectCheckSupportImpl(impl);
  }

  @Override
  public void inject(FloatingSupportImpl impl) {
    injectFloatingSupportImpl(impl);
  }

  @Override
  public void inject(MessageSupportImpl impl) {
    injectMessageSupportImpl(impl);
  }

  /**
   * Empty, as are the MessageNewPresenter, SettingContactUsPresenter and WebviewPresenter
   * overloads that follow. The screens holding these presenters get them from the module with
   * their fields left unset by this class.
   */
  @Override
  public void inject(CallRecordNewPresenter presenter) {}

  @Override
  public void inject(MessageNewPresenter presenter) {}

  @Override
  public void inject(SettingContactUsPresenter presenter) {}

  @Override
  public void inject(WebviewPresenter presenter) {}

  /**
   * Empty. No field helper for RiskSupportImpl is used in this class.
   */
  @Override
  public void inject(RiskSupportImpl impl) {}

  /**
   * The interceptor gets only the cached login service, through injectRouthInterceptor.
   */
  @Override
  public void inject(RouthInterceptor interceptor) {
    injectRouthInterceptor(interceptor);
  }

  /**
   * Sets five fields and returns the very object passed in, so a caller can fill and use it in one
   * expression. The four services come from cached providers. The settings presenter comes from a
   * factory call that CommonSettingsActivity, PrivacySetActivity and SettingActivity also make, so
   * whether they share one presenter is up to PresenterModule.
   */
  public final AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity instance) {
    AccountSecurityActivityInjector.injectLoginService(instance, loginService.get());
    AccountSecurityActivityInjector.injectRouterService(instance, routerService.get());
    AccountSecurityActivityInjector.injectSettingPresenter(instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    AccountSecurityActivityInjector.injectNotificationService(instance, notificationService.get());
    AccountSecurityActivityInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Gives the activity an album presenter and no services. This method does not pass the presenter
   * through injectAlbumPresenter. Its login, ossService and web API fields are set here only if a
   * caller also invokes inject(AlbumPresenter) on it.
   */
  public final AlbumActivity injectAlbumActivity(AlbumActivity instance) {
    AlbumActivityInjector.setAlbumPresenter(instance, PresenterModule_AlbumPresenterFactory.albumPresenter(presenterModule));
    return instance;
  }

  /**
   * Worked case: if this is the first injection after build, loginService.get() runs its module
   * factory now, then ossService and webApi do the same. Every later target receives those three
   * objects unchanged.
   */
  public final AlbumPresenter injectAlbumPresenter(AlbumPresenter instance) {
    AlbumPresenterMembersInjector.injectLoginService(instance, loginService.get());
    AlbumPresenterMembersInjector.injectOssService(instance, ossService.get());
    AlbumPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Sets only the certify presenter. No provider is read, so on a fresh component this call
   * creates no service.
   */
  public final AlipayAuthenticationActivity injectAlipayAuthenticationActivity(
      AlipayAuthenticationActivity instance) {
    AlipayAuthenticationActivityInjector.injectAlipayCertifyPresenter(instance, PresenterModule_AlipayCertifyPresenterFactory.alipayCertifyPresenter(presenterModule));
    return instance;
  }

  /**
   * Receives login service and web API, the same pair that BankCardPresenter and
   * IdCardCertifyPresenter get. All three therefore talk through one web API object per component.
   */
  public final AlipayCertifyPresenter injectAlipayCertifyPresenter(AlipayCertifyPresenter instance) {
    AlipayCertifyPresenterMembersInjector.injectLoginService(instance, loginService.get());
    AlipayCertifyPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The helper calls run in the order written. On a fresh component the web API object is built
   * here before the login service.
   */
  public final AlipaySupportImpl injectAlipaySupportImpl(AlipaySupportImpl instance) {
    AlipaySupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    AlipaySupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Takes the same two services in the same order as AlipaySupportImpl. It does not read the
   * appConfigSupport provider.
   */
  public final AppConfigSupportImpl injectAppConfigSupportImpl(AppConfigSupportImpl instance) {
    AppConfigSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    AppConfigSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Only the audio presenter is set; the activity receives no cached service.
   */
  public final AudioActivity injectAudioActivity(AudioActivity instance) {
    AudioActivityInjector.injectAudioPresenter(instance, PresenterModule_AudioPresenterFactory.audioPresenter(presenterModule));
    return instance;
  }

  /**
   * Gets the same three services as AlbumPresenter in a different order. The order changes only
   * which module factory runs first on a fresh component, not the values set.
   */
  public final AudioPresenter injectAudioPresenter(AudioPresenter instance) {
    AudioPresenterMembersInjector.injectLoginService(instance, loginService.get());
    AudioPresenterMembersInjector.injectWebApi(instance, webApi.get());
    AudioPresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Adds imService to the login and web API pair. DatingSignatureActivity is the screen here that
   * receives an autograph presenter, from PresenterModule.
   */
  public final AutographPresenter injectAutographPresenter(AutographPresenter instance) {
    AutographPresenterMembersInjector.injectLoginService(instance, loginService.get());
    AutographPresenterMembersInjector.injectWebApi(instance, webApi.get());
    AutographPresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Two services, login and web API. BankCardSettingsActivity obtains its presenter from the
   * module without passing it through here.
   */
  public final BankCardPresenter injectBankCardPresenter(BankCardPresenter instance) {
    BankCardPresenterMembersInjector.injectLoginService(instance, loginService.get());
    BankCardPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The activity gets the bank card presenter and nothing else.
   */
  public final BankCardSettingsActivity injectBankCardSettingsActivity(BankCardSettingsActivity instance) {
    BankCardSettingsActivityInjector.injectBankCardPresenter(instance, PresenterModule_BankCardPresenterFactory.bankCardPresenter(presenterModule));
    return instance;
  }

  /**
   * Six services and no presenter. FateMatchingActivity receives the same six, with check and
   * ossService swapped in order.
   */
  public final BestPartnerActivity injectBestPartnerActivity(BestPartnerActivity instance) {
    BestPartnerActivityMembersInjector.injectRouterService(instance, routerService.get());
    BestPartnerActivityMembersInjector.injectImService(instance, imService.get());
    BestPartnerActivityMembersInjector.injectWebApi(instance, webApi.get());
    BestPartnerActivityMembersInjector.injectLoginService(instance, loginService.get());
    BestPartnerActivityMembersInjector.injectOssService(instance, ossService.get());
    BestPartnerActivityMembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Combines both payment services and ossService from providers with a pay presenter from the
   * factory that PayPopup also calls. The helper named injectLoginSupport receives the same cached
   * login service that other targets get through injectLoginService.
   */
  public final BigGiftPackagePopup injectBigGiftPackagePopup(BigGiftPackagePopup instance) {
    BigGiftPackagePopupMembersInjector.injectWxService(instance, wxService.get());
    BigGiftPackagePopupMembersInjector.injectAlipayService(instance, alipayService.get());
    BigGiftPackagePopupMembersInjector.injectPayPresenter(instance, PresenterModule_PayPresenterFactory.payPresenter(presenterModule));
    BigGiftPackagePopupMembersInjector.injectLoginSupport(instance, loginService.get());
    BigGiftPackagePopupMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * The activity gets only the phone bind presenter.
   */
  public final BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
    BindPhoneActivityInjector.injectPhoneBindPresenter(instance, PresenterModule_PhoneBindPresenterFactory.phoneBindPresenter(presenterModule));
    return instance;
  }

  /**
   * likePresenter(presenterModule) is called by six injectX methods. Worked case: injecting a
   * LikeMeFragment and then this fragment runs loginService's factory at most once in total, but
   * calls the like presenter factory once for each fragment.
   */
  public final BothLikeFragment injectBothLikeFragment(BothLikeFragment instance) {
    BothLikeFragmentMembersInjector.injectRouterService(instance, routerService.get());
    BothLikeFragmentMembersInjector.injectCheckService(instance, checkService.get());
    BothLikeFragmentMembersInjector.injectLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    BothLikeFragmentMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Adds the conversation database service to login and web API. BusyTipsPopup is the target here
   * that receives a busy presenter.
   */
  public final BusyPresenter injectBusyPresenter(BusyPresenter instance) {
    BusyPresenterMembersInjector.injectLoginService(instance, loginService.get());
    BusyPresenterMembersInjector.injectWebApi(instance, webApi.get());
    BusyPresenterMembersInjector.injectConversationDbService(instance, conversationDbService.get());
    return instance;
  }

  /**
   * The popup receives its busy presenter from the module and no services.
   */
  public final BusyTipsPopup injectBusyTipsPopup(BusyTipsPopup instance) {
    BusyTipsPopupMembersInjector.injectBusyPresenter(instance, PresenterModule_BusyPresenterFactory.busyPresenter(presenterModule));
    return instance;
  }

  /**
   * The presenter comes from the videoBusyPresenter factory, not the busyPresenter one. The
   * helpers use set rather than inject names but behave the same way, receiving the value to
   * assign.
   */
  public final BusyVideoActivity injectBusyVideoActivity(BusyVideoActivity instance) {
    BusyVideoActivityInjector.setVideoBusyPresenter(instance, PresenterModule_VideoBusyPresenterFactory.videoBusyPresenter(presenterModule));
    BusyVideoActivityInjector.setImService(instance, imService.get());
    BusyVideoActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the callLogPresenter factory. The other three fields are cached
   * services shared with every other fragment on the same component.
   */
  public final CallRecordAllFragment injectCallRecordAllFragment(CallRecordAllFragment instance) {
    CallRecordAllFragmentMembersInjector.injectRouterService(instance, routerService.get());
    CallRecordAllFragmentMembersInjector.injectCheckService(instance, checkService.get());
    CallRecordAllFragmentMembersInjector.injectCallLogPresenter(instance, PresenterModule_CallLogPresenterFactory.callLogPresenter(presenterModule));
    CallRecordAllFragmentMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Uses the same helper name as the all-records fragment, but the value comes from the
   * callLogMissedPresenter factory. The two fragments' presenter fields are therefore filled by
   * different module methods.
   */
  public final CallRecordMissedFragment injectCallRecordMissedFragment(CallRecordMissedFragment instance) {
    CallRecordMissedFragmentMembersInjector.injectRouterService(instance, routerService.get());
    CallRecordMissedFragmentMembersInjector.injectCheckService(instance, checkService.get());
    CallRecordMissedFragmentMembersInjector.injectCallLogPresenter(instance, PresenterModule_CallLogMissedPresenterFactory.callLogMissedPresenter(presenterModule));
    CallRecordMissedFragmentMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Same four services in the same order as CallRecordPresenter below, so both presenters hold
   * identical service objects.
   */
  public final CallRecordMissedPresenter injectCallRecordMissedPresenter(CallRecordMissedPresenter instance) {
    CallRecordMissedPresenterInjector.injectLoginService(instance, loginService.get());
    CallRecordMissedPresenterInjector.injectOssService(instance, ossService.get());
    CallRecordMissedPresenterInjector.injectImService(instance, imService.get());
    CallRecordMissedPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  public final CallRecordPresenter injectCallRecordPresenter(CallRecordPresenter instance) {
    CallRecordPresenterInjector.injectLoginService(instance, loginService.get());
    CallRecordPresenterInjector.injectOssService(instance, ossService.get());
    CallRecordPresenterInjector.injectImService(instance, imService.get());
    CallRecordPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Only the presenter from the callLogNewPresenter factory is set. The CallRecordNewPresenter
   * overload is empty, so nothing in this class fills that presenter's own fields.
   */
  public final CallRecordVideoFragment injectCallRecordVideoFragment(CallRecordVideoFragment instance) {
    CallRecordVideoFragmentMembersInjector.injectCallLogNewPresenter(instance, PresenterModule_CallLogNewPresenterFactory.callLogNewPresenter(presenterModule));
    return instance;
  }

  /**
   * Adds wxService to login, web API and ossService. MyCertificationActivity receives a certify
   * presenter from the module, along with its own copy of the same cached wxService.
   */
  public final CertifyPresenter injectCertifyPresenter(CertifyPresenter instance) {
    CertifyPresenterInjector.injectLoginService(instance, loginService.get());
    CertifyPresenterInjector.injectWebApi(instance, webApi.get());
    CertifyPresenterInjector.injectOssService(instance, ossService.get());
    CertifyPresenterInjector.injectWxService(instance, wxService.get());
    return instance;
  }

  /**
   * ChargeListFragment is filled identically below. Both get a fresh call to the
   * chargeListPresenter factory and the one cached login service.
   */
  public final ChargeListActivity injectChargeListActivity(ChargeListActivity instance) {
    ChargeListActivityInjector.setChargePresenter(instance, PresenterModule_ChargeListPresenterFactory.chargeListPresenter(presenterModule));
    ChargeListActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  public final ChargeListFragment injectChargeListFragment(ChargeListFragment instance) {
    ChargeListFragmentInjector.setChargePresenter(instance, PresenterModule_ChargeListPresenterFactory.chargeListPresenter(presenterModule));
    ChargeListFragmentInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Login and web API only, in the same order as ExpendListPresenter.
   */
  public final ChargeListPresenter injectChargeListPresenter(ChargeListPresenter instance) {
    ChargeListPresenterInjector.injectLoginService(instance, loginService.get());
    ChargeListPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Gets the same five services in the same order as PayPresenter. A change to one presenter's
   * needs usually means editing both methods.
   */
  public final ChargePresenter injectChargePresenter(ChargePresenter instance) {
    ChargePresenterMembersInjector.injectWebApi(instance, webApi.get());
    ChargePresenterMembersInjector.injectLoginService(instance, loginService.get());
    ChargePresenterMembersInjector.injectDiamondService(instance, diamondService.get());
    ChargePresenterMembersInjector.injectChargeService(instance, chargeService.get());
    ChargePresenterMembersInjector.injectWxService(instance, wxService.get());
    return instance;
  }

  /**
   * The settings presenter here comes from the chargeSettingPresenter factory, though the helper
   * is named setSettingPresenter.
   */
  public final ChargeSettingActivity injectChargeSettingActivity(ChargeSettingActivity instance) {
    ChargeSettingActivityInjector.setLoginService(instance, loginService.get());
    ChargeSettingActivityInjector.setRouterService(instance, routerService.get());
    ChargeSettingActivityInjector.setSettingPresenter(instance, PresenterModule_ChargeSettingPresenterFactory.chargeSettingPresenter(presenterModule));
    return instance;
  }

  /**
   * Login and web API for the charge setting presenter.
   */
  public final ChargeSettingPresenter injectChargeSettingPresenter(ChargeSettingPresenter instance) {
    ChargeSettingPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ChargeSettingPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Adds the data report service to web API and login. The same report service is handed to
   * IMSupportImpl, MainPresenter, PopSupportImpl and SingleCallActivity.
   */
  public final CheckSupportImpl injectCheckSupportImpl(CheckSupportImpl instance) {
    CheckSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    CheckSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    CheckSupportImpl_MembersInjector.injectDataReportService(instance, dataReportService.get());
    return instance;
  }

  /**
   * Filled with the same four values, in the same order, as BothLikeFragment and MineLikeFragment.
   */
  public final CheckedMeFragment injectCheckedMeFragment(CheckedMeFragment instance) {
    CheckedMeFragmentMembersInjector.injectRouterService(instance, routerService.get());
    CheckedMeFragmentMembersInjector.injectCheckService(instance, checkService.get());
    CheckedMeFragmentMembersInjector.injectLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    CheckedMeFragmentMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the interactPresenter factory and lands in a helper named
   * injectCloseFriendsPresenter. MessageInteractFragment receives the same four services with a
   * presenter from a different factory.
   */
  public final CloseFriendsFragment injectCloseFriendsFragment(CloseFriendsFragment instance) {
    CloseFriendsFragmentMembersInjector.injectRouterService(instance, routerService.get());
    CloseFriendsFragmentMembersInjector.injectCloseFriendsPresenter(instance, PresenterModule_InteractPresenterFactory.interactPresenter(presenterModule));
    CloseFriendsFragmentMembersInjector.injectLoginService(instance, loginService.get());
    CloseFriendsFragmentMembersInjector.injectImService(instance, imService.get());
    CloseFriendsFragmentMembersInjector.injectConversationDbService(instance, conversationDbService.get());
    return instance;
  }

  /**
   * Same five services in the same order as MessageInteractPresenter.
   */
  public final CloseFriendsPresenter injectCloseFriendsPresenter(CloseFriendsPresenter instance) {
    CloseFriendsPresenterMembersInjector.injectLoginService(instance, loginService.get());
    CloseFriendsPresenterMembersInjector.injectOssService(instance, ossService.get());
    CloseFriendsPresenterMembersInjector.injectImService(instance, imService.get());
    CloseFriendsPresenterMembersInjector.injectConversationDbService(instance, conversationDbService.get());
    CloseFriendsPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The router service is the only value set.
   */
  public final CommonPhrasesActivity injectCommonPhrasesActivity(CommonPhrasesActivity instance) {
    CommonPhrasesActivityInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Same three values as SettingActivity minus notification and check. The settings presenter is
   * requested from the module again here.
   */
  public final CommonSettingsActivity injectCommonSettingsActivity(CommonSettingsActivity instance) {
    CommonSettingsActivityInjector.setLoginService(instance, loginService.get());
    CommonSettingsActivityInjector.setRouterService(instance, routerService.get());
    CommonSettingsActivityInjector.setSettingPresenter(instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    return instance;
  }

  /**
   * Adds suggestService to web API, login and ossService.
   */
  public final ContactSupportImpl injectContactSupportImpl(ContactSupportImpl instance) {
    ContactSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    ContactSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    ContactSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    ContactSupportImpl_MembersInjector.injectSuggestService(instance, suggestService.get());
    return instance;
  }

  /**
   * Sets eight fields: the conversation presenter from the module plus seven cached services. One
   * of those is insideMsgService, which only this screen and IMSupportImpl receive.
   */
  public final ConversationActivity injectConversationActivity(ConversationActivity instance) {
    ConversationActivityInjector.setConversationPresenter(instance, PresenterModule_ConversationPresenterFactory.conversationPresenter(presenterModule));
    ConversationActivityInjector.setConversationDbService(instance, conversationDbService.get());
    ConversationActivityInjector.setRouterService(instance, routerService.get());
    ConversationActivityInjector.setLoginService(instance, loginService.get());
    ConversationActivityInjector.setInsideMsgService(instance, insideMsgService.get());
    ConversationActivityInjector.setImService(instance, imService.get());
    ConversationActivityInjector.setCheckService(instance, checkService.get());
    ConversationActivityInjector.setWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Web API, ossService and login. The conversation database provider itself is built by
   * ServiceModule, and this method does not read it.
   */
  public final ConversationDbSupport injectConversationDbSupport(ConversationDbSupport instance) {
    ConversationDbSupport_MembersInjector.injectWebApi(instance, webApi.get());
    ConversationDbSupport_MembersInjector.injectOssService(instance, ossService.get());
    ConversationDbSupport_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Six services, including contactService and suggestService. Together with
   * VideoCallReviewsPopup, this is one of the few targets given both.
   */
  public final ConversationPresenter injectConversationPresenter(ConversationPresenter instance) {
    ConversationPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ConversationPresenterMembersInjector.injectContactService(instance, contactService.get());
    ConversationPresenterMembersInjector.injectSuggestService(instance, suggestService.get());
    ConversationPresenterMembersInjector.injectOssService(instance, ossService.get());
    ConversationPresenterMembersInjector.injectImService(instance, imService.get());
    ConversationPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Gets checkService in addition to web API and login.
   */
  public final ConversationSupportImpl injectConversationSupportImpl(ConversationSupportImpl instance) {
    ConversationSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    ConversationSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    ConversationSupportImpl_MembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * conversationService is handed here, to IMSupportImpl, to SingleCallActivity and to
   * SingleCallPresenter.
   */
  public final ConverFragmentPresenter injectConverFragmentPresenter(ConverFragmentPresenter instance) {
    ConverFragmentPresenterInjector.injectLoginService(instance, loginService.get());
    ConverFragmentPresenterInjector.injectConversationService(instance, conversationService.get());
    ConverFragmentPresenterInjector.injectImService(instance, imService.get());
    ConverFragmentPresenterInjector.injectOssService(instance, ossService.get());
    ConverFragmentPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  public final CouponActivity injectCouponActivity(CouponActivity instance) {
    CouponActivityInjector.injectCouponPresenter(instance, PresenterModule_CouponPresenterFactory.couponPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, ossService and web API. These three, in this order, are also given to the earning,
   * exchange, expend detail and income presenters.
   */
  public final CouponPresenter injectCouponPresenter(CouponPresenter instance) {
    CouponPresenterMembersInjector.injectLoginService(instance, loginService.get());
    CouponPresenterMembersInjector.injectOssService(instance, ossService.get());
    CouponPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The IM service arrives through a helper named injectImSupport. It is the same cached object
   * other targets get through injectImService.
   */
  public final CustomConversationListFragment injectCustomConversationListFragment(
      CustomConversationListFragment instance) {
    CustomConversationListFragmentMembersInjector.injectWebApi(instance, webApi.get());
    CustomConversationListFragmentMembersInjector.injectLoginService(instance, loginService.get());
    CustomConversationListFragmentMembersInjector.injectImSupport(instance, imService.get());
    return instance;
  }

  /**
   * The presenter comes from the converFragmentPresenter factory. That factory is not routed
   * through injectConverFragmentPresenter here.
   */
  public final CustomCustomConversationFragment injectCustomCustomConversationFragment(
      CustomCustomConversationFragment instance) {
    CustomCustomConversationFragmentMembersInjector.injectPresenter(instance, PresenterModule_ConverFragmentPresenterFactory.converFragmentPresenter(presenterModule));
    CustomCustomConversationFragmentMembersInjector.injectRouterService(instance, routerService.get());
    CustomCustomConversationFragmentMembersInjector.injectCheckService(instance, checkService.get());
    CustomCustomConversationFragmentMembersInjector.injectImService(instance, imService.get());
    CustomCustomConversationFragmentMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The activity's only field is the autograph presenter from the module.
   */
  public final DatingSignatureActivity injectDatingSignatureActivity(DatingSignatureActivity instance) {
    DatingSignatureActivityInjector.injectAutographPresenter(instance, PresenterModule_AutographPresenterFactory.autographPresenter(presenterModule));
    return instance;
  }

  /**
   * Router, IM, web API and login in this order. DelistingStoryActivity, FreeGoldCoinsActivity and
   * ZhengHunActivity are filled with exactly the same four.
   */
  public final DelistingDateDetialActivity injectDelistingDateDetialActivity(
      DelistingDateDetialActivity instance) {
    DelistingDateDetialActivityMembersInjector.injectRouterService(instance, routerService.get());
    DelistingDateDetialActivityMembersInjector.injectImService(instance, imService.get());
    DelistingDateDetialActivityMembersInjector.injectWebApi(instance, webApi.get());
    DelistingDateDetialActivityMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Presenter from the delistingDatePresenter factory plus four cached services.
   * MyMarriageFragment receives the same four with a square presenter.
   */
  public final DelistingDateFragment injectDelistingDateFragment(DelistingDateFragment instance) {
    DelistingDateFragmentInjector.setDelistingDatePresenter(instance, PresenterModule_DelistingDatePresenterFactory.delistingDatePresenter(presenterModule));
    DelistingDateFragmentInjector.setWebApi(instance, webApi.get());
    DelistingDateFragmentInjector.setOssService(instance, ossService.get());
    DelistingDateFragmentInjector.setLoginService(instance, loginService.get());
    DelistingDateFragmentInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login, web API, ossService and IM in that order. This matches LikePresenter,
   * MomentMorePresenter and OnlinePresenter.
   */
  public final DelistingDatePresenter injectDelistingDatePresenter(DelistingDatePresenter instance) {
    DelistingDatePresenterMembersInjector.injectLoginService(instance, loginService.get());
    DelistingDatePresenterMembersInjector.injectWebApi(instance, webApi.get());
    DelistingDatePresenterMembersInjector.injectOssService(instance, ossService.get());
    DelistingDatePresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  public final DelistingStoryActivity injectDelistingStoryActivity(DelistingStoryActivity instance) {
    DelistingStoryActivityMembersInjector.injectRouterService(instance, routerService.get());
    DelistingStoryActivityMembersInjector.injectImService(instance, imService.get());
    DelistingStoryActivityMembersInjector.injectWebApi(instance, webApi.get());
    DelistingStoryActivityMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Web API and login. The diamondService provider handed to the charge and pay presenters is a
   * separate cached value built by ServiceModule.
   */
  public final DiamondSupportImpl injectDiamondSupportImpl(DiamondSupportImpl instance) {
    DiamondSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    DiamondSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the blackListPresenter factory into a helper named
   * injectBlackPresenter. The router service is added.
   */
  public final DislikeListActivity injectDislikeListActivity(DislikeListActivity instance) {
    DislikeListActivityInjector.injectBlackPresenter(instance, PresenterModule_BlackListPresenterFactory.blackListPresenter(presenterModule));
    DislikeListActivityInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login, web API and ossService for the dislike presenter.
   */
  public final DislikePresenter injectDislikePresenter(DislikePresenter instance) {
    DislikePresenterMembersInjector.injectLoginService(instance, loginService.get());
    DislikePresenterMembersInjector.injectWebApi(instance, webApi.get());
    DislikePresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Three services. RevenueDetailsActivity is the screen here that receives an earning detail
   * presenter from the module.
   */
  public final EarningDetailPresenter injectEarningDetailPresenter(EarningDetailPresenter instance) {
    EarningDetailPresenterMembersInjector.injectLoginService(instance, loginService.get());
    EarningDetailPresenterMembersInjector.injectOssService(instance, ossService.get());
    EarningDetailPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The presenter comes from the infoEditPresenter factory, alongside login and router.
   */
  public final EditUserInformationActivity injectEditUserInformationActivity(
      EditUserInformationActivity instance) {
    EditUserInformationActivityInjector.setInfoEditPresenter(instance, PresenterModule_InfoEditPresenterFactory.infoEditPresenter(presenterModule));
    EditUserInformationActivityInjector.setLoginService(instance, loginService.get());
    EditUserInformationActivityInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * The recommend presenter and four services, in an order shared exactly with FindUserFragment,
   * HomeRecommendFragment and QualityFragment. Each of the four calls the recommendPresenter
   * factory itself.
   */
  public final ExcellentFragment injectExcellentFragment(ExcellentFragment instance) {
    ExcellentFragmentInjector.setRecommendPresenter(instance, PresenterModule_RecommendPresenterFactory.recommendPresenter(presenterModule));
    ExcellentFragmentInjector.setConversationDbService(instance, conversationDbService.get());
    ExcellentFragmentInjector.setRouterService(instance, routerService.get());
    ExcellentFragmentInjector.setCheckService(instance, checkService.get());
    ExcellentFragmentInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Exchange crystal presenter plus router, login and check.
   */
  public final ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
    ExchangeActivityInjector.setExchangeCrystalPresenter(instance, PresenterModule_ExchangeCrystalPresenterFactory.exchangeCrystalPresenter(presenterModule));
    ExchangeActivityInjector.setRouterService(instance, routerService.get());
    ExchangeActivityInjector.setLoginService(instance, loginService.get());
    ExchangeActivityInjector.setCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Login, ossService and web API. ExchangeRecordListActivity gets its presenter of this kind from
   * the exchangeCrystallistPresenter factory.
   */
  public final ExchangeCrystalListPresenter injectExchangeCrystalListPresenter(
      ExchangeCrystalListPresenter instance) {
    ExchangeCrystalListPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ExchangeCrystalListPresenterMembersInjector.injectOssService(instance, ossService.get());
    ExchangeCrystalListPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Same three services and order as the list presenter above.
   */
  public final ExchangeCrystalPresenter injectExchangeCrystalPresenter(ExchangeCrystalPresenter instance) {
    ExchangeCrystalPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ExchangeCrystalPresenterMembersInjector.injectOssService(instance, ossService.get());
    ExchangeCrystalPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The presenter comes from the exchangeCrystallistPresenter factory into a helper named
   * injectExchangeCrystalListPresenter. Router, login and check follow.
   */
  public final ExchangeRecordListActivity injectExchangeRecordListActivity(
      ExchangeRecordListActivity instance) {
    ExchangeRecordListActivityInjector.injectExchangeCrystalListPresenter(instance, PresenterModule_ExchangeCrystallistPresenterFactory.exchangeCrystallistPresenter(presenterModule));
    ExchangeRecordListActivityInjector.injectRouterService(instance, routerService.get());
    ExchangeRecordListActivityInjector.injectLoginService(instance, loginService.get());
    ExchangeRecordListActivityInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Exit presenter from the module plus login and router.
   */
  public final ExitPopup injectExitPopup(ExitPopup instance) {
    ExitPopupMembersInjector.injectExitPresenter(instance, PresenterModule_ExitPresenterFactory.exitPresenter(presenterModule));
    ExitPopupMembersInjector.injectLoginService(instance, loginService.get());
    ExitPopupMembersInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Four services, led by web API.
   */
  public final ExitPresenter injectExitPresenter(ExitPresenter instance) {
    ExitPresenterMembersInjector.injectWebApi(instance, webApi.get());
    ExitPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ExitPresenterMembersInjector.injectOssService(instance, ossService.get());
    ExitPresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Expend detail presenter and the router service.
   */
  public final ExpendDetailActivity injectExpendDetailActivity(ExpendDetailActivity instance) {
    ExpendDetailActivityInjector.injectExpendDetailPresenter(instance, PresenterModule_ExpendDetailPresenterFactory.expendDetailPresenter(presenterModule));
    ExpendDetailActivityInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login, ossService and web API.
   */
  public final ExpendDetailPresenter injectExpendDetailPresenter(ExpendDetailPresenter instance) {
    ExpendDetailPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ExpendDetailPresenterMembersInjector.injectOssService(instance, ossService.get());
    ExpendDetailPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Uses inject-named helpers and sets no router. ExpendListFragment below uses set-named helpers
   * and adds the router service.
   */
  public final ExpendListActivity injectExpendListActivity(ExpendListActivity instance) {
    ExpendListActivityInjector.injectExpendPresenter(instance, PresenterModule_ExpendListPresenterFactory.expendListPresenter(presenterModule));
    ExpendListActivityInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Presenter from the expendListPresenter factory, then router and login.
   */
  public final ExpendListFragment injectExpendListFragment(ExpendListFragment instance) {
    ExpendListFragmentInjector.setExpendPresenter(instance, PresenterModule_ExpendListPresenterFactory.expendListPresenter(presenterModule));
    ExpendListFragmentInjector.setRouterService(instance, routerService.get());
    ExpendListFragmentInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Login and web API only.
   */
  public final ExpendListPresenter injectExpendListPresenter(ExpendListPresenter instance) {
    ExpendListPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ExpendListPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Six services and no presenter; see BestPartnerActivity for the same set.
   */
  public final FateMatchingActivity injectFateMatchingActivity(FateMatchingActivity instance) {
    FateMatchingActivityMembersInjector.injectRouterService(instance, routerService.get());
    FateMatchingActivityMembersInjector.injectImService(instance, imService.get());
    FateMatchingActivityMembersInjector.injectWebApi(instance, webApi.get());
    FateMatchingActivityMembersInjector.injectLoginService(instance, loginService.get());
    FateMatchingActivityMembersInjector.injectCheckService(instance, checkService.get());
    FateMatchingActivityMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Only the fate matching presenter from the module is set. The FateMatchingPopupPresenter
   * overload does nothing.
   */
  public final FateMatchingPopup injectFateMatchingPopup(FateMatchingPopup instance) {
    FateMatchingPopupMembersInjector.injectFateMatchingPresenter(instance, PresenterModule_FateMatchingPresenterFactory.fateMatchingPresenter(presenterModule));
    return instance;
  }

  /**
   * Nine values: eight cached services and a home presenter. This is the only target given
   * configService, notificationService, appVersionService and popupService together.
   */
  public final FindFragment injectFindFragment(FindFragment instance) {
    FindFragmentInjector.setConfigService(instance, configService.get());
    FindFragmentInjector.setHomePresenter(instance, PresenterModule_HomePresenterFactory.homePresenter(presenterModule));
    FindFragmentInjector.setRouterService(instance, routerService.get());
    FindFragmentInjector.setLoginService(instance, loginService.get());
    FindFragmentInjector.setCheckService(instance, checkService.get());
    FindFragmentInjector.setNotificationService(instance, notificationService.get());
    FindFragmentInjector.setAppVersionService(instance, appVersionService.get());
    FindFragmentInjector.setImService(instance, imService.get());
    FindFragmentInjector.setPopupService(instance, popupService.get());
    return instance;
  }

  /**
   * Identical to ExcellentFragment in values and order.
   */
  public final FindUserFragment injectFindUserFragment(FindUserFragment instance) {
    FindUserFragmentInjector.setRecommendPresenter(instance, PresenterModule_RecommendPresenterFactory.recommendPresenter(presenterModule));
    FindUserFragmentInjector.setConversationDbService(instance, conversationDbService.get());
    FindUserFragmentInjector.setRouterService(instance, routerService.get());
    FindUserFragmentInjector.setCheckService(instance, checkService.get());
    FindUserFragmentInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Five services, including router and check.
   */
  public final FloatingSupportImpl injectFloatingSupportImpl(FloatingSupportImpl instance) {
    FloatingSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    FloatingSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    FloatingSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    FloatingSupportImpl_MembersInjector.injectCheckService(instance, checkService.get());
    FloatingSupportImpl_MembersInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * The same four services as DelistingDateDetialActivity.
   */
  public final FreeGoldCoinsActivity injectFreeGoldCoinsActivity(FreeGoldCoinsActivity instance) {
    FreeGoldCoinsActivityMembersInjector.injectRouterService(instance, routerService.get());
    FreeGoldCoinsActivityMembersInjector.injectImService(instance, imService.get());
    FreeGoldCoinsActivityMembersInjector.injectWebApi(instance, webApi.get());
    FreeGoldCoinsActivityMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Gift presenter from the module between router and check.
   */
  public final GiftPopup injectGiftPopup(GiftPopup instance) {
    GiftPopupMembersInjector.injectLoginService(instance, loginService.get());
    GiftPopupMembersInjector.injectRouterService(instance, routerService.get());
    GiftPopupMembersInjector.injectGiftPresenter(instance, PresenterModule_GiftPresenterFactory.giftPresenter(presenterModule));
    GiftPopupMembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Login, IM, ossService and web API.
   */
  public final GiftPresenter injectGiftPresenter(GiftPresenter instance) {
    GiftPresenterInjector.injectLoginService(instance, loginService.get());
    GiftPresenterInjector.injectImService(instance, imService.get());
    GiftPresenterInjector.injectOssService(instance, ossService.get());
    GiftPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Web API, login and ossService.
   */
  public final GiftSupportImpl injectGiftSupportImpl(GiftSupportImpl instance) {
    GiftSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    GiftSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    GiftSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Greet presenter and router.
   */
  public final GreetPopup injectGreetPopup(GreetPopup instance) {
    GreetPopupMembersInjector.injectGreetPresenter(instance, PresenterModule_GreetPresenterFactory.greetPresenter(presenterModule));
    GreetPopupMembersInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login, ossService, web API. GreetingPresenter below takes the same three with web API and
   * ossService swapped.
   */
  public final GreetPresenter injectGreetPresenter(GreetPresenter instance) {
    GreetPresenterInjector.injectLoginService(instance, loginService.get());
    GreetPresenterInjector.injectOssService(instance, ossService.get());
    GreetPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The greeting presenter factory is also called by SetAudioActivity, so both screens ask the
   * module separately.
   */
  public final GreetingActivity injectGreetingActivity(GreetingActivity instance) {
    GreetingActivityInjector.injectRouterService(instance, routerService.get());
    GreetingActivityInjector.injectGreetingPresenter(instance, PresenterModule_GreetingPresenterFactory.greetingPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, web API and ossService for the greeting presenter.
   */
  public final GreetingPresenter injectGreetingPresenter(GreetingPresenter instance) {
    GreetingPresenterInjector.injectLoginService(instance, loginService.get());
    GreetingPresenterInjector.injectWebApi(instance, webApi.get());
    GreetingPresenterInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Same six values in the same order as HomeFragment. Only the helper class and its set-prefixed
   * names differ.
   */
  public final HomeFindFragment injectHomeFindFragment(HomeFindFragment instance) {
    HomeFindFragmentInjector.setLoginService(instance, loginService.get());
    HomeFindFragmentInjector.setImService(instance, imService.get());
    HomeFindFragmentInjector.setRouterService(instance, routerService.get());
    HomeFindFragmentInjector.setHomePresenter(instance, PresenterModule_HomePresenterFactory.homePresenter(presenterModule));
    HomeFindFragmentInjector.setWebApi(instance, webApi.get());
    HomeFindFragmentInjector.setAppVersionService(instance, appVersionService.get());
    return instance;
  }

  /**
   * The home presenter factory is called here, in HomeFindFragment and in FindFragment, once per
   * injection each.
   */
  public final HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragmentInjector.injectLoginService(instance, loginService.get());
    HomeFragmentInjector.injectImService(instance, imService.get());
    HomeFragmentInjector.injectRouterService(instance, routerService.get());
    HomeFragmentInjector.injectHomePresenter(instance, PresenterModule_HomePresenterFactory.homePresenter(presenterModule));
    HomeFragmentInjector.injectWebApi(instance, webApi.get());
    HomeFragmentInjector.injectAppVersionService(instance, appVersionService.get());
    return instance;
  }

  /**
   * Presenter from the msgFriPresenter factory plus four services.
   */
  public final HomeMessageFragment injectHomeMessageFragment(HomeMessageFragment instance) {
    HomeMessageFragmentMembersInjector.injectMsgFriPresenter(instance, PresenterModule_MsgFriPresenterFactory.msgFriPresenter(presenterModule));
    HomeMessageFragmentMembersInjector.injectCheckService(instance, checkService.get());
    HomeMessageFragmentMembersInjector.injectRouterService(instance, routerService.get());
    HomeMessageFragmentMembersInjector.injectLoginService(instance, loginService.get());
    HomeMessageFragmentMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Six services, including suggestService and popupService.
   */
  public final HomePresenter injectHomePresenter(HomePresenter instance) {
    HomePresenterMembersInjector.injectSuggestService(instance, suggestService.get());
    HomePresenterMembersInjector.injectPopupService(instance, popupService.get());
    HomePresenterMembersInjector.injectLoginService(instance, loginService.get());
    HomePresenterMembersInjector.injectOssService(instance, ossService.get());
    HomePresenterMembersInjector.injectImService(instance, imService.get());
    HomePresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The third of the four recommend-presenter fragments with identical wiring.
   */
  public final HomeRecommendFragment injectHomeRecommendFragment(HomeRecommendFragment instance) {
    HomeRecommendFragmentInjector.setRecommendPresenter(instance, PresenterModule_RecommendPresenterFactory.recommendPresenter(presenterModule));
    HomeRecommendFragmentInjector.setConversationDbService(instance, conversationDbService.get());
    HomeRecommendFragmentInjector.setRouterService(instance, routerService.get());
    HomeRecommendFragmentInjector.setCheckService(instance, checkService.get());
    HomeRecommendFragmentInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the idCardCertifyPresenter factory, plus configService.
   */
  public final IDcardAuthenticationActivity injectIDcardAuthenticationActivity(
      IDcardAuthenticationActivity instance) {
    IDcardAuthenticationActivityInjector.setIdCardPresenter(instance, PresenterModule_IdCardCertifyPresenterFactory.idCardCertifyPresenter(presenterModule));
    IDcardAuthenticationActivityInjector.setConfigService(instance, configService.get());
    return instance;
  }

  /**
   * Login and web API for the ID card presenter.
   */
  public final IdCardCertifyPresenter injectIdCardCertifyPresenter(IdCardCertifyPresenter instance) {
    IdCardCertifyPresenterMembersInjector.injectLoginService(instance, loginService.get());
    IdCardCertifyPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Twelve services, more than any other target here. The first IMSupportImpl injection on a fresh
   * component creates any of them not yet built, including floatingWindowService and
   * messageService, which nothing else reads.
   */
  public final IMSupportImpl injectIMSupportImpl(IMSupportImpl instance) {
    IMSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    IMSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    IMSupportImpl_MembersInjector.injectConversationService(instance, conversationService.get());
    IMSupportImpl_MembersInjector.injectRouterService(instance, routerService.get());
    IMSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    IMSupportImpl_MembersInjector.injectNotificationService(instance, notificationService.get());
    IMSupportImpl_MembersInjector.injectFloatingWindowService(instance, floatingWindowService.get());
    IMSupportImpl_MembersInjector.injectInsideMsgService(instance, insideMsgService.get());
    IMSupportImpl_MembersInjector.injectDataReportService(instance, dataReportService.get());
    IMSupportImpl_MembersInjector.injectConversationDbService(instance, conversationDbService.get());
    IMSupportImpl_MembersInjector.injectMessageService(instance, messageService.get());
    IMSupportImpl_MembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Only the router service is set.
   */
  public final IncomeAndExpenditureDetails injectIncomeAndExpenditureDetails(
      IncomeAndExpenditureDetails instance) {
    IncomeAndExpenditureDetailsInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * The detail presenter from the module and the router service. The settled variant below follows
   * the same shape with its own factory.
   */
  public final IncomeInfoDetailActivity injectIncomeInfoDetailActivity(IncomeInfoDetailActivity instance) {
    IncomeInfoDetailActivityInjector.setIncomeDetailPresenter(instance, PresenterModule_IncomeInfoDetailPresenterFactory.incomeInfoDetailPresenter(presenterModule));
    IncomeInfoDetailActivityInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login, ossService and web API, matching the settled and base income presenters.
   */
  public final IncomeInfoDetailPresenter injectIncomeInfoDetailPresenter(
      IncomeInfoDetailPresenter instance) {
    IncomeInfoDetailPresenterMembersInjector.injectLoginService(instance, loginService.get());
    IncomeInfoDetailPresenterMembersInjector.injectOssService(instance, ossService.get());
    IncomeInfoDetailPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The presenter comes from the incomeInfoDetailSettledPresenter factory, plus router.
   */
  public final IncomeInfoDetailSettledActivity injectIncomeInfoDetailSettledActivity(
      IncomeInfoDetailSettledActivity instance) {
    IncomeInfoDetailSettledActivityInjector.setIncomeDetailSettledPresenter(instance, PresenterModule_IncomeInfoDetailSettledPresenterFactory.incomeInfoDetailSettledPresenter(presenterModule));
    IncomeInfoDetailSettledActivityInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  public final IncomeInfoDetailSettledPresenter injectIncomeInfoDetailSettledPresenter(
      IncomeInfoDetailSettledPresenter instance) {
    IncomeInfoDetailSettledPresenterMembersInjector.injectLoginService(instance, loginService.get());
    IncomeInfoDetailSettledPresenterMembersInjector.injectOssService(instance, ossService.get());
    IncomeInfoDetailSettledPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The same three services as the two detail presenters. MyIncomeActivity receives an income
   * presenter from the module.
   */
  public final IncomeInfoPresenter injectIncomeInfoPresenter(IncomeInfoPresenter instance) {
    IncomeInfoPresenterMembersInjector.injectLoginService(instance, loginService.get());
    IncomeInfoPresenterMembersInjector.injectOssService(instance, ossService.get());
    IncomeInfoPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Login, web API and ossService for the edit presenter.
   */
  public final InfoEditPresenter injectInfoEditPresenter(InfoEditPresenter instance) {
    InfoEditPresenterMembersInjector.injectLoginService(instance, loginService.get());
    InfoEditPresenterMembersInjector.injectWebApi(instance, webApi.get());
    InfoEditPresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Eight helper calls, but login appears twice. setLoginService and setLoginServiceImpl both
   * receive the one cached login service, so the activity holds the same object in two fields.
   */
  public final InfoEntryActivity injectInfoEntryActivity(InfoEntryActivity instance) {
    InfoEntryActivityInjector.setLoginService(instance, loginService.get());
    InfoEntryActivityInjector.setImService(instance, imService.get());
    InfoEntryActivityInjector.setWebApi(instance, webApi.get());
    InfoEntryActivityInjector.setOssService(instance, ossService.get());
    InfoEntryActivityInjector.setRouterService(instance, routerService.get());
    InfoEntryActivityInjector.setConfigService(instance, configService.get());
    InfoEntryActivityInjector.setLoginServiceImpl(instance, loginService.get());
    InfoEntryActivityInjector.setInfoEntryPresenter(instance, PresenterModule_InfoEntryPresenterFactory.infoEntryPresenter(presenterModule));
    return instance;
  }

  /**
   * Five services, including configService.
   */
  public final InfoEntryPresenter injectInfoEntryPresenter(InfoEntryPresenter instance) {
    InfoEntryPresenterMembersInjector.injectLoginService(instance, loginService.get());
    InfoEntryPresenterMembersInjector.injectOssService(instance, ossService.get());
    InfoEntryPresenterMembersInjector.injectImService(instance, imService.get());
    InfoEntryPresenterMembersInjector.injectWebApi(instance, webApi.get());
    InfoEntryPresenterMembersInjector.injectConfigService(instance, configService.get());
    return instance;
  }

  /**
   * Web API, ossService and login.
   */
  public final InsideAppMessageSupportImpl injectInsideAppMessageSupportImpl(
      InsideAppMessageSupportImpl instance) {
    InsideAppMessageSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    InsideAppMessageSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    InsideAppMessageSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * No injectX method here hands out an InvitePresenter. This only fills one a caller passes to
   * inject.
   */
  public final InvitePresenter injectInvitePresenter(InvitePresenter instance) {
    InvitePresenterMembersInjector.injectLoginService(instance, loginService.get());
    InvitePresenterMembersInjector.injectOssService(instance, ossService.get());
    InvitePresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Router, like presenter, login. WhoHasSeenMeActivity is filled with exactly the same values.
   */
  public final LikeActivity injectLikeActivity(LikeActivity instance) {
    LikeActivityInjector.setRouterService(instance, routerService.get());
    LikeActivityInjector.setLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    LikeActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Same as BothLikeFragment with imService added at the end.
   */
  public final LikeMeFragment injectLikeMeFragment(LikeMeFragment instance) {
    LikeMeFragmentMembersInjector.injectRouterService(instance, routerService.get());
    LikeMeFragmentMembersInjector.injectCheckService(instance, checkService.get());
    LikeMeFragmentMembersInjector.injectLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    LikeMeFragmentMembersInjector.injectLoginService(instance, loginService.get());
    LikeMeFragmentMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Login, web API, ossService and IM, the order shared by several presenters.
   */
  public final LikePresenter injectLikePresenter(LikePresenter instance) {
    LikePresenterInjector.injectLoginService(instance, loginService.get());
    LikePresenterInjector.injectWebApi(instance, webApi.get());
    LikePresenterInjector.injectOssService(instance, ossService.get());
    LikePresenterInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Nine values: eight cached services and the login code presenter. It shares the presenter
   * factory with LoginNewActivity.
   */
  public final LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivityMembersInjector.injectWxService(instance, wxService.get());
    LoginActivityMembersInjector.injectPopupService(instance, popupService.get());
    LoginActivityMembersInjector.injectConfigService(instance, configService.get());
    LoginActivityMembersInjector.injectLoginCodePresenter(instance, PresenterModule_LoginCodePresenterFactory.loginCodePresenter(presenterModule));
    LoginActivityMembersInjector.injectAppVersionService(instance, appVersionService.get());
    LoginActivityMembersInjector.injectRouterService(instance, routerService.get());
    LoginActivityMembersInjector.injectImService(instance, imService.get());
    LoginActivityMembersInjector.injectWebApi(instance, webApi.get());
    LoginActivityMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Login, web API, IM and wxService.
   */
  public final LoginCodePresenter injectLoginCodePresenter(LoginCodePresenter instance) {
    LoginCodePresenterMembersInjector.injectLoginService(instance, loginService.get());
    LoginCodePresenterMembersInjector.injectWebApi(instance, webApi.get());
    LoginCodePresenterMembersInjector.injectImService(instance, imService.get());
    LoginCodePresenterMembersInjector.injectWxService(instance, wxService.get());
    return instance;
  }

  /**
   * Takes appConfigSupport, one of only two targets that do, plus the login code presenter and
   * five services.
   */
  public final LoginNewActivity injectLoginNewActivity(LoginNewActivity instance) {
    LoginNewActivityMembersInjector.injectIAppConfigSupport(instance, appConfigSupport.get());
    LoginNewActivityMembersInjector.injectImService(instance, imService.get());
    LoginNewActivityMembersInjector.injectLoginCodePresenter(instance, PresenterModule_LoginCodePresenterFactory.loginCodePresenter(presenterModule));
    LoginNewActivityMembersInjector.injectAppVersionService(instance, appVersionService.get());
    LoginNewActivityMembersInjector.injectRouterService(instance, routerService.get());
    LoginNewActivityMembersInjector.injectLoginService(instance, loginService.get());
    LoginNewActivityMembersInjector.injectWxService(instance, wxService.get());
    return instance;
  }

  /**
   * The helper named injectLoginCodePresenter is given the value from the phoneLoginPresenter
   * factory, which LoginSmsActivity also calls.
   */
  public final LoginPhoneActivity injectLoginPhoneActivity(LoginPhoneActivity instance) {
    LoginPhoneActivityMembersInjector.injectLoginCodePresenter(instance, PresenterModule_PhoneLoginPresenterFactory.phoneLoginPresenter(presenterModule));
    LoginPhoneActivityMembersInjector.injectAppVersionService(instance, appVersionService.get());
    LoginPhoneActivityMembersInjector.injectRouterService(instance, routerService.get());
    LoginPhoneActivityMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Only the login service is set.
   */
  public final LoginPwdPresenter injectLoginPwdPresenter(LoginPwdPresenter instance) {
    LoginPwdPresenterMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Login is passed twice, through injectLoginService and injectLoginServiceImpl. Both fields end
   * up referring to the same cached object.
   */
  public final LoginSmsActivity injectLoginSmsActivity(LoginSmsActivity instance) {
    LoginSmsActivityMembersInjector.injectLoginPhonePresenter(instance, PresenterModule_PhoneLoginPresenterFactory.phoneLoginPresenter(presenterModule));
    LoginSmsActivityMembersInjector.injectRouterService(instance, routerService.get());
    LoginSmsActivityMembersInjector.injectWebApi(instance, webApi.get());
    LoginSmsActivityMembersInjector.injectLoginService(instance, loginService.get());
    LoginSmsActivityMembersInjector.injectLoginServiceImpl(instance, loginService.get());
    return instance;
  }

  /**
   * Login, IM, ossService and web API.
   */
  public final LoginSmsPresenter injectLoginSmsPresenter(LoginSmsPresenter instance) {
    LoginSmsPresenterMembersInjector.injectLoginService(instance, loginService.get());
    LoginSmsPresenterMembersInjector.injectImService(instance, imService.get());
    LoginSmsPresenterMembersInjector.injectOssService(instance, ossService.get());
    LoginSmsPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Router, web API and ossService. This support class does not receive the login service
   * provider's value.
   */
  public final LoginSupportImpl injectLoginSupportImpl(LoginSupportImpl instance) {
    LoginSupportImpl_MembersInjector.injectRouterService(instance, routerService.get());
    LoginSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    LoginSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Eight helper calls, with popupService passed twice, through setPopupService and setIPopString.
   * Both fields hold the one cached popup service.
   */
  public final MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.setPopupService(instance, popupService.get());
    MainActivityInjector.setMainPresenter(instance, PresenterModule_MainPresenterFactory.mainPresenter(presenterModule));
    MainActivityInjector.setRouterService(instance, routerService.get());
    MainActivityInjector.setCheckService(instance, checkService.get());
    MainActivityInjector.setLoginService(instance, loginService.get());
    MainActivityInjector.setWxService(instance, wxService.get());
    MainActivityInjector.setImSupport(instance, imService.get());
    MainActivityInjector.setIPopString(instance, popupService.get());
    return instance;
  }

  /**
   * Six services, including contactService and dataReportService.
   */
  public final MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenterInjector.injectLoginService(instance, loginService.get());
    MainPresenterInjector.injectImService(instance, imService.get());
    MainPresenterInjector.injectContactService(instance, contactService.get());
    MainPresenterInjector.injectDataReportService(instance, dataReportService.get());
    MainPresenterInjector.injectOssService(instance, ossService.get());
    MainPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Presenter from the messagePresenter factory plus six services, including notification and
   * conversation database.
   */
  public final MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragmentMembersInjector.injectMessagePresenter(instance, PresenterModule_MessagePresenterFactory.messagePresenter(presenterModule));
    MessageFragmentMembersInjector.injectRouterService(instance, routerService.get());
    MessageFragmentMembersInjector.injectLoginService(instance, loginService.get());
    MessageFragmentMembersInjector.injectNotificationService(instance, notificationService.get());
    MessageFragmentMembersInjector.injectCheckService(instance, checkService.get());
    MessageFragmentMembersInjector.injectConversationDbService(instance, conversationDbService.get());
    MessageFragmentMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Presenter from the messageInteractPresenter factory into setInteractPresenter, plus four
   * services.
   */
  public final MessageInteractFragment injectMessageInteractFragment(MessageInteractFragment instance) {
    MessageInteractFragmentInjector.setRouterService(instance, routerService.get());
    MessageInteractFragmentInjector.setInteractPresenter(instance, PresenterModule_MessageInteractPresenterFactory.messageInteractPresenter(presenterModule));
    MessageInteractFragmentInjector.setLoginService(instance, loginService.get());
    MessageInteractFragmentInjector.setImService(instance, imService.get());
    MessageInteractFragmentInjector.setConversationDbService(instance, conversationDbService.get());
    return instance;
  }

  /**
   * Identical to CloseFriendsPresenter in values and order.
   */
  public final MessageInteractPresenter injectMessageInteractPresenter(
      MessageInteractPresenter instance) {
    MessageInteractPresenterMembersInjector.injectLoginService(instance, loginService.get());
    MessageInteractPresenterMembersInjector.injectOssService(instance, ossService.get());
    MessageInteractPresenterMembersInjector.injectImService(instance, imService.get());
    MessageInteractPresenterMembersInjector.injectConversationDbService(instance, conversationDbService.get());
    MessageInteractPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Only the presenter from the messageNewPresenter factory is set. The MessageNewPresenter
   * overload is empty.
   */
  public final MessageNewFragment injectMessageNewFragment(MessageNewFragment instance) {
    MessageNewFragmentInjector.setMessageNewPresenter(instance, PresenterModule_MessageNewPresenterFactory.messageNewPresenter(presenterModule));
    return instance;
  }

  /**
   * Five services and no presenter.
   */
  public final MessageNotificationActivity injectMessageNotificationActivity(
      MessageNotificationActivity instance) {
    MessageNotificationActivityInjector.injectRouterService(instance, routerService.get());
    MessageNotificationActivityInjector.injectImService(instance, imService.get());
    MessageNotificationActivityInjector.injectWebApi(instance, webApi.get());
    MessageNotificationActivityInjector.injectLoginService(instance, loginService.get());
    MessageNotificationActivityInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  public final MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    MessagePresenterMembersInjector.injectConversationDbService(instance, conversationDbService.get());
    MessagePresenterMembersInjector.injectMessagePresenter(instance, PresenterModule_MessagePresenterFactory.messagePresenter(presenterModule));
    MessagePresenterMembersInjector.injectImService(instance, imService.get());
    MessagePresenterMembersInjector.injectLoginService(instance, loginService.get());
    MessagePresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Web API and login.
   */
  public final MessageSupportImpl injectMessageSupportImpl(MessageSupportImpl instance) {
    MessageSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    MessageSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Mine presenter from the module and four services, including notification.
   */
  public final MineFragment injectMineFragment(MineFragment instance) {
    MineFragmentMembersInjector.injectMinePresenter(instance, PresenterModule_MinePresenterFactory.minePresenter(presenterModule));
    MineFragmentMembersInjector.injectRouterService(instance, routerService.get());
    MineFragmentMembersInjector.injectLoginService(instance, loginService.get());
    MineFragmentMembersInjector.injectNotificationService(instance, notificationService.get());
    MineFragmentMembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * The same four values as BothLikeFragment, in the same order.
   */
  public final MineLikeFragment injectMineLikeFragment(MineLikeFragment instance) {
    MineLikeFragmentMembersInjector.injectRouterService(instance, routerService.get());
    MineLikeFragmentMembersInjector.injectCheckService(instance, checkService.get());
    MineLikeFragmentMembersInjector.injectLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    MineLikeFragmentMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * IM, ossService, login, wxService and web API. PhoneBindPresenter and WithdrawMorePresenter get
   * the same five in the same order.
   */
  public final MinePresenter injectMinePresenter(MinePresenter instance) {
    MinePresenterMembersInjector.injectImService(instance, imService.get());
    MinePresenterMembersInjector.injectOssService(instance, ossService.get());
    MinePresenterMembersInjector.injectLoginService(instance, loginService.get());
    MinePresenterMembersInjector.injectWxService(instance, wxService.get());
    MinePresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Moment presenter from the module, then check, router and login.
   */
  public final MomentActivity injectMomentActivity(MomentActivity instance) {
    MomentActivityInjector.setMomentPresenter(instance, PresenterModule_MomentPresenterFactory.momentPresenter(presenterModule));
    MomentActivityInjector.setCheckService(instance, checkService.get());
    MomentActivityInjector.setRouterService(instance, routerService.get());
    MomentActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the plazaPresenter factory. TheMomentFragment is wired with the same
   * six values in the same order.
   */
  public final MomentFragment injectMomentFragment(MomentFragment instance) {
    MomentFragmentMembersInjector.injectPlazaPresenter(instance, PresenterModule_PlazaPresenterFactory.plazaPresenter(presenterModule));
    MomentFragmentMembersInjector.injectCheckService(instance, checkService.get());
    MomentFragmentMembersInjector.injectWebApi(instance, webApi.get());
    MomentFragmentMembersInjector.injectRouterService(instance, routerService.get());
    MomentFragmentMembersInjector.injectLoginService(instance, loginService.get());
    MomentFragmentMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Same four services and order as LikePresenter.
   */
  public final MomentMorePresenter injectMomentMorePresenter(MomentMorePresenter instance) {
    MomentMorePresenterInjector.injectLoginService(instance, loginService.get());
    MomentMorePresenterInjector.injectWebApi(instance, webApi.get());
    MomentMorePresenterInjector.injectOssService(instance, ossService.get());
    MomentMorePresenterInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Post presenter and login only.
   */
  public final MomentPostActivity injectMomentPostActivity(MomentPostActivity instance) {
    MomentPostActivityInjector.setPostPresenter(instance, PresenterModule_MomentPostPresenterFactory.momentPostPresenter(presenterModule));
    MomentPostActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Adds configService to login, web API and ossService.
   */
  public final MomentPostPresenter injectMomentPostPresenter(MomentPostPresenter instance) {
    MomentPostPresenterInjector.injectLoginService(instance, loginService.get());
    MomentPostPresenterInjector.injectWebApi(instance, webApi.get());
    MomentPostPresenterInjector.injectOssService(instance, ossService.get());
    MomentPostPresenterInjector.injectConfigService(instance, configService.get());
    return instance;
  }

  /**
   * Login, web API and ossService.
   */
  public final MomentPresenter injectMomentPresenter(MomentPresenter instance) {
    MomentPresenterInjector.injectLoginService(instance, loginService.get());
    MomentPresenterInjector.injectWebApi(instance, webApi.get());
    MomentPresenterInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Seven services and no presenter, including suggestService, contactService and the conversation
   * database service.
   */
  public final MsgFriPresenter injectMsgFriPresenter(MsgFriPresenter instance) {
    MsgFriPresenterMembersInjector.injectSuggestService(instance, suggestService.get());
    MsgFriPresenterMembersInjector.injectContactService(instance, contactService.get());
    MsgFriPresenterMembersInjector.injectLoginService(instance, loginService.get());
    MsgFriPresenterMembersInjector.injectImService(instance, imService.get());
    MsgFriPresenterMembersInjector.injectConversationDbService(instance, conversationDbService.get());
    MsgFriPresenterMembersInjector.injectWebApi(instance, webApi.get());
    MsgFriPresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * wxService, certify presenter and three more services.
   */
  public final MyCertificationActivity injectMyCertificationActivity(MyCertificationActivity instance) {
    MyCertificationActivityInjector.injectWxService(instance, wxService.get());
    MyCertificationActivityInjector.injectCertifyPresenter(instance, PresenterModule_CertifyPresenterFactory.certifyPresenter(presenterModule));
    MyCertificationActivityInjector.injectRouterService(instance, routerService.get());
    MyCertificationActivityInjector.injectLoginService(instance, loginService.get());
    MyCertificationActivityInjector.injectConfigService(instance, configService.get());
    return instance;
  }

  /**
   * The presenter comes from the incomeInfoPresenter factory, followed by router, login and check.
   */
  public final MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity instance) {
    MyIncomeActivityInjector.setIncomePresenter(instance, PresenterModule_IncomeInfoPresenterFactory.incomeInfoPresenter(presenterModule));
    MyIncomeActivityInjector.setRouterService(instance, routerService.get());
    MyIncomeActivityInjector.setLoginService(instance, loginService.get());
    MyIncomeActivityInjector.setCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Presenter from the squarePresenter factory. SquareFragment gets the same values plus
   * checkService.
   */
  public final MyMarriageFragment injectMyMarriageFragment(MyMarriageFragment instance) {
    MyMarriageFragmentInjector.setSquarePresenter(instance, PresenterModule_SquarePresenterFactory.squarePresenter(presenterModule));
    MyMarriageFragmentInjector.setWebApi(instance, webApi.get());
    MyMarriageFragmentInjector.setLoginService(instance, loginService.get());
    MyMarriageFragmentInjector.setOssService(instance, ossService.get());
    MyMarriageFragmentInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * New friend presenter and router.
   */
  public final NewFriendFragment injectNewFriendFragment(NewFriendFragment instance) {
    NewFriendFragmentInjector.setFriendPresenter(instance, PresenterModule_NewFriendPresenterFactory.newFriendPresenter(presenterModule));
    NewFriendFragmentInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Contact service and IM only; this presenter gets no login service or web API here.
   */
  public final NewFriendPresenter injectNewFriendPresenter(NewFriendPresenter instance) {
    NewFriendPresenterMembersInjector.injectContactService(instance, contactService.get());
    NewFriendPresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Five values, with the presenter from the settingNewMessagePresenter factory.
   */
  public final NewMessageNotificationActivity injectNewMessageNotificationActivity(
      NewMessageNotificationActivity instance) {
    NewMessageNotificationActivityInjector.setLoginService(instance, loginService.get());
    NewMessageNotificationActivityInjector.setRouterService(instance, routerService.get());
    NewMessageNotificationActivityInjector.setSettingNewMessagePresenter(instance, PresenterModule_SettingNewMessagePresenterFactory.settingNewMessagePresenter(presenterModule));
    NewMessageNotificationActivityInjector.setNotificationService(instance, notificationService.get());
    NewMessageNotificationActivityInjector.setCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Web API, ossService and login.
   */
  public final NotificationSupportImpl injectNotificationSupportImpl(NotificationSupportImpl instance) {
    NotificationSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    NotificationSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    NotificationSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Router, online presenter, login.
   */
  public final OnlineActivity injectOnlineActivity(OnlineActivity instance) {
    OnlineActivityInjector.setRouterService(instance, routerService.get());
    OnlineActivityInjector.setOnlinePresenter(instance, PresenterModule_OnlinePresenterFactory.onlinePresenter(presenterModule));
    OnlineActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Login, web API, ossService and IM.
   */
  public final OnlinePresenter injectOnlinePresenter(OnlinePresenter instance) {
    OnlinePresenterMembersInjector.injectLoginService(instance, loginService.get());
    OnlinePresenterMembersInjector.injectWebApi(instance, webApi.get());
    OnlinePresenterMembersInjector.injectOssService(instance, ossService.get());
    OnlinePresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Web API only.
   */
  public final OssManager injectOssManager(OssManager instance) {
    OssManagerMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Only the presenter from the countDownPopupPresenter factory is set.
   */
  public final PayCountDownPopup injectPayCountDownPopup(PayCountDownPopup instance) {
    PayCountDownPopupMembersInjector.injectCountdownPopupPresenter(instance, PresenterModule_CountDownPopupPresenterFactory.countDownPopupPresenter(presenterModule));
    return instance;
  }

  /**
   * The pay presenter and five services, including both payment services.
   */
  public final PayPopup injectPayPopup(PayPopup instance) {
    PayPopupMembersInjector.injectPayPresenter(instance, PresenterModule_PayPresenterFactory.payPresenter(presenterModule));
    PayPopupMembersInjector.injectRouterService(instance, routerService.get());
    PayPopupMembersInjector.injectLoginService(instance, loginService.get());
    PayPopupMembersInjector.injectWxService(instance, wxService.get());
    PayPopupMembersInjector.injectAlipayService(instance, alipayService.get());
    PayPopupMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * See ChargePresenter for the identical set.
   */
  public final PayPresenter injectPayPresenter(PayPresenter instance) {
    PayPresenterInjector.injectWebApi(instance, webApi.get());
    PayPresenterInjector.injectLoginService(instance, loginService.get());
    PayPresenterInjector.injectDiamondService(instance, diamondService.get());
    PayPresenterInjector.injectChargeService(instance, chargeService.get());
    PayPresenterInjector.injectWxService(instance, wxService.get());
    return instance;
  }

  /**
   * Personal detail presenter and four services.
   */
  public final PersonalDetailActivity injectPersonalDetailActivity(PersonalDetailActivity instance) {
    PersonalDetailActivityMembersInjector.injectPersonalDetailPresenter(instance, PresenterModule_PersonalDetailPresenterFactory.personalDetailPresenter(presenterModule));
    PersonalDetailActivityMembersInjector.injectCheckService(instance, checkService.get());
    PersonalDetailActivityMembersInjector.injectRouterService(instance, routerService.get());
    PersonalDetailActivityMembersInjector.injectLoginService(instance, loginService.get());
    PersonalDetailActivityMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Five services, including suggestService.
   */
  public final PersonalDetailPresenter injectPersonalDetailPresenter(PersonalDetailPresenter instance) {
    PersonalDetailPresenterInjector.injectLoginService(instance, loginService.get());
    PersonalDetailPresenterInjector.injectWebApi(instance, webApi.get());
    PersonalDetailPresenterInjector.injectImService(instance, imService.get());
    PersonalDetailPresenterInjector.injectOssService(instance, ossService.get());
    PersonalDetailPresenterInjector.injectSuggestService(instance, suggestService.get());
    return instance;
  }

  /**
   * Identical to MinePresenter in values and order.
   */
  public final PhoneBindPresenter injectPhoneBindPresenter(PhoneBindPresenter instance) {
    PhoneBindPresenterInjector.injectImService(instance, imService.get());
    PhoneBindPresenterInjector.injectOssService(instance, ossService.get());
    PhoneBindPresenterInjector.injectLoginService(instance, loginService.get());
    PhoneBindPresenterInjector.injectWxService(instance, wxService.get());
    PhoneBindPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Only the phone certify presenter is set.
   */
  public final PhoneCertifyPopup injectPhoneCertifyPopup(PhoneCertifyPopup instance) {
    PhoneCertifyPopupMembersInjector.injectPhoneCertifyPresenter(instance, PresenterModule_PhoneCertifyPresenterFactory.phoneCertifyPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, ossService and web API.
   */
  public final PhoneCertifyPresenter injectPhoneCertifyPresenter(PhoneCertifyPresenter instance) {
    PhoneCertifyPresenterInjector.injectLoginService(instance, loginService.get());
    PhoneCertifyPresenterInjector.injectOssService(instance, ossService.get());
    PhoneCertifyPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Router, preview presenter, login, check and IM. PhotoPreviewsActivity receives these four
   * services without a presenter.
   */
  public final PhotoPreviewActivity injectPhotoPreviewActivity(PhotoPreviewActivity instance) {
    PhotoPreviewActivityInjector.setRouterService(instance, routerService.get());
    PhotoPreviewActivityInjector.setPhotoPreviewPresenter(instance, PresenterModule_PhotoPreviewPresenterFactory.photoPreviewPresenter(presenterModule));
    PhotoPreviewActivityInjector.setLoginService(instance, loginService.get());
    PhotoPreviewActivityInjector.setCheckService(instance, checkService.get());
    PhotoPreviewActivityInjector.setImService(instance, imService.get());
    return instance;
  }

  /**
   * Web API, login and IM.
   */
  public final PhotoPreviewPresenter injectPhotoPreviewPresenter(PhotoPreviewPresenter instance) {
    PhotoPreviewPresenterInjector.injectWebApi(instance, webApi.get());
    PhotoPreviewPresenterInjector.injectLoginService(instance, loginService.get());
    PhotoPreviewPresenterInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * The helper class name ends in _MembersInjector, unlike the activity package's Injector
   * helpers, but the calls work the same way.
   */
  public final PhotoPreviewsActivity injectPhotoPreviewsActivity(PhotoPreviewsActivity instance) {
    PhotoPreviewsActivity_MembersInjector.injectRouterService(instance, routerService.get());
    PhotoPreviewsActivity_MembersInjector.injectLoginService(instance, loginService.get());
    PhotoPreviewsActivity_MembersInjector.injectCheckService(instance, checkService.get());
    PhotoPreviewsActivity_MembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Seven services, including dataReportService and the conversation database service.
   */
  public final PopSupportImpl injectPopSupportImpl(PopSupportImpl instance) {
    PopSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    PopSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    PopSupportImpl_MembersInjector.injectImService(instance, imService.get());
    PopSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    PopSupportImpl_MembersInjector.injectRouterService(instance, routerService.get());
    PopSupportImpl_MembersInjector.injectDataReportService(instance, dataReportService.get());
    PopSupportImpl_MembersInjector.injectConversationDbService(instance, conversationDbService.get());
    return instance;
  }

  /**
   * Only the settings presenter is set; no services are given.
   */
  public final PrivacySetActivity injectPrivacySetActivity(PrivacySetActivity instance) {
    PrivacySetActivityInjector.setSettingPresenter(instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    return instance;
  }

  /**
   * Five services and no presenter.
   */
  public final PublishSearchActivity injectPublishSearchActivity(PublishSearchActivity instance) {
    PublishSearchActivityMembersInjector.injectRouterService(instance, routerService.get());
    PublishSearchActivityMembersInjector.injectImService(instance, imService.get());
    PublishSearchActivityMembersInjector.injectWebApi(instance, webApi.get());
    PublishSearchActivityMembersInjector.injectOssService(instance, ossService.get());
    PublishSearchActivityMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The last of the four recommend-presenter fragments with identical wiring.
   */
  public final QualityFragment injectQualityFragment(QualityFragment instance) {
    QualityFragmentInjector.setRecommendPresenter(instance, PresenterModule_RecommendPresenterFactory.recommendPresenter(presenterModule));
    QualityFragmentInjector.setConversationDbService(instance, conversationDbService.get());
    QualityFragmentInjector.setRouterService(instance, routerService.get());
    QualityFragmentInjector.setCheckService(instance, checkService.get());
    QualityFragmentInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the randomPresenter factory, plus router, login and IM.
   */
  public final RandomMatchActivity injectRandomMatchActivity(RandomMatchActivity instance) {
    RandomMatchActivityInjector.setRandomMatchPresenter(instance, PresenterModule_RandomPresenterFactory.randomPresenter(presenterModule));
    RandomMatchActivityInjector.setRouterService(instance, routerService.get());
    RandomMatchActivityInjector.setLoginService(instance, loginService.get());
    RandomMatchActivityInjector.setImService(instance, imService.get());
    return instance;
  }

  /**
   * Login, suggest, IM, ossService and web API. RecommendPresenter gets the same set in another
   * order.
   */
  public final RandomMatchPresenter injectRandomMatchPresenter(RandomMatchPresenter instance) {
    RandomMatchPresenterInjector.injectLoginService(instance, loginService.get());
    RandomMatchPresenterInjector.injectSuggestService(instance, suggestService.get());
    RandomMatchPresenterInjector.injectImService(instance, imService.get());
    RandomMatchPresenterInjector.injectOssService(instance, ossService.get());
    RandomMatchPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Identical to RealCertifyPresenter in values and order.
   */
  public final RealCertifyAgainPresenter injectRealCertifyAgainPresenter(RealCertifyAgainPresenter instance) {
    RealCertifyAgainPresenterInjector.injectLoginService(instance, loginService.get());
    RealCertifyAgainPresenterInjector.injectWebApi(instance, webApi.get());
    RealCertifyAgainPresenterInjector.injectOssService(instance, ossService.get());
    RealCertifyAgainPresenterInjector.injectConfigService(instance, configService.get());
    return instance;
  }

  /**
   * Login, web API, ossService and configService.
   */
  public final RealCertifyPresenter injectRealCertifyPresenter(RealCertifyPresenter instance) {
    RealCertifyPresenterInjector.injectLoginService(instance, loginService.get());
    RealCertifyPresenterInjector.injectWebApi(instance, webApi.get());
    RealCertifyPresenterInjector.injectOssService(instance, ossService.get());
    RealCertifyPresenterInjector.injectConfigService(instance, configService.get());
    return instance;
  }

  /**
   * The presenter comes from the realCertifyPresenter factory, plus config and router.
   */
  public final RealPersonAuthenticationActivity injectRealPersonAuthenticationActivity(
      RealPersonAuthenticationActivity instance) {
    RealPersonAuthenticationActivityInjector.injectRealCertifyPresenter(instance, PresenterModule_RealCertifyPresenterFactory.realCertifyPresenter(presenterModule));
    RealPersonAuthenticationActivityInjector.injectConfigService(instance, configService.get());
    RealPersonAuthenticationActivityInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Same shape as the first authentication screen, with the presenter from the
   * realCertifyAgainPresenter factory.
   */
  public final RealPersonAuthenticationAgainActivity injectRealPersonAuthenticationAgainActivity(
      RealPersonAuthenticationAgainActivity instance) {
    RealPersonAuthenticationAgainActivityInjector.setRealCertifyAgainPresenter(instance, PresenterModule_RealCertifyAgainPresenterFactory.realCertifyAgainPresenter(presenterModule));
    RealPersonAuthenticationAgainActivityInjector.setConfigService(instance, configService.get());
    RealPersonAuthenticationAgainActivityInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Charge presenter plus five services, including wxService and alipayService.
   */
  public final RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    RechargeActivityInjector.setChargePresenter(instance, PresenterModule_ChargePresenterFactory.chargePresenter(presenterModule));
    RechargeActivityInjector.setRouterService(instance, routerService.get());
    RechargeActivityInjector.setLoginService(instance, loginService.get());
    RechargeActivityInjector.setWxService(instance, wxService.get());
    RechargeActivityInjector.setAlipayService(instance, alipayService.get());
    RechargeActivityInjector.setWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Web API and login.
   */
  public final RechargeSupportImpl injectRechargeSupportImpl(RechargeSupportImpl instance) {
    RechargeSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    RechargeSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Suggest, login, ossService, IM and web API.
   */
  public final RecommendPresenter injectRecommendPresenter(RecommendPresenter instance) {
    RecommendPresenterInjector.injectSuggestService(instance, suggestService.get());
    RecommendPresenterInjector.injectLoginService(instance, loginService.get());
    RecommendPresenterInjector.injectOssService(instance, ossService.get());
    RecommendPresenterInjector.injectImService(instance, imService.get());
    RecommendPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * The presenter comes from the audioPopupPresenter factory, plus configService.
   */
  public final RecordVoiceSignature injectRecordVoiceSignature(RecordVoiceSignature instance) {
    RecordVoiceSignatureMembersInjector.injectAudioPopupPresenter(instance, PresenterModule_AudioPopupPresenterFactory.audioPopupPresenter(presenterModule));
    RecordVoiceSignatureMembersInjector.injectConfigService(instance, configService.get());
    return instance;
  }

  /**
   * Only the report presenter is set.
   */
  public final ReportActivity injectReportActivity(ReportActivity instance) {
    ReportActivityInjector.setReportPresenter(instance, PresenterModule_ReportPresenterFactory.reportPresenter(presenterModule));
    return instance;
  }

  /**
   * Login and web API.
   */
  public final ReportPresenter injectReportPresenter(ReportPresenter instance) {
    ReportPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ReportPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Four services, including router.
   */
  public final ReportSupportImpl injectReportSupportImpl(ReportSupportImpl instance) {
    ReportSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    ReportSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    ReportSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    ReportSupportImpl_MembersInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * The presenter comes from the earningDetailPresenter factory, plus router.
   */
  public final RevenueDetailsActivity injectRevenueDetailsActivity(RevenueDetailsActivity instance) {
    RevenueDetailsActivityInjector.injectEarningDetailPresenter(instance, PresenterModule_EarningDetailPresenterFactory.earningDetailPresenter(presenterModule));
    RevenueDetailsActivityInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login service only.
   */
  public final RouthInterceptor injectRouthInterceptor(RouthInterceptor instance) {
    RouthInterceptorMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the greetingPresenter factory, the same one GreetingActivity calls,
   * plus configService.
   */
  public final SetAudioActivity injectSetAudioActivity(SetAudioActivity instance) {
    SetAudioActivityInjector.setGreetingPresenter(instance, PresenterModule_GreetingPresenterFactory.greetingPresenter(presenterModule));
    SetAudioActivityInjector.setConfigService(instance, configService.get());
    return instance;
  }

  /**
   * Router, presenter, web API and login.
   */
  public final SetWechatActivity injectSetWechatActivity(SetWechatActivity instance) {
    SetWechatActivityInjector.setRouterService(instance, routerService.get());
    SetWechatActivityInjector.setSetWechatPresenter(instance, PresenterModule_SetWechatPresenterFactory.setWechatPresenter(presenterModule));
    SetWechatActivityInjector.setWebApi(instance, webApi.get());
    SetWechatActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Web API and login.
   */
  public final SetWechatPresenter injectSetWechatPresenter(SetWechatPresenter instance) {
    SetWechatPresenterMembersInjector.injectWebApi(instance, webApi.get());
    SetWechatPresenterMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Five values, including notification and check.
   */
  public final SettingActivity injectSettingActivity(SettingActivity instance) {
    SettingActivityInjector.setLoginService(instance, loginService.get());
    SettingActivityInjector.setRouterService(instance, routerService.get());
    SettingActivityInjector.setSettingPresenter(instance, PresenterModule_SettingPresenterFactory.settingPresenter(presenterModule));
    SettingActivityInjector.setNotificationService(instance, notificationService.get());
    SettingActivityInjector.setCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Only the contact-us presenter is set. The overload for that presenter type is empty, so its
   * fields are not filled here.
   */
  public final SettingContactUsActivity injectSettingContactUsActivity(SettingContactUsActivity instance) {
    SettingContactUsActivityInjector.setSettingContactUsPresenter(instance, PresenterModule_SettingContactUsPresenterFactory.settingContactUsPresenter(presenterModule));
    return instance;
  }

  /**
   * Login, web API and IM, identical to SettingPresenter.
   */
  public final SettingNewMessagePresenter injectSettingNewMessagePresenter(
      SettingNewMessagePresenter instance) {
    SettingNewMessagePresenterMembersInjector.injectLoginService(instance, loginService.get());
    SettingNewMessagePresenterMembersInjector.injectWebApi(instance, webApi.get());
    SettingNewMessagePresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * The same three services in the same order as SystemMessagePresenter.
   */
  public final SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    SettingPresenterMembersInjector.injectLoginService(instance, loginService.get());
    SettingPresenterMembersInjector.injectWebApi(instance, webApi.get());
    SettingPresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * configService, short video presenter and router.
   */
  public final ShortVideoActivity injectShortVideoActivity(ShortVideoActivity instance) {
    ShortVideoActivityInjector.injectConfigService(instance, configService.get());
    ShortVideoActivityInjector.injectShortVideoPresenter(instance, PresenterModule_ShortVideoPresenterFactory.shortVideoPresenter(presenterModule));
    ShortVideoActivityInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login, ossService, configService and web API.
   */
  public final ShortVideoPresenter injectShortVideoPresenter(ShortVideoPresenter instance) {
    ShortVideoPresenterMembersInjector.injectLoginService(instance, loginService.get());
    ShortVideoPresenterMembersInjector.injectOssService(instance, ossService.get());
    ShortVideoPresenterMembersInjector.injectConfigService(instance, configService.get());
    ShortVideoPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Single call presenter and four services, including conversationService and dataReportService.
   */
  public final SingleCallActivity injectSingleCallActivity(SingleCallActivity instance) {
    SingleCallActivity_MembersInjector.injectSingleCallPresenter(instance, PresenterModule_SingleCallPresenterFactory.singleCallPresenter(presenterModule));
    SingleCallActivity_MembersInjector.injectConversationService(instance, conversationService.get());
    SingleCallActivity_MembersInjector.injectDataReportService(instance, dataReportService.get());
    SingleCallActivity_MembersInjector.injectLoginService(instance, loginService.get());
    SingleCallActivity_MembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Five services, including conversationService and suggestService.
   */
  public final SingleCallPresenter injectSingleCallPresenter(SingleCallPresenter instance) {
    SingleCallPresenterInjector.injectConversationService(instance, conversationService.get());
    SingleCallPresenterInjector.injectLoginService(instance, loginService.get());
    SingleCallPresenterInjector.injectWebApi(instance, webApi.get());
    SingleCallPresenterInjector.injectOssService(instance, ossService.get());
    SingleCallPresenterInjector.injectSuggestService(instance, suggestService.get());
    return instance;
  }

  /**
   * appConfigSupport, the presenter from the welcomePresenter factory, router and login.
   */
  public final SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivityInjector.setIAppConfigSupport(instance, appConfigSupport.get());
    SplashActivityInjector.setWelcomePresenter(instance, PresenterModule_WelcomePresenterFactory.welcomePresenter(presenterModule));
    SplashActivityInjector.setRouterService(instance, routerService.get());
    SplashActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Login, IM, router, wxService and web API.
   */
  public final SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenterMembersInjector.injectLoginService(instance, loginService.get());
    SplashPresenterMembersInjector.injectImService(instance, imService.get());
    SplashPresenterMembersInjector.injectRouterService(instance, routerService.get());
    SplashPresenterMembersInjector.injectWxService(instance, wxService.get());
    SplashPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Check, square presenter and four more services.
   */
  public final SquareFragment injectSquareFragment(SquareFragment instance) {
    SquareFragmentInjector.setCheckService(instance, checkService.get());
    SquareFragmentInjector.setSquarePresenter(instance, PresenterModule_SquarePresenterFactory.squarePresenter(presenterModule));
    SquareFragmentInjector.setWebApi(instance, webApi.get());
    SquareFragmentInjector.setLoginService(instance, loginService.get());
    SquareFragmentInjector.setOssService(instance, ossService.get());
    SquareFragmentInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login, web API, ossService, IM and check.
   */
  public final SquarePresenter injectSquarePresenter(SquarePresenter instance) {
    SquarePresenterMembersInjector.injectLoginService(instance, loginService.get());
    SquarePresenterMembersInjector.injectWebApi(instance, webApi.get());
    SquarePresenterMembersInjector.injectOssService(instance, ossService.get());
    SquarePresenterMembersInjector.injectImService(instance, imService.get());
    SquarePresenterMembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Suggest presenter and router.
   */
  public final SuggestPopup injectSuggestPopup(SuggestPopup instance) {
    SuggestPopupMembersInjector.injectSuggestPresenter(instance, PresenterModule_SuggestPresenterFactory.suggestPresenter(presenterModule));
    SuggestPopupMembersInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Identical to TodayFatePresenter in values and order.
   */
  public final SuggestPresenter injectSuggestPresenter(SuggestPresenter instance) {
    SuggestPresenterMembersInjector.injectLoginService(instance, loginService.get());
    SuggestPresenterMembersInjector.injectSuggestService(instance, suggestService.get());
    SuggestPresenterMembersInjector.injectImService(instance, imService.get());
    SuggestPresenterMembersInjector.injectWebApi(instance, webApi.get());
    SuggestPresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Web API, login, ossService and IM.
   */
  public final SuggestSupportImpl injectSuggestSupportImpl(SuggestSupportImpl instance) {
    SuggestSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    SuggestSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    SuggestSupportImpl_MembersInjector.injectOssService(instance, ossService.get());
    SuggestSupportImpl_MembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Only the system message presenter is set.
   */
  public final SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
    SystemMessageActivityInjector.injectSystemPresenter(instance, PresenterModule_SystemMessagePresenterFactory.systemMessagePresenter(presenterModule));
    return instance;
  }

  /**
   * Login, web API and IM.
   */
  public final SystemMessagePresenter injectSystemMessagePresenter(SystemMessagePresenter instance) {
    SystemMessagePresenterMembersInjector.injectLoginService(instance, loginService.get());
    SystemMessagePresenterMembersInjector.injectWebApi(instance, webApi.get());
    SystemMessagePresenterMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Login service only.
   */
  public final TargetMomentActivity injectTargetMomentActivity(TargetMomentActivity instance) {
    TargetMomentActivityInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Login, web API and ossService.
   */
  public final TaskCenterPresenter injectTaskCenterPresenter(TaskCenterPresenter instance) {
    TaskCenterPresenterMembersInjector.injectLoginService(instance, loginService.get());
    TaskCenterPresenterMembersInjector.injectWebApi(instance, webApi.get());
    TaskCenterPresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * See MomentFragment; same six values.
   */
  public final TheMomentFragment injectTheMomentFragment(TheMomentFragment instance) {
    TheMomentFragmentMembersInjector.injectPlazaPresenter(instance, PresenterModule_PlazaPresenterFactory.plazaPresenter(presenterModule));
    TheMomentFragmentMembersInjector.injectCheckService(instance, checkService.get());
    TheMomentFragmentMembersInjector.injectWebApi(instance, webApi.get());
    TheMomentFragmentMembersInjector.injectRouterService(instance, routerService.get());
    TheMomentFragmentMembersInjector.injectLoginService(instance, loginService.get());
    TheMomentFragmentMembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * The presenter comes from the backgroundRunSetPresenter factory, plus login and check.
   */
  public final TimeToReceiveMessageSettingsActivity injectTimeToReceiveMessageSettingsActivity(
      TimeToReceiveMessageSettingsActivity instance) {
    TimeToReceiveMessageSettingsActivityInjector.setBackgroundRunSetPresenter(instance, PresenterModule_BackgroundRunSetPresenterFactory.backgroundRunSetPresenter(presenterModule));
    TimeToReceiveMessageSettingsActivityInjector.setLoginService(instance, loginService.get());
    TimeToReceiveMessageSettingsActivityInjector.setCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Login, web API and ossService.
   */
  public final TimeToReceiveMessageSettingsPresenter injectTimeToReceiveMessageSettingsPresenter(
      TimeToReceiveMessageSettingsPresenter instance) {
    TimeToReceiveMessageSettingsPresenterMembersInjector.injectLoginService(instance, loginService.get());
    TimeToReceiveMessageSettingsPresenterMembersInjector.injectWebApi(instance, webApi.get());
    TimeToReceiveMessageSettingsPresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Tip presenter and router.
   */
  public final TipPopup injectTipPopup(TipPopup instance) {
    TipPopupMembersInjector.injectTipPresenter(instance, PresenterModule_TipPresenterFactory.tipPresenter(presenterModule));
    TipPopupMembersInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Login and web API.
   */
  public final TipPresenter injectTipPresenter(TipPresenter instance) {
    TipPresenterMembersInjector.injectLoginService(instance, loginService.get());
    TipPresenterMembersInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Today fate presenter and router.
   */
  public final TodayFatePopup injectTodayFatePopup(TodayFatePopup instance) {
    TodayFatePopupMembersInjector.injectTodayFatePresenter(instance, PresenterModule_TodayFatePresenterFactory.todayFatePresenter(presenterModule));
    TodayFatePopupMembersInjector.injectRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Five services, including suggestService.
   */
  public final TodayFatePresenter injectTodayFatePresenter(TodayFatePresenter instance) {
    TodayFatePresenterMembersInjector.injectLoginService(instance, loginService.get());
    TodayFatePresenterMembersInjector.injectSuggestService(instance, suggestService.get());
    TodayFatePresenterMembersInjector.injectImService(instance, imService.get());
    TodayFatePresenterMembersInjector.injectWebApi(instance, webApi.get());
    TodayFatePresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Turntable presenter and login.
   */
  public final TurntablePopup injectTurntablePopup(TurntablePopup instance) {
    TurntablePopupMembersInjector.injectTurntablePresenter(instance, PresenterModule_TurntablePresenterFactory.turntablePresenter(presenterModule));
    TurntablePopupMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Web API and login, the same pair and order as WechatNumberPresenter and SetWechatPresenter.
   */
  public final TurntablePresenter injectTurntablePresenter(TurntablePresenter instance) {
    TurntablePresenterMembersInjector.injectWebApi(instance, webApi.get());
    TurntablePresenterMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Web API, login, configService and IM.
   */
  public final UpdateAppSupportImpl injectUpdateAppSupportImpl(UpdateAppSupportImpl instance) {
    UpdateAppSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    UpdateAppSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    UpdateAppSupportImpl_MembersInjector.injectConfigService(instance, configService.get());
    UpdateAppSupportImpl_MembersInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Web API, login and ossService.
   */
  public final VideoBusyPresenter injectVideoBusyPresenter(VideoBusyPresenter instance) {
    VideoBusyPresenterMembersInjector.injectWebApi(instance, webApi.get());
    VideoBusyPresenterMembersInjector.injectLoginService(instance, loginService.get());
    VideoBusyPresenterMembersInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * Seven services and no presenter; contactService and suggestService are among them.
   */
  public final VideoCallReviewsPopup injectVideoCallReviewsPopup(VideoCallReviewsPopup instance) {
    VideoCallReviewsPopupMembersInjector.injectLoginService(instance, loginService.get());
    VideoCallReviewsPopupMembersInjector.injectContactService(instance, contactService.get());
    VideoCallReviewsPopupMembersInjector.injectSuggestService(instance, suggestService.get());
    VideoCallReviewsPopupMembersInjector.injectOssService(instance, ossService.get());
    VideoCallReviewsPopupMembersInjector.injectImService(instance, imService.get());
    VideoCallReviewsPopupMembersInjector.injectWebApi(instance, webApi.get());
    VideoCallReviewsPopupMembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Router, presenter, login and check. VideoPlaysActivity takes these three services without a
   * presenter.
   */
  public final VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
    VideoPlayActivityInjector.setRouterService(instance, routerService.get());
    VideoPlayActivityInjector.setVideoPlayPresenter(instance, PresenterModule_VideoPlayPresenterFactory.videoPlayPresenter(presenterModule));
    VideoPlayActivityInjector.setLoginService(instance, loginService.get());
    VideoPlayActivityInjector.setCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * Web API, login and IM.
   */
  public final VideoPlayPresenter injectVideoPlayPresenter(VideoPlayPresenter instance) {
    VideoPlayPresenterInjector.injectWebApi(instance, webApi.get());
    VideoPlayPresenterInjector.injectLoginService(instance, loginService.get());
    VideoPlayPresenterInjector.injectImService(instance, imService.get());
    return instance;
  }

  /**
   * Router, login and check.
   */
  public final VideoPlaysActivity injectVideoPlaysActivity(VideoPlaysActivity instance) {
    VideoPlaysActivity_MembersInjector.injectRouterService(instance, routerService.get());
    VideoPlaysActivity_MembersInjector.injectLoginService(instance, loginService.get());
    VideoPlaysActivity_MembersInjector.injectCheckService(instance, checkService.get());
    return instance;
  }

  /**
   * configService and the voice signature presenter.
   */
  public final VoiceSignatureActivity injectVoiceSignatureActivity(VoiceSignatureActivity instance) {
    VoiceSignatureActivityInjector.setConfigService(instance, configService.get());
    VoiceSignatureActivityInjector.setVoiceSignaturePresenter(instance, PresenterModule_VoiceSignaturePresenterFactory.voiceSignaturePresenter(presenterModule));
    return instance;
  }

  /**
   * Login, web API and ossService.
   */
  public final VoiceSignaturePresenter injectVoiceSignaturePresenter(VoiceSignaturePresenter instance) {
    VoiceSignaturePresenterInjector.injectLoginService(instance, loginService.get());
    VoiceSignaturePresenterInjector.injectWebApi(instance, webApi.get());
    VoiceSignaturePresenterInjector.injectOssService(instance, ossService.get());
    return instance;
  }

  /**
   * wxService only, the same single value WXPayEntryActivity gets below.
   */
  public final WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
    WXEntryActivityMembersInjector.injectWxService(instance, wxService.get());
    return instance;
  }

  /**
   * wxService only.
   */
  public final WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    WXPayEntryActivityMembersInjector.injectWxService(instance, wxService.get());
    return instance;
  }

  /**
   * The presenter comes from the webviewPresenter factory, plus login and appVersionService.
   */
  public final WebviewActivity injectWebviewActivity(WebviewActivity instance) {
    WebviewActivityInjector.setWebviewPresenter(instance, PresenterModule_WebviewPresenterFactory.webviewPresenter(presenterModule));
    WebviewActivityInjector.setLoginService(instance, loginService.get());
    WebviewActivityInjector.setAppVersionService(instance, appVersionService.get());
    return instance;
  }

  /**
   * Only the presenter is set.
   */
  public final WechatNumberActivity injectWechatNumberActivity(WechatNumberActivity instance) {
    WechatNumberActivityInjector.setWechatNumberPresenter(instance, PresenterModule_WechatNumberPresenterFactory.wechatNumberPresenter(presenterModule));
    return instance;
  }

  /**
   * Web API and login.
   */
  public final WechatNumberPresenter injectWechatNumberPresenter(WechatNumberPresenter instance) {
    WechatNumberPresenterInjector.injectWebApi(instance, webApi.get());
    WechatNumberPresenterInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Identical to LikeActivity.
   */
  public final WhoHasSeenMeActivity injectWhoHasSeenMeActivity(WhoHasSeenMeActivity instance) {
    WhoHasSeenMeActivityInjector.setRouterService(instance, routerService.get());
    WhoHasSeenMeActivityInjector.setLikePresenter(instance, PresenterModule_LikePresenterFactory.likePresenter(presenterModule));
    WhoHasSeenMeActivityInjector.setLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The presenter comes from the withdrawalPresenter factory, plus router.
   */
  public final WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    WithdrawActivityInjector.setWithdrawalPresenter(instance, PresenterModule_WithdrawalPresenterFactory.withdrawalPresenter(presenterModule));
    WithdrawActivityInjector.setRouterService(instance, routerService.get());
    return instance;
  }

  /**
   * Same five services as MinePresenter.
   */
  public final WithdrawMorePresenter injectWithdrawMorePresenter(WithdrawMorePresenter instance) {
    WithdrawMorePresenterInjector.injectImService(instance, imService.get());
    WithdrawMorePresenterInjector.injectOssService(instance, ossService.get());
    WithdrawMorePresenterInjector.injectLoginService(instance, loginService.get());
    WithdrawMorePresenterInjector.injectWxService(instance, wxService.get());
    WithdrawMorePresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Login and web API.
   */
  public final WithdrawPresenter injectWithdrawPresenter(WithdrawPresenter instance) {
    WithdrawPresenterInjector.injectLoginService(instance, loginService.get());
    WithdrawPresenterInjector.injectWebApi(instance, webApi.get());
    return instance;
  }

  /**
   * Web API and login.
   */
  public final WxSupportImpl injectWxSupportImpl(WxSupportImpl instance) {
    WxSupportImpl_MembersInjector.injectWebApi(instance, webApi.get());
    WxSupportImpl_MembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * The same four services as DelistingDateDetialActivity.
   */
  public final ZhengHunActivity injectZhengHunActivity(ZhengHunActivity instance) {
    ZhengHunActivityMembersInjector.injectRouterService(instance, routerService.get());
    ZhengHunActivityMembersInjector.injectImService(instance, imService.get());
    ZhengHunActivityMembersInjector.injectWebApi(instance, webApi.get());
    ZhengHunActivityMembersInjector.injectLoginService(instance, loginService.get());
    return instance;
  }

  /**
   * Collects the three modules that build() passes to the component. The fields are public, so
   * assigning them directly skips the null checks in the setters.
   */
  public static final class Builder {
    public PresenterModule presenterModule;

    public ServiceModule serviceModule;

    public WebApiModule webApiModule;

    /**
     * Private, so a Builder is obtained only through AppComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * Throws NullPointerException on null. A caller who wants the default presenter module simply
     * does not call this.
     */
    public Builder setPresenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Rejects null. Leaving this unset makes build fail.
     */
    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Rejects null, and is required by build like the service module.
     */
    public Builder setWebApiModule(WebApiModule webApiModule) {
      this.webApiModule = Preconditions.checkNotNull(webApiModule);
      return this;
    }

    /**
     * Worked case: with only setServiceModule and setWebApiModule called, build creates a new
     * PresenterModule and returns a component. If setWebApiModule was never called, build throws
     * IllegalStateException and no component is made.
     */
    public AppComponent build() {
      // The presenter module is the one module with a fallback. The default is stored in the
      // builder, so a second build reuses that same default module.
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // Each check throws IllegalStateException naming the missing module class. The service
      // module is checked before the web API module.
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(webApiModule, WebApiModule.class);
      // Each build call makes a new component with its own DoubleCheck wrappers. Two components
      // built from one builder each run every service factory on their own first get(); whether
      // those factories return shared objects is up to the modules.
      return new AppComponentImpl(presenterModule, serviceModule, webApiModule);
    }
  }
}
