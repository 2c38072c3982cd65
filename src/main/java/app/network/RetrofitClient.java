/*
 * Builds a Retrofit instance in each constructor call. It uses an OkHttp client with long
 * timeouts, HTTP/1.1 only, connection retry, full body logging and the request interceptor, plus a
 * JSON converter and an RxJava 2 call adapter. The base URL comes from AppDataHolder's config, so
 * that config must be loaded before construction.
 */
package app.network;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.data.AppDataHolder;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class RetrofitClient {
    public static volatile RetrofitClient instance;
    public Retrofit retrofit;

    public RetrofitClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new ApiInterceptor());
        // logging level
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(100L, TimeUnit.SECONDS);
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.retryOnConnectionFailure(true);
        // Interceptors run in the order they are added, so the logged request does not show
        // changes that RequestInterceptor makes.
        builder.addInterceptor(logging);
        builder.addInterceptor(requestInterceptor);
        // The order server's address is a setting (order_server_url in res/values/config.xml).
        Gson gson = new Gson();
        // Retrofit rejects a base URL whose path does not end in "/".
        retrofit = new Retrofit.Builder().client(builder.build()).baseUrl(AppDataHolder.instance.config.orderServerUrl)
                .addConverterFactory(new JsonConverterFactory(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }
}
