/*
 * Declares the Retrofit service that turns each Java call into one HTTP request to the backend,
 * built entirely from annotations: the verb and path, "{name}" segments filled from @Path
 * arguments, @Query arguments appended to the URL, an "auth-token" header taken from the @Header
 * argument, and a prebuilt OkHttp RequestBody sent unchanged. Most methods return a cold RxJava
 * Observable that sends its request only when subscribed and emits one BaseResponseEntity wrapping
 * the decoded payload. A few return Call<ResponseBody> or Observable<ResponseBody> and leave
 * parsing of the raw bytes to the caller. Nothing here keeps state, so every call needs its token
 * passed in, and most paths under "/api/v1/pub/" take none. Several paths are declared twice with
 * different return types or parameters, so one server resource can be read into different models.
 */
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

import io.reactivex.Observable;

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

/**
 * Only a description: a working instance comes from Retrofit, which needs a base URL, a converter
 * that can build the generic BaseResponseEntity types, and an RxJava call adapter for the
 * Observable return types. Paths that begin with "/" are resolved from the host root, replacing
 * any path part of the base URL. For Observable<BaseResponseEntity<...>> results the RxJava
 * adapter turns a non-2xx status into an HttpException error, so a server-side failure can reach
 * the subscriber either that way or inside the envelope.
 */
public interface WebApi {
    /**
     * Public and tokenless. The payload is decoded as Object, so callers can rely only on the
     * envelope and not on any typed field.
     */
    @POST("/api/v1/pub/user/login/sms")
    Observable<BaseResponseEntity<Object>> requestCode(@Body RequestBody body);

    /**
     * Retrofit lets this static Content-Type override the media type carried by the passed
     * RequestBody, so the body bytes must be JSON whatever type they were created with. Accept
     * asks the server to answer in JSON. No token is sent, as login is the call that precedes
     * having one.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/v1/pub/user/login")
    Observable<BaseResponseEntity<LoginEntity>> login(@Body RequestBody body);

    @POST("/api/v1/pub/user/temporary")
    Observable<BaseResponseEntity<TemporaryTokenEntity>> temporaryToken(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Same verb and URL as requestClientInfo but decoded into User. Which model a caller receives
     * depends only on the method it picks, since the request on the wire is identical.
     */
    @GET("/api/v1/user/{id}/info")
    Observable<BaseResponseEntity<User>> requestUserInfo(@Header("auth-token") String token, @Path("id") String id);

    /**
     * Settings read for a logged-in user. getSettings returns the same SettingsResponse type but
     * from the public "/pub/system/settings" path.
     */
    @GET("/api/v1/user/system/settings")
    Observable<BaseResponseEntity<SettingsResponse>> requestSettings(@Header("auth-token") String token);

    /**
     * Read side of the per-user setting resource that updateSetting writes with PUT on the same
     * path.
     */
    @GET("/api/v1/user/{id}/setting")
    Observable<BaseResponseEntity<Setting>> requestSetting(@Header("auth-token") String token, @Path("id") String id);

