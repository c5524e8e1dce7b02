/*
 * OkHttp interceptor that logs each call through log4j. It logs the method and URL before
 * proceeding, then the status, URL, elapsed milliseconds and up to 4096 bytes of the response
 * body. A failed call is logged as a warning and its exception is rethrown unchanged.
 */
package com.pridedex.base.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.log4j.Logger;

/**
 * 用log4j记录每个请求与应答（方法、地址、状态码、耗时和应答正文的开头）。
 */
public class Log4JInterceptor implements Interceptor {
    private static final Logger logger = Logger.getLogger(Log4JInterceptor.class);
    private static final long MAX_BODY_LOG = 4096;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        logger.info("--> " + request.method() + " " + request.url());
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.warn("<-- HTTP FAILED " + request.url() + ": " + e);
            throw e;
        }
        // Converts nanoseconds to whole milliseconds, so 250,400,000 ns is logged as 250ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        // peekBody copies at most MAX_BODY_LOG bytes without consuming the body, so the converter
        // still reads the full body afterwards.
        String body = response.body() == null ? "" : response.peekBody(MAX_BODY_LOG).string();
        logger.info("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms) " + body);
        return response;
    }
}
