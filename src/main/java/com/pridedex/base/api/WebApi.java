package com.pridedex.base.api;

import com.pridedex.interfaces.entities.AdsListEntity;
import com.pridedex.interfaces.entities.AlbumBean;
import com.pridedex.interfaces.entities.AlipayCertifiedEntity;
import com.pridedex.interfaces.entities.AttentionEntity;
import com.pridedex.interfaces.entities.AudioVideoResponse;
import com.pridedex.interfaces.entities.BankCardEntity;
import com.pridedex.interfaces.entities.BaseResponse;
import com.pridedex.interfaces.entities.BonusResponse;
import com.pridedex.interfaces.entities.CallRecordResponse;
import com.pridedex.interfaces.entities.CertifyStatusEntity;
import com.pridedex.interfaces.entities.ChannelRewardEntity;
import com.pridedex.interfaces.entities.ChargeResponse;
import com.pridedex.interfaces.entities.ClientEntity;
import com.pridedex.interfaces.entities.CloseFriendsEntity;
import com.pridedex.interfaces.entities.CloseFriendsResponse;
import com.pridedex.interfaces.entities.CommentBean;
import com.pridedex.interfaces.entities.ContactResponse;
import com.pridedex.interfaces.entities.CouponResponse;
import com.pridedex.interfaces.entities.DeptEntity;
import com.pridedex.interfaces.entities.DeviceEntity;
import com.pridedex.interfaces.entities.DiamondGoodsBean;
import com.pridedex.interfaces.entities.DislikeResponse;
import com.pridedex.interfaces.entities.DisplaySwitch;
import com.pridedex.interfaces.entities.EarningEntity;
import com.pridedex.interfaces.entities.EarningTypeEntity;
import com.pridedex.interfaces.entities.EvaluationStatusEntity;
import com.pridedex.interfaces.entities.ExchangeResponse;
import com.pridedex.interfaces.entities.ExpendResponse;
import com.pridedex.interfaces.entities.FemaleCostEntity;
import com.pridedex.interfaces.entities.FodderEntity;
import com.pridedex.interfaces.entities.FriendRequestResponse;
import com.pridedex.interfaces.entities.FriendshipDeclarationItemBean;
import com.pridedex.interfaces.entities.GiftResponse;
import com.pridedex.interfaces.entities.GiftRollResponse;
import com.pridedex.interfaces.entities.GreetingEntity;
import com.pridedex.interfaces.entities.GuardResponse;
import com.pridedex.interfaces.entities.HomePageEntity;
import com.pridedex.interfaces.entities.InviteResponse;
import com.pridedex.interfaces.entities.LikeResponse;
import com.pridedex.interfaces.entities.LoginEntity;
import com.pridedex.interfaces.entities.MissionResponse;
import com.pridedex.interfaces.entities.MomentResponse;
import com.pridedex.interfaces.entities.OnlineStatusEntity;
import com.pridedex.interfaces.entities.PayEntity;
import com.pridedex.interfaces.entities.PopupEntity;
import com.pridedex.interfaces.entities.ProfileEntity;
import com.pridedex.interfaces.entities.RandomResponse;
import com.pridedex.interfaces.entities.RelationEntity;
import com.pridedex.interfaces.entities.RongTarget;
import com.pridedex.interfaces.entities.Setting;
import com.pridedex.interfaces.entities.SettingsResponse;
import com.pridedex.interfaces.entities.ShortVideoEntity;
import com.pridedex.interfaces.entities.StrangerHiEntity;
import com.pridedex.interfaces.entities.SuggestListInfoEntity;
import com.pridedex.interfaces.entities.SystemResponse;
import com.pridedex.interfaces.entities.TaskResponse;
import com.pridedex.interfaces.entities.TemporaryTokenEntity;
import com.pridedex.interfaces.entities.TotalNotFrozenEntity;
import com.pridedex.interfaces.entities.UnfrozenEntity;
import com.pridedex.interfaces.entities.UpdateApkEntity;
import com.pridedex.interfaces.entities.User;
import com.pridedex.interfaces.entities.VoiceAuditEntity;
import com.pridedex.interfaces.entities.WechatInfoEntity;
import com.pridedex.interfaces.entities.WechatStatusEntity;
import com.pridedex.interfaces.entities.WithdrawCardEntity;
import com.pridedex.interfaces.entities.WithdrawEntity;
import com.pridedex.interfaces.entities.WxEntity;
import com.pridedex.interfaces.entities.base.BaseResponseEntity;
import com.pridedex.interfaces.entities.oss.OssInfoData;

import java.util.List;

