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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.Util;

/**
 * One class builds three unrelated objects, chosen by type. The meaning of each provider slot
 * depends on that type.
 */
public final class MultiTypeProvider2 implements Factory {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * type is fixed at construction. The slots are raw, so a provider of the wrong kind shows up
     * only as a ClassCastException inside get().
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
        // Only 0 and 1 are matched. Every other value, including negatives, builds a
        // SuggestViewModel.
        switch (type) {
            case 0:
                {
                    CollectionProductsApi collectionRemote = (CollectionProductsApi) firstProvider.get();
                    ProductCacheDao productLocal = (ProductCacheDao) secondProvider.get();
                    DeviceAuthRepository devicesDataManager = (DeviceAuthRepository) thirdProvider.get();
                    ModelConverter favoriteProductMapper = (ModelConverter) fourthProvider.get();
                    ModelConverter favoriteAllMapper = (ModelConverter) fifthProvider.get();
                    Intrinsics.checkNotNullParameter(collectionRemote, "collectionRemote");
                    Intrinsics.checkNotNullParameter(productLocal, "productLocal");
                    Intrinsics.checkNotNullParameter(devicesDataManager, "devicesDataManager");
                    Intrinsics.checkNotNullParameter(favoriteProductMapper, "favoriteProductMapper");
                    Intrinsics.checkNotNullParameter(favoriteAllMapper, "favoriteAllMapper");
                    // Argument order differs from slot order. The fourth and fifth slots come
                    // second and third, and the second slot comes last.
                    return new ProductRepository<>(collectionRemote, favoriteProductMapper, favoriteAllMapper, devicesDataManager, productLocal);
                }
            case 1:
                {
                    Cache cache = (Cache) firstProvider.get();
                    Interceptor cacheControlInterceptor = (Interceptor) secondProvider.get();
                    Interceptor responseCodeInterceptor = (Interceptor) thirdProvider.get();
                    Interceptor httpLoggingInterceptor = (Interceptor) fourthProvider.get();
                    Interceptor responseCacheInterceptor = (Interceptor) fifthProvider.get();
                    Intrinsics.checkNotNullParameter(cache, "cache");
                    Intrinsics.checkNotNullParameter(cacheControlInterceptor, "cacheControlInterceptor");
                    Intrinsics.checkNotNullParameter(responseCodeInterceptor, "responseCodeInterceptor");
                    Intrinsics.checkNotNullParameter(httpLoggingInterceptor, "httpLoggingInterceptor");
                    Intrinsics.checkNotNullParameter(responseCacheInterceptor, "responseCacheInterceptor");
                    // A new builder and client are made on every call with type 1.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    int i = 0;
                    builder.h = false;
                    builder.i = false;
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.y = Util.b(unit);
                    builder.z = Util.b(unit);
                    builder.A = Util.b(unit);
                    Protocol http11 = Protocol.HTTP_1_1;
                    // The list starts as just HTTP_1_1, so each check below passes, but all of
                    // them still run on every call.
                    ArrayList protocols = CollectionsKt.toMutableList(CollectionsKt.listOf(http11));
                    Protocol h2PriorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
                    // This throws unless the list holds H2_PRIOR_KNOWLEDGE or HTTP_1_1. For
                    // example, [HTTP_1_0] alone fails here.
                    if ((!protocols.contains(h2PriorKnowledge) && !protocols.contains(http11) ? 0 : 1) == 0) {
                        String message = Intrinsics.k(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // H2_PRIOR_KNOWLEDGE must stand alone. [H2_PRIOR_KNOWLEDGE, HTTP_1_1] has size
                    // 2 and throws, with i supplying the 0 that marks failure.
                    if ((!protocols.contains(h2PriorKnowledge) || protocols.size() <= 1 ? 1 : i) == 0) {
                        String message = Intrinsics.k(protocols,
                                "protocols containing h2_prior_knowledge cannot use other protocols: ");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The double negation is a plain contains test, so HTTP_1_0 anywhere in the
                    // list throws.
                    if (!!protocols.contains(Protocol.HTTP_1_0)) {
                        String message = Intrinsics.k(protocols, "protocols must not contain http/1.0: ");
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (!!protocols.contains(null)) {
                        throw new IllegalArgumentException("protocols must not contain null".toString());
                    }
                    // SPDY_3 is removed after the checks, without error, so it is never stored in
                    // builder.t.
                    protocols.remove(Protocol.SPDY_3);
                    // This comparison must run before t is replaced, so D is cleared only when the
                    // protocol list differs.
                    if (!Intrinsics.areEqual(protocols, builder.t)) {
                        builder.D = null;
                    }
                    // The builder receives an unmodifiable view. Any later write through builder.t
                    // throws UnsupportedOperationException.
                    List unmodifiableProtocols = Collections.unmodifiableList(protocols);
                    Intrinsics.checkNotNullExpressionValue(unmodifiableProtocols, "unmodifiableList(protocolsCopy)");
                    builder.t = unmodifiableProtocols;
                    builder.k = cache;
                    builder.d.add(cacheControlInterceptor);
                    return new OkHttpClient(builder);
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
                    return new SuggestViewModel(productSearchContract, analyticsTracker, appConfigBase, imageUrlBuilder, scheduler);
                }
        }
    }
}
