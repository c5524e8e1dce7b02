package com.pridedex.interfaces.support;

import com.pridedex.interfaces.callback.ICallback;
import com.pridedex.interfaces.entities.oss.OssInfoData;

import org.jetbrains.annotations.NotNull;

/**
 * describe Oss service
 */
public interface IOssSupport {
    void initService(@NotNull OssInfoData ossInfoData);

    @NotNull
    String getRegion();

    @NotNull
    String signImageUrl(@NotNull String imgUrl);

    /**
     * 异步PutImage
     *
     * @param endPoint endPoint
     * @param bucket   bucket
     * @param path     路径
     * @param imgUrl   imgUrl
     * @param callback 回调
     */
    void asyncPutImage(@NotNull String endPoint, @NotNull String bucket, @NotNull String path, @NotNull String imgUrl, @NotNull ICallback<Boolean> callback);

    /**
     * 异步PutVideo
     *
     * @param endPoint endPoint
     * @param bucket   bucket
     * @param path     路径
     * @param videoUrl videoUrl
     * @param callback 回调
     */
    void asyncPutVideo(@NotNull String endPoint, @NotNull String bucket, @NotNull String path, @NotNull String videoUrl, @NotNull ICallback<Boolean> callback);
}
