/*
 * Retrofit endpoints written as Kotlin suspend functions seen from Java: each method takes a
 * trailing Continuation and yields a BaseResponse holding an untyped Object payload.
 */
package com.mibera.shanqing.http;

import com.pridedex.interfaces.entities.BaseResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Uploads one multipart file part, sending the caller's token in the X-Access-Token header.
     */
    @Multipart
    @POST("sys/common/upload")
    @Nullable
    Object upload(@Header("X-Access-Token") @NotNull
                          String token , @Part @NotNull
                          MultipartBody.Part file , @NotNull
                          Continuation<? super BaseResponse<Object>> $completion);


    /**
     * Passes the phone number as the mobile query parameter and sends no token header.
     */
    @GET("designateddriver/djDriver/sendSMS")
    @Nullable
    Object sendSmsCode(@Query("mobile") @NotNull
                               String mobile ,
                               @NotNull
                               Continuation<? super BaseResponse<Object>> $completion);

}
