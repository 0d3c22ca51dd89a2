/*
 * Builds EventRepository instances for dependency injection by pulling a remote and a local data
 * source from two providers, through either the constructor or the static create method.
 */
package com.solnorex.agora.data.source;

import com.solnorex.agora.data.source.local.EventLocalDataSource;
import com.solnorex.agora.data.source.remote.EventRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<EventRemoteDataSource> eventRemoteDataSourceProvider;

  private final Provider<EventLocalDataSource> eventLocalDataSourceProvider;

  public EventRepository_Factory(
      Provider<EventRemoteDataSource> eventRemoteDataSourceProvider,
      Provider<EventLocalDataSource> eventLocalDataSourceProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert eventRemoteDataSourceProvider != null;
    this.eventRemoteDataSourceProvider = eventRemoteDataSourceProvider;
    assert eventLocalDataSourceProvider != null;
    this.eventLocalDataSourceProvider = eventLocalDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    // Each call asks both providers again and returns a new repository; no instance is kept here.
    return new EventRepository(
        eventRemoteDataSourceProvider.get(), eventLocalDataSourceProvider.get());
  }

  public static Factory<EventRepository> create(
      Provider<EventRemoteDataSource> eventRemoteDataSourceProvider,
      Provider<EventLocalDataSource> eventLocalDataSourceProvider) {
    return new EventRepository_Factory(eventRemoteDataSourceProvider, eventLocalDataSourceProvider);
  }
}
