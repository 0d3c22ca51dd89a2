/*
 * Dagger factory that constructs a fresh ResourceUtils from the provider's current Context on
 * every get call; the provider null check is an assert, so it is skipped unless assertions are
 * enabled.
 */
package com.solnorex.agora.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceUtils_Factory implements Factory<ResourceUtils> {
  private final Provider<Context> contextProvider;

  public ResourceUtils_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtils get() {
    return new ResourceUtils(contextProvider.get());
  }

  public static Factory<ResourceUtils> create(Provider<Context> contextProvider) {
    return new ResourceUtils_Factory(contextProvider);
  }
}
