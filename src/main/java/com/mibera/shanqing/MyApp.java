/*
 * Sets up process-wide services when the Android application starts: logging, dependency
 * injection, local cache folders, URL routing, video playback, the event bus, the RongIM
 * instant-messaging kit, the LitePal database, an HTTP response cache and image loading. onCreate
 * stores the singleton and calls init. init registers two event-bus observers and then runs the
 * heavy setup only when the current process name equals the package name. UMeng pre-init runs in
 * every process. Once the main-process setup finishes, the class also acts as its own activity
 * lifecycle callback, tracking live activities in ActivityCollector, and supplies the default
 * CameraX configuration.
 */
package com.mibera.shanqing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.lifecycle.Observer;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mibera.shanqing.im.BlackScreenNotify;
import com.mibera.shanqing.im.ChatReminderMessage;
import com.mibera.shanqing.im.EmptyLayoutNotify;
import com.mibera.shanqing.im.FacelessDialogNotify;
import com.mibera.shanqing.im.FacelessToastNotify;
import com.mibera.shanqing.im.GiftCustomMessage;
import com.mibera.shanqing.im.GiftPlayNotify;
import com.mibera.shanqing.im.HangoutCountDownNotify;
import com.mibera.shanqing.im.InteractiveMessageNotify;
import com.mibera.shanqing.im.InteractiveReceiveMessageNotify;
import com.mibera.shanqing.im.LookHomePageNotify;
import com.mibera.shanqing.im.LookedMeUnreadNotify;
import com.mibera.shanqing.im.MissedVideoMsgRequest;
import com.mibera.shanqing.im.NameAuthenticationNotify;
import com.mibera.shanqing.im.NewBeLookedNotify;
import com.mibera.shanqing.im.OnlineRemindMessage;
import com.mibera.shanqing.im.RandomCallVideoReceiveMessage;
import com.mibera.shanqing.im.RandomMatchVideoMessage;
import com.mibera.shanqing.im.RechargeNotify;
import com.mibera.shanqing.im.RechargeRewardDiamondNotify;
import com.mibera.shanqing.im.RechargeRewardFreeMsgCardNotify;
import com.mibera.shanqing.im.RechargeRewardFreeVideoCardNotify;
import com.mibera.shanqing.im.RegisterRewardDiamondNotify;
import com.mibera.shanqing.im.RegisterRewardFreeMsgCardNotify;
import com.mibera.shanqing.im.RegisterRewardFreeVideoCardNotify;
import com.mibera.shanqing.im.RemainNotEnoughNotify;
import com.mibera.shanqing.im.RemindMessage;
import com.mibera.shanqing.im.TaskRedBagNotify;
import com.mibera.shanqing.im.ValentinesDayNotify;
import com.mibera.shanqing.im.VideoEvaluateNotify;
import com.mibera.shanqing.im.ViolationNotify;
import com.mibera.shanqing.im.VirtualMessageNotify;
import com.mibera.shanqing.im.WeakRelationshipReminder;
import com.mibera.shanqing.im.provider.ChatReminderProvider;
import com.mibera.shanqing.im.provider.CustomGiftProvider;
import com.mibera.shanqing.im.provider.CustomMessageRemindProvider;
import com.mibera.shanqing.im.provider.EmptyLayoutProvider;
import com.mibera.shanqing.im.provider.GiftNotificationProvider;
import com.mibera.shanqing.im.provider.InteractiveReceiveMessageProvider;
import com.mibera.shanqing.im.provider.MissedVideoMsgProvider;
import com.mibera.shanqing.im.provider.MomentCommentProvider;
import com.mibera.shanqing.im.provider.NameAuthProvider;
import com.mibera.shanqing.im.provider.UserOnlineRemindProvider;
import com.mibera.shanqing.im.provider.VisitTheDetailsPageProvider;
import com.mibera.shanqing.interceptor.RouthInterceptor;
import com.mibera.shanqing.manager.PushManger;
import com.mibera.shanqing.module.PresenterModule;
import com.mibera.shanqing.module.ServiceModule;
import com.mibera.shanqing.module.WebApiModule;
import com.mibera.shanqing.receiver.RongInterceptor;
import com.mibera.shanqing.utils.AppComponent;
import com.mibera.shanqing.utils.AppComponentImpl;
import com.mibera.shanqing.utils.CustomPlugin;
import com.mibera.shanqing.view.activity.common.AlbumActivity_;
import com.mibera.shanqing.view.activity.common.BusyVideoActivity_;
import com.mibera.shanqing.view.activity.common.MainActivity_;
import com.mibera.shanqing.view.activity.common.OnlineActivity_;
import com.mibera.shanqing.view.activity.common.RandomMatchActivity_;
import com.mibera.shanqing.view.activity.common.ReportActivity_;
import com.mibera.shanqing.view.activity.common.SplashActivity_;
import com.mibera.shanqing.view.activity.common.VideoPlayActivity_;
import com.mibera.shanqing.view.activity.common.VoiceSignatureActivity_;
import com.mibera.shanqing.view.activity.common.WebviewActivity_;
import com.mibera.shanqing.view.activity.home.AudioChatActivity_;
import com.mibera.shanqing.view.activity.home.BestPartnerActivity_;
import com.mibera.shanqing.view.activity.home.DelistingDateDetialActivity_;
import com.mibera.shanqing.view.activity.home.DelistingStoryActivity_;
import com.mibera.shanqing.view.activity.home.FateMatchingActivity_;
import com.mibera.shanqing.view.activity.home.FreeGoldCoinsActivity_;
import com.mibera.shanqing.view.activity.home.PersonalDetailActivity_;
import com.mibera.shanqing.view.activity.home.PublishSearchActivity_;
import com.mibera.shanqing.view.activity.home.VideoChatActivity_;
import com.mibera.shanqing.view.activity.home.ZhengHunActivity_;
import com.mibera.shanqing.view.activity.login.LoginNewActivity_;
import com.mibera.shanqing.view.activity.login.LoginPhoneActivity_;
import com.mibera.shanqing.view.activity.message.CheckedMeActivity_;
import com.mibera.shanqing.view.activity.message.ConversationActivity_;
import com.mibera.shanqing.view.activity.message.ConversationListActivity;
import com.mibera.shanqing.view.activity.message.LikeActivity_;
import com.mibera.shanqing.view.activity.message.MineFansActivity_;
import com.mibera.shanqing.view.activity.message.MineFollowActivity_;
import com.mibera.shanqing.view.activity.mine.AccountSecurityActivity_;
import com.mibera.shanqing.view.activity.mine.AlipayAuthenticationActivity_;
import com.mibera.shanqing.view.activity.mine.AudioActivity_;
import com.mibera.shanqing.view.activity.mine.BankCardSettingsActivity_;
import com.mibera.shanqing.view.activity.mine.BindPhoneActivity_;
import com.mibera.shanqing.view.activity.mine.ChargeListActivity_;
import com.mibera.shanqing.view.activity.mine.ChargeSettingActivity_;
import com.mibera.shanqing.view.activity.mine.CommonPhrasesActivity_;
import com.mibera.shanqing.view.activity.mine.CommonSettingsActivity_;
import com.mibera.shanqing.view.activity.mine.CouponActivity_;
import com.mibera.shanqing.view.activity.mine.DatingSignatureActivity_;
import com.mibera.shanqing.view.activity.mine.DislikeListActivity_;
import com.mibera.shanqing.view.activity.mine.EditUserInformationActivity_;
import com.mibera.shanqing.view.activity.mine.ExchangeActivity_;
import com.mibera.shanqing.view.activity.mine.ExchangeRecordListActivity_;
import com.mibera.shanqing.view.activity.mine.ExpendDetailActivity_;
import com.mibera.shanqing.view.activity.mine.ExpendListActivity_;
import com.mibera.shanqing.view.activity.mine.GreetingActivity_;
import com.mibera.shanqing.view.activity.mine.IDcardAuthenticationActivity_;
import com.mibera.shanqing.view.activity.mine.IncomeAndExpenditureDetails_;
import com.mibera.shanqing.view.activity.mine.IncomeInfoDetailActivity_;
import com.mibera.shanqing.view.activity.mine.IncomeInfoDetailSettledActivity_;
import com.mibera.shanqing.view.activity.mine.IncreasePhrasesActivity_;
import com.mibera.shanqing.view.activity.mine.InfoEntryActivity_;
import com.mibera.shanqing.view.activity.mine.MessageNotificationActivity_;
import com.mibera.shanqing.view.activity.mine.MyCertificationActivity_;
import com.mibera.shanqing.view.activity.mine.MyIncomeActivity_;
import com.mibera.shanqing.view.activity.mine.NewMessageNotificationActivity_;
import com.mibera.shanqing.view.activity.mine.PrivacySetActivity_;
import com.mibera.shanqing.view.activity.mine.RealPersonAuthenticationActivity_;
import com.mibera.shanqing.view.activity.mine.RealPersonAuthenticationAgainActivity_;
import com.mibera.shanqing.view.activity.mine.RechargeActivity_;
import com.mibera.shanqing.view.activity.mine.RevenueDetailsActivity_;
import com.mibera.shanqing.view.activity.mine.SetAudioActivity_;
import com.mibera.shanqing.view.activity.mine.SetWechatActivity_;
import com.mibera.shanqing.view.activity.mine.SettingActivity_;
import com.mibera.shanqing.view.activity.mine.SettingContactUsActivity_;
import com.mibera.shanqing.view.activity.mine.ShortVideoActivity_;
import com.mibera.shanqing.view.activity.mine.SystemMessageActivity_;
import com.mibera.shanqing.view.activity.mine.TargetMomentActivity_;
import com.mibera.shanqing.view.activity.mine.TimeToReceiveMessageSettingsActivity_;
import com.mibera.shanqing.view.activity.mine.WechatNumberActivity_;
import com.mibera.shanqing.view.activity.mine.WithdrawActivity_;
import com.mibera.shanqing.view.activity.moment.MomentActivity_;
import com.mibera.shanqing.view.activity.moment.MomentPostActivity_;
import com.mibera.shanqing.view.fragment.common.ChargeListFragment_;
import com.mibera.shanqing.view.fragment.common.ExpendListFragment_;
import com.mibera.shanqing.view.fragment.common.NewFriendFragment_;
import com.mibera.shanqing.view.fragment.find.FindFragment_;
import com.mibera.shanqing.view.fragment.find.HomeFindFragment_;
import com.mibera.shanqing.view.fragment.home.HomeFragment_;
import com.mibera.shanqing.view.fragment.home.HomeRecommendFragment_;
import com.mibera.shanqing.view.fragment.message.BothLikeFragment_;
import com.mibera.shanqing.view.fragment.message.CallRecordAllFragment_;
import com.mibera.shanqing.view.fragment.message.CheckedMeFragment_;
import com.mibera.shanqing.view.fragment.message.CloseFriendsFragment_;
import com.mibera.shanqing.view.fragment.message.HomeMessageFragment_;
import com.mibera.shanqing.view.fragment.message.LikeMeFragment_;
import com.mibera.shanqing.view.fragment.message.MessageFragment_;
import com.mibera.shanqing.view.fragment.message.MineLikeFragment_;
import com.mibera.shanqing.view.fragment.mine.MineFragment_;
import com.mibera.shanqing.view.fragment.moment.MomentFragment_;
import com.mibera.shanqing.view.widget.VideoPlaysActivity_;
import com.luck.picture.lib.PicturePreviewActivity;
import com.pridedex.base.manager.RouterManager;
import com.pridedex.base.mvp.ActivityCollector;
import com.pridedex.base.mvp.BaseApplication;
import com.pridedex.interfaces.TheConstants;
import com.pridedex.interfaces.base.IConfigManager;
import com.pridedex.interfaces.router.IRouterManager;
import com.umeng.commonsdk.UMConfigure;
import com.yc.kernel.factory.PlayerFactory;
import com.yc.kernel.utils.PlayerFactoryUtils;
import com.yc.video.config.VideoPlayerConfig;
import com.yc.video.player.VideoViewManager;

