/*
 * Supplies a Completable that fetches one of two per-product lists unless the owner's cache
 * already holds it. Both branches follow the same order: check the BehaviorSubject for a Pair
 * whose first value is productId, and complete at once on a match. Otherwise they request limit
 * items at offset 0 and hand the response to a handler through ForwardingConsumer, then drop it
 * with ignoreElement. Branch 0 requests style books and uses code 13; the default branch requests
 * product style hints and uses code 15.
 */
package app.favorite.sync;

import app.payment2.ForwardingConsumer;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the owner: 0 expects a StyleRepository2, any other value a StyleRepositoryImpl. A
 * mismatched owner fails with ClassCastException at the cast.
 */
public final class ProductIdCheckLoader implements Supplier<CompletableSource> {
    public final int type;
    public final Object owner;
    public final String productId;
    public final int limit;

    /**
     * Arguments arrive as owner, productId, limit, type, an order that differs from the field
     * order.
     */
    public ProductIdCheckLoader(Object owner, String productId, int limit, int type) {
        this.type = type;
        this.owner = owner;
        this.productId = productId;
        this.limit = limit;
    }

    @Override
    public final CompletableSource get() {
        int type = this.type;
        int limit = this.limit;
        String productId = this.productId;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    // A null owner passes the cast and then fails in the not-null check on the
                    // next line.
                    StyleRepository2 this$0 = (StyleRepository2) owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(productId, "$productId");
                    BehaviorSubject detailCache = this$0.styleBookSubject;
                    // Nothing to load when the cache already holds this product.
                    if (detailCache.hasValue()) {
                        Pair cached = (Pair) detailCache.getValue();
                        if (Intrinsics.areEqual(cached != null ? (String) cached.getFirst() : null, productId)) {
                            return Completable.complete();
                        }
                    }
                    Single request = this$0.config.getStyleBooks(limit, 0, productId);
                    StyleBookResultHandler handler = new StyleBookResultHandler(this$0, productId);
                    // The handler runs only on success; on error nothing is stored and the error
                    // reaches the subscriber.
                    ForwardingConsumer adapter = new ForwardingConsumer(13, handler);
                    Single mapped = request.doOnSuccess(adapter);
                    return mapped.ignoreElement();
                }
            default:
                {
                    StyleRepositoryImpl this$0 = (StyleRepositoryImpl) owner;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(productId, "$productId");
                    BehaviorSubject itemCache = this$0.stylesSubject;
                    if (itemCache.hasValue()) {
                        Pair cached = (Pair) itemCache.getValue();
                        if (Intrinsics.areEqual(cached != null ? (String) cached.getFirst() : null, productId)) {
                            return Completable.complete();
                        }
                    }
                    // Same lookup as branch 0, but against stylesSubject and the source held in
                    // hintsSubject.
                    Single request = this$0.hintsSubject.getProductStyleHints(limit, 0, productId);
                    StylesResponseEmitter handler = new StylesResponseEmitter(this$0, productId);
                    ForwardingConsumer adapter = new ForwardingConsumer(15, handler);
                    Single mapped = request.doOnSuccess(adapter);
                    return mapped.ignoreElement();
                }
        }
    }
}
