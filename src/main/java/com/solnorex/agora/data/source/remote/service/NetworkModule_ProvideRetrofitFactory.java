/*
 * Supplies the Retrofit instance by fetching an OkHttpClient and an ObjectMapper from their
 * providers and handing both to NetworkModule.provideRetrofit. Each get repeats both lookups and
 * the module call. A null Retrofit from the module becomes an exception instead of reaching the
 * caller.
 */
package com.solnorex.agora.data.source.remote.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Null arguments are caught here only when runtime assertions are on.
   */
  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {  
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Retrofit get() {  
    // The client is fetched before the mapper because of left-to-right evaluation. If the client
    // provider fails, the mapper provider is never called.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, objectMapperProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(OkHttpClient, ObjectMapper)}. */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, ObjectMapper objectMapper) {  
    // Passes caller-supplied objects straight through, with no check on the returned value.
    return instance.provideRetrofit(okHttpClient, objectMapper);
  }
}
