/*
 * On each get call, builds a Completable that either reuses the repository's cached style count or
 * loads the first page of search results for a product. A cache hit needs two things:
 * styleCountSubject's Pair must start with productId, and styleIdSubject must equal the key from
 * buildCacheKey for the current filters. On a hit the cached value is re-emitted to
 * productCountSubject. Otherwise searchProductsPage is called at offset 0, and a
 * RenleRiaTotalHandler receives the response on success.
 */
package app.favorite.sync;

import app.payment2.ForwardingConsumer;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCheckoutLoader implements Supplier<CompletableSource> {
    public final StyleRepository2 repository;
    public final String productId;
    public final String gender;
    public final Integer classId;
    public final Integer categoryId;
    public final String colors;
    public final String sizes;
    public final String unit;
    public final int pageSize;

    public ProductCheckoutLoader(StyleRepository2 repository, String productId, String gender, Integer classId, Integer categoryId, String unit, int pageSize) {
        this.repository = repository;
        this.productId = productId;
        this.gender = gender;
        this.classId = classId;
        this.categoryId = categoryId;
        // colors and sizes are always null in this class, so both the cache key and the search
        // request are built without colour or size filters.
        colors = null;
        sizes = null;
        this.unit = unit;
        this.pageSize = pageSize;
    }

    @Override
    public final CompletableSource get() {
        Integer classId = this.classId;
        Integer categoryId = this.categoryId;
        String colors = this.colors;
        String sizes = this.sizes;
        int pageSize = this.pageSize;
        StyleRepository2 this$0 = this.repository;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String productId = this.productId;
        Intrinsics.checkNotNullParameter(productId, "$productId");
        String gender = this.gender;
        Intrinsics.checkNotNullParameter(gender, "$gender");
        String unit = this.unit;
        Intrinsics.checkNotNullParameter(unit, "$unit");
        BehaviorSubject resultCache = this$0.styleCountSubject;
        // getValue gives null before any value is stored. The ternary then compares null with the
        // non-null productId, which counts as a miss.
        Pair cached = (Pair) resultCache.getValue();
        // Reuse the cached result when both the product and the query are unchanged.
        if (Intrinsics.areEqual(cached != null ? (String) cached.getFirst() : null, productId) && Intrinsics.areEqual(this$0.styleIdSubject.getValue(), StyleRepository2.buildCacheKey(gender, colors, sizes, unit, classId, categoryId))) {
            this$0.productCountSubject.onNext(resultCache.getValue());
            return Completable.complete();
        }
        Single request = this$0.config.searchProductsPage(productId, gender, classId, categoryId, colors, sizes, unit, pageSize, "sh_likes_7days:desc", 0);
        RenleRiaTotalHandler handler = new RenleRiaTotalHandler(this$0, productId);
        ForwardingConsumer adapter = new ForwardingConsumer(11, handler);
        Single mapped = request.doOnSuccess(adapter);
        // The page itself is dropped here and only the handler sees it; subscribers get completion
        // or the request's error.
        return mapped.ignoreElement();
    }
}
