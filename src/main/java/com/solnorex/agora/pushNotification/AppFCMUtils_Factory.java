package com.solnorex.agora.pushNotification;

import com.solnorex.agora.data.source.local.database.SharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppFCMUtils on each get() call, passing the SharedPreference
 * supplied by its provider.
 */
public final class AppFCMUtils_Factory implements Factory<AppFCMUtils> {
  private final Provider<SharedPreference> sharedPreferenceProvider;

  public AppFCMUtils_Factory(Provider<SharedPreference> sharedPreferenceProvider) {
    // The assert is skipped unless assertions are enabled, so a null provider would only fail when
    // get() calls it.
    assert sharedPreferenceProvider != null;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public AppFCMUtils get() {
    return new AppFCMUtils(sharedPreferenceProvider.get());
  }

  public static Factory<AppFCMUtils> create(Provider<SharedPreference> sharedPreferenceProvider) {
    return new AppFCMUtils_Factory(sharedPreferenceProvider);
  }
}
