/*
 * One Dagger factory serving many bindings from a pair of providers and an id fixed at
 * construction: get() switches on the id, reads both providers, casts them to that case's types
 * and builds a new object, string or OkHttpClient. Ids 7 and 8 delegate to createHttpClient, which
 * derives a new client from a base one, adding either an interceptor with body logging or a disk
 * cache. Case 4 picks an ApiEnvironment from the stored region, the default locale code and the
 * configured API version.
 */
package app.factory;

import dagger.internal.Preconditions;
import android.app.Application;

import api.client.LocaleProvider;
import api.client.ModelConverter;
import api.client.StoreModule;
import app.analytics.AppsFlyerTracker;
import app.analytics.NoOpAnalyticsTracker;
import app.callbacks2.CmsFileStore;
import app.catalogue.model2.StringProvider;
import app.config2.ApiVersion;
import app.config2.CountryCode;
import app.config2.ImageUrlBuilder;
import app.config2.LocaleDefaults;
import app.favorite.sync.ProductRepository;
import app.favorite.sync.StyleRepositoryImpl;
import app.network.HttpLogger;
import app.preferences.StringStore;
import app.productdetail.ProductCacheMapper;
import app.remoteconfig.RemoteConfigReader;
import app.remoteconfig.RemoteConfigRepository;
import endpoint.ApiEnvironment;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import viewtypes.ItemType;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.List;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceProvider implements Factory {
    /**
     * Selects the branch in get(); values outside 0 to 9 reach the default branch, which builds a
     * ProductCatalogL3ListViewModel.
     */
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ServiceProvider(Provider firstProvider, Provider secondProvider, int i) {
        this.id = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Called from get() for ids 7 and 8; any id other than 7 takes the cache branch, which reads
     * the second provider as a File.
     */
    public final OkHttpClient createHttpClient() {
        OkHttpClient base;
        switch (this.id) {
            case 7:
                base = (OkHttpClient) this.firstProvider.get();
                Interceptor cacheControlInterceptor = (Interceptor) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(base, "base");
                Intrinsics.checkNotNullParameter(cacheControlInterceptor, "headerInterceptor");
                // newBuilder starts from the base client's settings and leaves the base client
                // unchanged, so both can share OkHttp's connection pool and dispatcher.
                OkHttpClient.Builder newBuilder = base.newBuilder();
                // interceptors() is the builder's live list, so these adds reach the built client;
                // the second provider's interceptor is added first, so it sees requests before
                // logging and responses after it, and the log shows each response before any
                // rewrite.
                List<Interceptor> interceptors = newBuilder.interceptors();
                interceptors.add(cacheControlInterceptor);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(18));
                // BODY level logs headers and full bodies of requests and responses.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                interceptors.add(loggingInterceptor);
                OkHttpClient okHttpClient = newBuilder.build();
                return okHttpClient;
            default:
                base = (OkHttpClient) this.firstProvider.get();
                File file = (File) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(base, "base");
                Intrinsics.checkNotNullParameter(file, "cacheDir");
                // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB disk cache in the given directory.
                Cache okCache = new Cache(file, 10485760L);
                OkHttpClient.Builder builder = base.newBuilder();
                builder.cache(okCache);
                return builder.build();
        }
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                ProductRepository productRemote = (ProductRepository) this.firstProvider.get();
                ModelConverter styleBookMapper = (ModelConverter) this.secondProvider.get();
                // The labels are the repository's parameter names, so productRemote is reported as
                // remote and styleBookMapper as mapper.
                Intrinsics.checkNotNullParameter(productRemote, "remote");
                Intrinsics.checkNotNullParameter(styleBookMapper, "mapper");
                return new StyleRepositoryImpl<>(productRemote, styleBookMapper);
            case 1:
                app.config2.AppConfigBase featureFlagsConfiguration = (app.config2.AppConfigBase) this.firstProvider.get();
                StringProvider resourceProvider = (StringProvider) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(featureFlagsConfiguration, "featureFlagsConfiguration");
                Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
                ProductCacheMapper productCacheMapper = new ProductCacheMapper(featureFlagsConfiguration, resourceProvider);
                return productCacheMapper;
            case 2:
                Application application = (Application) this.firstProvider.get();
                app.config2.AppConfigBase featureFlagsConfiguration2 = (app.config2.AppConfigBase) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(application, "application");
                Intrinsics.checkNotNullParameter(featureFlagsConfiguration2, "featureFlagsConfiguration");
                // The flag is read on every get(), so the concrete tracker type follows the
                // configuration at call time.
                return featureFlagsConfiguration2.isAppsFlyerEnabled() ? new AppsFlyerTracker(application) : new NoOpAnalyticsTracker();
            case 3:

                // Mirrors case 0: a reader and a mapper are checked, then wrapped in a new
                // repository.
                RemoteConfigReader remoteConfigReader = (RemoteConfigReader) this.firstProvider.get();
                ModelConverter remoteConfigMapper = (ModelConverter) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(remoteConfigReader, "remote");
                Intrinsics.checkNotNullParameter(remoteConfigMapper, "remoteConfigMapper");
                return new RemoteConfigRepository<>(remoteConfigReader, remoteConfigMapper);
            case 4:
                StringStore regionPreferences = (StringStore) this.firstProvider.get();
                app.config2.AppConfigBase config = (app.config2.AppConfigBase) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(regionPreferences, "regionPreferences");
                Intrinsics.checkNotNullParameter(config, "config");

                // code is the default locale code; value comes from the region store, which is
                // given CountryCode.DEFAULT's code as its argument.
                String code = LocaleDefaults.DEFAULT.getCode();
                String value = regionPreferences.getValue(CountryCode.DEFAULT.getCode());
                ApiVersion ApiVersion = config.getApiVersion();
                ApiEnvironment.ApiVersion productionV3Environment;
                // Only V2 maps to the V2 environment version; every other ApiVersion falls back to
                // V1.
                switch (ApiVersion) {
                    case V2:
                        productionV3Environment = ApiEnvironment.ApiVersion.V2;
                        break;
                    default:
                        productionV3Environment = ApiEnvironment.ApiVersion.V1;
                        break;
                }
                // The setting catalogue.api.local (host:port of a local API server) chooses the local environment.
                if (ApiEnvironment.LocalEnvironment.address() != null) {
                    // A non-null local address takes priority over every other environment choice.
                    return new ApiEnvironment.LocalEnvironment(code, value, productionV3Environment);
                }
                // The first test compares MiddleType.INSTANCE with itself and holds, so this chain
                // returns a ProductionEnvironment built from code, value and the chosen version.
                return (
                        Intrinsics.areEqual(ItemType.MiddleType.INSTANCE, ItemType.MiddleType.INSTANCE)) ? new ApiEnvironment.ProductionEnvironment(code, value, productionV3Environment) :
                        Intrinsics.areEqual(ItemType.MiddleType.INSTANCE, ItemType.SingleType.INSTANCE) ? new ApiEnvironment.RegionalCanaryEnvironment(code, value, productionV3Environment) :
                                Intrinsics.areEqual(ItemType.MiddleType.INSTANCE, ItemType.FirstType.INSTANCE) ? new ApiEnvironment.LocalEnvironment(code, value, productionV3Environment) :
                                        Intrinsics.areEqual(ItemType.MiddleType.INSTANCE, ItemType.LastType.INSTANCE) ? new ApiEnvironment.SharedCanaryEnvironment(code, value, productionV3Environment) :
                                                new ApiEnvironment.StagingEnvironment(code, value, productionV3Environment);
            case 5:
                ApiEnvironment endpoint = (ApiEnvironment) this.firstProvider.get();
                LocaleProvider parameter = (LocaleProvider) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(endpoint, "endpoint");
                Intrinsics.checkNotNullParameter(parameter, "parameter");
                // ImageUrlBuilder gets the environment and the locale source in lookup order,
                // after both are checked.
                ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder(endpoint, parameter);
                return imageUrlBuilder;
            case 6:
                StoreModule api = (StoreModule) this.firstProvider.get();
                String filename = (String) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(api, "localFactory");
                Intrinsics.checkNotNullParameter(filename, "filename");
                // The filename is wrapped in a File as given, so a relative name resolves against
                // the working directory; only the StoreModule's config field is used.
                CmsFileStore cmsDataStore = new CmsFileStore(new File(filename), api.config);
                return cmsDataStore;
            case 7:
                // Ids 7 and 8 both delegate; createHttpClient picks the interceptor or the cache
                // variant by id.
                return createHttpClient();
            case 8:
                return createHttpClient();
            case 9:
                ApiEnvironment api2 = (ApiEnvironment) this.firstProvider.get();
                LocaleProvider apiParameter = (LocaleProvider) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(api2, "endpoint");
                Intrinsics.checkNotNullParameter(apiParameter, "apiParameter");
                // Example: base B, region R and locale L give "B/R/L/cart?basket_id=", with the
                // basket_id value left empty.
                String cartUrl = api2.getHttpsBaseUrl() + "/" + apiParameter.getRegion() + "/" + apiParameter.getLocale() + "/cart?basket_id=";
                Preconditions.checkNotNullFromProvides(cartUrl);
                return cartUrl;
            default:
                // No null checks in the default branch; both values go straight to the view model
                // constructor.
                app.product2.ProductRepository catalogRepository = (app.product2.ProductRepository) this.firstProvider.get();
                app.config2.AppConfigBase configurationProvider = (app.config2.AppConfigBase) this.secondProvider.get();
                app.product2.ProductCatalogL3ListViewModel productCatalogL3ListViewModel = new app.product2.ProductCatalogL3ListViewModel(catalogRepository, configurationProvider);
                return productCatalogL3ListViewModel;
        }
    }
}
