package com.solnorex.agora.data.source;

import com.solnorex.agora.data.source.local.EventLocalDataSource;
import com.solnorex.agora.data.source.remote.EventRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new repository from the providers on every get(); any singleton scoping happens outside
 * this class.
 */
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<EventRemoteDataSource> accountRemoteDataSourceProvider;

  private final Provider<EventLocalDataSource> accountLocalDataSourceProvider;

  public EventRepository_Factory(
      Provider<EventRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<EventLocalDataSource> accountLocalDataSourceProvider) {
    // These checks run only when assertions are enabled.
    assert accountRemoteDataSourceProvider != null;
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
    assert accountLocalDataSourceProvider != null;
    this.accountLocalDataSourceProvider = accountLocalDataSourceProvider;
  }

  @Override
  public EventRepository get() {
    return new EventRepository(
        accountRemoteDataSourceProvider.get(), accountLocalDataSourceProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the same providers.
   */
  public static Factory<EventRepository> create(
      Provider<EventRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<EventLocalDataSource> accountLocalDataSourceProvider) {
    return new EventRepository_Factory(accountRemoteDataSourceProvider, accountLocalDataSourceProvider);
  }
}
