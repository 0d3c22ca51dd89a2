/*
 * Dagger members injector that sets MainActivity's mEventRepository from a Provider, asking the
 * provider for a value on every injection.
 */
package com.solnorex.agora.activities;

import com.solnorex.agora.data.source.EventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EventRepository> mEventRepositoryProvider;

  public MainActivity_MembersInjector(Provider<EventRepository> mEventRepositoryProvider) {
    assert mEventRepositoryProvider != null;
    this.mEventRepositoryProvider = mEventRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<EventRepository> mEventRepositoryProvider) {
    return new MainActivity_MembersInjector(mEventRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scoping decides whether activities
    // share one repository.
    instance.mEventRepository = mEventRepositoryProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check on instance.
   */
  public static void injectMEventRepository(
      MainActivity instance, Provider<EventRepository> mEventRepositoryProvider) {
    instance.mEventRepository = mEventRepositoryProvider.get();
  }
}
