/*
 * Supplies a Completable that serves a 20-item page of search results for a product, from cache
 * when possible. A cache hit needs three matches: renleRiaSubject's Pair and styleCountSubject's
 * Pair both keyed by productId, and styleIdSubject equal to buildCacheKey for the current filters.
 * On a hit the cached page is re-emitted to renleRiaStore and the cached count to
 * productCountSubject. On a miss, or with forceRefresh, searchProductsPage runs at the given
 * offset and RenleRiaSubjectHandler receives the response.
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

public final class ProductVariantLoader implements Supplier<CompletableSource> {
    public final boolean forceRefresh;
    public final StyleRepository2 repository;
    public final String productId;
    public final String gender;
    public final Integer classId;
    public final Integer categoryId;
    public final String colors;
    public final String sizes;
    public final String unit;
    public final int pageSize;
    public final int offset;

    /**
     * pageSize is not a parameter; the constructor fixes it at 20.
     */
    public ProductVariantLoader(boolean forceRefresh, StyleRepository2 repository, String productId, String gender, Integer classId, Integer categoryId, String colors, String sizes, String unit, int offset) {
        this.forceRefresh = forceRefresh;
        this.repository = repository;
        this.productId = productId;
        this.gender = gender;
        this.classId = classId;
        this.categoryId = categoryId;
        this.colors = colors;
        this.sizes = sizes;
        this.unit = unit;
        pageSize = 20;
        this.offset = offset;
    }

    @Override
    public final CompletableSource get() {
        Integer classId = this.classId;
        Integer categoryId = this.categoryId;
        int pageSize = this.pageSize;
        int offset = this.offset;
        StyleRepository2 this$0 = this.repository;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String productId = this.productId;
        Intrinsics.checkNotNullParameter(productId, "$productId");
        String gender = this.gender;
        Intrinsics.checkNotNullParameter(gender, "$gender");
        String colors = this.colors;
        // Unlike ProductCheckoutLoader, colors and sizes are required here and are used in both
        // the cache key and the request.
        Intrinsics.checkNotNullParameter(colors, "$colors");
        String sizes = this.sizes;
        Intrinsics.checkNotNullParameter(sizes, "$sizes");
        String unit = this.unit;
        Intrinsics.checkNotNullParameter(unit, "$unit");
        if (!forceRefresh) {
            BehaviorSubject pageCache = this$0.renleRiaSubject;
            Pair cachedPage = (Pair) pageCache.getValue();
            if (Intrinsics.areEqual(cachedPage != null ? (String) cachedPage.getFirst() : null, productId)) {
                BehaviorSubject resultCache = this$0.styleCountSubject;
                Pair cachedResult = (Pair) resultCache.getValue();
                // The key is built from all six filter values passed to buildCacheKey. When it
                // differs from styleIdSubject, the request runs even though both Pairs match
                // productId.
                if (Intrinsics.areEqual(cachedResult != null ? (String) cachedResult.getFirst() : null, productId) && Intrinsics.areEqual(this$0.styleIdSubject.getValue(), StyleRepository2.buildCacheKey(gender, colors, sizes, unit, classId, categoryId))) {
                    Pair page = (Pair) pageCache.getValue();
                    // The value is read again here, so this null check guards the emit itself
                    // rather than relying on the earlier read.
                    if (page != null) {
                        this$0.renleRiaStore.onNext(page);
                    }
                    this$0.productCountSubject.onNext(resultCache.getValue());
                    return Completable.complete();
                }
            }
        }
        // For example, offset 40 sends a request with offset 40, page size 20 and sort
        // sh_likes_7days:desc.
        Single request = this$0.config.searchProductsPage(productId, gender, classId, categoryId, colors, sizes, unit, pageSize, "sh_likes_7days:desc", offset);
        RenleRiaSubjectHandler handler = new RenleRiaSubjectHandler(this$0, productId);
        ForwardingConsumer adapter = new ForwardingConsumer(12, handler);
        Single mapped = request.doOnSuccess(adapter);
        return mapped.ignoreElement();
    }
}
