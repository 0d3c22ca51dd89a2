/*
 * Builds the object graph behind DataComponent. initialize creates one provider per dependency, in
 * order from the Application and Context through the HTTP cache, interceptors, OkHttpClient,
 * ObjectMapper, Retrofit and ServiceEndpoint, up to the event repository and the push registration
 * and utility objects, then wraps member injectors around those providers. Every provider field is
 * wrapped in DoubleCheck, so each object is made once per component and then shared. The inject
 * methods only forward to the matching injector, and an instance can be obtained only through
 * Builder, which checks the modules before construction.
 */
package com.solnorex.agora.data;

import android.app.Application;
import android.content.Context;

import com.solnorex.agora.AppModule;
import com.solnorex.agora.AppModule_ProvideApplicationFactory;
import com.solnorex.agora.AppModule_ProvideContextFactory;
import com.solnorex.agora.activities.AboutActivity;
import com.solnorex.agora.activities.DetailEventActivity;
import com.solnorex.agora.activities.DetailEventActivity_MembersInjector;
import com.solnorex.agora.activities.MainActivity;
import com.solnorex.agora.activities.MainActivity_MembersInjector;
import com.solnorex.agora.activities.SplashScreenActivity;
import com.solnorex.agora.activities.SplashScreenActivity_MembersInjector;
import com.solnorex.agora.data.source.EventRepository;
import com.solnorex.agora.data.source.EventRepository_Factory;
import com.solnorex.agora.data.source.local.EventLocalDataSource;
import com.solnorex.agora.data.source.local.EventLocalDataSource_Factory;
import com.solnorex.agora.data.source.local.database.DataBaseHelper;
import com.solnorex.agora.data.source.local.database.SharedPreference;
import com.solnorex.agora.data.source.local.database.StorageModule;
import com.solnorex.agora.data.source.local.database.StorageModule_ProvideDataBaseHelperFactory;
import com.solnorex.agora.data.source.local.database.StorageModule_ProvideSharedPreferencesFactory;
import com.solnorex.agora.data.source.remote.EventRemoteDataSource;
import com.solnorex.agora.data.source.remote.EventRemoteDataSource_Factory;
import com.solnorex.agora.data.source.remote.service.NetworkModule;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideHttpCacheFactory;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideLogInterceptorFactory;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideObjectMapperFactory;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideOkHttpClientFactory;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideRequestInterceptorFactory;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideRetrofitFactory;
import com.solnorex.agora.data.source.remote.service.NetworkModule_ProvideServiceEndpointFactory;
import com.solnorex.agora.data.source.remote.service.ServiceEndpoint;
import com.solnorex.agora.fragments.EventsFragment;
import com.solnorex.agora.fragments.EventsFragment_MembersInjector;
import com.solnorex.agora.pushNotification.AppFCMRegisterRepository;
import com.solnorex.agora.pushNotification.AppFCMRegisterRepository_Factory;
import com.solnorex.agora.pushNotification.AppFCMRemoteDataSource;
import com.solnorex.agora.pushNotification.AppFCMRemoteDataSource_Factory;
import com.solnorex.agora.pushNotification.AppFCMUtils;
import com.solnorex.agora.pushNotification.AppFCMUtils_Factory;
import com.solnorex.agora.pushNotification.MyFirebaseInstanceIDService;
import com.solnorex.agora.pushNotification.MyFirebaseInstanceIDService_MembersInjector;
import com.solnorex.agora.pushNotification.MyFirebaseMessagingService;
import com.solnorex.agora.pushNotification.MyFirebaseMessagingService_MembersInjector;
import com.solnorex.agora.utils.ResourceUtils;
import com.solnorex.agora.utils.ResourceUtils_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerDataComponent implements DataComponent {
  /**
   * Each provider and injector field is assigned exactly once, in initialize; the declaration
   * order here is not the order of construction.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Interceptor> provideRequestInterceptorProvider;

  private Provider<Interceptor> provideLogInterceptorProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<ServiceEndpoint> provideServiceEndpointProvider;

  private Provider<EventRemoteDataSource> eventRemoteDataSourceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DataBaseHelper> provideDataBaseHelperProvider;

  private Provider<EventLocalDataSource> eventLocalDataSourceProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<EventsFragment> eventsFragmentMembersInjector;

  private Provider<ResourceUtils> resourceUtilsProvider;

  private MembersInjector<DetailEventActivity> detailEventActivityMembersInjector;

  private Provider<AppFCMRemoteDataSource> appFCMRemoteDataSourceProvider;

  private Provider<AppFCMRegisterRepository> appFCMRegisterRepositoryProvider;

  private Provider<SharedPreference> provideSharedPreferencesProvider;

  private Provider<AppFCMUtils> appFCMUtilsProvider;

  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  private MembersInjector<MyFirebaseInstanceIDService>
      myFirebaseInstanceIDServiceMembersInjector;

  private MembersInjector<MyFirebaseMessagingService>
      myFirebaseMessagingServiceMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked the modules, so initialize can read the
   * builder fields directly.
   */
  private DaggerDataComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the cast of the raw no-op injector handed to
   * EventLocalDataSource_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory receives provider references when it is created, so every
    // provider must be assigned before the line that passes it on, or a factory would be handed
    // null. DoubleCheck makes each provider lazy and memoized: nothing is built until the first
    // get(), and every later get() returns that same object.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // The HTTP cache needs the Application, so its first get() also pulls the Application from
    // AppModule.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpCacheFactory.create(
                builder.networkModule, provideApplicationProvider));

    this.provideRequestInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRequestInterceptorFactory.create(builder.networkModule));

    this.provideLogInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLogInterceptorFactory.create(builder.networkModule));

    // The client is assembled from the cache and the two interceptor providers; both interceptors
    // have the same type and are told apart only by which argument each provider fills, so
    // swapping them changes which interceptor goes where.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideHttpCacheProvider,
                provideRequestInterceptorProvider,
                provideLogInterceptorProvider));

    // The same ObjectMapper instance is shared by Retrofit and by the SharedPreference provider
    // below.
    this.provideObjectMapperProvider =
        DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(builder.networkModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider, provideObjectMapperProvider));

    // One ServiceEndpoint serves both the event remote data source and the push registration data
    // source, since both take this memoized provider.
    this.provideServiceEndpointProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideServiceEndpointFactory.create(
                builder.networkModule, provideRetrofitProvider));

    this.eventRemoteDataSourceProvider =
        DoubleCheck.provider(
            EventRemoteDataSource_Factory.create(provideServiceEndpointProvider));

    // Context and Application come from separate AppModule methods and are cached separately.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideDataBaseHelperProvider =
        DoubleCheck.provider(
            StorageModule_ProvideDataBaseHelperFactory.create(
                builder.storageModule, provideContextProvider));

    // The no-op injector means EventLocalDataSource gets no field injection after construction;
    // the database helper is its only input.
    this.eventLocalDataSourceProvider =
        DoubleCheck.provider(
            EventLocalDataSource_Factory.create(
                (MembersInjector<EventLocalDataSource>)
                    MembersInjectors.<EventLocalDataSource>noOp(), provideDataBaseHelperProvider));

    // A single EventRepository, combining the remote and local sources, is shared by the
    // MainActivity, EventsFragment and SplashScreenActivity injectors.
    this.eventRepositoryProvider =
        DoubleCheck.provider(
            EventRepository_Factory.create(
                eventRemoteDataSourceProvider, eventLocalDataSourceProvider));

    // Injectors are not memoized; they keep the providers and call get() each time they inject,
    // which returns the cached repository.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(eventRepositoryProvider);

    this.eventsFragmentMembersInjector =
        EventsFragment_MembersInjector.create(eventRepositoryProvider);

    this.resourceUtilsProvider =
        DoubleCheck.provider(ResourceUtils_Factory.create(provideContextProvider));

    this.detailEventActivityMembersInjector =
        DetailEventActivity_MembersInjector.create(resourceUtilsProvider);

    this.appFCMRemoteDataSourceProvider =
        DoubleCheck.provider(
            AppFCMRemoteDataSource_Factory.create(provideServiceEndpointProvider));

    this.appFCMRegisterRepositoryProvider =
        DoubleCheck.provider(
            AppFCMRegisterRepository_Factory.create(appFCMRemoteDataSourceProvider));

    // The preferences store needs both the Context and the shared ObjectMapper, so it is built
    // after the mapper provider exists.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            StorageModule_ProvideSharedPreferencesFactory.create(
                builder.storageModule, provideContextProvider, provideObjectMapperProvider));

    this.appFCMUtilsProvider =
        DoubleCheck.provider(AppFCMUtils_Factory.create(provideSharedPreferencesProvider));

    // Argument order must match SplashScreenActivity_MembersInjector.create: registration
    // repository, then event repository, then push utilities.
    this.splashScreenActivityMembersInjector =
        SplashScreenActivity_MembersInjector.create(
            appFCMRegisterRepositoryProvider, eventRepositoryProvider, appFCMUtilsProvider);

    this.myFirebaseInstanceIDServiceMembersInjector =
        MyFirebaseInstanceIDService_MembersInjector.create(
            appFCMRegisterRepositoryProvider, appFCMUtilsProvider);

    // The messaging service gets the push utilities and the SharedPreference provider directly,
    // the latter being the same memoized provider AppFCMUtils was built with.
    this.myFirebaseMessagingServiceMembersInjector =
        MyFirebaseMessagingService_MembersInjector.create(
            appFCMUtilsProvider, provideSharedPreferencesProvider);
  }

  /**
   * Each inject call forwards to the injector wired in initialize, which the private constructor
   * guarantees has already run.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(EventsFragment eventsFragment) {
    eventsFragmentMembersInjector.injectMembers(eventsFragment);
  }

  @Override
  public void inject(DetailEventActivity detailEventActivity) {
    detailEventActivityMembersInjector.injectMembers(detailEventActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    // AboutActivity has nothing to inject; the no-op injector accepts the call and changes
    // nothing.
    MembersInjectors.<AboutActivity>noOp().injectMembers(aboutActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  @Override
  public void inject(AppFCMUtils appFCMUtils) {
    // As with AboutActivity, AppFCMUtils gets no field injection through this path; its
    // dependencies arrive through its factory in initialize.
    MembersInjectors.<AppFCMUtils>noOp().injectMembers(appFCMUtils);
  }

  @Override
  public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
    myFirebaseInstanceIDServiceMembersInjector.injectMembers(myFirebaseInstanceIDService);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    myFirebaseMessagingServiceMembersInjector.injectMembers(myFirebaseMessagingService);
  }

  /**
   * Collects the three modules; each setter rejects null through Preconditions.checkNotNull, which
   * throws NullPointerException, and a second call replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private StorageModule storageModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * AppModule and NetworkModule are required, and a missing one throws IllegalStateException
     * naming its class; StorageModule defaults to a new instance. Each build creates a separate
     * component with its own memoized objects, so two builds give two OkHttpClients and two
     * repositories.
     */
    public DataComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      return new DaggerDataComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
