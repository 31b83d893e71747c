/*
 * Wires the app's objects by hand as javax.inject Providers. Each provider is built from ones
 * assigned before it, and scoped() wraps those that must give one shared instance, while unwrapped
 * ones go back to their factory on every get(). Many public fields hold the same provider under
 * several names, for the injectors that read them. The constructor ends with viewModelProviders,
 * the class-to-provider map that each ViewModelFactory from buildInjectorMap reads, and the
 * injector factories that activityInjector keys by class. newLoader and newTaskRunner build new
 * objects over the shared providers on each call.
 */
package app.injection;

import account.linkage.AccountRepository;
import account.linkage.SpaAccountService;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.lifecycle.ViewModel;
import api.client.DefaultLocaleProvider;
import api.client.ErrorMapper;
import api.client.LocaleProvider;
import api.client.UserAgent;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker2;
import app.analytics.AnalyticsTracker3;
import app.analytics.BelnolixTracker;
import app.async.DeviceAuthRepository;
import app.async.RegionStore;
import app.auth.LoginManager;
import app.config.RemoteConfigModel;
import app.config.ScreenNavigator;
import app.config.ApplicationHolder;
import app.config.StartupPresenter;
import app.config2.AppConfigBase;
import app.config2.Category;
import app.config2.CountryCode;
import app.config2.HomeDestination;
import app.config2.MembershipCategory;
import app.config2.MessageCategory;
import app.config2.NetworkStateMonitor;
import app.config2.SearchTab;
import app.config2.WishlistCategory;
import app.coupon.CouponDetailBusinessModel;
import app.factory.ApiClientWrapperProvider;
import app.factory.ApiHelperProvider;
import app.factory.ApiWithSpaProvider;
import app.factory.AppConfigFactory;
import app.factory.CataloguePackageProvider;
import app.factory.ClientConfigFactory;
import app.factory.ClientConfigFactoryV2;
import app.factory.ConstantProvider1;
import app.factory.CookieManagerFactory;
import app.factory.CoreProvidersFactory;
import app.factory.CouponApiFactory;
import app.factory.CouponGroupProvider;
import app.factory.CouponUseCaseProvider;
import app.factory.DataSourceFactory2;
import app.factory.DefaultBpFactory;
import app.factory.DefaultCodeProvider;
import app.factory.DevicesAuthApiFactory;
import app.factory.EntityMapperOneFactory;
import app.factory.EntityMapperSevenFactory;
import app.factory.EntityMapperThirteenFactory;
import app.factory.EntityMapperFourteenFactory;
import app.factory.FirebaseConfigFactory;
import app.factory.HeaderLoggingClientProvider;
import app.factory.IntConstantProvider;
import app.factory.InteractorFactory;
import app.factory.IoSchedulerProvider;
import app.factory.LoggingInterceptor;
import app.factory.MapperProvider;
import app.factory.ModelProvider;
import app.factory.MultiTypeProvider;
import app.factory.MultiTypeProvider2;
import app.factory.MultiTypeProvider3;
import app.factory.MultiUseCaseProvider;
import app.factory.ParameterizedProviderC1;
import app.factory.ProductDataManagerFactory;
import app.factory.ProviderFactoryB1;
import app.factory.ProviderHub;
import app.factory.RemoteApiProvider;
import app.factory.RetrofitCache;
import app.factory.RetrofitClientApiFactory;
import app.factory.RetrofitClientProvider;
import app.factory.RetrofitServiceProvider;
import app.factory.SecondaryFeatureProvider;
import app.factory.ServiceBuilderProvider;
import app.factory.ServiceProviderA;
import app.factory.ServiceProviderD;
import app.factory.SpaApiFactory;
import app.factory.SpaRepositoryFactory;
import app.factory.SwitchFactoryA;
import app.factory.SwitchFactoryB;
import app.factory.SwitchProvider;
import app.factory.UseCaseFactory;
import app.factory.UseCaseFactory2;
import app.factory.UseCaseFactory3;
import app.factory.VersionProvider;
import app.history.BarcodeHistoryStoreImpl;
import app.navigation.UrlConfig;
import app.payment.ui.ModuleProvider;
import app.payment.ui.RepositoryProvider;
import app.payment.ui.SwitchingProvider;
import app.payment3.PaymentDataManager;
import app.preferences.AccountPreferences;
import app.preferences.ClearableAccountPreferences;
import app.preferences.CommonPreferences;
import app.preferences.EnvironmentPreferences;
import app.preferences.PreferencesRepository;
import app.preferences.ReactiveSettingsStore;
import app.preferences.RxAccountPreferences;
import app.preferences.SettingsStore;
import app.preferences.StringStore;
import app.product2.FilterOptionsCache;
import app.push.PaymentNotificationRepository;
import app.remoteconfig.RemoteConfigSource;
import app.search2.StoreApi;
import com.dorritor.ja.catalogue.notification.FcmService;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity;
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity;
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity;
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity;
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity;
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.quamenix.data.product.entity.local.ServiceProviderFactory;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import com.quamenix.selnolin.service.NotificationRegistrationService;
import coupon.CouponList2;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import endpoint.ApiEnvironment;
import endpoint.ErrorSignals;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import spa.SpaApi;
import storeselection.StoreSelectionStorage;

