/*
 * Supplies a SharedPreference by delegating to StorageModule.provideSharedPreferences. The Context
 * and ObjectMapper come from their providers at the moment get() is called. This factory does no
 * caching, so every get() calls the module method again with freshly provided arguments. Any
 * scoping or reuse depends on how this factory is wrapped.
 */
package com.solnorex.agora.data.source.local.database;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreference> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageModule_ProvideSharedPreferencesFactory(
      StorageModule module,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SharedPreference get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null on to the caller.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(contextProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreference> create(
      StorageModule module,
      Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new StorageModule_ProvideSharedPreferencesFactory(
        module, contextProvider, objectMapperProvider);
  }
}
