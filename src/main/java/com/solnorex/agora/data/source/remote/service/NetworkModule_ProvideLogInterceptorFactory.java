/*
 * Provides the logging interceptor. get() asks NetworkModule for a new HttpLoggingInterceptor at
 * BODY level and rejects null. The static proxy gives the same result without a factory instance.
 */
package com.solnorex.agora.data.source.remote.service;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLogInterceptorFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Interceptor get() {  
    // Every call returns a fresh interceptor, so any reuse must come from the caller holding on to
    // one.
    return Preconditions.checkNotNull(
        module.provideLogInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module) {  
    return new NetworkModule_ProvideLogInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideLogInterceptor()}. */
  public static Interceptor proxyProvideLogInterceptor(NetworkModule instance) {  
    return instance.provideLogInterceptor();
  }
}
