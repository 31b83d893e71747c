/*
 * Builds, on subscription, a Completable that loads style hints for productId into
 * StyleRepositoryImpl unless a cached value can be reused. Without forceRefresh, if stylesSubject
 * holds a pair whose first element is productId, that pair is re-emitted to hintsSubjectBacking
 * and no request is made. Otherwise getProductStyleHints is called and StyleBookResponseEmitter
 * receives its result, while ignoreElement keeps only completion or error.
 */
package app.favorite.sync;

import app.payment2.ForwardingConsumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ProductStockSource implements Supplier<CompletableSource> {

    public final StyleRepositoryImpl repository;
    public final String productId;
    public final boolean forceRefresh;
    public final int limit;
    /**
     * Fixed at 20 for every instance and passed as the first argument to getProductStyleHints,
     * ahead of limit.
     */
    public final int pageSize = 20;

    public ProductStockSource(boolean forceRefresh, StyleRepositoryImpl repository, String productId, int limit) {
        this.forceRefresh = forceRefresh;
        this.repository = repository;
        this.productId = productId;
        this.limit = limit;
    }

    @Override
    public final CompletableSource get() {
        StyleRepositoryImpl repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        String productId = this.productId;
        Intrinsics.checkNotNullParameter(productId, "$productId");
        // With forceRefresh true, the request is always made, even if the cached pair matches
        // productId.
        if (!this.forceRefresh) {
            // Re-emit the cached value when it already belongs to this product.
            BehaviorSubject stylesSubject = repository.stylesSubject;
            Pair cached = (Pair) stylesSubject.getValue();
            if (Intrinsics.areEqual(cached != null ? (String) cached.getFirst() : null, productId)) {
                repository.hintsSubjectBacking.onNext(stylesSubject.getValue());
                return Completable.complete();
            }
        }
        // Errors from this call end the returned Completable; nothing here catches them.
        Single styles = repository.hintsSubject.getProductStyleHints(this.pageSize, this.limit, productId);
        return styles.doOnSuccess(new ForwardingConsumer(14, new StyleBookResponseEmitter(repository, productId))).ignoreElement();
    }
}
