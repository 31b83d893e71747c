package app.favorite.sync;

import app.item.ItemFunctionAdapter;
import app.style.StyleFunctionAdapter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the owner: 0 expects a StyleRepository, any other value a ProductItemRepository. A
 * mismatched owner fails with ClassCastException at the cast.
 */
public final class ProductIdCheckLoader implements Supplier {
    public final int type;
    public final Object owner;
    public final String productId;
    public final int limit;

    public ProductIdCheckLoader(Object owner, String productId, int limit, int type) {
        this.type = type;
        this.owner = owner;
        this.productId = productId;
        this.limit = limit;
    }

    @Override
    public final Object get() {
        int type = this.type;
        int limit = this.limit;
        String productId = this.productId;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    StyleRepository this$0 = (StyleRepository) owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(productId, "$productId");
                    BehaviorSubject detailCache = this$0.detailCache;
                    // Nothing to load when the cache already holds this product.
                    if (detailCache.I()) {
                        Pair cached = (Pair) detailCache.H();
                        if (Intrinsics.areEqual(cached != null ? (String) cached.t : null, productId)) {
                            return Completable.complete();
                        }
                    }
                    // Only the first limit entries from offset 0 are requested; later pages are
                    // not loaded here.
                    Single request = this$0.dataSource.fetchByProductId(limit, 0, productId);
                    StyleBookResultHandler handler = new StyleBookResultHandler(this$0, productId);
                    StyleFunctionAdapter adapter = new StyleFunctionAdapter(13, handler);
                    Single mapped = request.doOnSuccess(adapter);
                    return mapped.ignoreElement();
                }
            default:
                {
                    ProductItemRepository this$0 = (ProductItemRepository) owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(productId, "$productId");
                    BehaviorSubject itemCache = this$0.itemCache;
                    // Same rule as the type 0 branch: the fetch is skipped only when the cache
                    // holds a value whose key equals productId.
                    if (itemCache.I()) {
                        Pair cached = (Pair) itemCache.H();
                        if (Intrinsics.areEqual(cached != null ? (String) cached.t : null, productId)) {
                            return Completable.complete();
                        }
                    }
                    Single request = this$0.dataSource.fetchItemsByProductId(limit, 0, productId);
                    ProductItemResultHandler handler = new ProductItemResultHandler(this$0, productId);
                    ItemFunctionAdapter adapter = new ItemFunctionAdapter(15, handler);
                    Single mapped = request.doOnSuccess(adapter);
                    return mapped.ignoreElement();
                }
        }
    }
}
