package com.solnorex.agora.pushNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose get() builds a new AppFCMRegisterRepository from whatever data source the
 * provider returns.
 */
public final class AppFCMRegisterRepository_Factory implements Factory<AppFCMRegisterRepository> {
  private final Provider<AppFCMRemoteDataSource> appFCMRemoteDataSourceProvider;

  public AppFCMRegisterRepository_Factory(
      Provider<AppFCMRemoteDataSource> appFCMRemoteDataSourceProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException in get().
    assert appFCMRemoteDataSourceProvider != null;
    this.appFCMRemoteDataSourceProvider = appFCMRemoteDataSourceProvider;
  }

  @Override
  public AppFCMRegisterRepository get() {
    // The provider is asked on each call, so whether repositories share one data source depends on
    // the provider's own scoping.
    return new AppFCMRegisterRepository(appFCMRemoteDataSourceProvider.get());
  }

  public static Factory<AppFCMRegisterRepository> create(
      Provider<AppFCMRemoteDataSource> appFCMRemoteDataSourceProvider) {
    return new AppFCMRegisterRepository_Factory(appFCMRemoteDataSourceProvider);
  }
}
