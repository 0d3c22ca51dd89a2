package com.solnorex.agora.pushNotification;

import com.solnorex.agora.data.source.remote.service.ServiceEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new AppFCMRemoteDataSource on each get() call from the provided
 * ServiceEndpoint.
 */
public final class AppFCMRemoteDataSource_Factory implements Factory<AppFCMRemoteDataSource> {
  private final Provider<ServiceEndpoint> serviceEndpointProvider;

  public AppFCMRemoteDataSource_Factory(Provider<ServiceEndpoint> serviceEndpointProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at get().
    assert serviceEndpointProvider != null;
    this.serviceEndpointProvider = serviceEndpointProvider;
  }

  @Override
  public AppFCMRemoteDataSource get() {
    // A fresh data source is built each time; sharing one instance depends on the scoping of
    // whoever holds this factory.
    return new AppFCMRemoteDataSource(serviceEndpointProvider.get());
  }

  public static Factory<AppFCMRemoteDataSource> create(
      Provider<ServiceEndpoint> serviceEndpointProvider) {
    return new AppFCMRemoteDataSource_Factory(serviceEndpointProvider);
  }
}
