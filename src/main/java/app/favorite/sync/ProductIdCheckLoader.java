package app.favorite.sync;

import app.item.ItemFunctionAdapter;
import app.style.StyleFunctionAdapter;

/**
 * type picks the owner: 0 expects a StyleRepository, any other value a ProductItemRepository. A
 * mismatched owner fails with ClassCastException at the cast.
 */
public final class ProductIdCheckLoader implements ep.j_2 {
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
                    rq.j_2.f(this$0, "this$0");
                    rq.j_2.f(productId, "$productId");
                    zp.a_2 detailCache = this$0.detailCache;
                    // Nothing to load when the cache already holds this product.
                    if (detailCache.I()) {
                        eq.g_2 cached = (eq.g_2) detailCache.H();
                        if (rq.j_2.a(cached != null ? (String) cached.t : null, productId)) {
                            return jp.f_2.t;
                        }
                    }
                    // Only the first limit entries from offset 0 are requested; later pages are
                    // not loaded here.
                    op.h request = this$0.dataSource.fetchByProductId(limit, 0, productId);
                    StyleBookResultHandler handler = new StyleBookResultHandler(this$0, productId);
                    StyleFunctionAdapter adapter = new StyleFunctionAdapter(13, handler);
                    op.f_2 mapped = new op.f_2<>(request, adapter);
                    return new jp.j_2<>(mapped);
                }
            default:
                {
                    ProductItemRepository this$0 = (ProductItemRepository) owner;
                    rq.j_2.f(this$0, "this$0");
                    rq.j_2.f(productId, "$productId");
                    zp.a_2 itemCache = this$0.itemCache;
                    // Same rule as the type 0 branch: the fetch is skipped only when the cache
                    // holds a value whose key equals productId.
                    if (itemCache.I()) {
                        eq.g_2 cached = (eq.g_2) itemCache.H();
                        if (rq.j_2.a(cached != null ? (String) cached.t : null, productId)) {
                            return jp.f_2.t;
                        }
                    }
                    op.h request = this$0.dataSource.fetchItemsByProductId(limit, 0, productId);
                    ProductItemResultHandler handler = new ProductItemResultHandler(this$0, productId);
                    ItemFunctionAdapter adapter = new ItemFunctionAdapter(15, handler);
                    op.f_2 mapped = new op.f_2<>(request, adapter);
                    return new jp.j_2<>(mapped);
                }
        }
    }
}
