/*
 * Turns a Retrofit taken from its provider into a ServiceEndpoint through
 * NetworkModule.provideServiceEndpoint, and throws if the module returns null. Each get call
 * repeats both the Retrofit lookup and the module call.
 */
package com.solnorex.agora.data.source.remote.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideServiceEndpointFactory implements Factory<ServiceEndpoint> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The assertions guard the arguments only when they are enabled at runtime.
   */
  public NetworkModule_ProvideServiceEndpointFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceEndpoint get() {  
    // Preconditions.checkNotNull throws a NullPointerException carrying the message when the
    // module yields null.
    return Preconditions.checkNotNull(
        module.provideServiceEndpoint(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceEndpoint> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideServiceEndpointFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideServiceEndpoint(Retrofit)}. */
  public static ServiceEndpoint proxyProvideServiceEndpoint(NetworkModule instance, Retrofit retrofit) {  
    // For callers that already hold a Retrofit; the result is not checked for null.
    return instance.provideServiceEndpoint(retrofit);
  }
}
