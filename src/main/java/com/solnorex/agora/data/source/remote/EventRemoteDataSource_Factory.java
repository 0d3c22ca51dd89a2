/*
 * Creates an EventRemoteDataSource on each get() call, passing in the ServiceEndpoint its provider
 * returns at that moment.
 */
package com.solnorex.agora.data.source.remote;

import com.solnorex.agora.data.source.remote.service.ServiceEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRemoteDataSource_Factory implements Factory<EventRemoteDataSource> {
  private final Provider<ServiceEndpoint> serviceEndpointProvider;

  public EventRemoteDataSource_Factory(Provider<ServiceEndpoint> serviceEndpointProvider) {
    // Only checked when JVM assertions are enabled.
    assert serviceEndpointProvider != null;
    this.serviceEndpointProvider = serviceEndpointProvider;
  }

  @Override
  public EventRemoteDataSource get() {
    return new EventRemoteDataSource(serviceEndpointProvider.get());
  }

  public static Factory<EventRemoteDataSource> create(
      Provider<ServiceEndpoint> serviceEndpointProvider) {
    return new EventRemoteDataSource_Factory(serviceEndpointProvider);
  }
}
