/*
 * Supplies a SimpleXmlConverterFactory from NetworkModule. The module method takes no
 * dependencies, so only the module is stored. A null result is rejected with an exception, and
 * every get asks the module again.
 */
package com.solnorex.agora.data.source.remote.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class NetworkModule_ProvideSimpleXmlConverterFactoryFactory implements Factory<SimpleXmlConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideSimpleXmlConverterFactoryFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {  
    // checkNotNull throws with the given message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideSimpleXmlConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleXmlConverterFactory> create(NetworkModule module) {  
    return new NetworkModule_ProvideSimpleXmlConverterFactoryFactory(module);
  }

  /** Proxies {@link NetworkModule#provideSimpleXmlConverterFactory()}. */
  public static SimpleXmlConverterFactory proxyProvideSimpleXmlConverterFactory(NetworkModule instance) {  
    // Same module call as get, without the null check.
    return instance.provideSimpleXmlConverterFactory();
  }
}
