/*
 * Chooses what to build by the id fixed at construction and fills it from the same three
 * providers, whose meaning changes with that id. Ids 0, 1, 2 and 4 read an AppConfigBase from the
 * first provider. They return the V2 implementation from the third provider when its API version
 * is V2, and the V1 one from the second otherwise. Ids 5 and 8 create Retrofit services; ids 3, 6
 * and 7 build a repository or a header interceptor after null checks; ids 9 to 12, and every other
 * id, build view models without checks.
 */
package app.factory;

import dagger.internal.Preconditions;
import account.linkage.AccountRepository;
import api.client.ModelConverter;
import api.client.UserAgent;
import android.app.Application;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.async.DeviceAuthRepository;
import app.callbacks2.CmsDataSource;
import app.config.ScreenNavigator;
import app.config2.ApiVersion;
import app.config2.AppConfigBase;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.favorite.sync.ProductApi;
import app.favorite.sync.HomeRepository;
import app.favorite.sync.ProductRemoteDataSource;
import app.favorite.sync.ProductStylesApi;
import app.favorite.sync.ProductStylesRepository;
import app.forceupdate.viewmodel.ForceUpdateUseCase;
import app.forceupdate.viewmodel.ForceUpdateViewModel;
import app.home.CacheValidity;
import app.home.FlexibleUpdateViewModel;
import app.inbox.InboxUseCase;
import app.inbox.MessageListViewModel;
import app.interceptor.AppBffHeaderInterceptor;
import app.preferences.CommonPreferences;
import io.reactivex.rxjava3.core.Scheduler;
import app.search3.SearchContract;
import app.search3.SearchResultViewModel;
import com.google.android.play.core.appupdate.AppUpdateManager;
import checkout.PaymentUseCase;
import checkout.PaymentViewModel;
import kotlin.jvm.internal.Intrinsics;
import login2.LoginApiClient;
import login2.LoginRepositoryImpl;
import timber.log.Timber;
import okhttp3.OkHttpClient;

/** Builds one of several dependencies from three providers, selected by {@code id}. */
public final class SwitchProvider implements Factory {

