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

/**
 * One class builds three unrelated objects, chosen by type. The meaning of each provider slot
 * depends on that type.
 */
public final class MultiTypeProvider2 implements rn.b_2 {
    public final int type;
    public final cq.a_2 firstProvider;
    public final cq.a_2 secondProvider;
    public final cq.a_2 thirdProvider;
    public final cq.a_2 fourthProvider;
    public final cq.a_2 fifthProvider;

    /**
     * type is fixed at construction. The slots are raw, so a provider of the wrong kind shows up
     * only as a ClassCastException inside get().
     */
    public MultiTypeProvider2(cq.a_2 provider, cq.a_2 provider2, cq.a_2 provider3, cq.a_2 provider4, cq.a_2 provider5, int i2) {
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
        cq.a_2 fifthProvider = this.fifthProvider;
        cq.a_2 fourthProvider = this.fourthProvider;
        cq.a_2 thirdProvider = this.thirdProvider;
        cq.a_2 secondProvider = this.secondProvider;
        cq.a_2 firstProvider = this.firstProvider;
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
                    rq.j_2.f(collectionRemote, "collectionRemote");
                    rq.j_2.f(productLocal, "productLocal");
                    rq.j_2.f(devicesDataManager, "devicesDataManager");
                    rq.j_2.f(favoriteProductMapper, "favoriteProductMapper");
                    rq.j_2.f(favoriteAllMapper, "favoriteAllMapper");
                    // Argument order differs from slot order. The fourth and fifth slots come
                    // second and third, and the second slot comes last.
                    return new ProductRepository<>(collectionRemote, favoriteProductMapper, favoriteAllMapper, devicesDataManager, productLocal);
                }
            case 1:
                {
                    kr.c_2 cache = (kr.c_2) firstProvider.get();
                    kr.u_2 cacheControlInterceptor = (kr.u_2) secondProvider.get();
                    kr.u_2 responseCodeInterceptor = (kr.u_2) thirdProvider.get();
                    kr.u_2 httpLoggingInterceptor = (kr.u_2) fourthProvider.get();
                    kr.u_2 responseCacheInterceptor = (kr.u_2) fifthProvider.get();
                    rq.j_2.f(cache, "cache");
                    rq.j_2.f(cacheControlInterceptor, "cacheControlInterceptor");
                    rq.j_2.f(responseCodeInterceptor, "responseCodeInterceptor");
                    rq.j_2.f(httpLoggingInterceptor, "httpLoggingInterceptor");
                    rq.j_2.f(responseCacheInterceptor, "responseCacheInterceptor");
                    // A new builder and client are made on every call with type 1.
                    kr.x_2.a_2 builder = new kr.x_2.a_2();
                    int i = 0;
                    builder.h = false;
                    builder.i = false;
                    TimeUnit unit = TimeUnit.SECONDS;
                    rq.j_2.f(unit, "unit");
                    builder.y = lr.b_2.b(unit);
                    builder.z = lr.b_2.b(unit);
                    builder.A = lr.b_2.b(unit);
                    kr.y_2 http11 = kr.y_2.HTTP_1_1;
                    // The list starts as just HTTP_1_1, so each check below passes, but all of
                    // them still run on every call.
                    ArrayList protocols = fq.n_2.B1(qd.a_2.u0(http11));
                    kr.y_2 h2PriorKnowledge = kr.y_2.H2_PRIOR_KNOWLEDGE;
                    // This throws unless the list holds H2_PRIOR_KNOWLEDGE or HTTP_1_1. For
                    // example, [HTTP_1_0] alone fails here.
                    if ((!protocols.contains(h2PriorKnowledge) && !protocols.contains(http11) ? 0 : 1) == 0) {
                        String message = rq.j_2.k(protocols, "protocols must contain h2_prior_knowledge or http/1.1: ");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // H2_PRIOR_KNOWLEDGE must stand alone. [H2_PRIOR_KNOWLEDGE, HTTP_1_1] has size
                    // 2 and throws, with i supplying the 0 that marks failure.
                    if ((!protocols.contains(h2PriorKnowledge) || protocols.size() <= 1 ? 1 : i) == 0) {
                        String message = rq.j_2.k(protocols,
                                "protocols containing h2_prior_knowledge cannot use other protocols: ");
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The double negation is a plain contains test, so HTTP_1_0 anywhere in the
                    // list throws.
                    if (!!protocols.contains(kr.y_2.HTTP_1_0)) {
                        String message = rq.j_2.k(protocols, "protocols must not contain http/1.0: ");
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (!!protocols.contains(null)) {
                        throw new IllegalArgumentException("protocols must not contain null".toString());
                    }
                    // SPDY_3 is removed after the checks, without error, so it is never stored in
                    // builder.t.
                    protocols.remove(kr.y_2.SPDY_3);
                    // This comparison must run before t is replaced, so D is cleared only when the
                    // protocol list differs.
                    if (!rq.j_2.a(protocols, builder.t)) {
                        builder.D = null;
                    }
                    // The builder receives an unmodifiable view. Any later write through builder.t
                    // throws UnsupportedOperationException.
                    List unmodifiableProtocols = Collections.unmodifiableList(protocols);
                    rq.j_2.e(unmodifiableProtocols, "unmodifiableList(protocolsCopy)");
                    builder.t = unmodifiableProtocols;
                    builder.k = cache;
                    builder.d.add(cacheControlInterceptor);
                    return new kr.x_2(builder);
                }
            default:
                {
                    // Unlike the two branches above, no rq.j_2.f call runs here, and values go
                    // straight to the constructor.
                    ProductSearchContract productSearchContract = (ProductSearchContract) firstProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) secondProvider.get();
                    AppConfigBase appConfigBase = (AppConfigBase) thirdProvider.get();
                    ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) fourthProvider.get();
                    cp.o_2 scheduler = (cp.o_2) fifthProvider.get();
                    return new SuggestViewModel(productSearchContract, analyticsTracker, appConfigBase, imageUrlBuilder, scheduler);
                }
        }
    }
}
