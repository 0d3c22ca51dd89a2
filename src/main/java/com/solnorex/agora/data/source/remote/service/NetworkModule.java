/*
 * Builds the app's HTTP layer as singletons in dependency order. The Application gives the cache
 * directory, and the cache plus two interceptors make the OkHttpClient. That client and the
 * ObjectMapper make the Retrofit, which makes the ServiceEndpoint. The base URL is fixed by the
 * constructor, so one module serves one server.
 */
package com.solnorex.agora.data.source.remote.service;

import android.app.Application;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * The HTTP stack: one cached OkHttpClient asking for JSON and logging each exchange, and one
 * Retrofit on the base URL that reads JSON with the shared ObjectMapper and returns Observables.
 */
@Module
public class NetworkModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, that is 10 MiB of disk for cached responses.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        return new Cache(application.getCacheDir(), HTTP_CACHE_SIZE);
    }

    @Provides
    @Singleton
    @Named("request")
    Interceptor provideRequestInterceptor() {
        // header() replaces any Accept value already on the request, so every call asks for JSON.
        return chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .build());
    }

    @Provides
    @Singleton
    @Named("log")
    Interceptor provideLogInterceptor() {
        // Level BODY logs headers and full bodies of both requests and responses.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logInterceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache,
                                     @Named("request") Interceptor requestInterceptor,
                                     @Named("log") Interceptor logInterceptor) {
        // Interceptors run in the order added. The Accept header is set before the logger sees the
        // request, so the log shows it.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(requestInterceptor)
                .addInterceptor(logInterceptor)
                .build();
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // Unknown JSON keys are skipped for every type read with this mapper, not only for classes
        // marked ignoreUnknown.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return objectMapper;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        // Retrofit.Builder throws when baseUrl does not end with '/'.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    ServiceEndpoint provideServiceEndpoint(Retrofit retrofit) {
        // Retrofit implements the ServiceEndpoint interface at runtime. Its methods can return
        // RxJava 2 types through the call adapter added above.
        return retrofit.create(ServiceEndpoint.class);
    }

    @Provides
    @Singleton
    SimpleXmlConverterFactory provideSimpleXmlConverterFactory() {
        return SimpleXmlConverterFactory.create();
    }
}
