/*
 * Provides the JSON mapper that both Retrofit and SharedPreference receive. get() asks
 * NetworkModule for a mapper that skips unknown keys and rejects null. The static proxy calls the
 * module directly.
 */
package com.solnorex.agora.data.source.remote.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final NetworkModule module;

  public NetworkModule_ProvideObjectMapperFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectMapper get() {  
    // Each call builds a new ObjectMapper; this factory does not cache one.
    return Preconditions.checkNotNull(
        module.provideObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(NetworkModule module) {  
    return new NetworkModule_ProvideObjectMapperFactory(module);
  }

  /** Proxies {@link NetworkModule#provideObjectMapper()}. */
  public static ObjectMapper proxyProvideObjectMapper(NetworkModule instance) {  
    return instance.provideObjectMapper();
  }
}