import n9.l_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WebApi {
    @POST("/api/v1/pub/user/login/sms")
    l_2<BaseResponseEntity<Object>> requestCode(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/v1/pub/user/login")
    l_2<BaseResponseEntity<LoginEntity>> login(@Body RequestBody body);

    @POST("/api/v1/pub/user/temporary")
    l_2<BaseResponseEntity<TemporaryTokenEntity>> temporaryToken(@Header("auth-token") String token, @Body RequestBody body);

    @GET("/api/v1/user/{id}/info")
    l_2<BaseResponseEntity<User>> requestUserInfo(@Header("auth-token") String token, @Path("id") String id);

    @GET("/api/v1/user/system/settings")
    l_2<BaseResponseEntity<SettingsResponse>> requestSettings(@Header("auth-token") String token);

    @GET("/api/v1/user/{id}/setting")
    l_2<BaseResponseEntity<Setting>> requestSetting(@Header("auth-token") String token, @Path("id") String id);

    @PUT("/api/v1/user/{id}/setting")
    l_2<BaseResponseEntity<Object>> updateSetting(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    @GET("/api/v1/user/{id}/info")
    l_2<BaseResponseEntity<ClientEntity>> requestClientInfo(@Header("auth-token") String token, @Path("id") String id);

    @PUT("/api/v1/user/{id}/info")
    l_2<BaseResponseEntity<Object>> updateClient(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    @GET("/api/v1/user/{id}/fodder")
    l_2<BaseResponseEntity<FodderEntity>> getFodders(@Header("auth-token") String token, @Path("id") String id);

    @PUT("/api/v1/user/{id}/fodder")
    l_2<BaseResponseEntity<Object>> putFodder(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    @PUT("/api/v1/user/profile")
    l_2<BaseResponseEntity<Object>> updateProfile(@Header("auth-token") String token, @Body RequestBody body);

    @PUT("/api/v1/user/{id}/logout")
    l_2<BaseResponseEntity<Object>> logout(@Header("auth-token") String token, @Path("id") String id);

    @GET("/api/v1/pub/system/gifts/popup")
    l_2<BaseResponseEntity<List<GiftRollResponse>>> getGiftsPopup();

    @GET("/api/v1/pub/system/announcement/popup")
    l_2<BaseResponseEntity<List<PopupEntity>>> getPopups(@Header("auth-token") String token);

    @GET("/api/v1/pub/system/wechat/setting")
    l_2<BaseResponseEntity<WxEntity>> requestWxSetting();

    @GET("/api/v1/user/system/{id}/oss/settings")
    l_2<BaseResponseEntity<OssInfoData>> requestOssSetting(@Path("id") String id, @Header("auth-token") String token);

    @GET("/api/v1/user/contact/{id}/friendship")
    l_2<BaseResponseEntity<ContactResponse>> requestContact(@Header("auth-token") String token, @Path("id") String id,
                                                            @Query("page") int page, @Query("limit") int limit);

    @GET("/api/v1/user/contact/{id}/friendRequest")
    l_2<BaseResponseEntity<FriendRequestResponse>> requestFriendRequest(@Header("auth-token") String token,
                                                                        @Path("id") String id);

    @DELETE("/api/v1/user/contact/{id}/friend")
    l_2<BaseResponseEntity<Boolean>> deleteFriend(@Header("auth-token") String token, @Path("id") String id);

    @GET("/api/v1/user/contact/{id}/strangers")
    l_2<BaseResponseEntity<SuggestListInfoEntity>> requestStrangers(@Header("auth-token") String token,
                                                                    @Path("id") String clientId,
                                                                    @Query("page") int page,
                                                                    @Query("limit") int limit,
                                                                    @Query("isEverydayRecommends") boolean isEverydayRecommends,
                                                                    @Query("isHighQualityMale") boolean isHighQualityMale);

    @GET("/api/v1/user/contact/{id}/chatting")
    l_2<BaseResponseEntity<RandomResponse>> requestRandom(@Header("auth-token") String token, @Path("id") String id);

    @GET("/api/v1/user/consumption/aggregate/income")
    l_2<BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>> requestTotalNotFreezeDept(@Header("auth-token") String token,
                                                                                          @Query("page") int page,
                                                                                          @Query("limit") int limit);

    @GET("/api/v1/user/consumption/all/income")
    l_2<BaseResponseEntity<BaseResponse<UnfrozenEntity>>> requestNotFreezeDept(@Header("auth-token") String token,
                                                                               @Query("page") int page,
                                                                               @Query("limit") int limit,
                                                                               @Query("day") String day);

    @GET("/api/v1/user/consumption/freeze/income")
    l_2<BaseResponseEntity<BaseResponse<DeptEntity>>> requestFreezeDept(@Header("auth-token") String token,
                                                                        @Query("page") int page,
                                                                        @Query("limit") int limit);

    @GET("/api/v1/user/consumption/gift/income")
    l_2<BaseResponseEntity<BaseResponse<DeptEntity>>> requestGiftDept(@Header("auth-token") String token,
                                                                      @Query("page") int page,
                                                                      @Query("limit") int limit);

    @GET("/api/v1/user/consumption/chat/income")
    l_2<BaseResponseEntity<BaseResponse<DeptEntity>>> requestChatDept(@Header("auth-token") String token,
                                                                      @Query("page") int page,
                                                                      @Query("limit") int limit);

    @GET("/api/v1/user/consumption/earning/list")
    l_2<BaseResponseEntity<BaseResponse<EarningEntity>>> earningList(@Header("auth-token") String token,
                                                                     @Query("type") String type,
                                                                     @Query("day") String day,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit);

    @GET("/api/v1/user/consumption/earning/screen/list")
    l_2<BaseResponseEntity<EarningTypeEntity>> earningType(@Header("auth-token") String token);

    @GET("/api/v1/user/consumption/gifts")
    l_2<BaseResponseEntity<GiftResponse>> requestGifts(@Header("auth-token") String token,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit);

    @POST("/api/v1/user/consumption/gift")
    l_2<BaseResponseEntity<Boolean>> sendGift(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/blacklist/accusation")
    l_2<BaseResponseEntity<Object>> report(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/verify/IDCard")
    l_2<BaseResponseEntity<Object>> uploadIdCard(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/verify/alipay/certify/url")
    l_2<BaseResponseEntity<AlipayCertifiedEntity>> getAlipayCertify(@Header("auth-token") String token,
                                                                    @Body RequestBody requestBody);

    @POST("/api/v1/user/verify/alipay/certify/{certifyId}/result")
    l_2<BaseResponseEntity<Boolean>> checkAlipayCertify(@Header("auth-token") String token,
                                                        @Path("certifyId") String certifyId);

    @POST("/api/v1/user/{id}/IDCard")
    l_2<BaseResponseEntity<Object>> uploadIdCard(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    @POST("/api/v1/user/verify/realPeople")
    l_2<BaseResponseEntity<Object>> uploadPhotoAndVideo(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/verify/video")
    l_2<BaseResponseEntity<Object>> uploadVerifyVideo(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/{id}/verification/video")
    l_2<BaseResponseEntity<Object>> uploadVerifyVideo(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    @POST("/api/v1/user/verify/photo")
    l_2<BaseResponseEntity<Object>> uploadRealPhoto(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/{id}/verification/photo")
    l_2<BaseResponseEntity<Object>> uploadRealPhoto(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    @POST("/api/v1/user/{id}/Identification/phone/sms")
    l_2<BaseResponseEntity<Boolean>> requestCertifySms(@Header("auth-token") String token,
                                                       @Path("id") String id,
                                                       @Body RequestBody body);

    @POST("/api/v1/user/verify/phone/sms")
    l_2<BaseResponseEntity<Boolean>> certifySms(@Header("auth-token") String token, @Body RequestBody body);

    @PUT("/api/v1/user/{id}/Identification/phone")
    l_2<BaseResponseEntity<Boolean>> identifyPhone(@Header("auth-token") String token, @Path("id") String clientId, @Body RequestBody body);

    @PUT("/api/v1/user/verify/phone")
    l_2<BaseResponseEntity<Boolean>> identifyPhone(@Header("auth-token") String token, @Body RequestBody body);

    @PUT("/api/v1/user/verify/wechat")
    l_2<BaseResponseEntity<Object>> wxBind(@Header("auth-token") String token, @Body RequestBody body);

    @PUT("/api/v1/user/heartbeat")
    l_2<BaseResponseEntity<Boolean>> heartBeat(@Header("auth-token") String token);

    @POST("/api/v1/user/online/status")
    l_2<BaseResponseEntity<List<OnlineStatusEntity>>> onlineStatus(@Header("auth-token") String token,
                                                                   @Body RequestBody body);

    @PUT("/api/v1/user/blacklist/add")
    l_2<BaseResponseEntity<Boolean>> joinBlacklist(@Header("auth-token") String token,
                                                   @Body RequestBody body);

    @PUT("/api/v1/user/blacklist/{id}")
    l_2<BaseResponseEntity<Object>> addBlackList(@Header("auth-token") String token,
                                                 @Path("id") String clientId);

    @DELETE("/api/v1/user/blacklist/{id}")
    l_2<BaseResponseEntity<Object>> removeBlack(@Header("auth-token") String token,
                                                @Path("id") String clientId);

    @GET("/api/v1/user/blacklist/list")
    l_2<BaseResponseEntity<DislikeResponse>> getBlacklist(@Header("auth-token") String token,
                                                          @Query("page") int page,
                                                          @Query("limit") int limit);

    @HTTP(method = "DELETE", path = "/api/v1/user/contact/friendCircle", hasBody = true)
    l_2<BaseResponseEntity<Object>> deleteFriendCircle(@Header("auth-token") String token,
                                                       @Body RequestBody body);

    @POST("/api/v1/user/contact/friendCircle/like")
    l_2<BaseResponseEntity<Boolean>> dynamicLike(@Header("auth-token") String token,
                                                 @Body RequestBody body);

    @POST("/api/v1/user/contact/friendCircle/comment")
    l_2<BaseResponseEntity<StrangerHiEntity>> dynamicComment(@Header("auth-token") String token,
                                                             @Body RequestBody body);

    @PUT("/api/v1/user/contact/{id}/friendRequest")
    l_2<BaseResponseEntity<Boolean>> handleRequest(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    @POST("/api/v1/user/contact/{id}/friendRequest")
    l_2<BaseResponseEntity<Boolean>> requestAddFriend(@Header("auth-token") String token,
                                                      @Path("id") String id,
                                                      @Body RequestBody body);

    @GET("/api/v1/user/contact/{id}/friendCircle/imgs")
    l_2<BaseResponseEntity<Object>> getFriendCircle(@Header("auth-token") String token, @Path("id") String id);

    @GET("/api/v1/user/income/invitation/link")
    l_2<BaseResponseEntity<String>> requestInviteUrl(@Header("auth-token") String token);

    @GET("/api/v1/pub/user/invitation/code")
    l_2<BaseResponseEntity<String>> getInvitationCode(@Query("inviterId") String inviterId);

    @POST("/api/v1/user/check/invitation/code")
    l_2<BaseResponseEntity<Boolean>> checkInvitationCode(@Header("auth-token") String token, @Body RequestBody body);

    @GET("/api/v1/user/income/invitation/list")
    l_2<BaseResponseEntity<InviteResponse>> requestInviteList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    @POST("/api/v1/user/order/recharge")
    l_2<BaseResponseEntity<PayEntity>> requestOrder(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/order/recharge/client/result")
    l_2<BaseResponseEntity<Boolean>> rechargeResult(@Header("auth-token") String token, @Body RequestBody body);

    @GET("/api/v1/user/consumption/list")
    l_2<BaseResponseEntity<ExpendResponse>> requestExpendList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    @GET("/api/v1/user/order/list")
    l_2<BaseResponseEntity<ChargeResponse>> requestChargeList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit,
                                                              @Query("userId") String id,
                                                              @Query("type") String type);

    @GET("/api/v1/user/consumption/ranking")
    l_2<BaseResponseEntity<GuardResponse>> requestGuard(@Header("auth-token") String token,
                                                        @Query("targetId") String targetId);

    @GET("/api/v1/user/order/list/reward")
    l_2<BaseResponseEntity<BonusResponse>> requestBonus(@Header("auth-token") String token,
                                                        @Query("page") int page,
                                                        @Query("limit") int limit);

    @GET("/api/v1/user/system/messages")
    l_2<BaseResponseEntity<SystemResponse>> requestSystemMessage(@Header("auth-token") String token,
                                                                 @Query("page") String page,
                                                                 @Query("limit") String limit);

    @GET("/api/v1/user/blacklist/list")
    l_2<BaseResponseEntity<DislikeResponse>> requestBlackList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    @GET("/api/v1/user/consumption/backpack")
    l_2<BaseResponseEntity<GiftResponse>> requestBackpackGifts(@Header("auth-token") String token);

    @GET("/api/v1/user/{userId}/bankcards")
    l_2<BaseResponseEntity<List<BankCardEntity>>> requestBankCard(@Header("auth-token") String token,
                                                                  @Path("userId") String userId);

    @GET("api/v1/user/system/telephoneCustomerService")
    l_2<BaseResponseEntity<String>> getTelephoneCustomerService(@Header("auth-token") String token);

    @GET("/api/v1/user/{id}/wallet")
    l_2<BaseResponseEntity<WithdrawEntity>> requestWithdraw(@Header("auth-token") String token,
                                                            @Path("id") String id);

    @POST("/api/v1/user/{userId}/bankcard")
    l_2<BaseResponseEntity<Object>> bankCardList(@Header("auth-token") String token,
                                                 @Path("userId") String userId,
                                                 @Body RequestBody body);

    @PUT("/api/v1/user/{userId}/bankcard/{bankcardId}")
    l_2<BaseResponseEntity<Object>> updateBankCard(@Header("auth-token") String token,
                                                   @Path("userId") String userId,
                                                   @Path("bankcardId") String bankcardId,
                                                   @Body RequestBody body);

    @GET("/api/v1/user/task/today")
    l_2<BaseResponseEntity<MissionResponse>> requestMission(@Header("auth-token") String token);

    @GET("/api/v1/user/task/list")
    l_2<BaseResponseEntity<TaskResponse>> taskList(@Header("auth-token") String token,
                                                   @Query("is_new_user") Integer isNewUser);

    @GET("/api/v1/user/system/users/rongyun")
    l_2<BaseResponseEntity<List<RongTarget>>> getSystemId(@Header("auth-token") String token);

    @GET("/api/v1/user/system/channel/reward")
    l_2<BaseResponseEntity<ChannelRewardEntity>> getChannelReward(@Header("auth-token") String token);

    @GET("/api/v1/user/system/apk/{id}")
    l_2<BaseResponseEntity<UpdateApkEntity>> getAppVersion(@Header("auth-token") String token,
                                                           @Path("id") String id,
                                                           @Query("channelType") String channelType,
                                                           @Query("clearWaterBag") Integer clearWaterBag,
                                                           @Query("appVersion") String appName,
                                                           @Query("isFromH5UpdateCheck") String isCheck);

    @GET("/api/v1/pub/system/apk")
    l_2<BaseResponseEntity<UpdateApkEntity>> getAppVersionLogin(@Query("channelType") String channelType,
                                                                @Query("clearWaterBag") Integer clearWaterBag,
                                                                @Query("appVersion") String appName);

    @GET("/api/v1/user/attention/home/page/notify")
    l_2<BaseResponseEntity<List<HomePageEntity>>> getHomePage(@Header("auth-token") String token);

    @POST("/api/v1/user/attention/home/page")
    l_2<BaseResponseEntity<Boolean>> reportHomePage(@Header("auth-token") String token, @Body RequestBody body);

    @GET("/api/v1/user/wechat/entrance")
    l_2<BaseResponseEntity<Boolean>> wechatEntrance(@Header("auth-token") String token);

    @GET("/api/v1/user/wechat/apply/info")
    l_2<BaseResponseEntity<WechatInfoEntity>> getWechatInfo(@Header("auth-token") String token);

    @POST("/api/v1/user/wechat/apply/info")
    l_2<BaseResponseEntity<WechatStatusEntity>> submitWechatSetting(@Header("auth-token") String token,
                                                                    @Body RequestBody body);

    @PUT("/api/v1/user/wechat/apply/info")
    l_2<BaseResponseEntity<WechatStatusEntity>> modifyWechatSetting(@Header("auth-token") String token,
                                                                    @Body RequestBody body);

    @GET("/api/v1/user/wechat/remote/info")
    l_2<BaseResponseEntity<WechatStatusEntity>> getWechatStatus(@Header("auth-token") String token,
                                                                @Query("id") String id);

    @POST("/api/v1/user/wechat/invite")
    l_2<BaseResponseEntity<Boolean>> remindWechat(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/consumption/redeem")
    l_2<BaseResponseEntity<Object>> redeem(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/contact/stranger/hi")
    l_2<BaseResponseEntity<StrangerHiEntity>> strangerHi(@Header("auth-token") String token, @Body RequestBody body);

    @POST("/api/v1/user/contact/message/offline")
    l_2<BaseResponseEntity<Boolean>> sendOfflineMessages(@Header("auth-token") String token, @Body RequestBody body);

    @GET("/api/v1/user/contact/message/call/duration")
    l_2<BaseResponseEntity<Long>> callDuration(@Header("auth-token") String token,
                                               @Query("rcRoomId") String roomId);

    @GET("/api/v1/user/contact/message/check/call/before")
    l_2<BaseResponseEntity<Integer>> checkCallBefore(@Header("auth-token") String token,
                                                     @Query("targetId") String targetId,
                                                     @Query("type") String type);

    @GET("/api/v1/user/contact/message/call/permission")
    l_2<BaseResponseEntity<Object>> getCallPermission(@Header("auth-token") String token,
                                                      @Query("targetId") String targetId,
                                                      @Query("isRandomChat") boolean isRandomChat);

    @GET("/api/v1/user/task/signature/voice")
    l_2<BaseResponseEntity<VoiceAuditEntity>> voiceAutographStatus(@Header("auth-token") String token);

    @GET("api/v1/user/system/friendshipDeclaration")
    l_2<BaseResponseEntity<FriendshipDeclarationItemBean>> getFriendshipDeclaration(@Header("auth-token") String token);

    @GET("/api/v1/user/system/advertisements")
    l_2<BaseResponseEntity<AdsListEntity>> requestAdvertisements(@Header("auth-token") String token,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit,
                                                                 @Query("type") int type);

    @GET("/api/v1/user/activity/valentine/check/enable")
    l_2<BaseResponseEntity<Boolean>> valentineCheckEnable(@Header("auth-token") String token);

    @GET("/api/v1/user/card-pkg/list")
    l_2<BaseResponseEntity<CouponResponse>> requestCoupon(@Header("auth-token") String token,
                                                          @Query("page") int page,
                                                          @Query("limit") int limit);

    @GET("/api/v1/user/card-pkg/video/status")
    l_2<BaseResponseEntity<Boolean>> getVideoStatus(@Header("auth-token") String token,
                                                    @Query("targetUserId") String targetUserId);

    @POST("/api/v1/user/order/exchange")
    l_2<BaseResponseEntity<Boolean>> exchange(@Header("auth-token") String token,
                                              @Body RequestBody body);

    @GET("/api/v1/user/order/list/exchange")
    l_2<BaseResponseEntity<ExchangeResponse>> exchangeList(@Header("auth-token") String token,
                                                           @Query("page") int page,
                                                           @Query("limit") int limit);

    @GET("/api/v1/pub/system/settings")
    l_2<BaseResponseEntity<SettingsResponse>> getSettings(@Header("auth-token") String clientId);

    @GET("/api/v1/user/contact/message/call/evaluation/status")
    l_2<BaseResponseEntity<EvaluationStatusEntity>> evaluationStatus(@Header("auth-token") String clientId,
                                                                     @Query("targetUid") String userId,
                                                                     @Query("rcRoom") String roomId);

    @POST("/api/v1/user/contact/message/call/evaluation")
    l_2<BaseResponseEntity<Boolean>> evaluation(@Header("auth-token") String clientId,
                                                @Body RequestBody body);

    @GET("/api/v1/user/attention/likes")
    l_2<BaseResponseEntity<LikeResponse>> getLikes(@Header("auth-token") String clientId,
                                                   @Query("page") int page,
                                                   @Query("limit") int limit,
                                                   @Query("type") String type);

    @POST("/api/v1/user/attention/like")
    l_2<BaseResponseEntity<AttentionEntity>> like(@Header("auth-token") String clientId,
                                                  @Body RequestBody body);

    @POST("/api/v1/user/attention/look")
    l_2<BaseResponseEntity<Object>> look(@Header("auth-token") String clientId,
                                         @Body RequestBody body);

    @GET("/api/v1/user/contact/interaction/across")
    l_2<BaseResponseEntity<CloseFriendsResponse>> getInteractionList(@Header("auth-token") String clientId,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit,
                                                                     @Query("onlyScoreDesc") Boolean onlyScoreDesc);

    @GET("/api/v1/user/contact/close/friends")
    l_2<BaseResponseEntity<CloseFriendsResponse>> getCloseFriends(@Header("auth-token") String clientId,
                                                                  @Query("page") int page,
                                                                  @Query("limit") int limit,
                                                                  @Query("isCloseFriend") int isCloseFriend,
                                                                  @Query("isOnlyScoreDesc") int isOnlyScoreDesc);

    @GET("/api/v1/user/contact/strangers/recent/online")
    l_2<BaseResponseEntity<SuggestListInfoEntity>> getRecentOnline(@Header("auth-token") String clientId,
                                                                   @Query("page") int page,
                                                                   @Query("limit") int limit);

    @POST("/api/v1/user/contact/{userId}/strangers/random")
    l_2<BaseResponseEntity<Boolean>> contact(@Header("auth-token") String clientId,
                                             @Path("userId") String userId,
                                             @Body RequestBody body);

    @POST("/api/v1/user/contact/communication/faceless")
    l_2<BaseResponseEntity<Boolean>> faceless(@Header("auth-token") String clientId,
                                              @Body RequestBody body);

    @POST("/api/v1/user/contact/message/video/privacy")
    l_2<BaseResponseEntity<Boolean>> videoPrivacy(@Header("auth-token") String clientId,
                                                  @Body RequestBody body);

    @POST("/api/v1/user/contact/message/chatroom/call/{targetUserId}")
    l_2<BaseResponseEntity<AudioVideoResponse>> createRoom(@Header("auth-token") String clientId,
                                                           @Path("targetUserId") String targetUserId,
                                                           @Body RequestBody body);

    @POST("/api/v1/user/contact/message/voice/call/{targetUserId}")
    l_2<BaseResponseEntity<AudioVideoResponse>> startAudio(@Header("auth-token") String clientId,
                                                           @Path("targetUserId") String targetUserId,
                                                           @Body RequestBody body);

    @POST("/api/v1/user/contact/message/video/call/{targetUserId}")
    l_2<BaseResponseEntity<AudioVideoResponse>> startVideo(@Header("auth-token") String clientId,
                                                           @Path("targetUserId") String targetUserId,
                                                           @Body RequestBody body);

    @POST("/api/v1/user/contact/message/voice/end/call")
    l_2<BaseResponseEntity<AudioVideoResponse>> disconnectAudio(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    @POST("/api/v1/user/contact/message/video/end/call")
    l_2<BaseResponseEntity<AudioVideoResponse>> disconnectVideo(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    @POST("/api/v1/user/contact/message/voice/end/call/initiative")
    l_2<BaseResponseEntity<Object>> activeDisconnectAudio(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    @POST("/api/v1/user/contact/message/video/end/call/initiative")
    l_2<BaseResponseEntity<Object>> activeDisconnectVideo(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    @POST("/api/v1/user/contact/message/voice/check/call/{chatroomId}")
    l_2<BaseResponseEntity<Object>> checkAudio(@Header("auth-token") String clientId,
                                               @Path("chatroomId") String chatroomId,
                                               @Body RequestBody body);

    @POST("/api/v1/user/contact/message/video/call/check/call/{chatroomId}")
    l_2<BaseResponseEntity<Object>> checkVideo(@Header("auth-token") String clientId,
                                               @Path("chatroomId") String chatroomId,
                                               @Body RequestBody body);

    @POST("/api/v1/user/consumption/check")
    l_2<BaseResponseEntity<FemaleCostEntity>> checkConsumption(@Header("auth-token") String clientId,
                                                               @Body RequestBody body);

    @PUT("/api/v1/user/contact/{gid}/greeting")
    l_2<BaseResponseEntity<Object>> setGreeting(@Header("auth-token") String clientId,
                                                @Path("gid") String gid);

    @DELETE("/api/v1/user/contact/{gid}/greeting")
    l_2<BaseResponseEntity<Object>> removeGreeting(@Header("auth-token") String clientId,
                                                   @Path("gid") String gid);

    @GET("/api/v1/pub/user/nickname")
    l_2<BaseResponseEntity<String>> randomNickname();

    @POST("/api/v1/user/contact/greeting")
    l_2<BaseResponseEntity<Object>> addGreeting(@Header("auth-token") String clientId,
                                                @Body RequestBody body);

    @POST("/api/v1/user/contact/greeting/batch")
    l_2<BaseResponseEntity<Object>> sendBatch(@Header("auth-token") String clientId,
                                              @Body RequestBody body);

    @GET("/api/v1/user/contact/greetings")
    l_2<BaseResponseEntity<List<GreetingEntity>>> getGreetings(@Header("auth-token") String clientId,
                                                               @Query("valid") boolean valid);

    @GET("/api/v1/user/contact/{id}/friendCirclesViewNum")
    Call<ResponseBody> getCirclesViewNum(@Header("auth-token") String clientId, @Path("id") String id);

    @GET("/api/v1/user/{id}/profile")
    l_2<BaseResponseEntity<ProfileEntity>> getProfile(@Header("auth-token") String clientId,
                                                      @Path("id") String id);

    @GET("/api/v1/user/contact/{id}/friendCircles")
    l_2<BaseResponseEntity<MomentResponse>> loadMoment(@Header("auth-token") String clientId,
                                                       @Path("id") String id,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit,
                                                       @Query("is_in_plaza") boolean is_in_plaza,
                                                       @Query("target_id") String target_id);

    @GET("/api/v1/user/contact/{id}/friendCircles")
    Call<ResponseBody> getloadMoment(@Header("auth-token") String clientId,
                                     @Path("id") String id,
                                     @Query("page") int page,
                                     @Query("limit") int limit,
                                     @Query("is_in_plaza") boolean is_in_plaza,
                                     @Query("target_id") String target_id);

    @POST("/api/v1/user/contact/{id}/friendCircle")
    l_2<BaseResponseEntity<Object>> postMoment(@Header("auth-token") String clientId,
                                               @Path("id") String id,
                                               @Body RequestBody body);

    @POST("/api/v1/user/system/risk/keys")
    l_2<BaseResponseEntity<Boolean>> keys(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/antian/{token}")
    l_2<BaseResponseEntity<Object>> commitRiskToken(@Header("auth-token") String clientId, @Query("token") String token);

    @POST("/api/v1/user/cancellation")
    l_2<BaseResponseEntity<Boolean>> cancellation(@Header("auth-token") String clientId);

    @GET("/api/v1/user/order/info/before/withdraw")
    l_2<BaseResponseEntity<WithdrawCardEntity>> getBeforeWithdraw(@Header("auth-token") String clientId);

    @POST("/api/v1/user/order/withdraw")
    l_2<BaseResponseEntity<Object>> withdraw(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/verify/bankcards")
    l_2<BaseResponseEntity<List<BankCardEntity>>> getBankCardList(@Header("auth-token") String clientId);

    @POST("/api/v1/user/verify/bankcard")
    l_2<BaseResponseEntity<Object>> bindBankCard(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/verify/{bankcardId}/bankcard")
    l_2<BaseResponseEntity<SystemResponse>> getBindBankCard(@Header("auth-token") String clientId,
                                                            @Path("bankcardId") String bankcardId,
                                                            @Body RequestBody body);

    @PUT("/api/v1/user/verify/{bankcardId}/bankcard")
    l_2<BaseResponseEntity<Object>> updateBankCard(@Header("auth-token") String clientId,
                                                   @Path("bankcardId") String bankcardId,
                                                   @Body RequestBody body);

    @POST("/api/v1/pub/user/device/new")
    l_2<BaseResponseEntity<DeviceEntity>> updateDevice(@Header("auth-token") String clientId,
                                                       @Body RequestBody body);

    @GET("/api/v1/user/order/recharge/diamonds")
    l_2<BaseResponseEntity<List<DiamondGoodsBean>>> requestDiamondGoods(@Header("auth-token") String clientId,
                                                                        @Query("os") Integer os);

    @GET("/api/v1/user/verify/status/all")
    l_2<BaseResponseEntity<CertifyStatusEntity>> getVerifyStatus(@Header("auth-token") String clientId);

    @POST("/api/v1/user/album")
    l_2<BaseResponseEntity<Object>> addAlbum(@Header("auth-token") String clientId,
                                             @Body RequestBody body);

    @DELETE("/api/v1/user/{albumId}/album")
    l_2<BaseResponseEntity<Object>> deleteAlbum(@Header("auth-token") String clientId,
                                                @Path("albumId") String albumId);

    @GET("/api/v1/user/album")
    l_2<BaseResponseEntity<AlbumBean>> getAlbum(@Header("auth-token") String clientId,
                                                @Query("uid") String uid,
                                                @Query("limit") int limit,
                                                @Query("position") Integer position);

    @GET("/api/v1/user/short/video/list")
    l_2<BaseResponseEntity<ShortVideoEntity>> getShortVideoList(@Header("auth-token") String clientId,
                                                                @Query("targetUid") String targetUid,
                                                                @Query("justSuccess") String justSuccess,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit);

    @POST("/api/v1/user/short/video/interaction")
    l_2<BaseResponseEntity<CommentBean>> videoInteraction(@Header("auth-token") String clientId,
                                                          @Body RequestBody body);

    @POST("/api/v1/user/short/video/upload")
    l_2<BaseResponseEntity<Object>> uploadShortVideo(@Header("auth-token") String clientId,
                                                     @Body RequestBody body);

    @PUT("/api/v1/user/short/video/status")
    l_2<BaseResponseEntity<Object>> deleteShortVideo(@Header("auth-token") String clientId,
                                                     @Body RequestBody body);

    @GET("/api/v1/user/contact/entrance/fate")
    l_2<BaseResponseEntity<Integer>> fateRocket(@Header("auth-token") String clientId);

    @PUT("/api/v1/user/contact/fate/speed/status")
    l_2<BaseResponseEntity<Boolean>> fateRocketStatus(@Header("auth-token") String clientId,
                                                      @Body RequestBody body);

    @GET("/api/v1/user/contact/fate/speeding/forever")
    l_2<BaseResponseEntity<Boolean>> isForeverSpeeding(@Header("auth-token") String clientId);

    @GET("/api/v1/user/contact/relation")
    l_2<BaseResponseEntity<RelationEntity>> getRelation(@Header("auth-token") String clientId,
                                                        @Query("targetUid") String targetUid);

    @GET("/api/v1/user/contact/disturb")
    l_2<BaseResponseEntity<Boolean>> getDisturb(@Header("auth-token") String clientId,
                                                @Query("targetUid") String targetUid);

    @GET("/api/v1/user/contact/close/relationship")
    l_2<BaseResponseEntity<Boolean>> isCloseRelationship(@Header("auth-token") String clientId,
                                                         @Query("tid") String targetUid);

    @GET("/api/v1/user/contact/exit/retain")
    l_2<BaseResponseEntity<CloseFriendsEntity>> getExitRetain(@Header("auth-token") String clientId);

    @GET("/api/v1/user/task/today")
    l_2<BaseResponseEntity<Boolean>> getRetain(@Header("auth-token") String clientId);

    @PUT("/api/v1/user/chatroom/status")
    l_2<BaseResponseEntity<Object>> chatroomStatus(@Header("auth-token") String clientId, @Body RequestBody body);

    @POST("/api/v1/user/blacklist/be/black")
    l_2<BaseResponseEntity<Boolean>> isBlack(@Header("auth-token") String clientId, @Body RequestBody body);

    @POST("/api/v1/user/blacklist/remove")
    l_2<BaseResponseEntity<Boolean>> removeBlacklist(@Header("auth-token") String clientId, @Body RequestBody body);

    @PUT("/api/v1/user/plugin")
    l_2<BaseResponseEntity<Object>> plugin(@Header("auth-token") String clientId, @Body RequestBody body);

    @POST("/api/v1/user/contact/create/macthing/consumption")
    l_2<BaseResponseEntity<Boolean>> isevaluation(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/contact/user/ip/switch")
    l_2<BaseResponseEntity<Integer>> getCitySwitch(@Header("auth-token") String clientId);

    @POST("/api/v1/user/contact/user/ip/switch")
    l_2<BaseResponseEntity<Integer>> setCitySwitch(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/homePageFunction/checkWallet")
    Call<ResponseBody> getcheckWallet(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    @POST("/api/v1/user/homePageFunction/createMarriageSeeking")
    Call<ResponseBody> getCreateMarriageSeeking(@Header("auth-token") String clientId, @Body RequestBody body);

    @POST("/api/v1/user/homePageFunction/createMarriageSeekingInfo")
    Call<ResponseBody> getcreateMarriageSeekingInfo(@Header("auth-token") String clientId, @Body RequestBody body);

    @POST("/api/v1/user/homePageFunction/sign/in")
    Call<ResponseBody> getSignIn(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/homePageFunction/sign/in")
    Call<ResponseBody> getSign(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    @POST("/api/v1/user/homePageFunction/story/up")
    Call<ResponseBody> getStoryUp(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/homePageFunction/story")
    Call<ResponseBody> getStory(@Header("auth-token") String clientId,
                                @Query("page") int page,
                                @Query("limit") int limit,
                                @Query("user_id") String user_id);

    @GET("/api/v1/user/homePageFunction/getSoulMatching")
    Call<ResponseBody> getSoulMatching(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    @GET("/api/v1/user/homePageFunction/getBestCompanion")
    Call<ResponseBody> getBestCompanion(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    @GET("/api/v1/user/homePageFunction/getUnlock")
    Call<ResponseBody> getUnlock(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    @PUT("/api/v1/user/homePageFunction/updateIsSee")
    l_2<ResponseBody> getupdateIsSee(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/user/homePageFunction/queryMyMarriageSeekingList")
    Call<ResponseBody> getMyMarriageSeekingList(@Header("auth-token") String clientId, @Query("page") int page,  @Query("limit") int limit);

    @GET("/api/v1/user/homePageFunction/getMarriageSeekingInfo")
    l_2<ResponseBody> getMarriageSeekingInfo(@Header("auth-token") String clientId, @Query("page") int page,  @Query("limit") int limit);

    @GET("/api/v1/user/homePageFunction/getMarriageSeekingInfo")
    l_2<ResponseBody> getMarriageSeekingInfonumber(@Header("auth-token") String clientId);

    @GET("/api/v1/user/homePageFunction/queryMarriageSeekingList")
    l_2<ResponseBody> getSeekingList(@Header("auth-token") String clientId, @Query("page") int page,  @Query("limit") int limit);

    @GET("/api/v1/user/homePageFunction/getSoulMatchingCount")
    l_2<ResponseBody> getSoulMatchingCount(@Header("auth-token") String clientId);

    @GET("/api/v1/user/homePageFunction/getSoulMatching1V5")
    l_2<BaseResponseEntity<Object>> getSoulMatching1V5(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    @GET("/api/v1/user/homePageFunction/female/video/status")
    l_2<BaseResponseEntity<Integer>> getSoulMatchingStatus(@Header("auth-token") String clientId, @Query("target_id") String target_id);

    @POST("/api/v1/user/homePageFunction/create/newModelLog")
    l_2<ResponseBody> getNewModelLog(@Header("auth-token") String clientId, @Body RequestBody body);

    @GET("/api/v1/pub/system/getNewModeltoggle")
    l_2<BaseResponseEntity<Object>> getNewFunctionConfig();

    @GET("/api/v1/pub/system/getPaymentDisplaySwitch")
    l_2<BaseResponseEntity<DisplaySwitch>> getPaymentDisplaySwitch();

    @GET("/api/v1/user/contact/communication/logs")
    l_2<BaseResponseEntity<CallRecordResponse>> getCallLog(@Header("auth-token") String clientId,
                                                           @Query("page") int page,
                                                           @Query("limit") int limit,
                                                           @Query("type") String type);

    @GET("/api/v1/user/note")
    l_2<BaseResponseEntity<String>> getRemarkName(@Header("auth-token") String clientId, @Query("tid") String tid);

    @POST("/api/v1/user/note")
    l_2<BaseResponseEntity<Boolean>> setRemarkName(@Header("auth-token") String clientId, @Body RequestBody body);

    @POST("/api/v1/user/contact/communication/log")
    l_2<BaseResponseEntity<Object>> reportCallLog(@Header("auth-token") String clientId,
                                                  @Body RequestBody body);

    @POST("/api/v1/pub/user/rongyun/reconnection/record")
    l_2<BaseResponseEntity<Boolean>> rongyunConnect(@Body RequestBody body);

    @POST("/api/v1/user/contact/message/hangout/fake/call")
    l_2<BaseResponseEntity<Boolean>> sendVirtualHangUp(@Header("auth-token") String clientId, @Body RequestBody body);

}