import config.ConfigService;

import injection.BaseComponent;

import com.jeremyliao.liveeventbus.LiveEventBus;

import faceunity.FaceunityManager;

import imageloader.ImageLoaderManager;

import de.mindpipe.android.logging.log4j.LogConfigurator;
import logging.Logger2;

import oaid.OaidManager;

import permission.PermissionHelper;

import prefs.PreferencesStore;

import session.UserSession;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.common.RLog;
import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;
import io.rong.imkit.feature.quickreply.IQuickReplyProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EApplication;
import org.androidannotations.annotations.sharedpreferences.Pref;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.litepal.LitePal;

import prefs.ClientPref;

@EApplication
public class MyApp extends BaseApplication implements Application.ActivityLifecycleCallbacks, CameraXConfig.Provider {
    /**
     * Replaced in initLog once log4j has been configured, so that later log calls use the
     * configured appenders. Until then it is whatever log4j returns with its default setup.
     */
    private static Logger logger = Logger.getLogger(MyApp.class);

    /**
     * Assigned at the start of onCreate, before init runs, so code reached during initialization
     * can already use MyApp.instance.
     */
    public static MyApp instance;
    /**
     * Built eagerly by initComponent in the main process, or lazily by component() in any process
     * where initComponent never ran.
     */
    private AppComponent component;

