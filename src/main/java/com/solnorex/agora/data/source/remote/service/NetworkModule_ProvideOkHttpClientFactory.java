/*
 * Builds the OkHttpClient for the dependency graph by taking a Cache and two Interceptors from
 * their providers and passing them to NetworkModule.provideOkHttpClient. Each get call asks every
 * provider again and calls the module method again. Whether one client is shared therefore depends
 * on how the providers handed in are scoped. A null result from the module is turned into an
 * exception rather than returned.
 */
package com.solnorex.agora.data.source.remote.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> requestInterceptorProvider;
  private final Provider<Interceptor> logInterceptorProvider;

  /**
   * These assertions only run when the JVM has assertions enabled. Otherwise a null provider is
   * stored here and only fails later, inside get.
   */
  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> requestInterceptorProvider, Provider<Interceptor> logInterceptorProvider) {  
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert requestInterceptorProvider != null;
    this.requestInterceptorProvider = requestInterceptorProvider;
    assert logInterceptorProvider != null;
    this.logInterceptorProvider = logInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {  
    // Java evaluates arguments left to right, so the cache is fetched first, then the request
    // interceptor, then the log interceptor. If one provider throws, the ones after it are never
    // asked.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(cacheProvider.get(), requestInterceptorProvider.get(), logInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> requestInterceptorProvider, Provider<Interceptor> logInterceptorProvider) {  
    return new NetworkModule_ProvideOkHttpClientFactory(module, cacheProvider, requestInterceptorProvider, logInterceptorProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient(Cache, Interceptor, Interceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance, Cache cache, Interceptor requestInterceptor, Interceptor logInterceptor) {  
    // Calls the module with values the caller already holds, skipping the providers and the null
    // check.
    return instance.provideOkHttpClient(cache, requestInterceptor, logInterceptor);
  }
}
