/*
 * Builds, on subscription, a Completable that loads style books for productId into
 * StyleRepository2 unless a cached value can be reused. Without forceRefresh, if styleBookSubject
 * holds a pair whose first element is productId, that pair is re-emitted to styleBookStore and no
 * request is made. Otherwise getStyleBooks is called and its result goes to StyleBookFlowHandler,
 * while ignoreElement keeps only completion or error.
 */
package app.favorite.sync;

import bratavio.size.ActionWrapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ProductRemoteSupplier implements Supplier<CompletableSource> {

    public final StyleRepository2 owner;
    public final String productId;
    public final boolean forceRefresh;
    public final int limit;
    /**
     * Fixed at 20 for every instance. It is passed as the first argument to getStyleBooks, ahead
     * of limit.
     */
    public final int pageSize = 20;

    public ProductRemoteSupplier(boolean forceRefresh, StyleRepository2 owner, String productId, int limit) {
        this.forceRefresh = forceRefresh;
        this.owner = owner;
        this.productId = productId;
        this.limit = limit;
    }

    @Override
    public final CompletableSource get() {
        StyleRepository2 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String productId = this.productId;
        Intrinsics.checkNotNullParameter(productId, "$productId");
        // With forceRefresh true, the cache is skipped even when the cached pair matches
        // productId.
        if (!this.forceRefresh) {
            // Re-emit the cached value when it already belongs to this product.
            BehaviorSubject styleBookSubject = owner.styleBookSubject;
            Pair cached = (Pair) styleBookSubject.getValue();
            // An empty subject gives null, and null never equals the non-null productId, so the
            // request is made.
            if (Intrinsics.areEqual(cached != null ? (String) cached.getFirst() : null, productId)) {
                owner.styleBookStore.onNext(styleBookSubject.getValue());
                return Completable.complete();
            }
        }
        int pageSize = this.pageSize;
        int limit = this.limit;
        Single styleBooks = owner.config.getStyleBooks(pageSize, limit, productId);
        return styleBooks.doOnSuccess(new ActionWrapper(14, new StyleBookFlowHandler(owner, productId))).ignoreElement();
    }
}
