/*
 * Builds the one WebApi instance that Dagger injects: a Retrofit service over an OkHttp client and
 * a Gson instance. The client has 20-second connect, write and read timeouts, does not retry on
 * connection failure, uses no cache and no proxy, and adds a Connection: close header to each
 * request. Gson decodes any BaseResponseEntity subtype through BaseResponseEntityAdapter. Results
 * of enqueued calls are delivered on the Android main thread. The nested FileRequestBody classes
 * stream a file as an octet-stream body.
 */
package com.mibera.shanqing.module;

import com.mibera.shanqing.MyApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pridedex.base.api.WebApi;
import com.pridedex.base.http.Log4JInterceptor;
import com.pridedex.base.http.BaseResponseEntityAdapter;
import com.pridedex.interfaces.entities.base.BaseResponseEntity;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

@dagger.Module
public class WebApiModule {
   private static final int DEFAULT_TIMEOUT = 20;
   private MyApp myApp;

   public WebApiModule(MyApp myApp) {
      this.myApp = myApp;
   }

   @Provides
   @Singleton
   public WebApi webApi() {
      Log4JInterceptor logInterceptor = new Log4JInterceptor();
      TimeUnit unit = TimeUnit.SECONDS;
      OkHttpClient.Builder builder = (new OkHttpClient.Builder()).connectTimeout(20L, unit).writeTimeout(20L, unit).readTimeout(20L, unit).retryOnConnectionFailure(false).addNetworkInterceptor(new WebApiModule.NetInterceptorimplements()).cache(null).proxy(Proxy.NO_PROXY);
      // addInterceptor makes logging an application interceptor, which OkHttp runs before network
      // interceptors, so the request it gets has no Connection header yet.
      OkHttpClient client = builder.addInterceptor(logInterceptor).build();
      Gson gson = (new GsonBuilder()).registerTypeHierarchyAdapter(BaseResponseEntity.class, new BaseResponseEntityAdapter()).create();
      return (new Retrofit.Builder()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).callbackExecutor(new MainThreadExecutor()).baseUrl(okhttp3.HttpUrl.get(this.myApp.getConfigService().serverAddress()).newBuilder().encodedPath("/").build()).build().create(WebApi.class);
   }

   /** Call.enqueue answers on the main thread, as Retrofit does on Android (it only detects Android on a Dalvik VM). */
   static final class MainThreadExecutor implements java.util.concurrent.Executor {
      private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

      public void execute(Runnable r) {
         handler.post(r);
      }
   }

   public static class FileRequestBody extends RequestBody {
      private File file;

      public FileRequestBody(File file) {
         this.file = file;
      }

      @Override
      public long contentLength() {
         // A missing file gives 0 here, and writeTo then fails when it opens the file.
         return this.file.length();
      }

      @Override
      public MediaType contentType() {
         return MediaType.parse("application/octet-stream");
      }

      // Copies the file into the sink in 2048-byte chunks; failures are printed and passed to the caller.
      @Override
      public void writeTo(BufferedSink sink) throws IOException {
         try (Source source = Okio.source(this.file)) {
            Buffer buffer = new Buffer();

            while(true) {
               // Reads at most 2048 bytes per call, so a 5000-byte file is sent as 2048, 2048 and
               // 904 bytes before read returns -1.
               long read = source.read(buffer, 2048L);
               if(read == -1L) {
                  break;
               }

               // write moves the bytes out of buffer, leaving it empty for the next read.
               sink.write(buffer, read);
            }
         } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
         }
      }
   }

   public static class FileRequestBodyConverter implements Converter<File, RequestBody> {
      @Override
      public RequestBody convert(File file) throws IOException {
         // The file is not opened here, only when OkHttp writes the body.
         return new FileRequestBody(file);
      }
   }

   public static class FileRequestBodyConverterFactory extends Converter.Factory {
      @Override
      public Converter<File, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
         return new WebApiModule.FileRequestBodyConverter();
      }
   }

   // Asks the server to close the connection after each request.
   public class NetInterceptorimplements implements Interceptor {
      @Override
      public Response intercept(Interceptor.Chain chain) throws IOException {
         // addHeader appends, so a Connection header already on the request is kept next to this
         // one.
         Request request = chain.request().newBuilder().addHeader("Connection", "close").build();
         return chain.proceed(request);
      }
   }
}
