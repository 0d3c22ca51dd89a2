package com.solnorex.agora.pushNotification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory that creates MyFirebaseMessagingService with its no-arg constructor and then runs
 * its members injector on it.
 */
public final class MyFirebaseMessagingService_Factory
    implements Factory<MyFirebaseMessagingService> {
  private final MembersInjector<MyFirebaseMessagingService>
      myFirebaseMessagingServiceMembersInjector;

  public MyFirebaseMessagingService_Factory(
      MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector) {
    // Only enforced when assertions are enabled; a null injector otherwise fails inside get().
    assert myFirebaseMessagingServiceMembersInjector != null;
    this.myFirebaseMessagingServiceMembersInjector = myFirebaseMessagingServiceMembersInjector;
  }

  @Override
  public MyFirebaseMessagingService get() {
    // MembersInjectors.injectMembers runs the injector on the new service and returns that same
    // object, so callers get a service whose fields are already set.
    return MembersInjectors.injectMembers(
        myFirebaseMessagingServiceMembersInjector, new MyFirebaseMessagingService());
  }

  public static Factory<MyFirebaseMessagingService> create(
      MembersInjector<MyFirebaseMessagingService> myFirebaseMessagingServiceMembersInjector) {
    return new MyFirebaseMessagingService_Factory(myFirebaseMessagingServiceMembersInjector);
  }
}
