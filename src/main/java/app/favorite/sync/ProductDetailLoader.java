/*
 * Supplies a Completable that loads a product's detail and resale listings together, unless
 * stylesCache already holds data for that product. On a miss both fetches run at offset 0 with the
 * same limit and are zipped into one pair by PAIR_COMBINER. A StyleResultCombiner then consumes
 * the pair through DetailFunctionAdapter. The resulting Completable is wrapped by
 * retryOnUnauthorized with cacheStore, allowRetry and a ProductDetailRequest built from the same
 * arguments.
 */
package app.favorite.sync;

import api.client.ApiErrorExtensionsKt;
import app.detail.DetailFunctionAdapter;
import app.injection.CommonInjectors;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailLoader implements Supplier {
    public final ProductStylesRepository repository;
    public final String productId;
    public final String sortKey;
    public final int limit;
    public final boolean allowRetry;
    public final String requestKey;

    /**
     * limit comes first in the parameter list although the fields list it later, so callers must
     * keep this order. requestKey is only passed on to the retry request.
     */
    public ProductDetailLoader(int limit, ProductStylesRepository repository, String productId, String sortKey, String requestKey, boolean allowRetry) {
        this.repository = repository;
        this.productId = productId;
        this.sortKey = sortKey;
        this.limit = limit;
        this.allowRetry = allowRetry;
        this.requestKey = requestKey;
    }

    @Override
    public final Object get() {
        String sortKey = this.sortKey;
        int limit = this.limit;
        boolean allowRetry = this.allowRetry;
        String requestKey = this.requestKey;
        ProductStylesRepository this$0 = this.repository;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String productId = this.productId;
        Intrinsics.checkNotNullParameter(productId, "$productId");
        BehaviorSubject stylesCache = this$0.stylesCache;
        // Nothing to load when the cache already holds this product.
        if (stylesCache.I()) {
            Pair cached = (Pair) stylesCache.H();
            // The cached Pair is matched on its t value; a null Pair or a different product falls
            // through to the network path.
            if (Intrinsics.areEqual(cached != null ? (String) cached.t : null, productId)) {
                return Completable.complete();
            }
        }
        ProductRemoteDataSource productApi = this$0.productApi;
        // Single.zip emits only when both fetches succeed and errors if either fails, so a resale
        // failure also fails the detail load.
        Single zipped = Single.zip(productApi.fetchProductsDetailById(productId, limit, 0, sortKey), productApi.fetchProductsResaleById(limit, 0, productId), CommonInjectors.PAIR_COMBINER);
        StyleResultCombiner combiner = new StyleResultCombiner(this$0, productId);
        DetailFunctionAdapter adapter = new DetailFunctionAdapter(19, combiner);
        Completable mapped = zipped.flatMapCompletable(adapter);
        ProductDetailRequest retryLoader = new ProductDetailRequest(limit, this$0, productId, requestKey, sortKey, allowRetry);
        return ApiErrorExtensionsKt.retryOnUnauthorized(mapped, this$0.cacheStore, allowRetry, retryLoader);
    }
}
