/*
 * Dagger factory whose int type, fixed at construction, picks what get() builds from five
 * positional raw providers. Type 0 gives a ProductRepository, type 1 an OkHttpClient, and any
 * other value a SuggestViewModel. The casts inside each branch are the only type checks, so a
 * provider wired into the wrong slot fails with ClassCastException only when that branch runs.
 * Every call builds a new object.
 */
package app.factory;

import app.analytics.AnalyticsTracker;
import api.client.ModelConverter;
import app.collection.CollectionProductsApi;
import app.config2.AppConfigBase;
import app.config2.ImageUrlBuilder;
import app.async.DeviceAuthRepository;
import app.collection2.ProductRepository;
import app.favorite.sync.ProductCacheDao;
import filter.ui.ProductSearchContract;
import filter.ui.SuggestViewModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class MultiTypeProvider2 implements Factory {
    /**
     * Branch selector. Only 0 and 1 have their own branches; 2, 5 or -1 all build a
     * SuggestViewModel.
     */
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * The selector comes after the providers. Callers must order the providers the way the chosen
     * branch reads them; for type 1 that is the cache, then four interceptors.
     */
    public MultiTypeProvider2(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i2) {
        this.type = i2;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Provider fifthProvider = this.fifthProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        // Example: with type 0, all five slots are read in order and a ProductRepository is
        // returned; with type 3, the slots are read as search contract, tracker, config, image URL
        // builder and scheduler.
        switch (type) {
            case 0:
                {
                    CollectionProductsApi collectionRemote = (CollectionProductsApi) firstProvider.get();
                    ProductCacheDao productLocal = (ProductCacheDao) secondProvider.get();
                    DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) thirdProvider.get();
                    ModelConverter favoriteProductMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter favoriteAllMapper = (ModelConverter) fifthProvider.get();
                    // Every slot is read before the first check, so all five providers run even
                    // when an earlier value is null.
                    Intrinsics.checkNotNullParameter(collectionRemote, "collectionRemote");
                    Intrinsics.checkNotNullParameter(productLocal, "productLocal");
                    Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                    Intrinsics.checkNotNullParameter(favoriteProductMapper, "favoriteProductMapper");
                    Intrinsics.checkNotNullParameter(favoriteAllMapper, "favoriteAllMapper");
                    // Argument order differs from slot order: the mappers from slots 4 and 5 come
                    // second and third, devicesDataManager from slot 3 fourth, and productLocal
                    // from slot 2 last.
                    return new ProductRepository<>(collectionRemote, favoriteProductMapper, favoriteAllMapper, devicesDataManager, productLocal);
                }
            case 1:
                {
                    Cache cache = (Cache) firstProvider.get();
                    Interceptor cacheControlInterceptor = (Interceptor) secondProvider.get();
                    Interceptor responseCodeInterceptor = (Interceptor) thirdProvider.get();
                    Interceptor httpLoggingInterceptor = (Interceptor) fourthProvider.get();
                    Interceptor responseCacheInterceptor = (Interceptor) fifthProvider.get();
                    // Any null among the five values stops here, before the builder is created.
                    Intrinsics.checkNotNullParameter(cache, "cache");
                    Intrinsics.checkNotNullParameter(cacheControlInterceptor, "cacheControlInterceptor");
                    Intrinsics.checkNotNullParameter(responseCodeInterceptor, "responseCodeInterceptor");
                    Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
                    Intrinsics.checkNotNullParameter(responseCacheInterceptor, "responseCacheInterceptor");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // With both redirect flags off, 3xx responses reach the caller as they are,
                    // including ones that would switch between HTTP and HTTPS.
                    builder.followRedirects(false);
                    builder.followSslRedirects(false);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect, read and write each time out after 30 seconds.
                    builder.connectTimeout(30, unit);
                    builder.readTimeout(30, unit);
                    builder.writeTimeout(30, unit);
                    // HTTP/1.1 only.
                    builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
                    // The okhttp3 Cache given here stores responses on disk for this client.
                    builder.cache(cache);
                    // The cache-control interceptor rewrites the responses as they come from the
                    // network, before the cache stores them.
                    builder.addNetworkInterceptor(cacheControlInterceptor);
                    // A fresh builder is used on each call, so each returned client gets its own
                    // connection pool and dispatcher.
                    return builder.build();
                }
            default:
                {
                    // Unlike the two branches above, no Intrinsics.checkNotNullParameter call runs here, and values go
                    // straight to the constructor.
                    ProductSearchContract productSearchContract = (ProductSearchContract) firstProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) secondProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) thirdProvider.get();
                    ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) fourthProvider.get();
                    Scheduler scheduler = (Scheduler) fifthProvider.get();
                    // Arguments are passed in slot order, one to five.
                    return new SuggestViewModel(productSearchContract, analyticsTracker, appConfigBase, imageUrlBuilder, scheduler);
                }
        }
    }
}
