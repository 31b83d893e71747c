package app.favorite.sync;

import app.style.StyleFunctionAdapter;

/**
 * Loads one page of styles for a product. The cached page and result are reused unless
 * forceRefresh is set.
 */
public final class ProductVariantLoader implements ep.j_2 {
    public final boolean forceRefresh;
    public final StyleRepository repository;
    public final String productId;
    public final String gender;
    public final Integer classId;
    public final Integer categoryId;
    public final String colors;
    public final String sizes;
    public final String unit;
    public final int pageSize;
    public final int offset;

    public ProductVariantLoader(boolean forceRefresh, StyleRepository repository, String productId, String gender, Integer classId, Integer categoryId, String colors, String sizes, String unit, int offset) {
        this.forceRefresh = forceRefresh;
        this.repository = repository;
        this.productId = productId;
        this.gender = gender;
        this.classId = classId;
        this.categoryId = categoryId;
        this.colors = colors;
        this.sizes = sizes;
        this.unit = unit;
        // The page size is fixed at 20 whatever the caller wants; offset alone picks the page.
        pageSize = 20;
        this.offset = offset;
    }

    @Override
    public final Object get() {
        Integer classId = this.classId;
        Integer categoryId = this.categoryId;
        int pageSize = this.pageSize;
        int offset = this.offset;
        StyleRepository this$0 = this.repository;
        rq.j_2.f(this$0, "this$0");
        String productId = this.productId;
        rq.j_2.f(productId, "$productId");
        String gender = this.gender;
        rq.j_2.f(gender, "$gender");
        String colors = this.colors;
        rq.j_2.f(colors, "$colors");
        String sizes = this.sizes;
        rq.j_2.f(sizes, "$sizes");
        String unit = this.unit;
        rq.j_2.f(unit, "$unit");
        if (!forceRefresh) {
            zp.a_2 pageCache = this$0.pageCache;
            eq.g_2 cachedPage = (eq.g_2) pageCache.H();
            // Both cached page and cached result must belong to productId and the query key must
            // match; any mismatch falls through to a fetch.
            if (rq.j_2.a(cachedPage != null ? (String) cachedPage.t : null, productId)) {
                zp.a_2 resultCache = this$0.resultCache;
                eq.g_2 cachedResult = (eq.g_2) resultCache.H();
                if (rq.j_2.a(cachedResult != null ? (String) cachedResult.t : null, productId) && rq.j_2.a(this$0.queryKeySubject.H(), StyleRepository.queryKey(gender, colors, sizes, unit, classId, categoryId))) {
                    // The page is published only when this second read finds one, while the result
                    // is published on every cache hit.
                    eq.g_2 page = (eq.g_2) pageCache.H();
                    if (page != null) {
                        this$0.pageSubject.e(page);
                    }
                    this$0.resultSubject.e(resultCache.H());
                    return jp.f_2.t;
                }
            }
        }
        // A forced refresh always reaches this request, even when the caches hold matching data.
        op.h request = StyleDataSource.fetchStyles(this$0.dataSource, productId, gender, classId, categoryId, colors, sizes, unit, pageSize, offset, 256);
        StyleImagesResultHandler handler = new StyleImagesResultHandler(this$0, productId);
        StyleFunctionAdapter adapter = new StyleFunctionAdapter(12, handler);
        op.f_2 mapped = new op.f_2<>(request, adapter);
        return new jp.j_2<>(mapped);
    }
}
