/*
 * Supplies a Completable that loads a page of a product's detail and resale listings, reusing
 * stylesCache when allowed. If forceRefresh is false and the cache holds a Pair keyed by
 * productId, that Pair is passed to stylesSubject.e and nothing is fetched. Otherwise the two
 * fetches, with limit and offset, are zipped and mapped by StyleResultMapper through
 * StockFunctionAdapter. The result is wrapped by retryOnUnauthorized with a
 * ProductStockRetryLoader carrying the same eight values.
 */
package app.favorite.sync;

import api.client.ApiErrorExtensionsKt;
import app.injection.CommonInjectors;
import app.stock.StockFunctionAdapter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductStockLoader implements Supplier {
    public final boolean forceRefresh;
    public final ProductStylesRepository repository;
    public final String requestId;
    public final String sortKey;
    public final int limit;
    public final int offset;
    public final String productId;
    public final boolean allowRetry;

    /**
     * Parameter order differs from field order: limit and offset come first, and forceRefresh and
     * allowRetry come last.
     */
    public ProductStockLoader(int limit, int offset, ProductStylesRepository repository, String requestId, String sortKey, String productId, boolean forceRefresh, boolean allowRetry) {
        this.forceRefresh = forceRefresh;
        this.repository = repository;
        this.requestId = requestId;
        this.sortKey = sortKey;
        this.limit = limit;
        this.offset = offset;
        this.productId = productId;
        this.allowRetry = allowRetry;
    }

    @Override
    public final Object get() {
        boolean forceRefresh = this.forceRefresh;
        String sortKey = this.sortKey;
        int limit = this.limit;
        int offset = this.offset;
        boolean allowRetry = this.allowRetry;
        ProductStylesRepository this$0 = this.repository;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String productId = this.productId;
        Intrinsics.checkNotNullParameter(productId, "$productId");
        // When forceRefresh is true the cache check is skipped entirely, so a fresh request is
        // sent even when the cache matches.
        if (!forceRefresh) {
            BehaviorSubject stylesCache = this$0.stylesCache;
            // A cached value is published only when its key matches productId, as in
            // ProductDetailLoader.
            Object cached = stylesCache.H();
            if (stylesCache.I() && cached instanceof Pair && Intrinsics.areEqual(((Pair) cached).getFirst(), productId)) {
                this$0.stylesSubject.e(cached);
                return Completable.complete();
            }
        }
        String requestId = this.requestId;
        // requestId is needed only on the network path. It may be null when the cache answers, but
        // must be set whenever a request is made.
        Intrinsics.checkNotNull(requestId);
        ProductRemoteDataSource productApi = this$0.productApi;
        // The detail call is keyed by requestId and the resale call by productId; both get the
        // same limit and offset.
        Single zipped = Single.zip(productApi.fetchProductsDetailById(requestId, limit, offset, sortKey), productApi.fetchProductsResaleById(limit, offset, productId), CommonInjectors.PAIR_COMBINER);
        StyleResultMapper mapper = new StyleResultMapper(this$0, productId);
        StockFunctionAdapter adapter = new StockFunctionAdapter(15, mapper);
        Completable mapped = zipped.flatMapCompletable(adapter);
        ProductStockRetryLoader retryLoader = new ProductStockRetryLoader(limit, offset, this$0, productId, requestId, sortKey, forceRefresh, allowRetry);
        return ApiErrorExtensionsKt.retryOnUnauthorized(mapped, this$0.cacheStore, allowRetry, retryLoader);
    }
}
