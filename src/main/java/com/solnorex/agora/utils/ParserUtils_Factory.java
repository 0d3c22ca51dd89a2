/*
 * Dagger factory that builds a new ParserUtils from the ObjectMapper its provider supplies on each
 * get call; the null check on the provider runs only when Java assertions are enabled.
 */
package com.solnorex.agora.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParserUtils_Factory implements Factory<ParserUtils> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public ParserUtils_Factory(Provider<ObjectMapper> objectMapperProvider) {
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ParserUtils get() {
    return new ParserUtils(objectMapperProvider.get());
  }

  public static Factory<ParserUtils> create(Provider<ObjectMapper> objectMapperProvider) {
    return new ParserUtils_Factory(objectMapperProvider);
  }
}