    /**
     * Assigned only in initRouter, which runs only in the main process, so it stays null in other
     * processes.
     */
    private IRouterManager routerService;

    /**
     * Supplies the root, static-cache, dynamic-cache and log-file paths used by initLocalConfig,
     * initLog and the HTTP cache install in init.
     */
    @Bean
    public ConfigService configService;

    /**
     * SharedPreferences wrapper injected by AndroidAnnotations; it is only handed out through
     * getPrefers here.
     */
    @Pref
    public PreferencesStore prefers;

    /**
     * Second injected preferences wrapper; nothing in this class reads it.
     */
    @Pref
    public ClientPref clientPref;

    public PreferencesStore getPrefers() {
        return prefers;
    }

    public ConfigService getConfigService() {
        return configService;
    }

    /**
     * Configures push first, then quick replies, and only then calls RongIM.init. After that it
     * registers the custom message types, the conversation screen, the message providers, the
     * input plugins, the portrait loader and the notification interceptor. Message types are
     * registered after init, so they are known before any conversation UI can render one.
     */
    private void initIMClient() {
        // Builds a push configuration with all builder defaults and hands it to RongPushClient
        // before the IM kit is initialized.
        PushConfig config = new PushConfig.Builder().build();
        RongPushClient.setPushConfig(config);
        // 开启快捷回复功能，设置快捷回复语
        RongConfigCenter.featureConfig().enableQuickReply(new IQuickReplyProvider() {
            @Override
            public List<String> getPhraseList(Conversation.ConversationType conversationType) {
                // Returns a fresh list of fifteen fixed phrases on each call, and the conversation
                // type is ignored, so every kind of conversation offers the same quick replies.
                List<String> list = new ArrayList<>();
                list.add("想脱单上闪情，我俩要不聊一聊");
                list.add("冬天了，申请陪你过冬");
                list.add("日色还长，你我缓步踱");
                list.add("冬天要温度还是风度");
                list.add("先生我掐指一算，你五行缺我");
                list.add("最美的不是下雨天，是曾与你躲过的屋檐~");
                list.add("我会化作人间的风雨陪在你身边");
                list.add("若你一贫如洗，我愿做你最后的行李");
                list.add("世间所有的相遇，都是久别的重逢");
                list.add("我养你呀");
                list.add("只对你一人撒娇，做你一个人的女孩");
                list.add("在所有的选择里我都选你。");
                list.add("虽然你不能当饭吃，但是没有你我吃不下饭");
                list.add("我想对着你碎碎念，分享我的各种无关紧要的小事");
                list.add("这个冬天，你会来吗？");
                return list;
            }
        });
        // Initializes the IM kit with the application-key constant from TheConstants. It must run
        // before registerMessageType and the RongConfigCenter provider setup that follow.
        RongIM.init(this, TheConstants.AppKey.RONG_IM, true);
        // Collects every custom MessageContent class so that one registerMessageType call can
        // declare all of them. A class missing here cannot be parsed when it arrives; the list
        // holds 34 entries, including the library's CallSTerminateMessage.
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        list.add(GiftPlayNotify.class);
        list.add(GiftCustomMessage.class);
        list.add(RechargeNotify.class);
        list.add(BlackScreenNotify.class);
        list.add(FacelessToastNotify.class);
        list.add(FacelessDialogNotify.class);
        list.add(RemainNotEnoughNotify.class);
        list.add(HangoutCountDownNotify.class);
        list.add(NameAuthenticationNotify.class);
        list.add(LookHomePageNotify.class);
        list.add(OnlineRemindMessage.class);
        list.add(NewBeLookedNotify.class);
        list.add(RemindMessage.class);
        list.add(EmptyLayoutNotify.class);
        list.add(ChatReminderMessage.class);
        list.add(RegisterRewardDiamondNotify.class);
        list.add(RechargeRewardDiamondNotify.class);
        list.add(RegisterRewardFreeMsgCardNotify.class);
        list.add(RechargeRewardFreeMsgCardNotify.class);
        list.add(RegisterRewardFreeVideoCardNotify.class);
        list.add(RechargeRewardFreeVideoCardNotify.class);
        list.add(LookedMeUnreadNotify.class);
        list.add(WeakRelationshipReminder.class);
        list.add(InteractiveMessageNotify.class);
        list.add(ViolationNotify.class);
        list.add(InteractiveReceiveMessageNotify.class);
        list.add(ValentinesDayNotify.class);
        list.add(CallSTerminateMessage.class);
        list.add(VirtualMessageNotify.class);
        list.add(TaskRedBagNotify.class);
        list.add(MissedVideoMsgRequest.class);
        list.add(VideoEvaluateNotify.class);
        list.add(RandomMatchVideoMessage.class);
        list.add(RandomCallVideoReceiveMessage.class);
        RongIMClient.registerMessageType(list);


        // Makes the kit open this app's generated ConversationActivity_ instead of its own
        // conversation screen. The same class is also routed as "/ui/message/conversation" in
        // initRouter.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity_.class);

        // Adds eleven item providers, one per line, which tell the conversation list how to render
        // the custom message classes registered above.
        RongConfigCenter.conversationConfig().addMessageProvider(new GiftNotificationProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CustomGiftProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new NameAuthProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new EmptyLayoutProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ChatReminderProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new CustomMessageRemindProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new UserOnlineRemindProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new VisitTheDetailsPageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MomentCommentProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new InteractiveReceiveMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new MissedVideoMsgProvider());
        RongExtensionManager.getInstance().setExtensionConfig(new DefaultExtensionConfig() {
            @Override
            public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
                RLog.d(PicturePreviewActivity.TAG, "getPluginModules");
                List<IPluginModule> pluginModules = new ArrayList<>();
                pluginModules.add(new ImagePlugin());
                pluginModules.add(new CustomPlugin());
                pluginModules.add(new AudioPlugin());
                pluginModules.add(new VideoPlugin());
                return pluginModules;
            }
        });

        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            @Override
            public void loadConversationPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Message message) {
                // Overrides only the conversation portrait: Glide loads the URL and applies a
                // CircleCrop transform, so avatars show as circles. Other images keep the
                // GlideKitImageEngine defaults.
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
            }
        });

      // The notification interceptor is installed from a new background thread, so it becomes
      // active some time after initIMClient returns rather than at a fixed point in startup.
      new Thread(new Runnable() {
          @Override
          public void run() {
              RongConfigCenter.notificationConfig().setInterceptor(new RongInterceptor());
          }
      }).start();


    }

    /**
     * Builds the injection component from presenter, service and web-API modules. The last two
     * take this Application as their context. component() repeats the same build when this has not
     * run.
     */
    private void initComponent() {
        component = AppComponentImpl.builder()
                .setPresenterModule(new PresenterModule())
                .setServiceModule(new ServiceModule(this))
                .setWebApiModule(new WebApiModule(this))
                .build();
    }

    /**
     * LitePal.initialize runs on a new thread so that database setup does not block onCreate. Code
     * that touches LitePal right after startup may run before that thread has finished.
     */
    private void initLitePal() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LitePal.initialize(getApplicationContext());
            }
        }).start();

    }

    /**
     * Turns off the bus's own logging. It keeps observers receiving events even when their
     * lifecycle owner is inactive, and stops the bus from clearing an event channel once it has no
     * observers.
     */
    private void initLiveEventBus() {
        logger.info("initLiveEventBus");
        LiveEventBus.config()
                .enableLogger(false)
                .lifecycleObserverAlwaysActive(true)
                .autoClear(false);
    }

    /**
     * Creates the root, static-cache and dynamic-cache folders only when WRITE_EXTERNAL_STORAGE is
     * granted. Without the permission nothing is created.
     */
    private  void initLocalConfig(){
        if (PermissionHelper.hasPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Each folder is made with mkdirs only if missing, so repeated launches leave existing
            // folders alone. The boolean result of mkdirs is not checked.
            File rootDir=new File( configService.rootPath());
            if (!rootDir.exists()){
                rootDir.mkdirs();
            }
            // Static-cache path from ConfigService; created independently of the root folder
            // above, and mkdirs also creates any missing parents.
            File staticFile=new File( configService.staticCachePath());
            if (!staticFile.exists()){
                staticFile.mkdirs();
            }
            // The dynamic-cache folder is also the parent of the "http" directory that init passes
            // to HttpResponseCache.install.
            File dynamicFile=new File( configService.dynamicCachePath());
            if (!dynamicFile.exists()){
                dynamicFile.mkdirs();
            }

        }


    }

    /**
     * Configures log4j. With WRITE_EXTERNAL_STORAGE granted it writes to a file only; without it,
     * configure() runs on an untouched LogConfigurator. Either way the static logger is re-fetched
     * afterwards.
     */
    @SuppressLint("SimpleDateFormat")
    private void initLog() {
        LogConfigurator logConfigurator = new LogConfigurator();
        if (PermissionHelper.hasPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The log file's parent folder is created before the file itself, because
            // createNewFile fails when the folder is missing. An IOException there is printed and
            // setup carries on.
            File logFile = new File( configService.logFile());
            File logDir = logFile.getParentFile();
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            // Create log file if not exists
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Keeps the last two log paths in preferences. If "log_path_1" holds A, A moves to
            // "log_path_2" and the current path becomes "log_path_1". On a first run only
            // "log_path_1" is set. When the path is the same on every launch, both keys end up
            // equal.
            if(!TextUtils.isEmpty(SPStaticUtils.getString("log_path_1"))){
                SPStaticUtils.put("log_path_2",SPStaticUtils.getString("log_path_1"));
                SPStaticUtils.put("log_path_1",logFile.toString());
            }else{
                SPStaticUtils.put("log_path_1",logFile.toString());
            }


            // 设置日志的输出路径
            logConfigurator.setFileName( configService.logFile());
            // 设置日志的输出级别
            logConfigurator.setRootLevel(Level.INFO);
            // Output goes to the file appender alone, not to logcat. Files are capped at 1024 *
            // 1024 = 1,048,576 bytes, with the root level at INFO.
            logConfigurator.setUseLogCatAppender(false);
            logConfigurator.setUseFileAppender(true);
            // 设置日志文件的最大大小
            logConfigurator.setMaxFileSize(1024 * 1024);
            // Sets INFO for the "com.laixin" logger hierarchy as well as for the root.
            logConfigurator.setLevel("com.laixin", Level.INFO);
        }

        // Applies the settings to log4j. This must happen before the logger is fetched again on
        // the next line.
        logConfigurator.configure();
        logger = Logger.getLogger(MyApp.class);
    }





    /**
     * Maps path strings to activity and fragment classes in a RouterManager. Keys are used exactly
     * as written, with or without a leading slash, so callers must use the same form. Several
     * activities are reachable under two keys.
     */
    private void initRouter() {
        routerService = new RouterManager(this);
        // Call screens for video and audio chat; VideoChatActivity_ and AudioChatActivity_ are
        // registered under keys without a leading slash.
        routerService.registerRouter("ui/home/video_chat", VideoChatActivity_.class);
        routerService.registerRouter("ui/home/audio_chat", AudioChatActivity_.class);
        routerService.registerRouter("ui/mine/set_audio", SetAudioActivity_.class);

        routerService.registerRouter("/ui/common/welcome", SplashActivity_.class);
        routerService.registerRouter("/ui/common/main", MainActivity_.class);

        routerService.registerRouter("/ui/common/setting", SettingActivity_.class);
        routerService.registerRouter("/ui/common/account_security", AccountSecurityActivity_.class);
        routerService.registerRouter("/ui/charge/setting", ChargeSettingActivity_.class);

        routerService.registerRouter("/ui/webview", WebviewActivity_.class);

        routerService.registerRouter("/ui/login/code", LoginNewActivity_.class);
        routerService.registerRouter("/ui/login/phone", LoginPhoneActivity_.class);
        routerService.registerRouter("ui/charge/main", RechargeActivity_.class);
        routerService.registerRouter("ui/charge/list", ChargeListActivity_.class);
        routerService.registerRouter("ui/expend/list", ExpendListActivity_.class);
        routerService.registerRouter("ui/personal/detail", PersonalDetailActivity_.class);
        routerService.registerRouter("ui/income/list", MyIncomeActivity_.class);
        routerService.registerRouter("ui/income/list/detail", IncomeInfoDetailActivity_.class);
        routerService.registerRouter("ui/income/list/detail/settled", IncomeInfoDetailSettledActivity_.class);
        routerService.registerRouter("ui/charge/income_and_expenditure_details", IncomeAndExpenditureDetails_.class);


        routerService.registerRouter("/ui/info/entry", InfoEntryActivity_.class);
        routerService.registerRouter("ui/info/edit", EditUserInformationActivity_.class);
        routerService.registerRouter("ui/info/certify", MyCertificationActivity_.class);
        routerService.registerRouter("ui/idcard/certify", IDcardAuthenticationActivity_.class);
        routerService.registerRouter("ui/real/certify", RealPersonAuthenticationActivity_.class);
        routerService.registerRouter("ui/real/certify/again", RealPersonAuthenticationAgainActivity_.class);
        routerService.registerRouter("ui/alipay/certify", AlipayAuthenticationActivity_.class);

        routerService.registerRouter("ui/set/wechat", SetWechatActivity_.class);
        routerService.registerRouter("ui/set/wechat/code", WechatNumberActivity_.class);
        routerService.registerRouter("ui/mine/moment", MomentActivity_.class);
        routerService.registerRouter("ui/post/moment", MomentPostActivity_.class);
        routerService.registerRouter("ui/video/play", VideoPlayActivity_.class);
        routerService.registerRouter("ui/video/plays", VideoPlaysActivity_.class);

        routerService.registerRouter("ui/busy/video", BusyVideoActivity_.class);
        routerService.registerRouter("ui/album", AlbumActivity_.class);
        routerService.registerRouter("/ui/message/conversation", ConversationActivity_.class);

        routerService.registerRouter("ui/im/random", RandomMatchActivity_.class);

        // Fragments are registered in the same table as activities, so the router resolves both
        // kinds of class from a path.
        routerService.registerRouter("/ui/main/home", HomeFragment_.class);
        routerService.registerRouter("/ui/main/find", FindFragment_.class);
        routerService.registerRouter("/ui/main/home/find_user", HomeFindFragment_.class);
        routerService.registerRouter("/ui/main/message", MessageFragment_.class);
        routerService.registerRouter("/ui/main/msgfri", HomeMessageFragment_.class);
        routerService.registerRouter("/ui/main/plaza", MomentFragment_.class);
        routerService.registerRouter("/ui/main/mine", MineFragment_.class);
        routerService.registerRouter("/ui/main/call_log", CallRecordAllFragment_.class);
        routerService.registerRouter("/ui/main/interact", CloseFriendsFragment_.class);
        routerService.registerRouter("/ui/main/friend/new", NewFriendFragment_.class);

        routerService.registerRouter("/ui/charge/list_f", ChargeListFragment_.class);
        routerService.registerRouter("/ui/expend/list_f", ExpendListFragment_.class);
        routerService.registerRouter("ui/recommend/list", HomeRecommendFragment_.class);

        routerService.registerRouter("/ui/both_like/list_f", BothLikeFragment_.class);
        routerService.registerRouter("/ui/like_me/list_f", LikeMeFragment_.class);
        routerService.registerRouter("/ui/i_like/list_f", MineLikeFragment_.class);
        routerService.registerRouter("/ui/looked_me/list_f", CheckedMeFragment_.class);

        routerService.registerRouter("ui/short_video", ShortVideoActivity_.class);


        // The only non-generated class in this table; every other entry uses the
        // AndroidAnnotations underscore subclass.
        routerService.registerRouter("ui/im/list", ConversationListActivity.class);
        routerService.registerRouter("ui/list/like", LikeActivity_.class);
        routerService.registerRouter("ui/list/checked_me", CheckedMeActivity_.class);
        routerService.registerRouter("ui/list/mine_follower", MineFollowActivity_.class);
        routerService.registerRouter("ui/list/mine_fabs", MineFansActivity_.class);
        routerService.registerRouter("ui/list/zhenghun", ZhengHunActivity_.class);
        routerService.registerRouter("ui/list/publishzhenghun", PublishSearchActivity_.class);
        routerService.registerRouter("ui/list/messagezhenghun", MessageNotificationActivity_.class);
        routerService.registerRouter("ui/list/freegoldcoins", FreeGoldCoinsActivity_.class);
        routerService.registerRouter("ui/list/delistingstor", DelistingStoryActivity_.class);
        routerService.registerRouter("ui/list/delistingstordetial", DelistingDateDetialActivity_.class);
        routerService.registerRouter("ui/list/common_phrases", CommonPhrasesActivity_.class);
        routerService.registerRouter("ui/list/increase_phrases", IncreasePhrasesActivity_.class);
        routerService.registerRouter("ui/list/bestpartner", BestPartnerActivity_.class);
        routerService.registerRouter("ui/list/fate_matching", FateMatchingActivity_.class);
        routerService.registerRouter("ui/withdraw/bankcard", BankCardSettingsActivity_.class);


        routerService.registerRouter("/ui/message/system", SystemMessageActivity_.class);
        routerService.registerRouter("/ui/black/list", DislikeListActivity_.class);
        routerService.registerRouter("ui/audio/record", AudioActivity_.class);
        routerService.registerRouter("ui/greeting/record", GreetingActivity_.class);
        routerService.registerRouter("ui/report/user", ReportActivity_.class);
        routerService.registerRouter("ui/common/set", CommonSettingsActivity_.class);
        routerService.registerRouter("ui/privacy/set", PrivacySetActivity_.class);
        routerService.registerRouter("ui/common/contact", SettingContactUsActivity_.class);
        routerService.registerRouter("ui/expend/detail", ExpendDetailActivity_.class);
        routerService.registerRouter("ui/coupon", CouponActivity_.class);

        routerService.registerRouter("ui/online", OnlineActivity_.class);

        routerService.registerRouter("ui/bind_phone", BindPhoneActivity_.class);
        routerService.registerRouter("ui/mine/withdrawal", WithdrawActivity_.class);
        routerService.registerRouter("ui/set/background_run", TimeToReceiveMessageSettingsActivity_.class);
        routerService.registerRouter("ui/set/new_message", NewMessageNotificationActivity_.class);
        routerService.registerRouter("ui/voice/signature", VoiceSignatureActivity_.class);
        routerService.registerRouter("ui/mine/autograph", DatingSignatureActivity_.class);
        routerService.registerRouter("ui/income/exchange_crystal", ExchangeActivity_.class);
        routerService.registerRouter("ui/earning/detail", RevenueDetailsActivity_.class);
        routerService.registerRouter("ui/income/exchange_crystal_list", ExchangeRecordListActivity_.class);
        // MineFollowActivity_, MineFansActivity_ and CheckedMeActivity_ are registered here a
        // second time under "ui/mine/..." keys. Both key sets lead to the same screens.
        routerService.registerRouter("ui/mine/follow", MineFollowActivity_.class);
        routerService.registerRouter("ui/mine/fans", MineFansActivity_.class);
        routerService.registerRouter("ui/mine/who_look_me", CheckedMeActivity_.class);
        routerService.registerRouter("ui/mine/target_plaza", TargetMomentActivity_.class);

        // Attaches RouthInterceptor to the "/ui/common/main" route, passing 0 as the second
        // argument. It must come after that route is registered above.
        routerService.registerInterceptor("/ui/common/main",0, RouthInterceptor.class);
    }


    /**
     * Runs in every process the app starts, because onCreate calls it unconditionally. The two
     * event-bus observers and initUMeng apply everywhere; everything else is gated on the
     * main-process check.
     */
    public void init() {
        // observeForever has no lifecycle owner, so this observer lives as long as the process.
        // Every post to "key_oss_initedSSS", true or false, reruns initFaceunity and initOaidSDK.
        LiveEventBus.get("key_oss_initedSSS", Boolean.class).observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                initFaceunity();
                initOaidSDK();
            }
        });

        //登录成功
        LiveEventBus.get("key_login_success", String.class).observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    if(UserSession.current()!=null && UserSession.current().isLoggedIn())
                        UserSession.current().refresh();
                }catch (Exception e){e.printStackTrace();}
            }
        });

        // 仅在主进程中初始化
        if (TextUtils.equals(getCurrentProcessName(this), getPackageName())) {
            // getCurrentProcessName returns null when no running process matches this pid.
            // TextUtils.equals then yields false, and the whole block is skipped.
            BaseApplication.isAlreadyInitFace();

            // Logging comes first so that the steps after it log to the configured file.
            // initComponent comes before initRouter, and initLocalConfig creates the cache folders
            // before the HTTP cache below is installed under them.
            initLog();
            initComponent();
            initLocalConfig();
            initRouter();
            initVideo();
            initLiveEventBus();
            initIMClient();

            initLitePal();
            try {
                // Installs a platform HTTP response cache of 1024*1024*128 = 134,217,728 bytes
                // (128 MiB) in the "http" folder under the dynamic cache path. An IOException is
                // printed, and startup continues without a cache.
                HttpResponseCache.install(new File(configService.dynamicCachePath(),"http"), 1024*1024*128);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Registers the application's ImageLoader implementation as the global loader in
            // ImageLoaderManager.
            ImageLoaderManager.get().setImageLoader(new com.pridedex.base.utils.ImageLoader());

            // Lifecycle tracking starts only after the rest of the main-process setup, so
            // activities created earlier are not added to ActivityCollector.
            registerActivityLifecycleCallbacks(this);
        }
        // Runs outside the main-process check, so every process of the app enables UMeng logging
        // and calls PushManger.preInit.
        initUMeng();
    }


    /**
     * Public because the event-bus observer in init triggers it, and it may run more than once.
     * Exceptions thrown while starting are printed and swallowed.
     */
    public void initFaceunity() {
        try {
            FaceunityManager.getInstance().init(getApplicationContext(),
                    success -> {
                        // Records in BaseApplication.mIsInitFace whether FaceunityManager reported
                        // a successful initialization. The flag is set asynchronously, when the
                        // callback fires.
                        BaseApplication.mIsInitFace = success;
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initUMeng() {
        UMConfigure.setLogEnabled(true);
        PushManger.preInit(this);
    }

    /**
     * The three OaidManager calls run in order: init, initCert, then load. An exception in one is
     * printed and skips the calls after it.
     */
    private void initOaidSDK() {
        try{
            OaidManager.init(this);
            OaidManager.initCert(this);
            OaidManager.load(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initShareTrace()
    {
        ShareTrace.init(this);
    }

    /**
     * Chooses a player factory through PlayerFactoryUtils. The global VideoViewManager config
     * allows playback on mobile data, so every video view created later inherits these settings.
     */
    private void initVideo(){
        PlayerFactory playerFactory = PlayerFactoryUtils.getPlayer(3);
        VideoPlayerConfig config = VideoPlayerConfig.newBuilder().setPlayOnMobileNetwork(true).setPlayerFactory(playerFactory).build();//全局配置

        VideoViewManager.setConfig(config);
    }

    /**
     * Finds this process's name by matching the current pid against ActivityManager's
     * running-process list. init compares that name with the package name to detect the main
     * process.
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Reached when no entry matches the pid.
        return null;
    }


    /**
     * Lazily builds the same component as initComponent, with the same three modules. Processes
     * that skip main-process initialization still get a component on first request, and repeated
     * calls return the cached instance.
     */
    @Override
    public BaseComponent component() {
        if(component==null) {
            component = AppComponentImpl.builder()
                    .setPresenterModule(new PresenterModule())
                    .setServiceModule(new ServiceModule(this))
                    .setWebApiModule(new WebApiModule(this))
                    .build();
        }
        return component;
    }

    /**
     * Returns null in any process where initRouter has not run, which means every non-main
     * process.
     */
    public IRouterManager getRouterService() {
        return routerService;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * super.onCreate() runs first so BaseApplication can set itself up. instance is assigned
     * before init, so init and everything it triggers can reach the singleton.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        init();
    }

    /**
     * Each activity is added to ActivityCollector when it is created and removed in
     * onActivityDestroyed. While this callback is registered, the collector holds exactly the
     * activities that have not been destroyed.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        ActivityCollector.INSTANCE.addActivity(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    /**
     * Logs each resumed activity's simple class name through Logger2; the other empty callbacks do
     * nothing.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger2.info("Lifecycle: onResumed--" + activity.getClass().getSimpleName() );
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * Mirrors onActivityCreated, so destroyed activities do not stay referenced by
     * ActivityCollector.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        ActivityCollector.INSTANCE.removeActivity(activity);
    }

    /**
     * Required by CameraXConfig.Provider; CameraX reads it when first initialized and gets the
     * default Camera2 configuration.
     */
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }
}
