/*
 * Provides the interceptor that adds the Accept header. get() asks NetworkModule for a new lambda
 * interceptor and rejects null. The static proxy gives the same result for a caller holding the
 * module.
 */
package com.solnorex.agora.data.source.remote.service;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideRequestInterceptorFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Interceptor get() {  
    // Each call returns a new interceptor; this factory keeps no instance.
    return Preconditions.checkNotNull(
        module.provideRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module) {  
    return new NetworkModule_ProvideRequestInterceptorFactory(module);
  }

  /** Proxies {@link NetworkModule#provideRequestInterceptor()}. */
  public static Interceptor proxyProvideRequestInterceptor(NetworkModule instance) {  
    return instance.provideRequestInterceptor();
  }
}
