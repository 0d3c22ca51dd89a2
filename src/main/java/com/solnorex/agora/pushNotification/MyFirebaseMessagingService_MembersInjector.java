package com.solnorex.agora.pushNotification;

import com.solnorex.agora.data.source.local.database.SharedPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the appFCMUtils and sharedPreference fields of
 * MyFirebaseMessagingService from their providers. injectMembers sets both fields in one call
 * after rejecting a null instance, while the static helpers each set a single field.
 * MyFirebaseMessagingService_Factory runs this injector right after creating each service.
 */
public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AppFCMUtils> appFCMUtilsProvider;

  private final Provider<SharedPreference> sharedPreferenceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<AppFCMUtils> appFCMUtilsProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    // These asserts act only with assertions enabled; otherwise a null provider is kept and fails
    // on its first get().
    assert appFCMUtilsProvider != null;
    this.appFCMUtilsProvider = appFCMUtilsProvider;
    assert sharedPreferenceProvider != null;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AppFCMUtils> appFCMUtilsProvider,
      Provider<SharedPreference> sharedPreferenceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        appFCMUtilsProvider, sharedPreferenceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    if (instance == null) {
      // Gives a clear message instead of failing at the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in a fixed order, utils first, each from a fresh provider call.
    instance.appFCMUtils = appFCMUtilsProvider.get();
    instance.sharedPreference = sharedPreferenceProvider.get();
  }

  /**
   * Sets only the utils field; a null instance fails with a NullPointerException on the
   * assignment.
   */
  public static void injectAppFCMUtils(
      MyFirebaseMessagingService instance, Provider<AppFCMUtils> appFCMUtilsProvider) {
    instance.appFCMUtils = appFCMUtilsProvider.get();
  }

  /**
   * Sets only the preference field, with no null check on the instance.
   */
  public static void injectSharedPreference(
      MyFirebaseMessagingService instance, Provider<SharedPreference> sharedPreferenceProvider) {
    instance.sharedPreference = sharedPreferenceProvider.get();
  }
}