/**
 * Root of the injection graph, written out by hand in the shape of a Dagger-generated component.
 * App builds it once; every activity and fragment injector reads its providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent {

    // Order matters in this constructor. The fields are final, and the lambdas below read some of
    // them by name, so a field has to be assigned above any lambda that names it or the class does
    // not compile. Method references such as this::newLoader are the exception: they read fields
    // only when called.
    public AppComponent(Application application) {
        this.application = application;
        // InstanceFactory hands back this same Application on every get(); Dagger's
        // InstanceFactory.create rejects a null instance, so a null application fails here.
        this.applicationProvider = InstanceFactory.create(application);

        // Preferences and configuration.
        Provider sharedPreferences = scoped(new SwitchingProvider(7, applicationProvider));
        // All four names hold one scoped provider. Each therefore reads the same
        // AccountPreferences, made on first get() from the single scoped SharedPreferences
        // captured from the local above. That SharedPreferences also backs storeSelection, the
        // favourites' source and several repositories below.
        this.accountPreferences = this.accountPreferencesProvider = this.doubleClickPreventer = this.sessionManager =
                scoped(() -> new AccountPreferences((SharedPreferences) sharedPreferences.get()));
        // One provider under two names; the raw cast lets the listener ServiceProvider stand in
        // for the typed field. commonPreferencesDataManager and the v2 product repository build on
        // it.
        this.commonPreferences = this.remoteConfigHelper = scoped((Provider) new app.listener.ServiceProvider(8, sharedPreferences));
        // The region store: apiParameter, the endpoint, the user agent's region and the product
        // page read it.
        this.regionPreferences = this.regionPreferencesProvider = scoped((Provider) new app.listener.ServiceProvider(9, applicationProvider));
        this.environmentPreferences = scoped(new ProviderHub(5, applicationProvider));
        // One cached AppConfigBase under four names. favorites, basket and wishlistFavorites ask
        // it for getApiVersion, and categoryBanners asks it for isSpaEnabled. Most other bindings
        // simply take it as an argument.
        this.featureFlagsConfiguration = this.featureFlagsConfigurationProvider = this.featureFlags = this.appConfig =
                scoped(new app.payment2.DependencyFactory(regionPreferences, environmentPreferences, 4));
        // Built once from the region store and the configuration. rootUrl, baseUrl, nativeAppUrl
        // and the fit finder's URL all derive from this one ApiEnvironment.
        this.endpoint = this.endpointProvider = scoped(new app.factory.ServiceProvider(regionPreferences, featureFlagsConfiguration, 4));
        this.gson = this.gsonProvider = scoped(AppConfigFactory.Holder.INSTANCE);
        // Not scoped: each get() goes to the singleton holder. The locale provider, the user agent
        // and the device id reader take it.
        Provider<String> brand = DefaultCodeProvider.SingletonHolder.INSTANCE;
        // Made once, on first get(), from the brand, CountryCode.DEFAULT's code and the region
        // store object. The remote sources below take it as apiParameter, and newEndpointRequest
        // pairs it with the endpoint.
        this.apiParameter = this.apiParameterProvider =
                scoped(() -> new DefaultLocaleProvider(brand.get(), CountryCode.DEFAULT.getCode(), regionPreferences.get()));
        // Not scoped; the user agent's only region input.
        Provider region = new ServiceProviderFactory(regionPreferences, 13);
        // Scoped, so the session interceptor and the affiliate interceptor's buildUserAgent() read
        // one UserAgent object.
        this.userAgentProvider = this.userAgentProviderProvider = scoped(new SwitchFactoryA(brand, region,
                VersionProvider.VersionHolder.instance, CataloguePackageProvider.SingletonHolder.INSTANCE, 2));
        // Five names for one NetworkStateMonitor, created with the application on first get().
        // Each use case and presenter below that takes a monitor gets this shared one, whichever
        // of the names it reads.
        this.networkStateObserver = this.networkStateObserverProvider = this.networkStateMonitor = this.networkStateMonitorProvider =
                this.featureFlagsHolder = scoped(() -> new NetworkStateMonitor(application));
        // This provider is not passed through scoped(), so each get() reaches the listener
        // ServiceProvider again.
        this.connectivityManager = this.connectivityManagerProvider = (Provider) new app.listener.ServiceProvider(2, applicationProvider);
        // Both schedulers come straight from singleton holders without scoped(). Use cases take
        // both, and many view models take mainScheduler and ioScheduler as their own arguments.
        this.ioScheduler = IoSchedulerProvider.SingletonHolder.INSTANCE;
        this.mainScheduler = DefaultBpFactory.SingletonHolder.INSTANCE;
        // Scoped; the product page's location flow is built on it.
        this.dataErrorObserver = scoped(MapperProvider.Holder.INSTANCE);
        // Holds the FilterOptionsCache. Because it is scoped, the search list, the category list,
        // the ranking list and the filter menu, which each cast it to FilterOptionsCache, share
        // one cache of filter options.
        this.checkoutViewModelProvider = scoped(ServiceBuilderProvider.Holder.INSTANCE);
        // A fixed five-entry list in the order home, search, wishlist, message, membership.
        // InstanceFactory returns this same list every time, and Arrays.asList makes it
        // fixed-size, so adding or removing an entry throws UnsupportedOperationException.
        this.taxonomyStateProvider = InstanceFactory.create(Arrays.asList(HomeDestination.INSTANCE,
                SearchTab.Companion.getSEARCH(), WishlistCategory.INSTANCE, MessageCategory.INSTANCE, MembershipCategory.INSTANCE));
        // A reactive wrapper over the one AccountPreferences. The session cleaner, accounts,
        // coupons, payment and login use cases share it.
        this.sessionStore = scoped(() -> new RxAccountPreferences(accountPreferences.get()));
        // The reactive settings store over commonPreferences. The inbox, onboarding, campaign,
        // cart and camera permission use cases read it, and so do newLoader and newTaskRunner.
        this.commonPreferencesDataManager = scoped(new ServiceProviderFactory(commonPreferences, 4));

        // Trackers.
        Provider remoteConfig = scoped(FirebaseConfigFactory.Holder.INSTANCE);
        // Four names for one tracker, built from the application, the account preferences, the
        // remote config and the configuration.
        this.analyticsManager = this.analyticsManagerProvider = this.analyticsTracker = this.analyticsTrackerProvider =
                scoped(new MultiTypeProvider3(applicationProvider, accountPreferences, remoteConfig, featureFlagsConfiguration, 2));
        // Three names for one tracker over the application, the account preferences and the
        // configuration; most view models below take it.
        this.firebaseAnalyticsManager = this.firebaseAnalyticsManagerProvider = this.firebaseTracker =
                scoped(new app.payment.bank.ServiceFactory(applicationProvider, accountPreferences, featureFlagsConfiguration, 7));
        // Scoped over the application and the configuration. The web fragment injector, the
        // product page, the search view model, the scan view model and the lists read it.
        this.appsFlyerManager = this.appsFlyerManagerProvider =
                scoped(new app.factory.ServiceProvider(applicationProvider, featureFlagsConfiguration, 2));

        // HTTP: one cached base client, and the API client that adds the session headers.
        Provider errorMapper = new ProviderHub(0, gson);
        // The shared RetrofitCache. Service providers below pass it together with an OkHttpClient
        // and a base URL, and several lambdas cast it to call getRetrofit(client, url) directly.
        Provider retrofitFactory = scoped(ProductDataManagerFactory.InstanceHolder.INSTANCE);
        // Not scoped. The base client's cache provider is scoped over it, and sessionCleaner also
        // takes it.
        Provider cacheDir = new ServiceProviderFactory(applicationProvider, 5);
        // The LoggingInterceptor and CacheControlInterceptor instances are created right here, as
        // the component is built, and wrapped so that every get() returns those same objects. The
        // base client is then made once from them, the scoped cache provider and the two helper
        // holders.
        Provider baseOkHttpClient = scoped(new MultiTypeProvider2(scoped(new SwitchingProvider(9, cacheDir)),
                ApiHelperProvider.InstanceHolder.INSTANCE, InstanceFactory.create(new LoggingInterceptor()),
                HeaderLoggingClientProvider.Holder.INSTANCE, InstanceFactory.create(new app.factory.CacheControlInterceptor()), 1));
        // Not scoped. It is used only by okHttpClient below, with the configuration, the
        // application, the account preferences, the user agent and the endpoint.
        Provider sessionInterceptor = new UseCaseFactory2(featureFlagsConfiguration, applicationProvider, accountPreferences,
                userAgentProvider, endpoint, 0);
        // Built once from the base client and the session interceptor. Most remote APIs below sit
        // on this client, while cmsListStore and the featureFlagsStore's service are given
        // baseOkHttpClient instead.
        Provider okHttpClient = scoped(new app.factory.ServiceProvider(baseOkHttpClient, sessionInterceptor, 7));
        // rootUrl and baseUrl are two URLs derived from the same endpoint. Each API provider below
        // is paired with one of them, so moving an API to the other changes the base that its
        // calls resolve against.
        ProviderHub rootUrl = new ProviderHub(4, endpoint);
        RepositoryProvider baseUrl = new RepositoryProvider(endpoint, 10);
        // Its value comes from CoreProvidersFactory over the base client and a listener
        // ServiceProvider built on the application.
        this.cmsListStore = scoped(new CoreProvidersFactory(baseOkHttpClient, new app.listener.ServiceProvider(13, applicationProvider), 3));

        // Built over a scoped service on baseOkHttpClient and rootUrl, with the account
        // preferences and the configuration. Many view models take it as their BelnolixTracker.
        this.featureFlagsStore = scoped(new CouponGroupProvider(new ApiClientWrapperProvider(scoped(new ServiceProviderD(retrofitFactory,
                baseOkHttpClient, rootUrl))), accountPreferences, featureFlagsConfiguration, 3));

        // Device authentication, which every repository consults before it calls the API.
        Provider clientId = new ServiceProviderFactory(featureFlagsConfiguration, 11);
        // Given the configuration and two device-auth clients that share apiParameter, clientId
        // and errorMapper: the first is on baseUrl and the second on rootUrl. Neither is scoped,
        // and this ModuleProvider is reached only through deviceAuthRepository, which is.
        Provider deviceAuthClient = new ModuleProvider(featureFlagsConfiguration,
                new ClientConfigFactory(scoped(new DevicesAuthApiFactory(retrofitFactory, okHttpClient, baseUrl)), apiParameter, clientId, errorMapper),
                new ClientConfigFactoryV2(scoped(new RetrofitClientApiFactory(retrofitFactory, okHttpClient, rootUrl)), apiParameter, clientId, errorMapper),
                4);
        // Built from the application, the account preferences, a ProviderHub over the application
        // and the brand; only deviceAuthRepository reads it.
        Provider deviceIdReader = new SwitchFactoryB(applicationProvider, accountPreferences, new ProviderHub(6, applicationProvider), brand, 1);
        // Scoped. Wherever its secondary preferences are needed, as for the two barcode history
        // stores, it is cast to ClearableAccountPreferences.
        Provider oldAccountPreferences = scoped(new ServiceProviderFactory(applicationProvider, 10));
        // One scoped device-auth repository. The remote repositories, use cases, newLoader and
        // newTaskRunner below all receive this same instance.
        this.deviceAuthRepository = scoped(new MultiUseCaseProvider(deviceAuthClient, accountPreferences,
                oldAccountPreferences, DataSourceFactory2.SingletonHolder.INSTANCE, deviceIdReader,
                CataloguePackageProvider.SingletonHolder.INSTANCE, 1));

        // Payment.
        Provider paymentRemote = new SpaApiFactory(scoped(new RetrofitServiceProvider(retrofitFactory, okHttpClient, rootUrl)),
                apiParameter, errorMapper);
        // Built once from the application, the device-auth repository and the SPA payment remote
        // on okHttpClient and rootUrl. LoginManager, the pay view models and
        // PersonalCheckoutViewModel read it.
        this.paymentDataManager = scoped(new ModuleProvider(applicationProvider, deviceAuthRepository, paymentRemote, 0));
        // Three names for one LoginManager over the one PaymentDataManager. The lambda reads
        // paymentDataManager by name, so this line has to stay below the line that assigns it.
        this.paymentHelper = this.paymentHelperProvider = this.userSession = scoped(() -> new LoginManager(paymentDataManager.get()));

        // The carrier's OpenID token endpoint (d Pay registration), at the environment's carrier token URL.
        Provider carrierTokenApi = scoped(() -> new app.payment3.TokenApiHolder((app.payment3.TokenRemoteClient) new app.factory.ApiHandlerProvider(
                scoped(new app.factory.ProviderFactoryA6(retrofitFactory, okHttpClient, (Provider) new app.listener.ServiceProvider(6, endpoint))),
                errorMapper).get()));

        // Local stores on ObjectBox and files.
        Provider localFactory = scoped(new MultiTypeProvider(applicationProvider, gson, 0));
        // The local product store from localFactory and apiParameter. sessionCleaner, search, both
        // versions of the product repository and all four favourites repositories hold this one
        // instance.
        Provider productLocal = scoped(new CoreProvidersFactory(localFactory, apiParameter, 1));
        // Shared by sessionCleaner, search, the store repository and both versions of the product
        // repository.
        Provider storeLocal = scoped(new SwitchingProvider(4, localFactory));
        // The store selection lives in the same SharedPreferences as the account preferences.
        // Search and the v2 product repository read it.
        Provider storeSelection = scoped(() -> new StoreSelectionStorage((SharedPreferences) sharedPreferences.get()));
        // Shared by both coupon repositories and sessionCleaner, so clearing the session reaches
        // the coupon store that the coupons read.
        Provider couponLocalStore = scoped(new ProviderHub(1, localFactory));
        // One cookie store for sessionCleaner, the account repositories, the product page, the web
        // view model and the affiliate interceptor, which casts it to app.cookie.CookieStore.
        Provider cookieStore = scoped(CookieManagerFactory.InstanceHolder.INSTANCE);
        // Shared by sessionCleaner and both account repositories.
        Provider linkageResultHolder = scoped(new ServiceProviderFactory(localFactory, 8));
        // Not scoped. It gathers local stores for clearing, among them the session store, cookies,
        // local products, coupons, stores and the cache directory, and dataStore, the membership
        // presenter and wishlistMembership take it. Its barcode history store is a separately
        // scoped instance from productBarcodeHistory's, though both come from the same
        // ClearableAccountPreferences' secondary preferences and the same Gson.
        Provider sessionCleaner = new UseCaseFactory3(sessionStore, cookieStore, productLocal,
                scoped(() -> new BarcodeHistoryStoreImpl(((ClearableAccountPreferences) oldAccountPreferences.get()).getSecondaryPreferences(),
                        gson.get())),
                scoped(new ServiceProviderFactory(localFactory, 7)), couponLocalStore,
                scoped(new app.listener.ServiceProvider(5, localFactory)), storeLocal,
                scoped(new app.factory.ServiceProvider(localFactory, new app.listener.ServiceProvider(10, applicationProvider), 6)),
                linkageResultHolder, cacheDir, 0);
        // Scoped over the region store and sessionCleaner.
        this.dataStore = scoped(new app.payment.DependencyFactory(regionPreferences, sessionCleaner, 3));

        // Start-up state: remote config, coupons and account, each chosen by API version.
        Provider remoteConfigReader = scoped(new ModuleProvider(new RepositoryProvider(applicationProvider, 13),
                new ProviderHub(7, applicationProvider), remoteConfig, 9));
        // Built once from remoteConfigReader and an EntityMapper instance created here. Start-up,
        // payment, coupons, the product page and many use cases read remote config through it.
        this.remoteConfigDataManager = scoped(new app.factory.ServiceProvider(remoteConfigReader,
                InstanceFactory.create(new app.mapper.EntityMapper(8)), 3));
        // The list mapper and the unread mapper are shared by both coupon repositories; only the
        // third mapper differs between them (EntityMapperSevenFactory against
        // EntityMapperThirteenFactory).
        Provider couponListMapper = ConstantProvider1.Holder.INSTANCE;
        Provider unreadCouponMapper = EntityMapperOneFactory.Holder.INSTANCE;
        // CouponGroupProvider gets the configuration and two complete coupon repositories: one on
        // ProviderFactoryB1 with baseUrl, and one on the SPA coupon API with rootUrl. Both use
        // couponLocalStore, the two shared mappers and the one device-auth repository.
        this.couponDataManager = scoped(new CouponGroupProvider(featureFlagsConfiguration,
                new CouponUseCaseProvider(new ParameterizedProviderC1(new ProviderFactoryB1(retrofitFactory, okHttpClient, baseUrl),
                        apiParameter, errorMapper), couponLocalStore, couponListMapper, unreadCouponMapper,
                        EntityMapperSevenFactory.Holder.INSTANCE, deviceAuthRepository, 0),
                new MultiUseCaseProvider(new SpaRepositoryFactory(scoped(new CouponApiFactory(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper), couponLocalStore, couponListMapper, unreadCouponMapper,
                        EntityMapperThirteenFactory.Holder.INSTANCE, deviceAuthRepository, 0),
                0));
        // One SpaApi, made on first get() by asking the cached Retrofit for okHttpClient and
        // rootUrl and creating the interface. accountService and spaAccountService both use this
        // instance.
        Provider spaApi = scoped(() -> ((RetrofitCache) retrofitFactory.get())
                .getRetrofit((OkHttpClient) okHttpClient.get(), (String) rootUrl.get()).create(SpaApi.class));
        // Not scoped: a client service on baseUrl together with the shared SpaApi.
        Provider accountService = new ApiWithSpaProvider(scoped(new RetrofitClientProvider(retrofitFactory, okHttpClient, baseUrl)),
                spaApi, apiParameter, errorMapper);
        // Scoped: one SpaAccountService over the shared SpaApi, locale provider and error mapper.
        Provider spaAccountService = scoped(() -> new SpaAccountService((SpaApi) spaApi.get(), (LocaleProvider) apiParameter.get(),
                (ErrorMapper) errorMapper.get()));
        Provider memberMapper = app.factory.ConstantProvider4.Holder.INSTANCE;
        Provider accountSettingMapper = EntityMapperFourteenFactory.Holder.INSTANCE;
        // SwitchProvider gets the configuration and two account repositories. They take the same
        // linkage holder, mappers, cookie store, device-auth repository, error mapper and session
        // store, and differ only in the remote service (accountService or spaAccountService).
        this.accountDataManager = scoped(new SwitchProvider(featureFlagsConfiguration,
                new InteractorFactory(accountService, linkageResultHolder, memberMapper, cookieStore, accountSettingMapper,
                        deviceAuthRepository, errorMapper, sessionStore, 0),
                new UseCaseFactory(spaAccountService, linkageResultHolder, memberMapper, cookieStore, accountSettingMapper,
                        deviceAuthRepository, errorMapper, sessionStore, 0),
                0));
        // Not scoped; newLoader reads it again on every call.
        this.startupNavigator = new ServiceProviderFactory(applicationProvider, 6);

        // Messages, for the push token upload.
        this.messageRepository = scoped(new SecondaryFeatureProvider(
                new RemoteApiProvider(scoped(new ServiceProviderA(retrofitFactory, okHttpClient, rootUrl)), apiParameter, errorMapper),
                new ModuleProvider(localFactory, new app.listener.ServiceProvider(11, applicationProvider), new SwitchingProvider(8, applicationProvider), 7),
                commonPreferencesDataManager, ModelProvider.Holder.INSTANCE, deviceAuthRepository,
                DataSourceFactory2.SingletonHolder.INSTANCE, 0));
        // A method reference used as a Provider: each get() calls newTaskRunner, which builds a
        // new PaymentNotificationRepository, so neither fcmTokenStore nor fcmDependency ever
        // returns a cached one.
        this.fcmTokenStore = this.fcmDependency = this::newTaskRunner;

        // Search, read by the web fragments.
        Provider searchStoreMapper = app.factory.ClientFactory3Holder.InstanceHolder.INSTANCE;
        // Not scoped. Its StyleApi is created once through getRetrofit(okHttpClient, rootUrl), as
        // spaApi is. productStyleFacade, homeStyleRepository, productStyleRepository, the v2
        // product repository and the search data manager take it.
        Provider productRemote = new app.factory.ProductRepositoryFactory(scoped(new app.factory.ProviderFactoryB2(retrofitFactory, okHttpClient, rootUrl)),
                scoped(new SwitchProvider(retrofitFactory, okHttpClient, rootUrl, 8)), apiParameter, errorMapper,
                scoped(() -> ((RetrofitCache) retrofitFactory.get()).getRetrofit((OkHttpClient) okHttpClient.get(), (String) rootUrl.get())
                        .create(app.favorite.sync.StyleApi.class)));
        // Two names for one search data manager. ServiceFactory gets the configuration and two
        // complete sources: one on RetrofitQApiFactory with baseUrl, and one on productRemote with
        // a rootUrl repository API. Both share the local product and store stores, the store
        // selection, searchStoreMapper and the device-auth repository.
        this.searchDataManager = this.searchDataManagerProvider = scoped(new app.payment.bank.ServiceFactory(featureFlagsConfiguration,
                new app.factory.DataSourceFactory(new app.factory.ApiRepositoryProvider(scoped(new app.factory.RetrofitQApiFactory(retrofitFactory,
                        okHttpClient, baseUrl)), apiParameter, errorMapper), productLocal, storeLocal, storeSelection,
                        app.factory.MappingConverterOneFactory.Holder.INSTANCE, searchStoreMapper,
                        InstanceFactory.create(new app.mapper.EntityMapper(6)), deviceAuthRepository, 1),
                new app.factory.StoreFeatureProvider(productRemote,
                        new app.factory.ApiRepositoryAltProvider(scoped(new app.factory.RetrofitRepositoryProvider(retrofitFactory, okHttpClient, rootUrl)),
                                apiParameter, errorMapper),
                        productLocal, storeLocal, storeSelection, app.factory.ProductSearchMapperFactory.Holder.INSTANCE, searchStoreMapper,
                        InstanceFactory.create(new app.mapper.ResponseMapper(9)), app.factory.MappingConverterFourFactory.Holder.INSTANCE,
                        app.factory.ClientFactory5.InstanceHolder.INSTANCE, deviceAuthRepository,
                        app.factory.StoreRankingMapperProvider.Holder.INSTANCE, 0),
                5));

        // The cart badge that the tabs' screens show (PaymentViewModel): the remote config flag, the
        // account linkage, the stored basket id and the store basket's product count. The count is a
        // v1 call, under the native app URL (native_app/v1/{brand}/{region}/baskets).
        Provider<String> nativeAppUrl = () -> endpoint.get().getNativeAppUrl();
        // Scoped. Its basket-count API is built on nativeAppUrl, a lambda that asks endpoint each
        // time it is read, while its shipment API uses rootUrl. The product page, the product
        // store list and the payment use case share it.
        Provider storeBasketDataManager = scoped(new CouponUseCaseProvider(
                new app.factory.L2BasketServiceProvider(scoped(new app.factory.ShipmentApiProvider(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper),
                new app.factory.BasketCountServiceProvider(scoped(new app.factory.BasketCountApiProvider(retrofitFactory, okHttpClient, nativeAppUrl)),
                        apiParameter, errorMapper),
                deviceAuthRepository, InstanceFactory.create(new app.basket2.BasketProductCountMapper()),
                EntityMapperSevenFactory.Holder.INSTANCE, InstanceFactory.create(new app.mapper.ResponseMapper(10)), 1));
        // Not scoped: each PaymentViewModel gets a new PaymentUseCaseImpl, while the repositories
        // it reads (remote config, session, account, store basket) are the shared scoped ones. The
        // cast to StoreBasketRepository is checked each time a use case is built.
        Provider paymentUseCase = () -> new checkout.PaymentUseCaseImpl(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(),
                remoteConfigDataManager.get(), sessionStore.get(), accountDataManager.get(),
                (app.basket2.StoreBasketRepository) storeBasketDataManager.get());

        // Product data manager: the product repository of the home feed, search, wishlist and store
        // mode, v2 (HomeProductRepository2) or v1 (HomeProductRepository) by API version.
        Provider productBarcodeHistory = scoped(() -> new BarcodeHistoryStoreImpl(
                ((ClearableAccountPreferences) oldAccountPreferences.get()).getSecondaryPreferences(), gson.get()));
        // Shared by both versions of the product repository.
        Provider taxonomyReaderLocal = scoped(new CoreProvidersFactory(localFactory, new app.listener.ServiceProvider(12, applicationProvider), 2));
        // Not scoped. Both versions of the product repository take it, built from the
        // configuration and an application-based string source.
        Provider productMapper = new app.factory.ServiceProvider(featureFlagsConfiguration, new app.listener.ServiceProvider(3, applicationProvider), 1);
        // Scoped; only the v1 product repository uses it.
        Provider productStylesApi = scoped(new SwitchProvider(retrofitFactory, okHttpClient, baseUrl, 5));
        // The v1 product repository: a remote source on ProviderFactoryA2 with baseUrl, next to a
        // rootUrl repository API and the style API.
        Provider productDataManagerV1 = scoped(new app.factory.ProductDataManagerV1Factory(productLocal,
                new app.factory.ParameterizedProviderC2(scoped(new app.factory.ProviderFactoryA2(retrofitFactory, okHttpClient, baseUrl)),
                        apiParameter, errorMapper, scoped(new SwitchProvider(retrofitFactory, okHttpClient, rootUrl, 8)), productStylesApi),
                productBarcodeHistory, productMapper, app.factory.IntTypeProvider8.InstanceHolder.INSTANCE,
                app.factory.TaxonomyConstantProvider.Holder.INSTANCE, app.factory.AdapterProvider2.Holder.INSTANCE,
                app.factory.AdapterProvider8.Holder.INSTANCE, app.factory.AdapterProvider9.Holder.INSTANCE,
                app.factory.IntTypeProvider7.InstanceHolder.INSTANCE, app.factory.IntTypeProvider0b.InstanceHolder.INSTANCE,
                app.factory.TypedFactory5.SingletonHolder.INSTANCE, app.factory.SixAjProvider.SingletonHolder.INSTANCE,
                app.factory.TenAjProvider.SingletonHolder.INSTANCE, taxonomyReaderLocal, sharedPreferences, accountPreferences,
                deviceAuthRepository, 0));
        // The v2 product repository over productRemote, with the local and taxonomy stores, the
        // store selection, both preference stores, the account preferences and the device-auth
        // repository.
        Provider productDataManagerV2 = scoped(new app.factory.ProductRepositoryFactory2(productLocal, productRemote,
                productBarcodeHistory, new ServiceProviderFactory(sharedPreferences, 0), scoped(new ProviderHub(2, localFactory)),
                storeSelection, productMapper, app.factory.IntTypeProvider8.InstanceHolder.INSTANCE,
                app.factory.TaxonomyConstantProvider.Holder.INSTANCE, app.factory.AdapterProvider2.Holder.INSTANCE,
                app.factory.AdapterProvider8.Holder.INSTANCE, app.factory.AdapterProvider9.Holder.INSTANCE,
                app.factory.IntTypeProvider6.InstanceHolder.INSTANCE, app.factory.TypedFactory5.SingletonHolder.INSTANCE,
                app.factory.SixAjProvider.SingletonHolder.INSTANCE, app.factory.TenAjProvider.SingletonHolder.INSTANCE,
                app.factory.IntTypeProvider0b.InstanceHolder.INSTANCE, (Provider) InstanceFactory.create(new app.mapper.EntityMapper(3)),
                app.factory.NewLkProvider.SingletonHolder.INSTANCE, (Provider) InstanceFactory.create(new app.mapper.ResponseMapper(6)),
                app.factory.TaxonomyAdapterProvider.Holder.INSTANCE, taxonomyReaderLocal, sharedPreferences, commonPreferences,
                (Provider) accountPreferences, deviceAuthRepository));
        // SwitchProvider gets the configuration and both versioned repositories. Each of those is
        // scoped on its own, so whichever one gets built is then kept.
        this.productDataManager = scoped(new SwitchProvider(featureFlagsConfiguration, productDataManagerV1, productDataManagerV2, 2));
        // The first launch's onboarding steps.
        this.onboardingView = scoped(new SwitchFactoryA(ioScheduler, mainScheduler, networkStateMonitor, commonPreferencesDataManager, 5));
        // New on each get(): a StartupConsentUseCaseImpl with its own StartupPresenter from
        // newLoader(). The cast holds because newLoader returns a new StartupPresenter.
        this.startupConsentUseCase = () -> new app.consent.StartupConsentUseCaseImpl(sessionStore.get(), (app.config.StartupPresenter) newLoader());

        // The store repository (v5 stores and areas, each store cached in ObjectBox) and the use case of
        // the selected store's settings, which the home and search tabs read.
        this.storeDataManager = scoped(new app.factory.SwitchedRepositoryProvider(new app.factory.StoreRepositoryProvider(
                scoped(new app.factory.OrderApiProvider(retrofitFactory, okHttpClient, rootUrl)), apiParameter), storeLocal,
                InstanceFactory.create(new app.store.StoreAreaMapper()), app.factory.BarcodeEntityMapperTwelveFactory.Holder.INSTANCE,
                deviceAuthRepository, 0));
        // Not scoped. The same provider is stored as productStoreSettings and cast back to
        // MultiUseCaseProvider by the store search, membership and product page providers; those
        // casts hold because this line builds a MultiUseCaseProvider.
        this.storeSettingsUseCase = new MultiUseCaseProvider(ioScheduler, mainScheduler, networkStateObserver, searchDataManager,
                storeDataManager, featureFlagsConfiguration, 4);
        // The product page (ProductActivity's ProductFragment): its repository, ProductDetailPresenter
        // (ScreenDependencyProvider), over the product data manager and the repositories beside it.
        Provider productInventoryRepository = scoped(new MultiTypeProvider3(new app.factory.ApiWrapperProvider(
                scoped(new app.factory.RetrofitApiProvider(retrofitFactory, okHttpClient, baseUrl)), apiParameter, errorMapper),
                InstanceFactory.create(new app.mapper.ResponseMapper(1)), InstanceFactory.create(new app.mapper.EntityMapper(2)),
                deviceAuthRepository, 0));
        // Scoped. The product page uses it, and the review list casts it to ReviewDataManager.
        Provider productReviewDataManager = scoped(new MultiTypeProvider3(new app.factory.ApiServiceFactory2(
                scoped(new app.factory.RetrofitApiFactory(retrofitFactory, okHttpClient, rootUrl)), apiParameter, errorMapper),
                InstanceFactory.create(new app.review.ReviewsMapper()), InstanceFactory.create(new app.barcode.scan.EntityMapper(10)),
                deviceAuthRepository, 1));
        // Scoped over productRemote and the same three mapper holders that homeStyleRepository
        // casts to ModelConverter.
        Provider productStyleFacade = scoped(new app.factory.MultiFeatureProvider(productRemote, app.factory.CodeEightProvider.CodeEightHolder.instance,
                app.factory.KindSevenProvider.KindSevenHolder.instance, app.factory.DefaultFactory.SingletonHolder.INSTANCE, 1));
        // Scoped over the application and dataErrorObserver; the product page and the product
        // store list take it.
        Provider productLocationFlow = scoped(new CoreProvidersFactory(applicationProvider, dataErrorObserver, 0));
        // Not scoped; the same construction appears in productMapper and in the product page and
        // login view model providers, each as a new provider.
        Provider productStringProvider = new app.listener.ServiceProvider(3, applicationProvider);
        // One CMS data manager for the app: the inbox use case, the home actions, the category
        // search, the product lists and rankings, the product page and the membership view model
        // all receive this instance. Its local store is a separately scoped instance of the same
        // construction that sessionCleaner uses.
        Provider cmsDataManager = scoped(new app.factory.SwitchFactoryC(featureFlagsConfiguration,
                scoped(new app.factory.ServiceProvider(localFactory, new app.listener.ServiceProvider(10, applicationProvider), 6)),
                new app.factory.StoreRemoteApiProvider(scoped(new app.factory.StoreApiBuilderProvider(retrofitFactory, okHttpClient, baseUrl)),
                        apiParameter, errorMapper),
                new app.factory.WishlistRemoteApiProvider(scoped(new app.factory.ServiceProviderB(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper),
                app.factory.DefaultProvider.Holder.INSTANCE, InstanceFactory.create(new app.cms.mapper.CmsCategoryMapper()),
                new app.payment.DependencyFactory(endpoint, apiParameter, 2), app.factory.HelperConstantProvider.Holder.INSTANCE,
                app.factory.IntTypeProvider3.InstanceHolder.INSTANCE, app.factory.ScanEntityMapperProvider.Holder.INSTANCE,
                sharedPreferences, deviceAuthRepository, 0));
        // The favourites (v5 favourites, or v1 collections under the older API) and the cart.
        Provider favoriteStore = scoped(() -> new app.collection2.DelegatingFavoriteStore(
                new app.collection2.SharedPrefsFavoriteSource((SharedPreferences) sharedPreferences.get())));
        // The two favourite mappers are single instances made here. favoriteIdsMapper also serves
        // the wishlist's repositories, while the wishlist uses favoriteItemMapper in place of
        // favoriteStateMapper.
        Provider favoriteStateMapper = InstanceFactory.create(new app.product.mapper.FavoriteStateMapper());
        Provider favoriteIdsMapper = InstanceFactory.create(new app.product.mapper.FavoriteIdsMapper());
        // The v5 repository: rootUrl API, local products, the device-auth repository, both mappers
        // and the SharedPreferences favourite store.
        Provider favoritesV5 = scoped(new app.factory.MultiTypeProvider22(
                new app.factory.ApiRepositoryProviderD(scoped(new app.factory.ProviderFactoryA1(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper),
                productLocal, deviceAuthRepository, favoriteStateMapper, favoriteIdsMapper, favoriteStore, 0));
        // The v1 repository, on baseUrl, without the favourite store.
        Provider favoritesV1 = scoped(new MultiTypeProvider2(
                new app.factory.ApiRepositoryProviderA(scoped(new app.factory.ServiceProviderE(retrofitFactory, okHttpClient, baseUrl)),
                        apiParameter, errorMapper),
                productLocal, deviceAuthRepository, favoriteStateMapper, favoriteIdsMapper, 0));
        // Chooses once. On first get(), ApiVersion.V1 picks favoritesV1 and any other version
        // picks favoritesV5, and only the chosen repository is built. Being scoped, that choice
        // holds for the component's lifetime even if the version changes later.
        Provider favorites = scoped(() -> featureFlagsConfiguration.get().getApiVersion() == app.config2.ApiVersion.V1
                ? favoritesV1.get() : favoritesV5.get());
        // Shared by both basket versions.
        Provider localBasketStore = scoped(new ServiceProviderFactory(localFactory, 7));
        // The v2 basket on rootUrl, with BasketOrderDetailMapper.
        Provider basketV2 = scoped(new SwitchFactoryB(new app.factory.CatalogApiFactory2(
                scoped(new app.factory.RetrofitClientFactory(retrofitFactory, okHttpClient, rootUrl)), apiParameter, errorMapper),
                localBasketStore, deviceAuthRepository, InstanceFactory.create(new app.basket.BasketOrderDetailMapper()), 0));
        // The v1 basket on baseUrl.
        Provider basketV1 = scoped(new SwitchFactoryA(new app.factory.CatalogApiFactory(
                scoped(new app.factory.BasketApiProvider(retrofitFactory, okHttpClient, baseUrl)), apiParameter, errorMapper),
                localBasketStore, deviceAuthRepository, InstanceFactory.create(new app.barcode.scan.EntityMapper(4)), 0));
        // The same once-only rule as favorites: ApiVersion.V1 gives basketV1, any other version
        // gives basketV2, and the result is cached.
        Provider basket = scoped(() -> featureFlagsConfiguration.get().getApiVersion() == app.config2.ApiVersion.V1
                ? basketV1.get() : basketV2.get());
        // Scoped over productRemote and a ProductStylingMapper instance; productStyles and the
        // product page read it.
        Provider productStyleRepository = scoped(new app.factory.ServiceProvider(productRemote,
                InstanceFactory.create(new app.product.ProductStylingMapper()), 0));
        // Not scoped; it gathers the product page's repositories. ProductDetailViewModel2, the
        // store search, the favourite view model, the store inventory view model and
        // app.productdetail.ProductDetailViewModel all take this same provider.
        this.productDetailRepository = new app.productdetail.ScreenDependencyProvider(networkStateObserver, (Provider) productDataManager,
                productInventoryRepository, basket, storeBasketDataManager, productReviewDataManager, sessionStore, favorites,
                (Provider) searchDataManager, productStyleFacade, deviceAuthRepository, productLocationFlow, appsFlyerManager, endpoint,
                commonPreferencesDataManager, remoteConfigDataManager, featureFlagsConfiguration, productStringProvider, regionPreferences,
                accountPreferences, cookieStore, productStyleRepository, cmsDataManager);

        // The stores the page finds the product in: the store repository (v5 stores and areas), the
        // selected store's settings and the store list's use case.
        this.productStoreSettings = (Provider) storeSettingsUseCase;
        // Not scoped. The store search, the store list filter, StoreListViewModel and
        // ProductDetailViewModel2 read it.
        this.productStoreList = new UseCaseFactory3(ioScheduler, mainScheduler, networkStateObserver, searchDataManager,
                storeDataManager, commonPreferencesDataManager, productLocationFlow, productInventoryRepository, storeBasketDataManager,
                remoteConfigDataManager, featureFlagsConfiguration, 2);

        // The product page's view model (AppComponentProvider): the member's state, the favourites
        // list, the campaign and coupon state and the chat's configuration beside the repository.
        Provider orderStatusRepository = scoped(new app.factory.SwitchedUseCaseProvider(
                new app.factory.SecondaryApiFactory(scoped(new app.factory.RetrofitSecondaryApiFactory(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper),
                scoped(() -> new app.orderstatus.OrderStatusCacheBox(((api.client.StoreModule) localFactory.get()).getBoxStore()
                        .boxFor(com.quamenix.data.order.entity.local.OrderStatusCache.class))),
                deviceAuthRepository, InstanceFactory.create(new app.mapper.ResponseMapper(5)), 0));
        // Built from accounts, the session, favourites, sessionCleaner, order status, the
        // configuration, the login manager and remote config, with a new ContextHolder2 each time
        // its lambda is read. The store search, membership and product page providers cast it back
        // to MembershipPresenterProvider, which this line's type guarantees.
        this.productMembership = new app.membership.MembershipPresenterProvider(networkStateObserver, accountDataManager, sessionStore,
                favorites, sessionCleaner, orderStatusRepository, () -> new app.config2.ContextHolder2(application),
                featureFlagsConfiguration, paymentHelper, remoteConfigDataManager);
        // Over the product page's favourites; HomeViewModel2, the product page and
        // BarcodeScanViewModel take it.
        this.productFavoriteList = new app.product.mapper.FavoriteListUseCaseProvider(networkStateObserver, favorites);
        // The size advice, as ServiceFactory's last case builds it (that factory stays out): the fit
        // finder's size recommendations, cached per product (ModuleProvider's case 6).
        Provider productBrataVio = scoped(new ModuleProvider(new app.factory.ApiRepositoryProviderE(
                scoped(new app.factory.CartApiBuilderProvider(retrofitFactory, okHttpClient, () -> endpoint.get().getFitFinderUrl())), errorMapper),
                new app.listener.ServiceProvider(4, localFactory), () -> new app.mapper.EntityMapper(4), 6));
        // New on each get(). The repository behind it is scoped, though, and shared with
        // webBrowserUseCase, and its fit finder URL is read from the endpoint whenever its lambda
        // runs.
        this.productMySizeAssist = () -> new app.productdetail.MySizeAssistUseCaseImpl(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(),
                (bratavio.size.BrataVioRepository) productBrataVio.get(), featureFlagsConfiguration.get(), commonPreferencesDataManager.get());
        // Over the product repository; only ProductDetailViewModel2 takes it.
        this.productDetailView = new app.factory.MultiFeatureProvider(ioScheduler, mainScheduler, networkStateObserver, productDataManager, 3);
        // The style book and posted outfits of the product, with their filters (no factory builds this use case).
        this.productStyles = () -> new app.storemode.viewmodel.StylesListPresenter(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(),
                (app.favorite.sync.StyleFacade) productStyleFacade.get(), (app.favorite.sync.StyleRepository) productStyleRepository.get());
        // Over the settings store and remote config; the product page's campaign state.
        this.productCampaign = new UseCaseFactory2(ioScheduler, mainScheduler, networkStateObserver, commonPreferencesDataManager,
                remoteConfigDataManager, 3);
        // Over the coupon and account repositories; the coupon list's view model is built on this
        // same provider.
        this.productCoupons = new app.coupon2.PresenterFactory(networkStateObserver, (Provider) couponDataManager, deviceAuthRepository,
                (Provider) accountDataManager, sessionStore, commonPreferencesDataManager, appsFlyerManager);
        // Scoped: preference store, a rootUrl config API, a ResponseMapper instance and the
        // device-auth repository.
        Provider productIqConfigRepository = scoped(new SwitchFactoryA(new ServiceProviderFactory(sharedPreferences, 0),
                new app.factory.IqConfigApiClientProvider(scoped(new app.factory.IqConfigApiProvider(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper),
                InstanceFactory.create(new app.mapper.ResponseMapper(2)), deviceAuthRepository, 1));
        // HomeViewModel2, the product tabs and the web view model read it, and
        // ProductDetailViewModel2's provider casts it back to SwitchedRepositoryProvider, which
        // holds because of this line.
        this.productIxtaVo = new app.factory.SwitchedRepositoryProvider(ioScheduler, mainScheduler, networkStateObserver,
                productIqConfigRepository, commonPreferencesDataManager, 1);

        // The data of the five tabs' screens.

        // Home tab.
        // The search query history (the home feed and the search tab).
        Provider queryHistory = scoped(new app.payment2.DependencyFactory(scoped(new app.listener.ServiceProvider(5, localFactory)),
                app.factory.ConstantProvider9.Holder.INSTANCE, 3));
        // The category keys (the locale's key file, cached in product_category_keys_cache.json) and the styles.
        Provider stockRepository = scoped(() -> new stock.StockRepositoryImpl(
                new stock.StockRemoteSource(application, new app.payment.DependencyFactory(apiParameter, applicationProvider, 7), gson.get()),
                new stock.StockLocalSource((String) new ProviderHub(8, applicationProvider).get(), gson.get()),
                new app.mapper.ResponseMapper(3), deviceAuthRepository.get()));
        // Casts the three mapper holders shared with productStyleFacade to ModelConverter once, on
        // first get().
        Provider homeStyleRepository = scoped(() -> new app.favorite.sync.StyleRepository2<>((app.favorite.sync.ProductRepository) productRemote.get(),
                (api.client.ModelConverter) app.factory.CodeEightProvider.CodeEightHolder.instance.get(),
                (api.client.ModelConverter) app.factory.KindSevenProvider.KindSevenHolder.instance.get(),
                (api.client.ModelConverter) app.factory.DefaultFactory.SingletonHolder.INSTANCE.get()));
        // The scan menu's store mode (ScanPresenter), with the personal checkout basket it sends.
        Provider homePersonalCheckoutBasket = scoped(() -> new data.personalcheckout.BasketRepositoryImpl(
                (data.personalcheckout.PersonalCheckoutBasketRemote) new app.factory.PersonalCheckoutRemoteProvider(
                        scoped(new app.factory.RetrofitApiTwoProvider(retrofitFactory, okHttpClient, rootUrl)), apiParameter, errorMapper).get()));
        // Not scoped. StoreModeViewModel, BarcodeScanViewModel and PersonalCheckoutViewModel each
        // read it.
        Provider homeScanCart = new UseCaseFactory(ioScheduler, mainScheduler, networkStateObserver, commonPreferencesDataManager,
                productDataManager, firebaseAnalyticsManager, homePersonalCheckoutBasket, remoteConfigDataManager, 1);
        // Stored in a raw Provider field. HomeViewModel2's lambda casts its value to
        // CatalogueActions, and the inbox and home view model providers take the provider itself.
        this.catalogueActions = new app.factory.ProductDataManagerV1Factory(ioScheduler, mainScheduler, networkStateObserver,
                searchDataManager, productDataManager, queryHistory, cmsDataManager, favorites, stockRepository,
                commonPreferencesDataManager, featureFlagsConfiguration, sessionStore, deviceAuthRepository, homeStyleRepository,
                accountPreferences, cookieStore, remoteConfigDataManager, messageRepository, 1);
        // The banners of a category's product list: its CMS page (the native-app page, or the commerce v3 one).
        Provider categoryBannersSpa = new app.payment2.DependencyFactory(
                new app.factory.WishlistRemoteApiProvider(scoped(new app.factory.ServiceProviderB(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper),
                InstanceFactory.create(new app.cms.mapper.CmsCategoryBannerMapper.Spa()), 1);
        // One scoped CMS API on rootUrl, shared by every CmsInfoSource that categoryBanners
        // builds.
        Provider cmsApi = scoped(new app.factory.ServiceProviderF(retrofitFactory, okHttpClient, rootUrl));
        // Decided on every get(), not once: when isSpaEnabled() is true it defers to
        // categoryBannersSpa, and otherwise it builds a new CmsInfoSource over the scoped cmsApi,
        // the current apiParameter and a new CmsCategoryBannerMapper. So whatever the flag says at
        // that moment decides.
        Provider categoryBanners = () -> featureFlagsConfiguration.get().isSpaEnabled() ? categoryBannersSpa.get()
                : new app.callbacks2.CmsInfoSource<>(new app.callbacks2.CmsApiClient((app.callbacks2.CmsApiClient.CmsApi) cmsApi.get(),
                        apiParameter.get(), (api.client.ErrorMapper) errorMapper.get()),
                        new app.cms.mapper.CmsCategoryBannerMapper(), deviceAuthRepository.get());
        // The recently viewed products (ProductListRepository) and the recommendations (ProductListViewModel3).
        Provider homeRecentlyViewed = new app.product2.SecondaryServiceProvider(networkStateObserver, searchDataManager, queryHistory,
                favorites, remoteConfigDataManager, categoryBanners, appsFlyerManager, productDataManager,
                sessionStore, deviceAuthRepository, stockRepository, cmsDataManager);
        // Not scoped, like homeRecentlyViewed and homeRanking; HomeViewModel2's lambda reads all
        // three each time it builds a view model.
        Provider homeRecommendations = new app.product2.TertiaryServiceProvider(networkStateObserver, searchDataManager, queryHistory,
                favorites, stockRepository, remoteConfigDataManager, categoryBanners, appsFlyerManager, productDataManager,
                cmsDataManager, sessionStore, deviceAuthRepository);
        // The sales ranking (ProductSearchPresenter2).
        Provider homeRanking = new app.product2.ExtendedServiceProvider(networkStateObserver, searchDataManager, queryHistory,
                favorites, stockRepository, remoteConfigDataManager, categoryBanners, appsFlyerManager, productDataManager,
                sessionStore, deviceAuthRepository, accountPreferences, cookieStore, commonPreferencesDataManager, cmsDataManager);

        // Search tab.
        Provider searchCategoryUseCase = new app.factory.SwitchedUseCaseProvider(ioScheduler, mainScheduler, networkStateObserver,
                cmsDataManager, 1);
        // Not scoped; SuggestViewModel builds image URLs from the endpoint and locale through it.
        Provider searchImageUrlBuilder = new app.factory.ServiceProvider(endpoint, apiParameter, 5);
        // One contract provider for CategoryViewModel, GenderPickerViewModel and SuggestViewModel.
        Provider searchProductSearchContract = new app.factory.SearchViewModelFactory(ioScheduler, mainScheduler, networkStateObserver,
                productDataManager, queryHistory, remoteConfigDataManager, accountPreferences, cookieStore, 1);
        // The favourites use case of the product results.
        Provider searchFavoriteListUseCase = () -> new app.product.mapper.FavoriteListUseCaseImpl(ioScheduler.get(), mainScheduler.get(),
                networkStateObserver.get(), (app.collection2.ProductRepositoryApi) favorites.get());
        // The keyword and category product lists (ProductSearchPresenter).
        Provider searchProductList = new app.factory.SwitchFactoryC(ioScheduler, mainScheduler, networkStateObserver, searchDataManager,
                queryHistory, favorites, productDataManager, stockRepository, remoteConfigDataManager,
                categoryBanners, appsFlyerManager, cmsDataManager, 1);

        // Wishlist tab.
        // The favourites, as the wishlist lists them (v5 favourites, or v1 collections under the older API).
        Provider favoriteItemMapper = () -> new app.product.mapper.FavoriteProductItemMapper(featureFlagsConfiguration.get());
        // Built as favoritesV5 is, but with favoriteItemMapper.
        Provider wishlistFavoritesV5 = scoped(new app.factory.MultiTypeProvider22(
                new app.factory.ApiRepositoryProviderD(scoped(new app.factory.ProviderFactoryA1(retrofitFactory, okHttpClient, rootUrl)),
                        apiParameter, errorMapper),
                productLocal, deviceAuthRepository, favoriteItemMapper, favoriteIdsMapper, favoriteStore, 0));
        // Built as favoritesV1 is, but with favoriteItemMapper.
        Provider wishlistFavoritesV1 = scoped(new MultiTypeProvider2(
                new app.factory.ApiRepositoryProviderA(scoped(new app.factory.ServiceProviderE(retrofitFactory, okHttpClient, baseUrl)),
                        apiParameter, errorMapper),
                productLocal, deviceAuthRepository, favoriteItemMapper, favoriteIdsMapper, 0));
        // The same version rule as favorites, but a separate scoped choice over separate
        // repositories, so the wishlist and the product page hold different favourites repository
        // instances.
        Provider wishlistFavorites = scoped(() -> featureFlagsConfiguration.get().getApiVersion() == app.config2.ApiVersion.V1
                ? wishlistFavoritesV1.get() : wishlistFavoritesV5.get());
        // The member's login state, which the back-in-stock requests need.
        Provider wishlistMembership = () -> new membership.MembershipUseCaseImpl(ioScheduler.get(), mainScheduler.get(),
                networkStateObserver.get(), (AccountRepository) accountDataManager.get(), sessionStore.get(),
                (app.collection2.ProductRepositoryApi) wishlistFavorites.get(), (app.async.SessionCleaner) sessionCleaner.get(),
                (app.orderstatus.OrderStatusRepository) orderStatusRepository.get(), new app.config2.ContextHolder2(application),
                featureFlagsConfiguration.get(), paymentHelper.get(), remoteConfigDataManager.get());
        // Each get() builds a new FavoriteListViewModel with new use cases. Both use cases and
        // wishlistMembership sit on the one wishlistFavorites repository, and the wishlist's
        // products go to the shared basket.
        Provider<ViewModel> favoriteListViewModel = () -> new app.product.mapper.FavoriteListViewModel(
                new app.product.mapper.FavoritesUseCaseImpl(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(),
                        (app.collection2.ProductRepositoryApi) wishlistFavorites.get()),
                new app.product.mapper.WishlistProductUseCaseImpl(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(),
                        (app.basket.BasketRepository) basket.get(), (app.collection2.ProductRepositoryApi) wishlistFavorites.get()),
                (app.product.mapper.FavoriteListViewModel.MembershipSource) wishlistMembership.get(),
                analyticsManager.get(), firebaseAnalyticsManager.get(), featureFlagsStore.get(), featureFlagsConfiguration.get(),
                ioScheduler.get());

        // Message tab.
        // The message box's use case (its CMS banners and messages) and the order status the orders page reads.
        Provider inboxUseCase = new CouponUseCaseProvider(ioScheduler, mainScheduler, networkStateObserver, commonPreferencesDataManager,
                cmsDataManager, messageRepository, 4);
        // New on each get(), over the scoped order status and account repositories.
        Provider accountsUseCase = () -> new app.accounts.AccountsUseCaseImpl((app.orderstatus.OrderStatusRepository) orderStatusRepository.get(),
                accountDataManager.get(), ioScheduler.get(), mainScheduler.get(), networkStateObserver.get());

        // Member tab.
        // The store locator's store search (SessionModelFactory): the product page's store list, member state
        // and store settings, with a calendar and the analytics.
        Provider storeSearchViewModel = new app.flow.SessionModelFactory(productStoreList,
                (app.membership.MembershipPresenterProvider) productMembership, productDetailRepository,
                (MultiUseCaseProvider) storeSettingsUseCase, app.factory.CalendarProvider.Holder.INSTANCE, analyticsManager,
                firebaseAnalyticsManager, featureFlagsConfiguration);
        // Its product (the selected SKU): the product detail use case over the product repository (SwitchFactoryA's last
        // case) in SwitchFactoryB's case 9.
        Provider storeListProductViewModel = new SwitchFactoryB(new SwitchFactoryA(ioScheduler, mainScheduler, networkStateObserver,
                productDataManager, 6), firebaseAnalyticsManager, mainScheduler, ioScheduler, 9);
        // The membership tab's view model (DetailPresenterProvider): its use case over the CMS banners
        // and ticker, the coupons and the device's member id, beside the member's state (the product
        // page's MembershipPresenter), the push token upload and the selected store's settings.
        Provider membershipViewModel = new app.catalogue.factory.DetailPresenterProvider(
                new app.catalogue.factory.ListPresenterProvider(networkStateObserver, deviceAuthRepository, couponDataManager, cmsDataManager,
                        commonPreferencesDataManager, sessionStore, featureFlagsConfiguration),
                (app.membership.MembershipPresenterProvider) productMembership,
                new CouponUseCaseProvider(ioScheduler, mainScheduler, networkStateObserver, messageRepository, commonPreferencesDataManager,
                        deviceAuthRepository, 2),
                firebaseAnalyticsManager, analyticsManager, paymentHelper, (MultiUseCaseProvider) storeSettingsUseCase,
                featureFlagsConfiguration);
        // The web pages the menu opens (FAQ, privacy policy), as UseCaseFactory2's last case builds their
        // view model: the account linkage a page's sign-in reloads, the pages' remote config, translations
        // and tokens (with the size advice), the chat, the image URLs and the web cookies.
        Provider webSettingsSource = () -> new payment.SettingsRemoteSourceImpl(ioScheduler.get(), mainScheduler.get(),
                networkStateObserver.get(), accountDataManager.get());
        // New on each get(); its size advice repository is the one productMySizeAssist reads.
        Provider webBrowserUseCase = () -> new app.webauth.WebBrowserUseCaseImpl(ioScheduler.get(), mainScheduler.get(),
                networkStateObserver.get(), accountPreferences.get(), commonPreferencesDataManager.get(),
                (bratavio.size.BrataVioRepository) productBrataVio.get(), remoteConfigDataManager.get());
        // Its image URL builder is a new ServiceProvider of the same construction as
        // searchImageUrlBuilder.
        Provider extendedWebViewModel = new UseCaseFactory2(webSettingsSource, webBrowserUseCase, productIxtaVo,
                new app.factory.ServiceProvider(endpoint, apiParameter, 5), cookieStore, 5);
        // The pages' camera permission dialog and its stored "never show again" flag.
        Provider webCameraPermission = new ServiceProviderFactory(new SwitchFactoryB(ioScheduler, mainScheduler, networkStateObserver,
                commonPreferencesDataManager, 10), 3);

        // Product lists and rankings.
        // A category's product tabs (ServiceProvider's last case) and their lists (PrimaryServiceProvider), over the
        // keyword and category product lists' use case; the tab bar over the sales ranking.
        Provider productCatalogL3List = new app.factory.ServiceProvider(searchProductList, featureFlagsConfiguration, 10);
        // The category list shares the search list's use case, store settings, favourites use case
        // and filter options cache with SearchViewModel.
        Provider productCategoryList = new app.product2.PrimaryServiceProvider(searchProductList, storeSettingsUseCase,
                searchFavoriteListUseCase, checkoutViewModelProvider, analyticsManager, firebaseAnalyticsManager, featureFlagsStore,
                featureFlagsConfiguration);
        // (as MultiProvider's case 2 builds it; MultiProvider stays out with the account status use case it also builds).
        Provider productTabs = () -> new app.product2.ProductTabViewModel(application, (app.product2.ProductRankingListUseCase) homeRanking.get(),
                featureFlagsConfiguration.get(), (app.ixtavo.IxtaVoUseCase) productIxtaVo.get(), firebaseAnalyticsManager.get());
        // The filter menu of a product list, over the same product list use case and the lists' kept filter options.
        Provider productFilter = () -> new filter.ui.FilterViewModel((app.product2.ProductRepository) searchProductList.get(),
                featureFlagsConfiguration.get(), (app.product2.FilterOptionsCache) checkoutViewModelProvider.get());
        // The ranking screen's tabs and each tab's list, over one sales ranking presenter (ProductSearchPresenter2), which
        // is both the list's product use case and its ranking use case.
        Provider rankingTabs = () -> new app.product2.RankingListViewModel((app.product2.ProductRankingListUseCase) homeRanking.get());
        // Each get() builds a new ranking list view model.
        Provider rankingList = () -> {
            // homeRanking is not scoped, so it is read once into this local; that makes the two
            // arguments below the same object.
            Object ranking = homeRanking.get();
            // The last scheduler comes from the computation scheduler holder, next to the main and
            // io ones.
            return new app.product2.ProductRankingListViewModel((app.product2.ProductRepository) ranking,
                    (app.product2.ProductRankingListUseCase) ranking, (app.store.selection2.StoreSettingsView) storeSettingsUseCase.get(),
                    (app.product.mapper.FavoriteListUseCase) searchFavoriteListUseCase.get(), (app.product2.FilterOptionsCache) checkoutViewModelProvider.get(),
                    analyticsManager.get(), firebaseAnalyticsManager.get(), featureFlagsStore.get(), featureFlagsConfiguration.get(),
                    mainScheduler.get(), ioScheduler.get(), (io.reactivex.rxjava3.core.Scheduler) app.factory.ComputationSchedulerProvider.InstanceHolder.instance.get());
        };
        // Cart: the added-to-cart sheet's view model (SwitchFactoryB's case 3) over the cart use case, and the
        // sheet's recommendations (RecommendationPresenter) with the favourites of the recommended items.
        Provider cartUseCase = () -> new ui.CartUseCaseImpl(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(),
                commonPreferencesDataManager.get());
        // New on each get(), over the product page's favourites and the shared product repository.
        Provider cartRecommendations = () -> new app.checkout.combine.RecommendationPresenter(ioScheduler.get(), mainScheduler.get(),
                networkStateObserver.get(), sessionStore.get(), deviceAuthRepository.get(), productDataManager.get(),
                (app.collection2.ProductRepositoryApi) favorites.get());
        // Account screens.
        // The native login (v1 accounts/login, under the native app URL) and the login screen's use case over it, which stores
        // the member and basket ids it answers with.
        Provider loginDataManager = scoped(new SwitchProvider(new app.factory.LoginApiClientFactory(
                scoped(new app.factory.ApiServiceFactory(retrofitFactory, okHttpClient, nativeAppUrl)), apiParameter, errorMapper),
                InstanceFactory.create(new login.NativeLoginMapper()), deviceAuthRepository, 6));
        // Over loginDataManager, whose login API is built on nativeAppUrl, and the session store.
        Provider loginUseCase = new UseCaseFactory2(ioScheduler, mainScheduler, networkStateObserver, loginDataManager, sessionStore, 2);
        // The app membership's withdrawal (v5 DELETE accounts/app with the native app's token) and the
        // withdrawal screen's use case over it, which remembers the withdrawal.
        Provider accountDelete = () -> new account3.AccountDelete((account3.AccountDeleteSource) new app.factory.ApiRepositoryProviderC(
                scoped(new app.factory.ServiceProviderG(retrofitFactory, okHttpClient, rootUrl)), apiParameter, errorMapper).get(),
                deviceAuthRepository.get(), accountPreferences.get());
        // The two scheduler providers are cast to dagger.internal.Factory as this line runs.
        Provider accountStatusUseCase = new app.account.status.MultiProvider((dagger.internal.Factory) ioScheduler,
                (dagger.internal.Factory) mainScheduler, networkStateObserver, accountDelete, sessionStore, 0);
        // The push categories the device gets (v5 notifications/mine/device-settings), for the
        // notification settings.
        Provider deviceSettings = new CouponGroupProvider(new app.factory.DeviceSettingsRemoteSourceFactory(
                scoped(new app.factory.DeviceSettingsEndpointsFactory(retrofitFactory, okHttpClient, rootUrl)), apiParameter, errorMapper),
                deviceAuthRepository, InstanceFactory.create(new app.notification3.NotificationSettingsMapper()), 4);
        // Over deviceSettings, which is not scoped, and the two schedulers and the monitor.
        Provider notificationSettingsUseCase = new SwitchFactoryB(deviceSettings, ioScheduler, mainScheduler, networkStateObserver, 2);

        // View models that the factory from buildInjectorMap can create so far.
        Provider cacheValidity = () -> new app.home.CacheValidityChecker((app.preferences.ReactiveSettingsStore) commonPreferencesDataManager.get(),
                (app.remoteconfig.RemoteConfigSource) remoteConfigDataManager.get(), (NetworkStateMonitor) networkStateObserver.get(),
                (io.reactivex.rxjava3.core.Scheduler) ioScheduler.get(), (io.reactivex.rxjava3.core.Scheduler) mainScheduler.get());
        // Membership, coupons, messages & orders.
        // The coupon list's view model (UseCaseFactory2's case 1) over the coupon presenter the product page shares.
        Provider couponViewModel = new UseCaseFactory2(productCoupons, firebaseAnalyticsManager, featureFlagsConfiguration,
                mainScheduler, ioScheduler, 1);
        // Store and scan screens.
        // The code lookup and scan history over the product repository, and the basket the scanned products went to.
        Provider barcodeScanUseCase = () -> new app.barcode.scan.BarcodeScanUseCaseImpl(ioScheduler.get(), mainScheduler.get(),
                networkStateObserver.get(), (app.favorite.sync.HomeRepository) productDataManager.get(), (app.basket.BasketRepository) basket.get());
        // A store's details (ForceUpdateUseCaseImpl over the store repository): the store detail screen's and the
        // scanner's check-in store.
        Provider storeDetailUseCase = new SwitchFactoryB(ioScheduler, mainScheduler, networkStateObserver, storeDataManager, 8);
        // Guava's ImmutableMap builder throws IllegalArgumentException on a repeated key at
        // build(), so binding a class twice fails the whole component. Classes with the same
        // simple name in different packages, such as the three ProductDetailViewModel classes, are
        // separate keys.
        this.viewModelProviders = ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()

                .put(checkout.PaymentViewModel.class, new SwitchProvider(paymentUseCase, mainScheduler, ioScheduler, 10))
                // Home tab.
                .put(app.home.HomeViewModel2.class, (Provider) () -> new app.home.HomeViewModel2(application,
                        (app.home.CatalogueActions) catalogueActions.get(), (app.product2.ProductSearchSource) homeRecommendations.get(),
                        (app.product2.ProductRankingListUseCase) homeRanking.get(), (app.product2.ProductListSource) homeRecentlyViewed.get(),
                        (app.product.mapper.FavoriteListUseCase) productFavoriteList.get(), (app.membership.MembershipPresenter) productMembership.get(),
                        analyticsManager.get(), featureFlagsConfiguration.get(), firebaseAnalyticsManager.get(), featureFlagsStore.get(),
                        storeSettingsUseCase.get(), (app.ixtavo.IxtaVoUseCase) productIxtaVo.get()))
                .put(app.home.HomeViewModel.class, new app.factory.MultiTypeProvider(featureFlagsConfiguration, catalogueActions, 3))
                .put(app.home.StoreModeViewModel.class, (Provider) () -> new app.home.StoreModeViewModel((app.checkout.scan.ScanCart) homeScanCart.get()))
                .put(app.home.FlexibleUpdateViewModel.class, new SwitchProvider(new ServiceProviderFactory(applicationProvider, 2),
                        cacheValidity, (Provider) this::newLoader, 9))

                // Search tab.
                .put(app.gender.CategoryViewModel.class, (Provider<ViewModel>) () -> new app.gender.CategoryViewModel(
                        (app.gender.CategoryUseCase) searchCategoryUseCase.get(), (filter.ui.ProductSearchContract) searchProductSearchContract.get(),
                        mainScheduler.get()))
                .put(app.gender.GenderPickerViewModel.class, new MultiTypeProvider3(searchProductSearchContract, firebaseAnalyticsManager,
                        mainScheduler, ioScheduler, 3))
                .put(filter.ui.SuggestViewModel.class, new MultiTypeProvider2(searchProductSearchContract, analyticsTracker,
                        featureFlagsConfiguration, searchImageUrlBuilder, mainScheduler, 2))
                .put(app.product2.SearchViewModel.class, new app.factory.StoreFeatureProvider(searchProductList, storeSettingsUseCase,
                        searchFavoriteListUseCase, checkoutViewModelProvider, analyticsManager, firebaseAnalyticsManager, appsFlyerManager,
                        featureFlagsStore, featureFlagsConfiguration, mainScheduler, ioScheduler,
                        app.factory.ComputationSchedulerProvider.InstanceHolder.instance, 1))
                // The favourite selection of a result's heart (SwitchFactoryB's case 5) over its presenter (MultiProvider's case 1).
                .put(favorite2.FavoriteViewModel.class, new SwitchFactoryB(new app.account.status.MultiProvider(
                        (dagger.internal.Factory) ioScheduler, (dagger.internal.Factory) mainScheduler, networkStateObserver,
                        productDataManager, favorites, 1), productDetailRepository, mainScheduler, ioScheduler, 5))

                // Wishlist tab.
                .put(app.product.mapper.ProductViewModel.class, (Provider<ViewModel>) app.product.mapper.ProductViewModel::new)
                .put(app.product.mapper.FavoriteListViewModel.class, favoriteListViewModel)

                // Message tab.
                .put(app.inbox.InboxViewModel.class, new MultiTypeProvider3(inboxUseCase, catalogueActions, analyticsManager, firebaseAnalyticsManager, 4))
                .put(app.home.AnalyticsViewModel.class, (Provider<ViewModel>) () -> new app.home.AnalyticsViewModel(firebaseAnalyticsManager.get()))
                .put(app.accounts.AccountsViewModel.class, new SwitchFactoryB(accountsUseCase, firebaseAnalyticsManager, ioScheduler, mainScheduler, 6))
                .put(app.inbox.MessageListViewModel.class, new SwitchProvider(inboxUseCase, analyticsManager, firebaseAnalyticsManager, 11))

                // Member tab.
                .put(app.flow.StoreSearchViewModel.class, storeSearchViewModel)
                // The store list's filter (SwitchedUseCaseProvider's last case, over the store list use case).
                .put(app.flow.StoreListFilterViewModel.class, new app.factory.SwitchedUseCaseProvider(productStoreList,
                        featureFlagsConfiguration, mainScheduler, ioScheduler, 2))
                .put(app.flow.StoreMapViewModel.class, app.flow.ViewProvider.Holder.instance)
                .put(app.product.detail.ProductDetailViewModel.class, storeListProductViewModel)
                .put(app.flow.ProductDetailViewModel.class, (Provider<ViewModel>) app.flow.ProductDetailViewModel::new)
                .put(app.flow.VariantSelectionViewModel.class, (Provider<ViewModel>) app.flow.VariantSelectionViewModel::new)
                .put(app.flow.StoreInventoryViewModel.class, new ProviderHub(13, productDetailRepository))
                .put(app.flow.CartViewModel.class, app.flow.ModelProvider.Holder.instance)
                .put(app.productdetail.ProductUiStateViewModel.class, app.productdetail.HelperProvider.InstanceHolder.INSTANCE)
                .put(app.catalogue.factory.MembershipViewModel.class, membershipViewModel)
                .put(app.webauth.ExtendedWebViewModel.class, extendedWebViewModel)
                .put(app.webauth.ToggleViewModel.class, webCameraPermission)

                .put(app.search4.FeatureFlagViewModel.class, new ProviderHub(12, featureFlagsConfiguration))
                .put(app.welcome.WelcomeViewModel.class, (Provider<ViewModel>) app.welcome.WelcomeViewModel::new)
                .put(dialog.DialogModel.class, (Provider<ViewModel>) dialog.DialogModel::new)
                .put(app.productdetail.ProductDetailViewModel2.class, new app.productdetail.AppComponentProvider((InstanceFactory) applicationProvider, (Provider) productDetailRepository, (Provider) productDetailView, (Provider) productCampaign, (Provider) productStoreList, (app.membership.MembershipPresenterProvider) productMembership, (app.product.mapper.FavoriteListUseCaseProvider) productFavoriteList, (MultiUseCaseProvider) productStoreSettings, (Provider) productCoupons, (Provider) productMySizeAssist, analyticsManager, firebaseAnalyticsManager, (Provider) new app.listener.ServiceProvider(3, applicationProvider), featureFlagsStore, featureFlagsConfiguration, (Provider) new app.factory.ServiceProvider(endpoint, apiParameter, 5), (app.factory.SwitchedRepositoryProvider) productIxtaVo, endpoint, apiParameter))
                .put(app.productdetail.ProductDetailViewModel.class, new ProviderHub(10, productDetailRepository))
                .put(app.productdetail.ProductFilterViewModel.class, (Provider<ViewModel>) app.productdetail.ProductFilterViewModel::new)
                .put(app.productdetail.TextEventViewModel.class, (Provider<ViewModel>) app.productdetail.TextEventViewModel::new)
                .put(app.productdetail.EventViewModel.class, app.productdetail.ConcreteProvider.InstanceHolder.INSTANCE)
                .put(app.productdetail.AnalyticsViewModel.class, (Provider<ViewModel>) () -> new app.productdetail.AnalyticsViewModel(firebaseAnalyticsManager.get()))
                .put(app.store.selection2.StoreListViewModel.class, new app.factory.MultiTypeProvider22(productStoreSettings, productStoreList,
                        featureFlagsConfiguration, firebaseAnalyticsManager, mainScheduler, ioScheduler, 1))
                .put(app.storemode.viewmodel.RenleRiaFilterViewModel.class, new MultiTypeProvider3(productStyles, featureFlagsConfiguration,
                        mainScheduler, firebaseAnalyticsManager, 7))
                // The product's styling list (its "view more"): StylesViewModel over the product's styles.
                .put(app.storemode.viewmodel.StylesViewModel.class, new CoreProvidersFactory(productStyles, featureFlagsConfiguration, 6))
                .put(onboarding2.OnboardingViewModel.class, (Provider<ViewModel>) () -> new onboarding2.OnboardingViewModel(
                        (onboarding2.OnboardingView) onboardingView.get(), startupConsentUseCase.get(), firebaseAnalyticsManager.get()))
                .put(app.settings.VideoSettingViewModel.class, new ServiceProviderFactory(firebaseAnalyticsManager, 14))
                .put(app.payment2.PaymentCardViewModel.class, new app.payment2.DependencyFactory(paymentDataManager, paymentHelper, 0))
                .put(app.payment.CardListViewModel.class, new app.payment.DependencyFactory(paymentDataManager, paymentHelper, 0))
                .put(dpay.DocomoRegistrationViewModel.class, new app.payment.DependencyFactory(carrierTokenApi, paymentDataManager, 1))
                .put(app.payment.CardDeactivateViewModel.class, (Provider<ViewModel>) () -> new app.payment.CardDeactivateViewModel(paymentHelper.get(), paymentDataManager.get()))
                .put(app.payment.BioauthViewModel.class, (Provider<ViewModel>) () -> new app.payment.BioauthViewModel(paymentDataManager.get()))
                .put(app.onboarding.OnboardingViewModel.class, (Provider<ViewModel>) () -> new app.onboarding.OnboardingViewModel(paymentDataManager.get()))
                .put(app.payment.bank.BankAccountSearchViewModel.class, new ServiceProviderFactory(paymentDataManager, 1))
                .put(app.permissions.PermissionDialogViewModel.class, new ProviderHub(9, (Provider<Object>) () -> new app.permissions.PermissionUseCaseImpl(
                        ioScheduler.get(), mainScheduler.get(), networkStateObserver.get())))
                // Membership, coupons, messages & orders.
                .put(app.coupon2.CouponViewModel.class, couponViewModel)
                .put(app.coupon2.BrightenViewModel.class, app.coupon2.ReaderFactory.Holder.INSTANCE)

                // Store and scan screens.
                .put(app.store.selection.OfflineErrorViewModel.class, (Provider<ViewModel>) app.store.selection.OfflineErrorViewModel::new)
                .put(app.forceupdate.viewmodel.ForceUpdateViewModel.class, new SwitchProvider(storeDetailUseCase, mainScheduler, ioScheduler, 12))
                .put(app.barcode.scan.BarcodeScanViewModel.class, (Provider<ViewModel>) () -> new app.barcode.scan.BarcodeScanViewModel(
                        (app.product.mapper.FavoriteListUseCase) productFavoriteList.get(), (app.barcode.scan.BarcodeScanUseCase) barcodeScanUseCase.get(),
                        (app.forceupdate.viewmodel.ForceUpdateUseCase) storeDetailUseCase.get(), (app.checkout.scan.ScanCart) homeScanCart.get(),
                        analyticsManager.get(), featureFlagsStore.get(), appsFlyerManager.get(), firebaseAnalyticsManager.get(),
                        featureFlagsConfiguration.get(), mainScheduler.get(), ioScheduler.get()))
                .put(app.barcode.scan.BarcodeHistoryViewModel.class, new SwitchFactoryA(barcodeScanUseCase, firebaseAnalyticsManager, ioScheduler, mainScheduler, 4))

                // Product lists and rankings.
                .put(app.product2.ProductCatalogL3ListViewModel.class, productCatalogL3List)
                .put(app.product2.ProductListViewModel.class, productCategoryList)
                .put(app.product2.ProductTabViewModel.class, productTabs)
                .put(filter.ui.FilterViewModel.class, productFilter)
                .put(filter.ui.FilterStateViewModel.class, (Provider<ViewModel>) filter.ui.FilterStateViewModel::new)
                .put(app.product2.RankingListViewModel.class, rankingTabs)
                .put(app.product2.ProductRankingListViewModel.class, rankingList)
                // Start: the force-update and maintenance screens; the deep link screen (whether a product link stays
                // in the app, the affiliate link's page).
                .put(app.notification2.NotificationViewModel.class, (Provider<ViewModel>) () -> new app.notification2.NotificationViewModel(
                        (app.notification2.NotificationUseCase) new SecondaryFeatureProvider(ioScheduler, mainScheduler, IntConstantProvider.SingletonHolder.INSTANCE,
                                networkStateObserver, deviceAuthRepository, remoteConfigDataManager, 1).get(), mainScheduler.get(), ioScheduler.get()))
                .put(barcodereader.viewmodel.BarcodeReaderViewModel.class, new CouponGroupProvider(() -> new barcodereader.viewmodel.BarcodeReaderUseCaseImpl(ioScheduler.get(), mainScheduler.get(),
                        (Integer) IntConstantProvider.SingletonHolder.INSTANCE.get(), networkStateObserver.get(), deviceAuthRepository.get(),
                        remoteConfigDataManager.get()), mainScheduler, ioScheduler, 5))
                .put(app.viewmodel.coupon.CouponStateViewModel.class, (Provider) new app.listener.ServiceProvider(14, new CouponUseCaseProvider(ioScheduler,
                        mainScheduler, networkStateObserver, commonPreferencesDataManager, remoteConfigDataManager,
                        () -> new appconfig.AffiliateLinkSource((OkHttpClient) new ProviderHub(3, (Provider) () -> new app.interceptor.AffiliateInterceptor(
                                application, (app.cookie.CookieStore) cookieStore.get(), userAgentProvider.get().buildUserAgent())).get(), endpoint.get(), gson.get()), 3)))
                // Cart and wishlist.
                .put(ui.CartViewModel.class, new SwitchFactoryB(cartUseCase, featureFlagsConfiguration, ioScheduler, mainScheduler, 3))
                .put(app.checkout.combine.RecommendationViewModel.class, (Provider<ViewModel>) () -> new app.checkout.combine.RecommendationViewModel(
                        mainScheduler.get(), ioScheduler.get(), (app.product.mapper.FavoriteListUseCase) searchFavoriteListUseCase.get(),
                        firebaseAnalyticsManager.get(), analyticsManager.get(), featureFlagsConfiguration.get(),
                        (app.checkout.combine.RecommendationContract) cartRecommendations.get()))
                // The wishlist's login prompt (back-in-stock alerts) reads the store mode's view model too.
                .put(app.checkout.scan.PersonalCheckoutViewModel.class, new app.factory.InteractorFactory(homeScanCart, productMembership,
                        appsFlyerManager, featureFlagsConfiguration, firebaseAnalyticsManager, paymentDataManager, mainScheduler, ioScheduler, 1))
                // Pay screens.
                .put(app.listener.PaymentWebViewModel.class, (Provider) new app.listener.ServiceProvider(0, paymentDataManager))
                .put(app.onboarding.SmsAuthViewModel.class, (Provider<ViewModel>) () -> new app.onboarding.SmsAuthViewModel(
                        accountDataManager.get(), paymentHelper.get(), paymentDataManager.get()))
                .put(cardregistration.CardRegisterViewModel.class, (Provider<ViewModel>) () -> new cardregistration.CardRegisterViewModel(
                        accountDataManager.get(), paymentHelper.get(), paymentDataManager.get()))
                .put(cardregistration.CvvDescriptionViewModel.class, (Provider<ViewModel>) cardregistration.CvvDescriptionViewModel::new)
                .put(app.payment.bank.RegisterBankAccountViewModel.class, new app.payment.bank.ServiceFactory(paymentDataManager, paymentHelper,
                        accountDataManager, 0))
                .put(app.payment.bank.DepositTypeViewModel.class, (Provider<ViewModel>) app.payment.bank.DepositTypeViewModel::new)
                // Product page: the review list (its reviews through the product page's review data manager).
                .put(app.review2.ReviewViewModel.class, (Provider<ViewModel>) () -> new app.review2.ReviewViewModel(
                        new app.review2.ReviewListPresenter(ioScheduler.get(), mainScheduler.get(),
                                (Scheduler) app.factory.ComputationSchedulerProvider.InstanceHolder.instance.get(), networkStateMonitor.get(),
                                (app.review.ReviewDataManager) productReviewDataManager.get()),
                        mainScheduler.get(), ioScheduler.get()))
                // Account screens.
                // The account menu and logout (MultiUseCaseProvider's case 2) over the member's state.
                .put(account.settings.SettingsViewModel.class, new MultiUseCaseProvider(productMembership, featureFlagsConfiguration,
                        firebaseAnalyticsManager, paymentHelper, mainScheduler, ioScheduler, 2))
                // The app settings' rows.
                .put(app.settings.SettingsViewModel.class, (Provider<ViewModel>) app.settings.SettingsViewModel::new)
                .put(app.settings.NotificationSettingsViewModel.class, new app.factory.MultiTypeProvider(firebaseAnalyticsManager,
                        notificationSettingsUseCase, 2))
                .put(app.settings.IxtaVoSettingViewModel.class, (Provider<ViewModel>) () -> new app.settings.IxtaVoSettingViewModel(
                        firebaseAnalyticsManager.get()))
                .put(app.login.LoginViewModel.class, new MultiTypeProvider3(loginUseCase, analyticsManager,
                        new app.listener.ServiceProvider(3, applicationProvider), mainScheduler, 5))
                .put(app.account.status.AccountStatusViewModel.class, new app.payment2.DependencyFactory(accountStatusUseCase,
                        firebaseAnalyticsManager, 5))
                .build();

        // Injector factories of the activities and services. Each has several names because the
        // activity components read it under different ones.
        this.accountModule = this.accountModuleProvider = this.homeActivityInjectorFactoryProvider = this.homeActivityBuilderProvider =
                new ServiceProvider(this);
        // activityInjector maps StoreActivity to couponModule, which is this same factory
        // provider. Like each factory provider here, it receives the component while the
        // constructor is still running, once every field above has been set.
        this.couponModule = this.couponModuleProvider = this.storeActivityInjectorFactoryProvider = this.storeActivityBuilderProvider =
                new StoreActivitySubcomponentFactoryProvider(this);
        // productModule is ProductActivity's factory.
        this.productModule = this.productModuleProvider = this.productActivityInjectorFactoryProvider = this.productActivityBuilderProvider =
                new ProductActivitySubcomponentFactoryProvider(this);
        // storeModule is CartActivity's factory.
        this.storeModule = this.storeModuleProvider = this.cartActivityInjectorFactoryProvider = this.cartActivityBuilderProvider =
                new CartInjectorFactoryProvider(this);
        // cartModule is NewWebLoginActivity's factory.
        this.cartModule = this.cartModuleProvider = this.newWebLoginActivityInjectorFactoryProvider = this.webLoginActivityBuilderProvider =
                new NewWebLoginActivityInjectorFactoryProvider(this);
        // orderModule, under five names, is AccountRegistrationActivity's factory.
        this.orderModule = this.orderModuleProvider = this.accountRegistrationModule = this.accountRegistrationActivityInjectorFactoryProvider =
                this.accountRegistrationActivityBuilderProvider = new JProviderFactory(this);
        // checkoutModule, under five names, is NativeLoginActivity's factory.
        this.checkoutModule = this.checkoutModuleProvider = this.nativeLoginModule = this.nativeLoginActivityInjectorFactoryProvider =
                this.nativeLoginActivityBuilderProvider = new NativeLoginActivityInjectorFactoryProvider(this);
        // searchModule is DeepLinkActivity's factory.
        this.searchModule = this.searchModuleProvider = this.deepLinkActivityInjectorFactoryProvider = this.deepLinkActivityBuilderProvider =
                new DeepLinkActivityInjectorFactoryProvider(this);
        // cmsModule is the factory of the imported OnboardingActivity, not of the payment
        // onboarding activity.
        this.cmsModule = this.cmsModuleProvider = this.onboardingActivityInjectorFactoryProvider = this.onboardingActivityBuilderProvider =
                new ConfigProvider2(this);
        // loginModule is ForceUpdateActivity's factory.
        this.loginModule = this.loginModuleProvider = this.forceUpdateActivityInjectorFactoryProvider = this.forceUpdateActivityBuilderProvider =
                new FeatureFlagProvider(this);
        // reviewModule is WithdrawnActivity's factory, also named
        // registrationActivityBuilderProvider.
        this.reviewModule = this.reviewModuleProvider = this.withdrawnActivityInjectorFactoryProvider = this.registrationActivityBuilderProvider =
                new ApiClientProvider(this);
        // notificationModule is MaintenanceModeActivity's factory.
        this.notificationModule = this.notificationModuleProvider = this.maintenanceModeActivityInjectorFactoryProvider =
                this.maintenanceModeActivityBuilderProvider = new MaintenanceModeFactoryProvider(this);
        // startupModule is StartupConsentActivity's factory, despite its builder name
        // startupActivityBuilderProvider; StartupActivity's factory is startupActivityModule, five
        // assignments below.
        this.startupModule = this.startupModuleProvider = this.startupConsentActivityInjectorFactoryProvider = this.startupActivityBuilderProvider =
                new StartupConsentFactoryProvider(this);
        // webModule is WebViewActivity's factory.
        this.webModule = this.webModuleProvider = this.webViewActivityInjectorFactoryProvider = this.webViewActivityBuilderProvider =
                new WebViewActivitySubcomponentFactoryProvider(this);
        // stylingModule is StylingDetailActivity's factory.
        this.stylingModule = this.stylingModuleProvider = this.stylingDetailActivityInjectorFactoryProvider = this.stylingDetailActivityBuilderProvider =
                new StylingDetailInjectorFactoryProvider(this);
        // personalizedModule is PersonalizedStoreActivity's factory.
        this.personalizedModule = this.personalizedModuleProvider = this.personalizedStoreActivityInjectorFactoryProvider =
                this.personalizedStoreActivityBuilderProvider = new PersonalizedStoreFactoryProvider(this);
        // productSearchModule is ProductSearchActivity's factory.
        this.productSearchModule = this.productSearchModuleProvider = this.productSearchActivityInjectorFactoryProvider =
                this.productSearchActivityBuilderProvider = new HttpProviderFactory(this);
        // startupActivityModule is StartupActivity's factory, also named
        // splashActivityBuilderProvider.
        this.startupActivityModule = this.startupActivityModuleProvider = this.startupActivityInjectorFactoryProvider = this.splashActivityBuilderProvider =
                new StartupActivityFactoryProvider(this);
        // onboardingModule is NewOnboardingActivity's factory.
        this.onboardingModule = this.onboardingModuleProvider = this.newOnboardingActivityInjectorFactoryProvider =
                this.newOnboardingActivityBuilderProvider = new OnboardingActivitySubcomponentFactoryProvider(this);
        // reviewListModule is ReviewListActivity's factory.
        this.reviewListModule = this.reviewListModuleProvider = this.reviewListActivityInjectorFactoryProvider = this.reviewListActivityBuilderProvider =
                new ReviewListActivityInjectorFactoryProvider(this);
        // fcmModule is FcmService's factory, a service rather than an activity.
        this.fcmModule = this.fcmModuleProvider = this.fcmServiceInjectorFactoryProvider = this.fcmServiceBuilderProvider =
                new FcmServiceInjectorProvider(this);
        // bankModule is BankRegistrationActivity's factory.
        this.bankModule = this.bankModuleProvider = this.bankRegistrationActivityInjectorFactoryProvider = this.bankRegistrationActivityBuilderProvider =
                new BankRegistrationInjectorFactoryProvider(this);
        // cardListModule is CardListActivity's factory.
        this.cardListModule = this.cardListModuleProvider = this.cardListActivityInjectorFactoryProvider = this.cardListActivityBuilderProvider =
                new CardListActivityFactoryProvider(this);
        // cardRegistrationModule is CardRegistrationActivity's factory.
        this.cardRegistrationModule = this.cardRegistrationModuleProvider = this.cardRegistrationActivityInjectorFactoryProvider =
                this.cardRegistrationActivityBuilderProvider = new CardRegistrationFactoryProvider(this);
        // paymentOnboardingModule, under three names, is the factory of the fully qualified
        // payment OnboardingActivity.
        this.paymentOnboardingModule = this.payOnboardingActivityInjectorFactoryProvider = this.activityInjectorFactoryDaggerProvider =
                new CartStateProvider(this);
        // dpayRegistrationModule is DPayRegistrationActivity's factory.
        this.dpayRegistrationModule = this.dpayRegistrationModuleProvider = this.dPayRegistrationActivityInjectorFactoryProvider =
                this.dPayRegistrationActivityBuilderProvider = new DPayRegistrationSubcomponentFactoryProvider(this);
        // notificationServiceModule is NotificationRegistrationService's factory.
        this.notificationServiceModule = this.notificationServiceModuleProvider = this.notificationRegistrationServiceInjectorFactoryProvider =
                this.notificationRegistrationServiceBuilderProvider = new NotificationServiceInjectorFactoryProvider(this);
    }

    /**
     * A new injector on every call, over the activities and services of the whole app.
     */
    public DispatchingAndroidInjector<Object> activityInjector() {
        // 27 class keys, the same number as the expected size, which is only a capacity hint. The
        // imported OnboardingActivity and the fully qualified one are separate keys, and a
        // repeated key would make build() throw.
        Map map = ImmutableMap.builderWithExpectedSize(27)
                .put(HomeActivity.class, accountModule)
                .put(StoreActivity.class, couponModule)
                .put(ProductActivity.class, productModule)
                .put(CartActivity.class, storeModule)
                .put(NewWebLoginActivity.class, cartModule)
                .put(AccountRegistrationActivity.class, orderModule)
                .put(NativeLoginActivity.class, checkoutModule)
                .put(DeepLinkActivity.class, searchModule)
                .put(OnboardingActivity.class, cmsModule)
                .put(ForceUpdateActivity.class, loginModule)
                .put(WithdrawnActivity.class, reviewModule)
                .put(MaintenanceModeActivity.class, notificationModule)
                .put(StartupConsentActivity.class, startupModule)
                .put(WebViewActivity.class, webModule)
                .put(StylingDetailActivity.class, stylingModule)
                .put(PersonalizedStoreActivity.class, personalizedModule)
                .put(ProductSearchActivity.class, productSearchModule)
                .put(StartupActivity.class, startupActivityModule)
                .put(NewOnboardingActivity.class, onboardingModule)
                .put(ReviewListActivity.class, reviewListModule)
                .put(FcmService.class, fcmModule)
                .put(BankRegistrationActivity.class, bankModule)
                .put(CardListActivity.class, cardListModule)
                .put(CardRegistrationActivity.class, cardRegistrationModule)
                .put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, paymentOnboardingModule)
                .put(DPayRegistrationActivity.class, dpayRegistrationModule)
                .put(NotificationRegistrationService.class, notificationServiceModule)
                .build();
        // The empty second map is for string-keyed bindings, so lookups go by class alone.
        // dagger-android throws IllegalArgumentException when asked to inject a class with no
        // entry.
        return DispatchingAndroidInjector_Factory.newInstance(map, ImmutableMap.of());
    }

    /**
     * The start-up presenter, new on every call (App, HomeActivity and the consent screen each get
     * their own).
     */
    public ScreenNavigator newLoader() {
        // Each call builds a new StartupPresenter over the shared scoped repositories. The Integer
        // from IntConstantProvider is unboxed here, so a null there would throw
        // NullPointerException.
        return new StartupPresenter(ioScheduler.get(), mainScheduler.get(), networkStateObserver.get(),
                ((Integer) IntConstantProvider.SingletonHolder.INSTANCE.get()).intValue(), startupNavigator.get(),
                deviceAuthRepository.get(), remoteConfigDataManager.get(), couponDataManager.get(), accountDataManager.get(),
                sessionStore.get(), commonPreferencesDataManager.get(), paymentHelper.get());
    }

    /**
     * Uploads push tokens; new on every call.
     */
    public PaymentNotificationRepository newTaskRunner() {
        // Built the same way as the membership view model's push-token argument, over the shared
        // message repository, settings store and device-auth repository; fcmTokenStore reaches
        // this method on every get().
        return (PaymentNotificationRepository) new CouponUseCaseProvider(ioScheduler, mainScheduler, networkStateObserver,
                messageRepository, commonPreferencesDataManager, deviceAuthRepository, 2).get();
    }

    /**
     * The view-model factory that screens pass to ViewModelProvider.
     */
    public static ViewModelFactory buildInjectorMap(AppComponent component) {
        // Each call creates a new factory, but every one reads the same viewModelProviders map, so
        // a new view model needs an entry there.
        return new ViewModelFactory(component.viewModelProviders);
    }

    public static ViewModelFactory provideViewModelFactory(AppComponent component) {
        // Only delegates to buildInjectorMap, as injectorMap does.
        return buildInjectorMap(component);
    }

    public static ViewModelFactory injectorMap(AppComponent component) {
        // Only delegates to buildInjectorMap.
        return buildInjectorMap(component);
    }

    /**
     * The web addresses an AppNavigator builds its links from.
     */
    public static UrlConfig newEndpointRequest(AppComponent component) {
        // A new UrlConfig on each call. Its ApiEnvironment and locale provider come from scoped
        // providers, so every UrlConfig shares those two objects.
        return new UrlConfig(component.endpoint.get(), component.apiParameter.get());
    }

    public static UrlConfig provideNavigatorDependency(AppComponent component) {
        // This and the two methods below only delegate to newEndpointRequest.
        return newEndpointRequest(component);
    }

    public static UrlConfig initializeDependencies(AppComponent component) {
        return newEndpointRequest(component);
    }

    public static UrlConfig createDependencies(AppComponent component) {
        return newEndpointRequest(component);
    }

    private static <T> Provider<T> scoped(Provider<T> provider) {
        // DoubleCheck calls the wrapped provider on the first get() only and returns that same
        // object from then on. It locks so that concurrent first calls still build just one.
        return DoubleCheck.provider(provider);
    }

    public final Application application;
    // Returns application on every get().
    public final Provider<Application> applicationProvider;
    /**
     * The component itself, under the names the subcomponent factory providers read it by.
     */
    public final AppComponent self = this;
    // Each of these names, like self, is this component itself.
    public final AppComponent component = this;
    public final AppComponent context = this;
    public final AppComponent dependency = this;
    public final AppComponent module = this;
    public final AppComponent sharedDependency = this;
    public final AppComponent storage = this;
    public final AppComponent startupProvider = this;
    public final AppComponent injectorMapProvider = this;
    public final AppComponent cardRegistrationProvider = this;
    public final AppComponent webViewComponent = this;
    public final AppComponent onboardingDependencies = this;

    // The names on each line below are one provider, assigned together in the constructor, so any
    // of them gives the same instance.
    public final Provider<CommonPreferences> accountPreferences, accountPreferencesProvider, doubleClickPreventer, sessionManager;
    public final Provider<SettingsStore> commonPreferences, remoteConfigHelper;
    public final Provider<StringStore> regionPreferences, regionPreferencesProvider;
    public final Provider<EnvironmentPreferences> environmentPreferences;
    public final Provider<AppConfigBase> featureFlagsConfiguration, featureFlagsConfigurationProvider, featureFlags, appConfig;
    public final Provider<ApiEnvironment> endpoint, endpointProvider;
    public final Provider<Gson> gson, gsonProvider;
    public final Provider<LocaleProvider> apiParameter, apiParameterProvider;
    public final Provider<UserAgent> userAgentProvider, userAgentProviderProvider;
    public final Provider<NetworkStateMonitor> networkStateObserver, networkStateObserverProvider, networkStateMonitor,
            networkStateMonitorProvider, featureFlagsHolder;
    public final Provider<ConnectivityManager> connectivityManager, connectivityManagerProvider;
    public final Provider<ErrorSignals> dataErrorObserver;
    public final Provider<FilterOptionsCache> checkoutViewModelProvider;
    public final Provider<List<Category>> taxonomyStateProvider;
    public final Provider<PreferencesRepository> sessionStore;
    public final Provider<ReactiveSettingsStore> commonPreferencesDataManager;
    public final Provider<AnalyticsTracker> analyticsManager, analyticsManagerProvider, analyticsTracker, analyticsTrackerProvider;
    public final Provider<AnalyticsTracker3> firebaseAnalyticsManager, firebaseAnalyticsManagerProvider, firebaseTracker;
    public final Provider<AnalyticsTracker2> appsFlyerManager, appsFlyerManagerProvider;
    public final Provider<BelnolixTracker> featureFlagsStore;
    // Despite the name, it yields the OkHttpClient built in the constructor over the base client.
    public final Provider<OkHttpClient> cmsListStore;
    public final Provider<PaymentDataManager> paymentDataManager;
    public final Provider<LoginManager> paymentHelper, paymentHelperProvider, userSession;
    public final Provider<RegionStore> dataStore;
    // Both names are the newTaskRunner method reference, so neither caches its result.
    public final Provider<PaymentNotificationRepository> fcmTokenStore, fcmDependency;
    public final Provider<StoreApi> searchDataManager, searchDataManagerProvider;

    // Private; newLoader, newTaskRunner and the providers built in the constructor read them.
    private final Provider<Scheduler> ioScheduler, mainScheduler;
    private final Provider<DeviceAuthRepository> deviceAuthRepository;
    private final Provider<RemoteConfigSource<RemoteConfigModel>> remoteConfigDataManager;
    private final Provider<coupon2.CouponRepository<CouponList2, Integer, CouponDetailBusinessModel>> couponDataManager;
    private final Provider<AccountRepository> accountDataManager;
    private final Provider<ApplicationHolder> startupNavigator;
    // Read by the inbox use case, the home actions, the membership view model and newTaskRunner.
    private final Provider<Object> messageRepository;
    // Filled once at the end of the constructor. buildInjectorMap hands this same map to every
    // factory it creates.
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    public final Provider<app.favorite.sync.HomeRepository> productDataManager;
    private final Provider<Object> onboardingView;
    private final Provider<app.consent.StartupConsentUseCase> startupConsentUseCase;

    public final Provider<app.store4.StoreSource> storeDataManager;
    public final Provider<app.store.selection2.StoreSettingsView> storeSettingsUseCase;
    // productStoreSettings is the same provider as storeSettingsUseCase.
    private final Provider<Object> productDetailRepository, productStoreSettings, productStoreList, productMembership, productFavoriteList,
            productCampaign, productCoupons, productIxtaVo, productDetailView, productMySizeAssist, productStyles;

    // Home tab.
    public final Provider catalogueActions;

    // Each line from here is one injector factory under several names. activityInjector reads the
    // first name on each line, which often does not match the class it serves; accountModule, for
    // one, is HomeActivity's.
    public final Provider<Object> accountModule, accountModuleProvider, homeActivityInjectorFactoryProvider, homeActivityBuilderProvider;
    public final Provider<Object> couponModule, couponModuleProvider, storeActivityInjectorFactoryProvider, storeActivityBuilderProvider;
    public final Provider<Object> productModule, productModuleProvider, productActivityInjectorFactoryProvider, productActivityBuilderProvider;
    public final Provider<Object> storeModule, storeModuleProvider, cartActivityInjectorFactoryProvider, cartActivityBuilderProvider;
    public final Provider<Object> cartModule, cartModuleProvider, newWebLoginActivityInjectorFactoryProvider, webLoginActivityBuilderProvider;
    public final Provider<Object> orderModule, orderModuleProvider, accountRegistrationModule,
            accountRegistrationActivityInjectorFactoryProvider, accountRegistrationActivityBuilderProvider;
    public final Provider<Object> checkoutModule, checkoutModuleProvider, nativeLoginModule, nativeLoginActivityInjectorFactoryProvider,
            nativeLoginActivityBuilderProvider;
    public final Provider<Object> searchModule, searchModuleProvider, deepLinkActivityInjectorFactoryProvider, deepLinkActivityBuilderProvider;
    public final Provider<Object> cmsModule, cmsModuleProvider, onboardingActivityInjectorFactoryProvider, onboardingActivityBuilderProvider;
    public final Provider<Object> loginModule, loginModuleProvider, forceUpdateActivityInjectorFactoryProvider, forceUpdateActivityBuilderProvider;
    public final Provider<Object> reviewModule, reviewModuleProvider, withdrawnActivityInjectorFactoryProvider, registrationActivityBuilderProvider;
    public final Provider<Object> notificationModule, notificationModuleProvider, maintenanceModeActivityInjectorFactoryProvider,
            maintenanceModeActivityBuilderProvider;
    public final Provider<Object> startupModule, startupModuleProvider, startupConsentActivityInjectorFactoryProvider, startupActivityBuilderProvider;
    public final Provider<Object> webModule, webModuleProvider, webViewActivityInjectorFactoryProvider, webViewActivityBuilderProvider;
    public final Provider<Object> stylingModule, stylingModuleProvider, stylingDetailActivityInjectorFactoryProvider,
            stylingDetailActivityBuilderProvider;
    public final Provider<Object> personalizedModule, personalizedModuleProvider, personalizedStoreActivityInjectorFactoryProvider,
            personalizedStoreActivityBuilderProvider;
    public final Provider<Object> productSearchModule, productSearchModuleProvider, productSearchActivityInjectorFactoryProvider,
            productSearchActivityBuilderProvider;
    public final Provider<Object> startupActivityModule, startupActivityModuleProvider, startupActivityInjectorFactoryProvider,
            splashActivityBuilderProvider;
    public final Provider<Object> onboardingModule, onboardingModuleProvider, newOnboardingActivityInjectorFactoryProvider,
            newOnboardingActivityBuilderProvider;
    public final Provider<Object> reviewListModule, reviewListModuleProvider, reviewListActivityInjectorFactoryProvider,
            reviewListActivityBuilderProvider;
    public final Provider<Object> fcmModule, fcmModuleProvider, fcmServiceInjectorFactoryProvider, fcmServiceBuilderProvider;
    public final Provider<Object> bankModule, bankModuleProvider, bankRegistrationActivityInjectorFactoryProvider,
            bankRegistrationActivityBuilderProvider;
    public final Provider<Object> cardListModule, cardListModuleProvider, cardListActivityInjectorFactoryProvider, cardListActivityBuilderProvider;
    public final Provider<Object> cardRegistrationModule, cardRegistrationModuleProvider, cardRegistrationActivityInjectorFactoryProvider,
            cardRegistrationActivityBuilderProvider;
    public final Provider<Object> paymentOnboardingModule, payOnboardingActivityInjectorFactoryProvider, activityInjectorFactoryDaggerProvider;
    public final Provider<Object> dpayRegistrationModule, dpayRegistrationModuleProvider, dPayRegistrationActivityInjectorFactoryProvider,
            dPayRegistrationActivityBuilderProvider;
    public final Provider<Object> notificationServiceModule, notificationServiceModuleProvider,
            notificationRegistrationServiceInjectorFactoryProvider, notificationRegistrationServiceBuilderProvider;
}