    @PUT("/api/v1/user/{id}/setting")
    Observable<BaseResponseEntity<Object>> updateSetting(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    /**
     * Identical request to requestUserInfo, decoded into ClientEntity instead of User.
     */
    @GET("/api/v1/user/{id}/info")
    Observable<BaseResponseEntity<ClientEntity>> requestClientInfo(@Header("auth-token") String token, @Path("id") String id);

    /**
     * PUT to the info path that requestUserInfo and requestClientInfo read. The reply carries no
     * typed record, so seeing the stored values again takes one of those GETs.
     */
    @PUT("/api/v1/user/{id}/info")
    Observable<BaseResponseEntity<Object>> updateClient(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    /**
     * Read side of the "fodder" resource that putFodder writes.
     */
    @GET("/api/v1/user/{id}/fodder")
    Observable<BaseResponseEntity<FodderEntity>> getFodders(@Header("auth-token") String token, @Path("id") String id);

    @PUT("/api/v1/user/{id}/fodder")
    Observable<BaseResponseEntity<Object>> putFodder(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    /**
     * Unlike updateClient, no user id appears in the path, so the target can only come from the
     * token or the body.
     */
    @PUT("/api/v1/user/profile")
    Observable<BaseResponseEntity<Object>> updateProfile(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * PUT with no body. The id sits in the path and the token in the header.
     */
    @PUT("/api/v1/user/{id}/logout")
    Observable<BaseResponseEntity<Object>> logout(@Header("auth-token") String token, @Path("id") String id);

    /**
     * Public and tokenless. The payload is a list of GiftRollResponse.
     */
    @GET("/api/v1/pub/system/gifts/popup")
    Observable<BaseResponseEntity<List<GiftRollResponse>>> getGiftsPopup();

    /**
     * Lives under "/pub/" yet still declares the token header, which is dropped from the request
     * when the token is null.
     */
    @GET("/api/v1/pub/system/announcement/popup")
    Observable<BaseResponseEntity<List<PopupEntity>>> getPopups(@Header("auth-token") String token);

    /**
     * Public, tokenless read decoded into WxEntity.
     */
    @GET("/api/v1/pub/system/wechat/setting")
    Observable<BaseResponseEntity<WxEntity>> requestWxSetting();

    /**
     * Path comes before header in this signature. That is harmless, because Retrofit binds each
     * argument by its annotation and not by its position.
     */
    @GET("/api/v1/user/system/{id}/oss/settings")
    Observable<BaseResponseEntity<OssInfoData>> requestOssSetting(@Path("id") String id, @Header("auth-token") String token);

    /**
     * Uses the page/limit pair that most list calls share. Primitive ints are always sent, so
     * neither can be left out of the query string.
     */
    @GET("/api/v1/user/contact/{id}/friendship")
    Observable<BaseResponseEntity<ContactResponse>> requestContact(@Header("auth-token") String token, @Path("id") String id,
                                                            @Query("page") int page, @Query("limit") int limit);

    /**
     * GET on the friendRequest path. handleRequest (PUT) and requestAddFriend (POST) use the same
     * path for their own actions.
     */
    @GET("/api/v1/user/contact/{id}/friendRequest")
    Observable<BaseResponseEntity<FriendRequestResponse>> requestFriendRequest(@Header("auth-token") String token,
                                                                        @Path("id") String id);

    @DELETE("/api/v1/user/contact/{id}/friend")
    Observable<BaseResponseEntity<Boolean>> deleteFriend(@Header("auth-token") String token, @Path("id") String id);

    /**
     * The Java parameter is named clientId but fills "{id}". Both boolean flags are always sent,
     * as "true" or "false", because primitives cannot be null.
     */
    @GET("/api/v1/user/contact/{id}/strangers")
    Observable<BaseResponseEntity<SuggestListInfoEntity>> requestStrangers(@Header("auth-token") String token,
                                                                    @Path("id") String clientId,
                                                                    @Query("page") int page,
                                                                    @Query("limit") int limit,
                                                                    @Query("isEverydayRecommends") boolean isEverydayRecommends,
                                                                    @Query("isHighQualityMale") boolean isHighQualityMale);

    /**
     * GET on the "chatting" path under the contact id, decoded into RandomResponse.
     */
    @GET("/api/v1/user/contact/{id}/chatting")
    Observable<BaseResponseEntity<RandomResponse>> requestRandom(@Header("auth-token") String token, @Path("id") String id);

    /**
     * The result is wrapped twice: BaseResponseEntity holds a BaseResponse that is itself
     * parameterised by TotalNotFrozenEntity. Paging uses the usual page and limit.
     */
    @GET("/api/v1/user/consumption/aggregate/income")
    Observable<BaseResponseEntity<BaseResponse<TotalNotFrozenEntity>>> requestTotalNotFreezeDept(@Header("auth-token") String token,
                                                                                          @Query("page") int page,
                                                                                          @Query("limit") int limit);

    @GET("/api/v1/user/consumption/all/income")
    Observable<BaseResponseEntity<BaseResponse<UnfrozenEntity>>> requestNotFreezeDept(@Header("auth-token") String token,
                                                                               @Query("page") int page,
                                                                               @Query("limit") int limit,
                                                                               @Query("day") String day);

    /**
     * One of three income lists with the same shape and DeptEntity rows. They differ only in the
     * "freeze", "gift" or "chat" path segment.
     */
    @GET("/api/v1/user/consumption/freeze/income")
    Observable<BaseResponseEntity<BaseResponse<DeptEntity>>> requestFreezeDept(@Header("auth-token") String token,
                                                                        @Query("page") int page,
                                                                        @Query("limit") int limit);

    /**
     * Same shape as requestFreezeDept, on the "gift" segment.
     */
    @GET("/api/v1/user/consumption/gift/income")
    Observable<BaseResponseEntity<BaseResponse<DeptEntity>>> requestGiftDept(@Header("auth-token") String token,
                                                                      @Query("page") int page,
                                                                      @Query("limit") int limit);

    /**
     * Same shape as requestFreezeDept, on the "chat" segment.
     */
    @GET("/api/v1/user/consumption/chat/income")
    Observable<BaseResponseEntity<BaseResponse<DeptEntity>>> requestChatDept(@Header("auth-token") String token,
                                                                      @Query("page") int page,
                                                                      @Query("limit") int limit);

    /**
     * type and day are Strings and may be null, which drops them from the query. page and limit
     * are ints and always sent. For example, type "x", a null day, page 1 and limit 20 give
     * "?type=x&page=1&limit=20".
     */
    @GET("/api/v1/user/consumption/earning/list")
    Observable<BaseResponseEntity<BaseResponse<EarningEntity>>> earningList(@Header("auth-token") String token,
                                                                     @Query("type") String type,
                                                                     @Query("day") String day,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit);

    /**
     * Takes no paging arguments and returns a single EarningTypeEntity from the "screen/list"
     * path.
     */
    @GET("/api/v1/user/consumption/earning/screen/list")
    Observable<BaseResponseEntity<EarningTypeEntity>> earningType(@Header("auth-token") String token);

    /**
     * Paged read decoded into GiftResponse. requestBackpackGifts returns the same type from
     * another path without paging.
     */
    @GET("/api/v1/user/consumption/gifts")
    Observable<BaseResponseEntity<GiftResponse>> requestGifts(@Header("auth-token") String token,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit);

    /**
     * POSTs the gift body. The Boolean payload carries the server's outcome.
     */
    @POST("/api/v1/user/consumption/gift")
    Observable<BaseResponseEntity<Boolean>> sendGift(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Posts the body to the "blacklist/accusation" path and returns only the envelope.
     */
    @POST("/api/v1/user/blacklist/accusation")
    Observable<BaseResponseEntity<Object>> report(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Two-argument overload posting to "/verify/IDCard". The three-argument one posts to
     * "/{id}/IDCard". Java picks between them by the argument list, so adding or dropping the id
     * changes the endpoint.
     */
    @POST("/api/v1/user/verify/IDCard")
    Observable<BaseResponseEntity<Object>> uploadIdCard(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * POSTs the body to the certify "url" endpoint and decodes AlipayCertifiedEntity.
     */
    @POST("/api/v1/user/verify/alipay/certify/url")
    Observable<BaseResponseEntity<AlipayCertifiedEntity>> getAlipayCertify(@Header("auth-token") String token,
                                                                    @Body RequestBody requestBody);

    /**
     * POST with no body. The certifyId path value must not be null.
     */
    @POST("/api/v1/user/verify/alipay/certify/{certifyId}/result")
    Observable<BaseResponseEntity<Boolean>> checkAlipayCertify(@Header("auth-token") String token,
                                                        @Path("certifyId") String certifyId);

    /**
     * Overload that names the user in the path. See the two-argument form for how the two are told
     * apart.
     */
    @POST("/api/v1/user/{id}/IDCard")
    Observable<BaseResponseEntity<Object>> uploadIdCard(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    /**
     * One body posted to "verify/realPeople", returning only the envelope.
     */
    @POST("/api/v1/user/verify/realPeople")
    Observable<BaseResponseEntity<Object>> uploadPhotoAndVideo(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Two-argument overload on "/verify/video". The overload with an id targets
     * "/{id}/verification/video".
     */
    @POST("/api/v1/user/verify/video")
    Observable<BaseResponseEntity<Object>> uploadVerifyVideo(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Id-in-path overload of uploadVerifyVideo.
     */
    @POST("/api/v1/user/{id}/verification/video")
    Observable<BaseResponseEntity<Object>> uploadVerifyVideo(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    /**
     * Two-argument overload on "/verify/photo". The overload with an id targets
     * "/{id}/verification/photo".
     */
    @POST("/api/v1/user/verify/photo")
    Observable<BaseResponseEntity<Object>> uploadRealPhoto(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Id-in-path overload of uploadRealPhoto.
     */
    @POST("/api/v1/user/{id}/verification/photo")
    Observable<BaseResponseEntity<Object>> uploadRealPhoto(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    /**
     * SMS request on the "Identification" path under the user id. The three-argument identifyPhone
     * uses the same "/{id}/Identification/phone" prefix.
     */
    @POST("/api/v1/user/{id}/Identification/phone/sms")
    Observable<BaseResponseEntity<Boolean>> requestCertifySms(@Header("auth-token") String token,
                                                       @Path("id") String id,
                                                       @Body RequestBody body);

    /**
     * SMS call on the "/verify/phone" prefix, the same one the two-argument identifyPhone uses.
     */
    @POST("/api/v1/user/verify/phone/sms")
    Observable<BaseResponseEntity<Boolean>> certifySms(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Overload with the user in the path; the two-argument form targets "/verify/phone". The
     * parameter is named clientId but fills "{id}".
     */
    @PUT("/api/v1/user/{id}/Identification/phone")
    Observable<BaseResponseEntity<Boolean>> identifyPhone(@Header("auth-token") String token, @Path("id") String clientId, @Body RequestBody body);

    /**
     * Overload without a path id, on "/verify/phone".
     */
    @PUT("/api/v1/user/verify/phone")
    Observable<BaseResponseEntity<Boolean>> identifyPhone(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * PUT of the body to "verify/wechat", returning only the envelope.
     */
    @PUT("/api/v1/user/verify/wechat")
    Observable<BaseResponseEntity<Object>> wxBind(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * PUT without a body. The Observable is cold and sends one request per subscription, so
     * repeating the beat means subscribing again.
     */
    @PUT("/api/v1/user/heartbeat")
    Observable<BaseResponseEntity<Boolean>> heartBeat(@Header("auth-token") String token);

    /**
     * A lookup sent as a POST with a body. It decodes a list of OnlineStatusEntity.
     */
    @POST("/api/v1/user/online/status")
    Observable<BaseResponseEntity<List<OnlineStatusEntity>>> onlineStatus(@Header("auth-token") String token,
                                                                   @Body RequestBody body);

    /**
     * Adds by body to "blacklist/add". addBlackList instead puts the target id in the path.
     */
    @PUT("/api/v1/user/blacklist/add")
    Observable<BaseResponseEntity<Boolean>> joinBlacklist(@Header("auth-token") String token,
                                                   @Body RequestBody body);

    /**
     * PUT with no body. The target is only the path id.
     */
    @PUT("/api/v1/user/blacklist/{id}")
    Observable<BaseResponseEntity<Object>> addBlackList(@Header("auth-token") String token,
                                                 @Path("id") String clientId);

    /**
     * Same path as addBlackList with DELETE, so the verb alone decides add versus remove.
     */
    @DELETE("/api/v1/user/blacklist/{id}")
    Observable<BaseResponseEntity<Object>> removeBlack(@Header("auth-token") String token,
                                                @Path("id") String clientId);

    /**
     * Same verb, path, query and result type as requestBlackList, so either method produces the
     * same request.
     */
    @GET("/api/v1/user/blacklist/list")
    Observable<BaseResponseEntity<DislikeResponse>> getBlacklist(@Header("auth-token") String token,
                                                          @Query("page") int page,
                                                          @Query("limit") int limit);

    @HTTP(method = "DELETE", path = "/api/v1/user/contact/friendCircle", hasBody = true)
    Observable<BaseResponseEntity<Object>> deleteFriendCircle(@Header("auth-token") String token,
                                                       @Body RequestBody body);

    /**
     * POSTs the body to "friendCircle/like". The Boolean payload carries the server's answer.
     */
    @POST("/api/v1/user/contact/friendCircle/like")
    Observable<BaseResponseEntity<Boolean>> dynamicLike(@Header("auth-token") String token,
                                                 @Body RequestBody body);

    /**
     * The comment reply is decoded into StrangerHiEntity, the same type strangerHi returns.
     */
    @POST("/api/v1/user/contact/friendCircle/comment")
    Observable<BaseResponseEntity<StrangerHiEntity>> dynamicComment(@Header("auth-token") String token,
                                                             @Body RequestBody body);

    /**
     * PUT on the friendRequest path, the same path requestFriendRequest reads and requestAddFriend
     * posts to.
     */
    @PUT("/api/v1/user/contact/{id}/friendRequest")
    Observable<BaseResponseEntity<Boolean>> handleRequest(@Header("auth-token") String token, @Path("id") String id, @Body RequestBody body);

    /**
     * POST on the friendRequest path with a body.
     */
    @POST("/api/v1/user/contact/{id}/friendRequest")
    Observable<BaseResponseEntity<Boolean>> requestAddFriend(@Header("auth-token") String token,
                                                      @Path("id") String id,
                                                      @Body RequestBody body);

    /**
     * The payload is decoded as Object, so its shape is left to the caller.
     */
    @GET("/api/v1/user/contact/{id}/friendCircle/imgs")
    Observable<BaseResponseEntity<Object>> getFriendCircle(@Header("auth-token") String token, @Path("id") String id);

    /**
     * The payload is a plain String.
     */
    @GET("/api/v1/user/income/invitation/link")
    Observable<BaseResponseEntity<String>> requestInviteUrl(@Header("auth-token") String token);

    /**
     * Public and tokenless. A null inviterId is left out of the query.
     */
    @GET("/api/v1/pub/user/invitation/code")
    Observable<BaseResponseEntity<String>> getInvitationCode(@Query("inviterId") String inviterId);

    /**
     * POSTs the body and returns a Boolean payload.
     */
    @POST("/api/v1/user/check/invitation/code")
    Observable<BaseResponseEntity<Boolean>> checkInvitationCode(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Paged list decoded into InviteResponse.
     */
    @GET("/api/v1/user/income/invitation/list")
    Observable<BaseResponseEntity<InviteResponse>> requestInviteList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * POSTs the order body and decodes PayEntity.
     */
    @POST("/api/v1/user/order/recharge")
    Observable<BaseResponseEntity<PayEntity>> requestOrder(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * POSTs to "recharge/client/result" and returns a Boolean payload.
     */
    @POST("/api/v1/user/order/recharge/client/result")
    Observable<BaseResponseEntity<Boolean>> rechargeResult(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Paged list decoded into ExpendResponse.
     */
    @GET("/api/v1/user/consumption/list")
    Observable<BaseResponseEntity<ExpendResponse>> requestExpendList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * page and limit are always sent. userId and type are Strings and are omitted when null.
     */
    @GET("/api/v1/user/order/list")
    Observable<BaseResponseEntity<ChargeResponse>> requestChargeList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit,
                                                              @Query("userId") String id,
                                                              @Query("type") String type);

    /**
     * targetId is a query value, dropped when null.
     */
    @GET("/api/v1/user/consumption/ranking")
    Observable<BaseResponseEntity<GuardResponse>> requestGuard(@Header("auth-token") String token,
                                                        @Query("targetId") String targetId);

    /**
     * Paged list from "order/list/reward", decoded into BonusResponse.
     */
    @GET("/api/v1/user/order/list/reward")
    Observable<BaseResponseEntity<BonusResponse>> requestBonus(@Header("auth-token") String token,
                                                        @Query("page") int page,
                                                        @Query("limit") int limit);

    /**
     * Unlike the other paged calls, page and limit are Strings here, so a null leaves either one
     * out of the URL.
     */
    @GET("/api/v1/user/system/messages")
    Observable<BaseResponseEntity<SystemResponse>> requestSystemMessage(@Header("auth-token") String token,
                                                                 @Query("page") String page,
                                                                 @Query("limit") String limit);

    /**
     * Duplicate of getBlacklist: same verb, path, query and result type.
     */
    @GET("/api/v1/user/blacklist/list")
    Observable<BaseResponseEntity<DislikeResponse>> requestBlackList(@Header("auth-token") String token,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * No paging arguments. It returns the same GiftResponse type as requestGifts.
     */
    @GET("/api/v1/user/consumption/backpack")
    Observable<BaseResponseEntity<GiftResponse>> requestBackpackGifts(@Header("auth-token") String token);

    /**
     * Lists cards under the user's path. getBankCardList returns the same element type from
     * "/verify/bankcards" with no user id.
     */
    @GET("/api/v1/user/{userId}/bankcards")
    Observable<BaseResponseEntity<List<BankCardEntity>>> requestBankCard(@Header("auth-token") String token,
                                                                  @Path("userId") String userId);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. It
     * matches the other calls only when that base URL ends at the host root or with a trailing
     * slash.
     */
    @GET("api/v1/user/system/telephoneCustomerService")
    Observable<BaseResponseEntity<String>> getTelephoneCustomerService(@Header("auth-token") String token);

    /**
     * GET on the user's "wallet" path, decoded into WithdrawEntity.
     */
    @GET("/api/v1/user/{id}/wallet")
    Observable<BaseResponseEntity<WithdrawEntity>> requestWithdraw(@Header("auth-token") String token,
                                                            @Path("id") String id);

    /**
     * POSTs a body to the singular "bankcard" path under the user id and returns only the
     * envelope.
     */
    @POST("/api/v1/user/{userId}/bankcard")
    Observable<BaseResponseEntity<Object>> bankCardList(@Header("auth-token") String token,
                                                 @Path("userId") String userId,
                                                 @Body RequestBody body);

    /**
     * Four-argument overload naming both user and card in the path. The three-argument overload
     * targets "/verify/{bankcardId}/bankcard" instead.
     */
    @PUT("/api/v1/user/{userId}/bankcard/{bankcardId}")
    Observable<BaseResponseEntity<Object>> updateBankCard(@Header("auth-token") String token,
                                                   @Path("userId") String userId,
                                                   @Path("bankcardId") String bankcardId,
                                                   @Body RequestBody body);

    /**
     * Same GET path as getRetain, decoded into MissionResponse instead of Boolean.
     */
    @GET("/api/v1/user/task/today")
    Observable<BaseResponseEntity<MissionResponse>> requestMission(@Header("auth-token") String token);

    /**
     * isNewUser is an Integer, so null drops "is_new_user" from the query, while any number is
     * sent as its decimal text.
     */
    @GET("/api/v1/user/task/list")
    Observable<BaseResponseEntity<TaskResponse>> taskList(@Header("auth-token") String token,
                                                   @Query("is_new_user") Integer isNewUser);

    /**
     * Returns a list of RongTarget from the system users path.
     */
    @GET("/api/v1/user/system/users/rongyun")
    Observable<BaseResponseEntity<List<RongTarget>>> getSystemId(@Header("auth-token") String token);

    /**
     * GET decoded into ChannelRewardEntity.
     */
    @GET("/api/v1/user/system/channel/reward")
    Observable<BaseResponseEntity<ChannelRewardEntity>> getChannelReward(@Header("auth-token") String token);

    /**
     * The Java names differ from the wire names: appName is sent as "appVersion" and isCheck as
     * "isFromH5UpdateCheck". Any null argument among the four queries is omitted.
     */
    @GET("/api/v1/user/system/apk/{id}")
    Observable<BaseResponseEntity<UpdateApkEntity>> getAppVersion(@Header("auth-token") String token,
                                                           @Path("id") String id,
                                                           @Query("channelType") String channelType,
                                                           @Query("clearWaterBag") Integer clearWaterBag,
                                                           @Query("appVersion") String appName,
                                                           @Query("isFromH5UpdateCheck") String isCheck);

    /**
     * Public and tokenless, taking the same channelType, clearWaterBag and appVersion queries as
     * getAppVersion but no id or check flag.
     */
    @GET("/api/v1/pub/system/apk")
    Observable<BaseResponseEntity<UpdateApkEntity>> getAppVersionLogin(@Query("channelType") String channelType,
                                                                @Query("clearWaterBag") Integer clearWaterBag,
                                                                @Query("appVersion") String appName);

    /**
     * Reads a list of HomePageEntity from the "notify" path.
     */
    @GET("/api/v1/user/attention/home/page/notify")
    Observable<BaseResponseEntity<List<HomePageEntity>>> getHomePage(@Header("auth-token") String token);

    /**
     * Posts to "home/page", without the "notify" segment the reader uses.
     */
    @POST("/api/v1/user/attention/home/page")
    Observable<BaseResponseEntity<Boolean>> reportHomePage(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * GET returning a Boolean payload.
     */
    @GET("/api/v1/user/wechat/entrance")
    Observable<BaseResponseEntity<Boolean>> wechatEntrance(@Header("auth-token") String token);

    /**
     * GET, POST and PUT share this "apply/info" path, and the verb selects read, submit or modify.
     */
    @GET("/api/v1/user/wechat/apply/info")
    Observable<BaseResponseEntity<WechatInfoEntity>> getWechatInfo(@Header("auth-token") String token);

    /**
     * POST on the shared "apply/info" path, decoded into WechatStatusEntity.
     */
    @POST("/api/v1/user/wechat/apply/info")
    Observable<BaseResponseEntity<WechatStatusEntity>> submitWechatSetting(@Header("auth-token") String token,
                                                                    @Body RequestBody body);

    /**
     * PUT on the shared "apply/info" path, decoded into WechatStatusEntity like the POST.
     */
    @PUT("/api/v1/user/wechat/apply/info")
    Observable<BaseResponseEntity<WechatStatusEntity>> modifyWechatSetting(@Header("auth-token") String token,
                                                                    @Body RequestBody body);

    /**
     * id is a query value here, not a path segment, and is dropped when null.
     */
    @GET("/api/v1/user/wechat/remote/info")
    Observable<BaseResponseEntity<WechatStatusEntity>> getWechatStatus(@Header("auth-token") String token,
                                                                @Query("id") String id);

    /**
     * POSTs the body to "wechat/invite".
     */
    @POST("/api/v1/user/wechat/invite")
    Observable<BaseResponseEntity<Boolean>> remindWechat(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * POSTs to "consumption/redeem", returning only the envelope.
     */
    @POST("/api/v1/user/consumption/redeem")
    Observable<BaseResponseEntity<Object>> redeem(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * Returns StrangerHiEntity, the same type as dynamicComment.
     */
    @POST("/api/v1/user/contact/stranger/hi")
    Observable<BaseResponseEntity<StrangerHiEntity>> strangerHi(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * POSTs the body to "message/offline" with a Boolean payload.
     */
    @POST("/api/v1/user/contact/message/offline")
    Observable<BaseResponseEntity<Boolean>> sendOfflineMessages(@Header("auth-token") String token, @Body RequestBody body);

    /**
     * roomId travels as "rcRoomId". evaluationStatus sends its room as "rcRoom", so the two names
     * are not interchangeable.
     */
    @GET("/api/v1/user/contact/message/call/duration")
    Observable<BaseResponseEntity<Long>> callDuration(@Header("auth-token") String token,
                                               @Query("rcRoomId") String roomId);

    /**
     * Both queries are Strings and are omitted when null. The payload is an Integer.
     */
    @GET("/api/v1/user/contact/message/check/call/before")
    Observable<BaseResponseEntity<Integer>> checkCallBefore(@Header("auth-token") String token,
                                                     @Query("targetId") String targetId,
                                                     @Query("type") String type);

    /**
     * isRandomChat is primitive and always sent. The payload is decoded as Object.
     */
    @GET("/api/v1/user/contact/message/call/permission")
    Observable<BaseResponseEntity<Object>> getCallPermission(@Header("auth-token") String token,
                                                      @Query("targetId") String targetId,
                                                      @Query("isRandomChat") boolean isRandomChat);

    /**
     * GET decoded into VoiceAuditEntity.
     */
    @GET("/api/v1/user/task/signature/voice")
    Observable<BaseResponseEntity<VoiceAuditEntity>> voiceAutographStatus(@Header("auth-token") String token);

    /**
     * Another relative path without a leading slash. It resolves against the base URL's path, like
     * getTelephoneCustomerService.
     */
    @GET("api/v1/user/system/friendshipDeclaration")
    Observable<BaseResponseEntity<FriendshipDeclarationItemBean>> getFriendshipDeclaration(@Header("auth-token") String token);

    /**
     * All three of page, limit and type are ints and always sent.
     */
    @GET("/api/v1/user/system/advertisements")
    Observable<BaseResponseEntity<AdsListEntity>> requestAdvertisements(@Header("auth-token") String token,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit,
                                                                 @Query("type") int type);

    /**
     * GET with no arguments besides the token and a Boolean payload.
     */
    @GET("/api/v1/user/activity/valentine/check/enable")
    Observable<BaseResponseEntity<Boolean>> valentineCheckEnable(@Header("auth-token") String token);

    /**
     * Paged list decoded into CouponResponse.
     */
    @GET("/api/v1/user/card-pkg/list")
    Observable<BaseResponseEntity<CouponResponse>> requestCoupon(@Header("auth-token") String token,
                                                          @Query("page") int page,
                                                          @Query("limit") int limit);

    /**
     * targetUserId is omitted from the query when null.
     */
    @GET("/api/v1/user/card-pkg/video/status")
    Observable<BaseResponseEntity<Boolean>> getVideoStatus(@Header("auth-token") String token,
                                                    @Query("targetUserId") String targetUserId);

    /**
     * POSTs the body to "order/exchange".
     */
    @POST("/api/v1/user/order/exchange")
    Observable<BaseResponseEntity<Boolean>> exchange(@Header("auth-token") String token,
                                              @Body RequestBody body);

    /**
     * Paged list decoded into ExchangeResponse.
     */
    @GET("/api/v1/user/order/list/exchange")
    Observable<BaseResponseEntity<ExchangeResponse>> exchangeList(@Header("auth-token") String token,
                                                           @Query("page") int page,
                                                           @Query("limit") int limit);

    /**
     * The parameter is named clientId but its value is sent as the "auth-token" header, on the
     * public settings path.
     */
    @GET("/api/v1/pub/system/settings")
    Observable<BaseResponseEntity<SettingsResponse>> getSettings(@Header("auth-token") String clientId);

    /**
     * userId is sent as "targetUid" and roomId as "rcRoom". Either is omitted when null.
     */
    @GET("/api/v1/user/contact/message/call/evaluation/status")
    Observable<BaseResponseEntity<EvaluationStatusEntity>> evaluationStatus(@Header("auth-token") String clientId,
                                                                     @Query("targetUid") String userId,
                                                                     @Query("rcRoom") String roomId);

    /**
     * POSTs the evaluation body with a Boolean payload.
     */
    @POST("/api/v1/user/contact/message/call/evaluation")
    Observable<BaseResponseEntity<Boolean>> evaluation(@Header("auth-token") String clientId,
                                                @Body RequestBody body);

    /**
     * page and limit are always sent; type is omitted when null.
     */
    @GET("/api/v1/user/attention/likes")
    Observable<BaseResponseEntity<LikeResponse>> getLikes(@Header("auth-token") String clientId,
                                                   @Query("page") int page,
                                                   @Query("limit") int limit,
                                                   @Query("type") String type);

    /**
     * POST decoded into AttentionEntity.
     */
    @POST("/api/v1/user/attention/like")
    Observable<BaseResponseEntity<AttentionEntity>> like(@Header("auth-token") String clientId,
                                                  @Body RequestBody body);

    /**
     * POSTs to "attention/look", returning only the envelope.
     */
    @POST("/api/v1/user/attention/look")
    Observable<BaseResponseEntity<Object>> look(@Header("auth-token") String clientId,
                                         @Body RequestBody body);

    /**
     * onlyScoreDesc is a boxed Boolean, so null leaves it out of the query. getCloseFriends sends
     * its flags as ints that are always present.
     */
    @GET("/api/v1/user/contact/interaction/across")
    Observable<BaseResponseEntity<CloseFriendsResponse>> getInteractionList(@Header("auth-token") String clientId,
                                                                     @Query("page") int page,
                                                                     @Query("limit") int limit,
                                                                     @Query("onlyScoreDesc") Boolean onlyScoreDesc);

    /**
     * Both flags are ints and always sent, so the caller must choose a value for each. For
     * example, page 1, limit 10, isCloseFriend 1, isOnlyScoreDesc 0 gives
     * "?page=1&limit=10&isCloseFriend=1&isOnlyScoreDesc=0".
     */
    @GET("/api/v1/user/contact/close/friends")
    Observable<BaseResponseEntity<CloseFriendsResponse>> getCloseFriends(@Header("auth-token") String clientId,
                                                                  @Query("page") int page,
                                                                  @Query("limit") int limit,
                                                                  @Query("isCloseFriend") int isCloseFriend,
                                                                  @Query("isOnlyScoreDesc") int isOnlyScoreDesc);

    /**
     * Paged list decoded into SuggestListInfoEntity, the same type requestStrangers returns.
     */
    @GET("/api/v1/user/contact/strangers/recent/online")
    Observable<BaseResponseEntity<SuggestListInfoEntity>> getRecentOnline(@Header("auth-token") String clientId,
                                                                   @Query("page") int page,
                                                                   @Query("limit") int limit);

    /**
     * POST with the target in the path and a body.
     */
    @POST("/api/v1/user/contact/{userId}/strangers/random")
    Observable<BaseResponseEntity<Boolean>> contact(@Header("auth-token") String clientId,
                                             @Path("userId") String userId,
                                             @Body RequestBody body);

    /**
     * POSTs the body to "communication/faceless" with a Boolean payload.
     */
    @POST("/api/v1/user/contact/communication/faceless")
    Observable<BaseResponseEntity<Boolean>> faceless(@Header("auth-token") String clientId,
                                              @Body RequestBody body);

    /**
     * POSTs the body to "video/privacy" with a Boolean payload.
     */
    @POST("/api/v1/user/contact/message/video/privacy")
    Observable<BaseResponseEntity<Boolean>> videoPrivacy(@Header("auth-token") String clientId,
                                                  @Body RequestBody body);

    /**
     * One of three calls that POST to a "{targetUserId}" path and decode AudioVideoResponse. The
     * others are startAudio and startVideo.
     */
    @POST("/api/v1/user/contact/message/chatroom/call/{targetUserId}")
    Observable<BaseResponseEntity<AudioVideoResponse>> createRoom(@Header("auth-token") String clientId,
                                                           @Path("targetUserId") String targetUserId,
                                                           @Body RequestBody body);

    /**
     * Voice variant of the targetUserId call path.
     */
    @POST("/api/v1/user/contact/message/voice/call/{targetUserId}")
    Observable<BaseResponseEntity<AudioVideoResponse>> startAudio(@Header("auth-token") String clientId,
                                                           @Path("targetUserId") String targetUserId,
                                                           @Body RequestBody body);

    /**
     * Video variant of the targetUserId call path.
     */
    @POST("/api/v1/user/contact/message/video/call/{targetUserId}")
    Observable<BaseResponseEntity<AudioVideoResponse>> startVideo(@Header("auth-token") String clientId,
                                                           @Path("targetUserId") String targetUserId,
                                                           @Body RequestBody body);

    /**
     * Decodes AudioVideoResponse. The "initiative" variant below returns only Object.
     */
    @POST("/api/v1/user/contact/message/voice/end/call")
    Observable<BaseResponseEntity<AudioVideoResponse>> disconnectAudio(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    /**
     * Video counterpart of disconnectAudio, with the same response type.
     */
    @POST("/api/v1/user/contact/message/video/end/call")
    Observable<BaseResponseEntity<AudioVideoResponse>> disconnectVideo(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    /**
     * Same path as disconnectAudio plus "/initiative", returning only the envelope.
     */
    @POST("/api/v1/user/contact/message/voice/end/call/initiative")
    Observable<BaseResponseEntity<Object>> activeDisconnectAudio(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    /**
     * Video counterpart of activeDisconnectAudio.
     */
    @POST("/api/v1/user/contact/message/video/end/call/initiative")
    Observable<BaseResponseEntity<Object>> activeDisconnectVideo(@Header("auth-token") String clientId,
                                                                @Body RequestBody body);

    /**
     * The voice check path is "voice/check/call/{chatroomId}". The video check path has a
     * different shape, so the two cannot be built from one template.
     */
    @POST("/api/v1/user/contact/message/voice/check/call/{chatroomId}")
    Observable<BaseResponseEntity<Object>> checkAudio(@Header("auth-token") String clientId,
                                               @Path("chatroomId") String chatroomId,
                                               @Body RequestBody body);

    /**
     * The path contains "video/call/check/call/" and must match the server route exactly.
     */
    @POST("/api/v1/user/contact/message/video/call/check/call/{chatroomId}")
    Observable<BaseResponseEntity<Object>> checkVideo(@Header("auth-token") String clientId,
                                               @Path("chatroomId") String chatroomId,
                                               @Body RequestBody body);

    /**
     * POSTs the body and decodes FemaleCostEntity.
     */
    @POST("/api/v1/user/consumption/check")
    Observable<BaseResponseEntity<FemaleCostEntity>> checkConsumption(@Header("auth-token") String clientId,
                                                               @Body RequestBody body);

    /**
     * PUT on the greeting path with the id in "{gid}" and no body. removeGreeting uses the same
     * path with DELETE.
     */
    @PUT("/api/v1/user/contact/{gid}/greeting")
    Observable<BaseResponseEntity<Object>> setGreeting(@Header("auth-token") String clientId,
                                                @Path("gid") String gid);

    /**
     * DELETE on the same path setGreeting PUTs to.
     */
    @DELETE("/api/v1/user/contact/{gid}/greeting")
    Observable<BaseResponseEntity<Object>> removeGreeting(@Header("auth-token") String clientId,
                                                   @Path("gid") String gid);

    /**
     * Public and tokenless. The payload is a String.
     */
    @GET("/api/v1/pub/user/nickname")
    Observable<BaseResponseEntity<String>> randomNickname();

    /**
     * POSTs a greeting body. The batch variant posts to "greeting/batch".
     */
    @POST("/api/v1/user/contact/greeting")
    Observable<BaseResponseEntity<Object>> addGreeting(@Header("auth-token") String clientId,
                                                @Body RequestBody body);

    /**
     * POSTs to "greeting/batch", returning only the envelope.
     */
    @POST("/api/v1/user/contact/greeting/batch")
    Observable<BaseResponseEntity<Object>> sendBatch(@Header("auth-token") String clientId,
                                              @Body RequestBody body);

    /**
     * valid is primitive and always sent as "true" or "false".
     */
    @GET("/api/v1/user/contact/greetings")
    Observable<BaseResponseEntity<List<GreetingEntity>>> getGreetings(@Header("auth-token") String clientId,
                                                               @Query("valid") boolean valid);

    /**
     * Returns a one-shot Call that does nothing until execute or enqueue. A second run needs
     * clone(), and the caller must read and close the raw ResponseBody itself.
     */
    @GET("/api/v1/user/contact/{id}/friendCirclesViewNum")
    Call<ResponseBody> getCirclesViewNum(@Header("auth-token") String clientId, @Path("id") String id);

    /**
     * GET on the user's "profile" path, decoded into ProfileEntity.
     */
    @GET("/api/v1/user/{id}/profile")
    Observable<BaseResponseEntity<ProfileEntity>> getProfile(@Header("auth-token") String clientId,
                                                      @Path("id") String id);

    /**
     * is_in_plaza is always sent; target_id is dropped when null. getloadMoment sends the
     * identical request but returns raw bytes.
     */
    @GET("/api/v1/user/contact/{id}/friendCircles")
    Observable<BaseResponseEntity<MomentResponse>> loadMoment(@Header("auth-token") String clientId,
                                                       @Path("id") String id,
                                                       @Query("page") int page,
                                                       @Query("limit") int limit,
                                                       @Query("is_in_plaza") boolean is_in_plaza,
                                                       @Query("target_id") String target_id);

    /**
     * Same request as loadMoment, returned as a one-shot Call of the unparsed body.
     */
    @GET("/api/v1/user/contact/{id}/friendCircles")
    Call<ResponseBody> getloadMoment(@Header("auth-token") String clientId,
                                     @Path("id") String id,
                                     @Query("page") int page,
                                     @Query("limit") int limit,
                                     @Query("is_in_plaza") boolean is_in_plaza,
                                     @Query("target_id") String target_id);

    /**
     * POST to the singular "friendCircle" path. deleteFriendCircle removes items with a DELETE
     * that carries a body.
     */
    @POST("/api/v1/user/contact/{id}/friendCircle")
    Observable<BaseResponseEntity<Object>> postMoment(@Header("auth-token") String clientId,
                                               @Path("id") String id,
                                               @Body RequestBody body);

    /**
     * POSTs the body to "risk/keys" with a Boolean payload.
     */
    @POST("/api/v1/user/system/risk/keys")
    Observable<BaseResponseEntity<Boolean>> keys(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * Carries two different tokens: the auth value in the header and a separate token as a path
     * segment, which must not be null.
     */
    @GET("/api/v1/user/antian/{token}")
    Observable<BaseResponseEntity<Object>> commitRiskToken(@Header("auth-token") String clientId, @Path("token") String token);

    /**
     * POST with no body; the user is identified only by the header.
     */
    @POST("/api/v1/user/cancellation")
    Observable<BaseResponseEntity<Boolean>> cancellation(@Header("auth-token") String clientId);

    /**
     * GET decoded into WithdrawCardEntity.
     */
    @GET("/api/v1/user/order/info/before/withdraw")
    Observable<BaseResponseEntity<WithdrawCardEntity>> getBeforeWithdraw(@Header("auth-token") String clientId);

    /**
     * POSTs the withdraw body, returning only the envelope.
     */
    @POST("/api/v1/user/order/withdraw")
    Observable<BaseResponseEntity<Object>> withdraw(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * Unlike requestBankCard, no user id is in the path.
     */
    @GET("/api/v1/user/verify/bankcards")
    Observable<BaseResponseEntity<List<BankCardEntity>>> getBankCardList(@Header("auth-token") String clientId);

    /**
     * POSTs the card body to "verify/bankcard".
     */
    @POST("/api/v1/user/verify/bankcard")
    Observable<BaseResponseEntity<Object>> bindBankCard(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * Decoded into SystemResponse, as declared.
     */
    @GET("/api/v1/user/verify/{bankcardId}/bankcard")
    Observable<BaseResponseEntity<SystemResponse>> getBindBankCard(@Header("auth-token") String clientId,
                                                            @Path("bankcardId") String bankcardId);

    /**
     * Three-argument overload on the "/verify" path. The four-argument one uses
     * "/{userId}/bankcard/{bankcardId}".
     */
    @PUT("/api/v1/user/verify/{bankcardId}/bankcard")
    Observable<BaseResponseEntity<Object>> updateBankCard(@Header("auth-token") String clientId,
                                                   @Path("bankcardId") String bankcardId,
                                                   @Body RequestBody body);

    /**
     * Lives under "/pub/" but still sends the token header when one is given. It decodes
     * DeviceEntity.
     */
    @POST("/api/v1/pub/user/device/new")
    Observable<BaseResponseEntity<DeviceEntity>> updateDevice(@Header("auth-token") String clientId,
                                                       @Body RequestBody body);

    /**
     * os is boxed, so null omits it from the query.
     */
    @GET("/api/v1/user/order/recharge/diamonds")
    Observable<BaseResponseEntity<List<DiamondGoodsBean>>> requestDiamondGoods(@Header("auth-token") String clientId,
                                                                        @Query("os") Integer os);

    /**
     * GET decoded into CertifyStatusEntity.
     */
    @GET("/api/v1/user/verify/status/all")
    Observable<BaseResponseEntity<CertifyStatusEntity>> getVerifyStatus(@Header("auth-token") String clientId);

    /**
     * POSTs the album body. deleteAlbum removes by id in the path.
     */
    @POST("/api/v1/user/album")
    Observable<BaseResponseEntity<Object>> addAlbum(@Header("auth-token") String clientId,
                                             @Body RequestBody body);

    /**
     * DELETE without a body, naming the album only by "{albumId}".
     */
    @DELETE("/api/v1/user/{albumId}/album")
    Observable<BaseResponseEntity<Object>> deleteAlbum(@Header("auth-token") String clientId,
                                                @Path("albumId") String albumId);

    /**
     * limit is always sent, while uid and position are dropped when null. For example, uid "u",
     * limit 9 and a null position give "?uid=u&limit=9".
     */
    @GET("/api/v1/user/album")
    Observable<BaseResponseEntity<AlbumBean>> getAlbum(@Header("auth-token") String clientId,
                                                @Query("uid") String uid,
                                                @Query("limit") int limit,
                                                @Query("position") Integer position);

    /**
     * targetUid and justSuccess are Strings and omitted when null. page and limit are always sent.
     */
    @GET("/api/v1/user/short/video/list")
    Observable<BaseResponseEntity<ShortVideoEntity>> getShortVideoList(@Header("auth-token") String clientId,
                                                                @Query("targetUid") String targetUid,
                                                                @Query("justSuccess") String justSuccess,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit);

    /**
     * POST decoded into CommentBean.
     */
    @POST("/api/v1/user/short/video/interaction")
    Observable<BaseResponseEntity<CommentBean>> videoInteraction(@Header("auth-token") String clientId,
                                                          @Body RequestBody body);

    /**
     * POSTs the upload body, returning only the envelope.
     */
    @POST("/api/v1/user/short/video/upload")
    Observable<BaseResponseEntity<Object>> uploadShortVideo(@Header("auth-token") String clientId,
                                                     @Body RequestBody body);

    /**
     * Removal is sent as a PUT on the "status" path with a body, not as an HTTP DELETE.
     */
    @PUT("/api/v1/user/short/video/status")
    Observable<BaseResponseEntity<Object>> deleteShortVideo(@Header("auth-token") String clientId,
                                                     @Body RequestBody body);

    /**
     * GET returning an Integer payload.
     */
    @GET("/api/v1/user/contact/entrance/fate")
    Observable<BaseResponseEntity<Integer>> fateRocket(@Header("auth-token") String clientId);

    /**
     * PUT with a body and a Boolean payload.
     */
    @PUT("/api/v1/user/contact/fate/speed/status")
    Observable<BaseResponseEntity<Boolean>> fateRocketStatus(@Header("auth-token") String clientId,
                                                      @Body RequestBody body);

    /**
     * GET returning a Boolean payload.
     */
    @GET("/api/v1/user/contact/fate/speeding/forever")
    Observable<BaseResponseEntity<Boolean>> isForeverSpeeding(@Header("auth-token") String clientId);

    /**
     * targetUid is omitted from the query when null.
     */
    @GET("/api/v1/user/contact/relation")
    Observable<BaseResponseEntity<RelationEntity>> getRelation(@Header("auth-token") String clientId,
                                                        @Query("targetUid") String targetUid);

    /**
     * Same query name as getRelation, with a Boolean payload.
     */
    @GET("/api/v1/user/contact/disturb")
    Observable<BaseResponseEntity<Boolean>> getDisturb(@Header("auth-token") String clientId,
                                                @Query("targetUid") String targetUid);

    /**
     * The Java parameter targetUid is sent under the query name "tid".
     */
    @GET("/api/v1/user/contact/close/relationship")
    Observable<BaseResponseEntity<Boolean>> isCloseRelationship(@Header("auth-token") String clientId,
                                                         @Query("tid") String targetUid);

    /**
     * GET decoded into CloseFriendsEntity.
     */
    @GET("/api/v1/user/contact/exit/retain")
    Observable<BaseResponseEntity<CloseFriendsEntity>> getExitRetain(@Header("auth-token") String clientId);

    /**
     * Same path as requestMission, but the payload is decoded as Boolean instead of
     * MissionResponse.
     */
    @GET("/api/v1/user/task/today")
    Observable<BaseResponseEntity<Boolean>> getRetain(@Header("auth-token") String clientId);

    /**
     * PUTs the body to "chatroom/status".
     */
    @PUT("/api/v1/user/chatroom/status")
    Observable<BaseResponseEntity<Object>> chatroomStatus(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * POST with a body and a Boolean payload.
     */
    @POST("/api/v1/user/blacklist/be/black")
    Observable<BaseResponseEntity<Boolean>> isBlack(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * POSTs to "blacklist/remove". removeBlack instead uses DELETE with the id in the path.
     */
    @POST("/api/v1/user/blacklist/remove")
    Observable<BaseResponseEntity<Boolean>> removeBlacklist(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * PUTs the body to "user/plugin".
     */
    @PUT("/api/v1/user/plugin")
    Observable<BaseResponseEntity<Object>> plugin(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * The path segments must match the server route character for character.
     */
    @POST("/api/v1/user/contact/create/macthing/consumption")
    Observable<BaseResponseEntity<Boolean>> isevaluation(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * GET and POST share this path. Both return an Integer payload.
     */
    @GET("/api/v1/user/contact/user/ip/switch")
    Observable<BaseResponseEntity<Integer>> getCitySwitch(@Header("auth-token") String clientId);

    /**
     * POST on the same path getCitySwitch reads.
     */
    @POST("/api/v1/user/contact/user/ip/switch")
    Observable<BaseResponseEntity<Integer>> setCitySwitch(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * Raw one-shot Call. user_id is omitted when null.
     */
    @GET("/api/v1/user/homePageFunction/checkWallet")
    Call<ResponseBody> getcheckWallet(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    /**
     * Raw one-shot Call posting the body.
     */
    @POST("/api/v1/user/homePageFunction/createMarriageSeeking")
    Call<ResponseBody> getCreateMarriageSeeking(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * Raw Call posting to "createMarriageSeekingInfo", which differs from the previous path only
     * by the "Info" suffix.
     */
    @POST("/api/v1/user/homePageFunction/createMarriageSeekingInfo")
    Call<ResponseBody> getcreateMarriageSeekingInfo(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * POST on the "sign/in" path. getSign reads the same path with GET.
     */
    @POST("/api/v1/user/homePageFunction/sign/in")
    Call<ResponseBody> getSignIn(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * GET on the path getSignIn posts to. user_id is omitted when null.
     */
    @GET("/api/v1/user/homePageFunction/sign/in")
    Call<ResponseBody> getSign(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    /**
     * Raw Call posting to "story/up". getStory reads the list.
     */
    @POST("/api/v1/user/homePageFunction/story/up")
    Call<ResponseBody> getStoryUp(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * page and limit are always sent; user_id is dropped when null.
     */
    @GET("/api/v1/user/homePageFunction/story")
    Call<ResponseBody> getStory(@Header("auth-token") String clientId,
                                @Query("page") int page,
                                @Query("limit") int limit,
                                @Query("user_id") String user_id);

    /**
     * Raw Call. user_id is omitted when null.
     */
    @GET("/api/v1/user/homePageFunction/getSoulMatching")
    Call<ResponseBody> getSoulMatching(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    /**
     * Raw Call with an optional user_id query.
     */
    @GET("/api/v1/user/homePageFunction/getBestCompanion")
    Call<ResponseBody> getBestCompanion(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    /**
     * Raw Call with an optional user_id query.
     */
    @GET("/api/v1/user/homePageFunction/getUnlock")
    Call<ResponseBody> getUnlock(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    /**
     * Observable of the raw body. It is cold, emits an HttpException on a non-2xx status, and
     * leaves reading and closing the bytes to the subscriber.
     */
    @PUT("/api/v1/user/homePageFunction/updateIsSee")
    Observable<ResponseBody> getupdateIsSee(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * Raw one-shot Call with paging always sent.
     */
    @GET("/api/v1/user/homePageFunction/queryMyMarriageSeekingList")
    Call<ResponseBody> getMyMarriageSeekingList(@Header("auth-token") String clientId, @Query("page") int page,  @Query("limit") int limit);

    /**
     * Same path as getMarriageSeekingInfonumber, but with page and limit added.
     */
    @GET("/api/v1/user/homePageFunction/getMarriageSeekingInfo")
    Observable<ResponseBody> getMarriageSeekingInfo(@Header("auth-token") String clientId, @Query("page") int page,  @Query("limit") int limit);

    /**
     * Same path as getMarriageSeekingInfo without any paging query.
     */
    @GET("/api/v1/user/homePageFunction/getMarriageSeekingInfo")
    Observable<ResponseBody> getMarriageSeekingInfonumber(@Header("auth-token") String clientId);

    /**
     * Raw Observable with page and limit always sent.
     */
    @GET("/api/v1/user/homePageFunction/queryMarriageSeekingList")
    Observable<ResponseBody> getSeekingList(@Header("auth-token") String clientId, @Query("page") int page,  @Query("limit") int limit);

    /**
     * Raw Observable taking only the token.
     */
    @GET("/api/v1/user/homePageFunction/getSoulMatchingCount")
    Observable<ResponseBody> getSoulMatchingCount(@Header("auth-token") String clientId);

    /**
     * Typed envelope with an Object payload. user_id is omitted when null.
     */
    @GET("/api/v1/user/homePageFunction/getSoulMatching1V5")
    Observable<BaseResponseEntity<Object>> getSoulMatching1V5(@Header("auth-token") String clientId, @Query("user_id") String user_id);

    /**
     * target_id is omitted when null. The payload is an Integer.
     */
    @GET("/api/v1/user/homePageFunction/female/video/status")
    Observable<BaseResponseEntity<Integer>> getSoulMatchingStatus(@Header("auth-token") String clientId, @Query("target_id") String target_id);

    /**
     * Raw Observable posting the body.
     */
    @POST("/api/v1/user/homePageFunction/create/newModelLog")
    Observable<ResponseBody> getNewModelLog(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * Public and tokenless, with the payload decoded as Object.
     */
    @GET("/api/v1/pub/system/getNewModeltoggle")
    Observable<BaseResponseEntity<Object>> getNewFunctionConfig();

    /**
     * Public and tokenless, decoded into DisplaySwitch.
     */
    @GET("/api/v1/pub/system/getPaymentDisplaySwitch")
    Observable<BaseResponseEntity<DisplaySwitch>> getPaymentDisplaySwitch();

    /**
     * type is omitted when null; page and limit are always sent.
     */
    @GET("/api/v1/user/contact/communication/logs")
    Observable<BaseResponseEntity<CallRecordResponse>> getCallLog(@Header("auth-token") String clientId,
                                                           @Query("page") int page,
                                                           @Query("limit") int limit,
                                                           @Query("type") String type);

    /**
     * GET and POST share the "note" path: this reads by "tid", which is dropped when null.
     */
    @GET("/api/v1/user/note")
    Observable<BaseResponseEntity<String>> getRemarkName(@Header("auth-token") String clientId, @Query("tid") String tid);

    /**
     * POST on the "note" path that getRemarkName reads.
     */
    @POST("/api/v1/user/note")
    Observable<BaseResponseEntity<Boolean>> setRemarkName(@Header("auth-token") String clientId, @Body RequestBody body);

    /**
     * POST to the singular "log" path. getCallLog reads the plural "logs".
     */
    @POST("/api/v1/user/contact/communication/log")
    Observable<BaseResponseEntity<Object>> reportCallLog(@Header("auth-token") String clientId,
                                                  @Body RequestBody body);

    /**
     * Public and tokenless. Only the body identifies the caller.
     */
    @POST("/api/v1/pub/user/rongyun/reconnection/record")
    Observable<BaseResponseEntity<Boolean>> rongyunConnect(@Body RequestBody body);

    /**
     * POSTs the body to the "hangout/fake/call" path with a Boolean payload.
     */
    @POST("/api/v1/user/contact/message/hangout/fake/call")
    Observable<BaseResponseEntity<Boolean>> sendVirtualHangUp(@Header("auth-token") String clientId, @Body RequestBody body);

}
