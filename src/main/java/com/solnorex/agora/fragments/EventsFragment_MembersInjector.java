/*
 * Sets EventsFragment's injected EventRepository field from a provider. injectMembers throws on a
 * null fragment, while the static helper assigns the same field without that check.
 */
package com.solnorex.agora.fragments;

import com.solnorex.agora.data.source.EventRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<EventRepository> mEventRepositoryProvider;

  /**
   * Runtime assertions, when enabled, reject a null provider here.
   */
  public EventsFragment_MembersInjector(Provider<EventRepository> mEventRepositoryProvider) {  
    assert mEventRepositoryProvider != null;
    this.mEventRepositoryProvider = mEventRepositoryProvider;
  }

  public static MembersInjector<EventsFragment> create(Provider<EventRepository> mEventRepositoryProvider) {  
      return new EventsFragment_MembersInjector(mEventRepositoryProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share one repository depends on the
    // provider's scope.
    instance.mEventRepository = mEventRepositoryProvider.get();
  }

  public static void injectMEventRepository(EventsFragment instance, Provider<EventRepository> mEventRepositoryProvider) {  
    // Assigns directly from the given provider, with no null check on the fragment.
    instance.mEventRepository = mEventRepositoryProvider.get();
  }
}
