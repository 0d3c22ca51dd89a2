/*
 * Builds EventLocalDataSource for Dagger. On each get(), it takes a DataBaseHelper from its
 * provider and passes it to the constructor. It then runs the members injector on the new object,
 * so constructor work comes first and field or method injection second. The returned object is
 * whatever injectMembers hands back.
 */
package com.solnorex.agora.data.source.local;

import com.solnorex.agora.data.source.local.database.DataBaseHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventLocalDataSource_Factory implements Factory<EventLocalDataSource> {
  private final MembersInjector<EventLocalDataSource> eventLocalDataSourceMembersInjector;

  private final Provider<DataBaseHelper> dataBaseHelperProvider;

  public EventLocalDataSource_Factory(
      MembersInjector<EventLocalDataSource> eventLocalDataSourceMembersInjector,
      Provider<DataBaseHelper> dataBaseHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null providers pass
    // through silently.
    assert eventLocalDataSourceMembersInjector != null;
    this.eventLocalDataSourceMembersInjector = eventLocalDataSourceMembersInjector;
    assert dataBaseHelperProvider != null;
    this.dataBaseHelperProvider = dataBaseHelperProvider;
  }

  @Override
  public EventLocalDataSource get() {
    return MembersInjectors.injectMembers(
        eventLocalDataSourceMembersInjector,
        new EventLocalDataSource(dataBaseHelperProvider.get()));
  }

  /**
   * Static entry point that wraps the two collaborators in a new factory, which is equivalent to
   * calling the constructor.
   */
  public static Factory<EventLocalDataSource> create(
      MembersInjector<EventLocalDataSource> eventLocalDataSourceMembersInjector,
      Provider<DataBaseHelper> dataBaseHelperProvider) {
    return new EventLocalDataSource_Factory(
        eventLocalDataSourceMembersInjector, dataBaseHelperProvider);
  }
}
