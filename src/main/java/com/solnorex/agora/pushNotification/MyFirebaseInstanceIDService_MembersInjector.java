package com.solnorex.agora.pushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseInstanceIDService_MembersInjector implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider;

  private final Provider<AppFCMUtils> appFCMUtilsProvider;

  public MyFirebaseInstanceIDService_MembersInjector(
      Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider,
      Provider<AppFCMUtils> appFCMUtilsProvider) {
    // Both asserts run only when assertions are enabled, so a null provider would otherwise fail
    // when injectMembers calls it.
    assert appFCMRegisterRepositoryProvider != null;
    this.appFCMRegisterRepositoryProvider = appFCMRegisterRepositoryProvider;
    assert appFCMUtilsProvider != null;
    this.appFCMUtilsProvider = appFCMUtilsProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider,
      Provider<AppFCMUtils> appFCMUtilsProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(
        appFCMRegisterRepositoryProvider, appFCMUtilsProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    if (instance == null) {
      // Fails with a clear message instead of a NullPointerException on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection, so two services share a repository only if the
    // provider returns the same instance.
    instance.appFCMRegisterRepository = appFCMRegisterRepositoryProvider.get();
    instance.appFCMUtils = appFCMUtilsProvider.get();
  }

  /**
   * Sets only the repository field; a null instance throws a NullPointerException on the
   * assignment.
   */
  public static void injectAppFCMRegisterRepository(
      MyFirebaseInstanceIDService instance,
      Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider) {
    instance.appFCMRegisterRepository = appFCMRegisterRepositoryProvider.get();
  }

  /**
   * Sets only the utils field, with no null check on the instance.
   */
  public static void injectAppFCMUtils(
      MyFirebaseInstanceIDService instance, Provider<AppFCMUtils> appFCMUtilsProvider) {
    instance.appFCMUtils = appFCMUtilsProvider.get();
  }
}
