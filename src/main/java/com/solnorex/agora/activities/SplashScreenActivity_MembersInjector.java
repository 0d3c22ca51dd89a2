/*
 * Copies three dependencies into a SplashScreenActivity by calling get() on the matching Provider
 * held since construction. create builds the injector from the three providers, and
 * DaggerDataComponent calls it with its memoized providers. injectMembers fills all three fields
 * at once, while each static inject method fills a single field from a provider passed in per
 * call. No order between the three assignments is needed, since none of them reads another field.
 */
package com.solnorex.agora.activities;

import com.solnorex.agora.data.source.EventRepository;
import com.solnorex.agora.pushNotification.AppFCMRegisterRepository;
import com.solnorex.agora.pushNotification.AppFCMUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider;

  private final Provider<EventRepository> mEventRepositoryProvider;

  private final Provider<AppFCMUtils> appFCMUtilsProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider,
      Provider<EventRepository> mEventRepositoryProvider,
      Provider<AppFCMUtils> appFCMUtilsProvider) {
    // Java asserts run only when assertions are enabled; without them a null provider is stored
    // here and fails later, at get().
    assert appFCMRegisterRepositoryProvider != null;
    this.appFCMRegisterRepositoryProvider = appFCMRegisterRepositoryProvider;
    assert mEventRepositoryProvider != null;
    this.mEventRepositoryProvider = mEventRepositoryProvider;
    assert appFCMUtilsProvider != null;
    this.appFCMUtilsProvider = appFCMUtilsProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider,
      Provider<EventRepository> mEventRepositoryProvider,
      Provider<AppFCMUtils> appFCMUtilsProvider) {
    return new SplashScreenActivity_MembersInjector(
        appFCMRegisterRepositoryProvider, mEventRepositoryProvider, appFCMUtilsProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // A null activity is rejected before any provider is touched, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appFCMRegisterRepository = appFCMRegisterRepositoryProvider.get();
    instance.mEventRepository = mEventRepositoryProvider.get();
    instance.appFCMUtils = appFCMUtilsProvider.get();
  }

  /**
   * No explicit null check here: with a null instance, get() still runs first and the field write
   * then throws NullPointerException.
   */
  public static void injectAppFCMRegisterRepository(
      SplashScreenActivity instance,
      Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider) {
    instance.appFCMRegisterRepository = appFCMRegisterRepositoryProvider.get();
  }

  public static void injectMEventRepository(
      SplashScreenActivity instance, Provider<EventRepository> mEventRepositoryProvider) {
    instance.mEventRepository = mEventRepositoryProvider.get();
  }

  public static void injectAppFCMUtils(
      SplashScreenActivity instance, Provider<AppFCMUtils> appFCMUtilsProvider) {
    instance.appFCMUtils = appFCMUtilsProvider.get();
  }
}
