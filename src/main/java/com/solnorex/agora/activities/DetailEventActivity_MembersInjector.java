/*
 * Sets DetailEventActivity's mResourceUtils from a Provider, asking the Provider for a value on
 * each injection. injectMembers rejects a null activity with NullPointerException, while the
 * static injectMResourceUtils makes the same assignment without a null check.
 */
package com.solnorex.agora.activities;

import com.solnorex.agora.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailEventActivity_MembersInjector implements MembersInjector<DetailEventActivity> {
  private final Provider<ResourceUtils> mResourceUtilsProvider;

  public DetailEventActivity_MembersInjector(Provider<ResourceUtils> mResourceUtilsProvider) {
    // The assert only checks when Java assertions are enabled.
    assert mResourceUtilsProvider != null;
    this.mResourceUtilsProvider = mResourceUtilsProvider;
  }

  public static MembersInjector<DetailEventActivity> create(
      Provider<ResourceUtils> mResourceUtilsProvider) {
    return new DetailEventActivity_MembersInjector(mResourceUtilsProvider);
  }

  @Override
  public void injectMembers(DetailEventActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private in DetailEventActivity, so this class in the same package can
    // assign it directly.
    instance.mResourceUtils = mResourceUtilsProvider.get();
  }

  public static void injectMResourceUtils(
      DetailEventActivity instance, Provider<ResourceUtils> mResourceUtilsProvider) {
    instance.mResourceUtils = mResourceUtilsProvider.get();
  }
}
