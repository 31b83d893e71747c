package app.favorite.sync;

import api.client.ApiErrorExtensionsKt;
import app.detail.DetailFunctionAdapter;
import app.injection.CommonInjectors;

/**
 * Loads the first page of details and resale data for productId. The load is skipped when the
 * styles cache already holds that product.
 */
public final class ProductDetailLoader implements ep.j_2 {
    public final ProductStylesRepository repository;
    public final String productId;
    public final String sortKey;
    public final int limit;
    public final boolean allowRetry;
    public final String requestKey;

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
        rq.j_2.f(this$0, "this$0");
        String productId = this.productId;
        rq.j_2.f(productId, "$productId");
        zp.a_2 stylesCache = this$0.stylesCache;
        // Nothing to load when the cache already holds this product.
        if (stylesCache.I()) {
            eq.g_2 cached = (eq.g_2) stylesCache.H();
            if (rq.j_2.a(cached != null ? (String) cached.t : null, productId)) {
                return jp.f_2.t;
            }
        }
        ProductRemoteDataSource productApi = this$0.productApi;
        // productId is used as the detail request id here, and both calls start at offset 0.
        // requestKey only reaches the retry loader.
        cp.p_2 zipped = cp.p_2.n(productApi.fetchProductsDetailById(productId, limit, 0, sortKey), productApi.fetchProductsResaleById(limit, 0, productId), CommonInjectors.PAIR_COMBINER);
        StyleResultCombiner combiner = new StyleResultCombiner(this$0, productId);
        DetailFunctionAdapter adapter = new DetailFunctionAdapter(19, combiner);
        op.i_2 mapped = new op.i_2<>(zipped, adapter);
        // The retry loader gets the same limit, sort key and allowRetry, so a retry repeats this
        // first-page request.
        ProductDetailRequest retryLoader = new ProductDetailRequest(limit, this$0, productId, requestKey, sortKey, allowRetry);
        return ApiErrorExtensionsKt.retryOnUnauthorized(mapped, this$0.cacheStore, allowRetry, retryLoader);
    }
}