    /**
     * Typed raw because each id expects different values here. get() casts them per branch, so a
     * provider wired for the wrong id fails with ClassCastException at get() time, not at
     * construction.
     */
    public final Provider firstProvider;
    /**
     * Branch selector, fixed after construction: 0 to 12 pick the named cases, and any other value
     * builds a SearchResultViewModel.
     */
    public final int id;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Providers are stored in argument order, and every branch reads them in that order; the id
     * comes last.
     */
    public SwitchProvider(Provider provider1, Provider provider2, Provider provider3, int id) {
        super();
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Since all fields are final, copying them into locals gives the same values the branches
        // would read from the fields.
        int id = this.id;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (id) {
            case 0:
                {
                    // The config is read eagerly because its API version decides which account
                    // repository is returned.
                    Object appConfig = firstProvider.get();
                    // Both account implementations are wrapped with DoubleCheck.lazy, so neither
                    // is created here. Only the one picked by the version switch is instantiated
                    // during this call.
                    Lazy accountDataManagerV1 = DoubleCheck.lazy(secondProvider);
                    Lazy accountDataManagerV2 = DoubleCheck.lazy(thirdProvider);
                    // The cast runs before the null check, so a config of the wrong type fails
                    // with ClassCastException before any null message.
                    Intrinsics.checkNotNullParameter((AppConfigBase) appConfig, "config");
                    Intrinsics.checkNotNullParameter(accountDataManagerV1, "accountDataManagerV1");
                    Intrinsics.checkNotNullParameter(accountDataManagerV2, "accountDataManagerV2");
                    ApiVersion apiVersion = ((AppConfigBase) appConfig).getApiVersion();
                    // Example: if getApiVersion() returns V2, the instance comes from
                    // thirdProvider; any other version falls to default and takes secondProvider's
                    // instance.
                    switch (apiVersion) {
                        case V2:
                            appConfig = accountDataManagerV2.get();
                            Intrinsics.checkNotNullExpressionValue(appConfig, "accountDataManagerV2.get()");
                            return (AccountRepository) appConfig;
                        default:
                            appConfig = accountDataManagerV1.get();
                            Intrinsics.checkNotNullExpressionValue(appConfig, "accountDataManagerV1.get()");
                            return (AccountRepository) appConfig;
                    }
                }
            case 1:
                {
                    Object obj = firstProvider.get();
                    // Same lazy V1/V2 choice as id 0, here for the CMS data source; the manager
                    // that is not selected is never built.
                    Lazy cMsDataManagerV1 = DoubleCheck.lazy(secondProvider);
                    Lazy cMsDataManagerV2 = DoubleCheck.lazy(thirdProvider);
                    Intrinsics.checkNotNullParameter((AppConfigBase) obj, "config");
                    Intrinsics.checkNotNullParameter(cMsDataManagerV1, "cmsInfoDataManagerV1");
                    Intrinsics.checkNotNullParameter(cMsDataManagerV2, "cmsInfoDataManagerV2");
                    ApiVersion apiVersion = ((AppConfigBase) obj).getApiVersion();
                    switch (apiVersion) {
                        case V2:
                            obj = cMsDataManagerV2.get();
                            Intrinsics.checkNotNullExpressionValue(obj, "cmsInfoDataManagerV2.get()");
                            return (CmsDataSource) obj;
                        default:
                            obj = cMsDataManagerV1.get();
                            Intrinsics.checkNotNullExpressionValue(obj, "cmsInfoDataManagerV1.get()");
                            return (CmsDataSource) obj;
                    }
                }
            case 2:
                {
                    Object obj = firstProvider.get();
                    Lazy productDataManagerV1 = DoubleCheck.lazy(secondProvider);
                    Lazy productDataManagerV2 = DoubleCheck.lazy(thirdProvider);
                    Intrinsics.checkNotNullParameter((AppConfigBase) obj, "config");
                    Intrinsics.checkNotNullParameter(productDataManagerV1, "productDataManagerV1");
                    Intrinsics.checkNotNullParameter(productDataManagerV2, "productDataManagerV2");
                    // Logs at info level on every get() for this id, before the version lookup, so
                    // the line appears even if the lookup throws.
                    Timber.i("Initializing PDM");
                    ApiVersion apiVersion = ((AppConfigBase) obj).getApiVersion();
                    switch (apiVersion) {
                        case V2:
                            obj = productDataManagerV2.get();
                            Intrinsics.checkNotNullExpressionValue(obj, "productDataManagerV2.get()");
                            return (HomeRepository) obj;
                        default:
                            obj = productDataManagerV1.get();
                            Intrinsics.checkNotNullExpressionValue(obj, "productDataManagerV1.get()");
                            return (HomeRepository) obj;
                    }
                }
            case 3:
                {
                    // Unlike ids 0 to 2, all three values are fetched eagerly, and each is
                    // null-checked by name before the ProductStylesRepository is constructed.
                    Object productRemoteDataSource = firstProvider.get();
                    Object converter = secondProvider.get();
                    Object deviceAuthRepository = thirdProvider.get();
                    Intrinsics.checkNotNullParameter((ProductRemoteDataSource) productRemoteDataSource, "remote");
                    Intrinsics.checkNotNullParameter((ModelConverter) converter, "mapper");
                    Intrinsics.checkNotNullParameter((DeviceAuthRepository) deviceAuthRepository, "devicesDataManager");
                    return new ProductStylesRepository<>((ProductRemoteDataSource) productRemoteDataSource, (ModelConverter) converter, (DeviceAuthRepository) deviceAuthRepository);
                }
            case 4:
                {
                    Object obj = firstProvider.get();
                    // Mapper variant of the version switch, which also logs before it chooses. A
                    // V2 config returns thirdProvider's mapper; anything else returns
                    // secondProvider's.
                    Lazy productMapperV1 = DoubleCheck.lazy(secondProvider);
                    Lazy productMapperV2 = DoubleCheck.lazy(thirdProvider);
                    Intrinsics.checkNotNullParameter((AppConfigBase) obj, "config");
                    Intrinsics.checkNotNullParameter(productMapperV1, "productMapperV1");
                    Intrinsics.checkNotNullParameter(productMapperV2, "productMapperV2");
                    Timber.i("Initializing mapper");
                    ApiVersion apiVersion = ((AppConfigBase) obj).getApiVersion();
                    switch (apiVersion) {
                        case V2:
                            obj = productMapperV2.get();
                            Intrinsics.checkNotNullExpressionValue(obj, "productMapperV2.get()");
                            return (ModelConverter) obj;
                        default:
                            obj = productMapperV1.get();
                            Intrinsics.checkNotNullExpressionValue(obj, "productMapperV1.get()");
                            return (ModelConverter) obj;
                    }
                }
            case 5:
                {
                    // Builds the product-styles Retrofit service: the first provider is the
                    // RetrofitCache, the second the OkHttpClient and the third the base URL; a
                    // null service throws.
                    Object retrofitFactory = firstProvider.get();
                    Object okHttpClient = secondProvider.get();
                    Object baseUrl = thirdProvider.get();
                    ProductStylesApi createsafely = (ProductStylesApi) ((RetrofitCache) retrofitFactory).getRetrofit((OkHttpClient) okHttpClient, (String) baseUrl).create(ProductStylesApi.class);
                    Preconditions.checkNotNullFromProvides(createsafely);
                    return createsafely;
                }
            case 6:
                {
                    // Login repository built the same way as id 3: the remote client, the mapper
                    // and the device-auth repository are fetched and null-checked before
                    // construction.
                    Object loginApiClient = firstProvider.get();
                    Object converter = secondProvider.get();
                    Object deviceAuthRepository = thirdProvider.get();
                    Intrinsics.checkNotNullParameter((LoginApiClient) loginApiClient, "remote");
                    Intrinsics.checkNotNullParameter((ModelConverter) converter, "loginMapper");
                    Intrinsics.checkNotNullParameter((DeviceAuthRepository) deviceAuthRepository, "devicesDataManager");
                    return new LoginRepositoryImpl<>((LoginApiClient) loginApiClient, (ModelConverter) converter, (DeviceAuthRepository) deviceAuthRepository);
                }
            case 7:
                {
                    Object application = firstProvider.get();
                    Object accountPreferences = secondProvider.get();
                    Object userAgent = thirdProvider.get();
                    Intrinsics.checkNotNullParameter((Application) application, "application");
                    Intrinsics.checkNotNullParameter((CommonPreferences) accountPreferences, "accountPreferences");
                    Intrinsics.checkNotNullParameter((UserAgent) userAgent, "userAgentProvider");
                    // buildUserAgent() runs once per get() here, so the interceptor receives the
                    // resulting string rather than the UserAgent object itself.
                    return new AppBffHeaderInterceptor((Application) application, (CommonPreferences) accountPreferences, ((UserAgent) userAgent).buildUserAgent());
                }
            case 8:
                {
                    // Same Retrofit path as id 5, producing the ProductApi interface instead of
                    // ProductStylesApi.
                    Object retrofitFactory2 = firstProvider.get();
                    Object okHttpClient2 = secondProvider.get();
                    Object baseUrl2 = thirdProvider.get();
                    ProductApi createsafely2 = (ProductApi) ((RetrofitCache) retrofitFactory2).getRetrofit((OkHttpClient) okHttpClient2, (String) baseUrl2).create(ProductApi.class);
                    Preconditions.checkNotNullFromProvides(createsafely2);
                    return createsafely2;
                }
            case 9:
                {
                    // The view-model branches from here on skip null checks; values are only cast
                    // and passed on, so a null reaches the constructor unchanged.
                    Object appUpdateManager = firstProvider.get();
                    Object cacheValidity = secondProvider.get();
                    Object screenNavigator = thirdProvider.get();
                    return new FlexibleUpdateViewModel((AppUpdateManager) appUpdateManager, (CacheValidity) cacheValidity, (ScreenNavigator) screenNavigator);
                }
            case 10:
                {
                    // The two schedulers are passed in provider order, second then third. Both
                    // cast to Scheduler, so swapping the providers would swap them without any
                    // error.
                    Object paymentUseCase = firstProvider.get();
                    Object scheduler = secondProvider.get();
                    Object scheduler2 = thirdProvider.get();
                    return new PaymentViewModel((PaymentUseCase) paymentUseCase, (Scheduler) scheduler, (Scheduler) scheduler2);
                }
            case 11:
                {
                    // Two different tracker types, AnalyticsTracker from the second provider and
                    // AnalyticsTracker3 from the third, go to the message list view model.
                    Object inboxUseCase = firstProvider.get();
                    Object analyticsTracker = secondProvider.get();
                    Object analyticsTracker2 = thirdProvider.get();
                    return new MessageListViewModel((InboxUseCase) inboxUseCase, (AnalyticsTracker) analyticsTracker, (AnalyticsTracker3) analyticsTracker2);
                }
            case 12:
                {
                    // The force-update view model takes its use case plus two schedulers, in
                    // second-then-third provider order.
                    Object forceUpdateUseCase = firstProvider.get();
                    Object scheduler3 = secondProvider.get();
                    Object scheduler4 = thirdProvider.get();
                    return new ForceUpdateViewModel((ForceUpdateUseCase) forceUpdateUseCase, (Scheduler) scheduler3, (Scheduler) scheduler4);
                }
            // Catch-all: any id outside 0 to 12, for example 13 or -1, builds a
            // SearchResultViewModel from a SearchContract and two schedulers, so an unexpected id
            // does not throw here.
            default:
                {
                    Object searchContract = firstProvider.get();
                    Object scheduler5 = secondProvider.get();
                    Object scheduler6 = thirdProvider.get();
                    return new SearchResultViewModel((SearchContract) searchContract, (Scheduler) scheduler5, (Scheduler) scheduler6);
                }
        }
    }
}
