package app.network;

import e4.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import l8.BuiltInConverters;
import l8.CallAdapter;
import l8.CompletableFutureCallAdapterFactory;
import l8.DefaultCallAdapterFactory;
import l8.OptionalConverterFactory;
import l8.Platform;
import l8.Retrofit;

import m8.h_2;

import w5.JsonConverterFactory;

import x5.RequestInterceptor;

import y7.HttpUrl;
import y7.OkHttpClient;
import y7.Protocol;

import util.thread.e_2;

public final class RetrofitClient {
    public static volatile RetrofitClient instance;
    public Retrofit retrofit;

    public RetrofitClient() {
        i8.a_2 logging = new i8.a_2(new ApiInterceptor());
        // logging level
        logging.c = 4;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        builder.s = e_2.c(60L, TimeUnit.SECONDS);
        builder.u = e_2.c(60L, TimeUnit.SECONDS);
        builder.t = e_2.c(100L, TimeUnit.SECONDS);
        List protocols = Collections.singletonList(Protocol.HTTP_1_1);
        ArrayList protocolList = new ArrayList<>(protocols);
        if (!protocolList.contains(Protocol.H2_PRIOR_KNOWLEDGE) && !protocolList.contains(Protocol.HTTP_1_1))
            throw new IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: " + protocolList);
        if (protocolList.contains(Protocol.H2_PRIOR_KNOWLEDGE) && protocolList.size() > 1)
            throw new IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: " + protocolList);
        if (protocolList.contains(Protocol.HTTP_1_0))
            throw new IllegalArgumentException("protocols must not contain http/1.0: " + protocolList);
        if (protocolList.contains((Object)null))
            throw new IllegalArgumentException("protocols must not contain null");
        if (protocolList.contains(Protocol.SPDY_3))
            protocolList.remove(Protocol.SPDY_3);
        builder.b = Collections.unmodifiableList(protocolList);
        builder.r = true;
        builder.d.add(logging);
        builder.d.add(requestInterceptor);
        Platform platform = Platform.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.c(null, "http://203.0.113.10");
        HttpUrl baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1)))
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        i_2 gson = new i_2();
        converterFactories.add(new JsonConverterFactory(gson));
        callAdapterFactories.add(new h_2());
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        Executor defaultCallbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(defaultCallbackExecutor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        converters.add(new BuiltInConverters());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
        retrofit = new Retrofit(okHttpClient, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories));
    }
}
