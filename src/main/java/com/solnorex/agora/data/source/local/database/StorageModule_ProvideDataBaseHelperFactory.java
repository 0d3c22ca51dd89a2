/*
 * Builds a DataBaseHelper for the graph. Each get() takes a Context from contextProvider, passes
 * it to provideDataBaseHelper and rejects a null result. This factory keeps no instance, so every
 * get() yields a new helper.
 */
package com.solnorex.agora.data.source.local.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideDataBaseHelperFactory
    implements Factory<DataBaseHelper> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideDataBaseHelperFactory(
      StorageModule module,
      Provider<Context> contextProvider) {
    // These checks run only with assertions enabled; otherwise a null argument fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataBaseHelper get() {
    // The Context is resolved on each call, not in the constructor, so the provider is not used
    // until a helper is requested.
    return Preconditions.checkNotNull(
        module.provideDataBaseHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataBaseHelper> create(
      StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideDataBaseHelperFactory(module, contextProvider);
  }
}
