package app.favorite.sync;

import app.style.StyleFunctionAdapter;

/**
 * Loads styles for one product or republishes the cached result. Colors and sizes are always null
 * here, so the query key and request never carry them.
 */
public final class ProductCheckoutLoader implements ep.j_2 {
    public final StyleRepository repository;
    public final String productId;
    public final String gender;
    public final Integer classId;
    public final Integer categoryId;
    public final String colors;
    public final String sizes;
    public final String unit;
    public final int pageSize;

    public ProductCheckoutLoader(StyleRepository repository, String productId, String gender, Integer classId, Integer categoryId, String unit, int pageSize) {
        this.repository = repository;
        this.productId = productId;
        this.gender = gender;
        this.classId = classId;
        this.categoryId = categoryId;
        colors = null;
        sizes = null;
        this.unit = unit;
        this.pageSize = pageSize;
    }

    @Override
    public final Object get() {
        Integer classId = this.classId;
        Integer categoryId = this.categoryId;
        String colors = this.colors;
        String sizes = this.sizes;
        int pageSize = this.pageSize;
        StyleRepository this$0 = this.repository;
        rq.j_2.f(this$0, "this$0");
        String productId = this.productId;
        rq.j_2.f(productId, "$productId");
        String gender = this.gender;
        rq.j_2.f(gender, "$gender");
        String unit = this.unit;
        rq.j_2.f(unit, "$unit");
        zp.a_2 resultCache = this$0.resultCache;
        eq.g_2 cached = (eq.g_2) resultCache.H();
        // Reuse the cached result when both the product and the query are unchanged.
        if (rq.j_2.a(cached != null ? (String) cached.t : null, productId) && rq.j_2.a(this$0.queryKeySubject.H(), StyleRepository.queryKey(gender, colors, sizes, unit, classId, categoryId))) {
            // The cache is read again here, so whatever it holds at this moment is published, not
            // the value checked above.
            this$0.resultSubject.e(resultCache.H());
            return jp.f_2.t;
        }
        // Always starts at offset 0, so this loader only ever yields the first page of pageSize
        // items.
        op.h request = StyleDataSource.fetchStyles(this$0.dataSource, productId, gender, classId, categoryId, colors, sizes, unit, pageSize, 0, 768);
        StyleLikeResultHandler handler = new StyleLikeResultHandler(this$0, productId);
        StyleFunctionAdapter adapter = new StyleFunctionAdapter(11, handler);
        op.f_2 mapped = new op.f_2<>(request, adapter);
        return new jp.j_2<>(mapped);
    }
}
