/*
 * Builds, on subscription, a Completable that either reuses StyleRepository2's cached style count
 * or fetches the first search page. A cache hit needs two things: styleCountSubject must hold a
 * pair whose first element equals productId, and styleIdSubject must equal the key built from the
 * filter fields. On a hit, the cached pair is re-emitted and the Completable completes without a
 * request. On a miss, searchProductsPage runs and a handler receives its result, while
 * ignoreElement keeps only completion or error. Kind 0 checks only the count; other kinds also
 * require a matching renleRiaSubject pair and re-emit it.
 */
package app.favorite.sync;

import app.payment2.ForwardingConsumer;
import bratavio.size.ActionWrapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class CachedProductSupplier implements Supplier<CompletableSource> {

    public final StyleRepository2 owner;
    public final String productId;
    public final String gender;
    /**
     * minCode and maxCode may be null; they reach both the cache key and the search unchanged.
     */
    public final Integer minCode;
    public final Integer maxCode;
    public final String season;
    public final String collection;
    public final String unit;
    /**
     * Passed as-is to searchProductsPage; it is not part of the cache key, so changing only flags
     * still counts as a cache hit.
     */
    public final int flags;
    /**
     * 0 selects the count-only check. Every other value selects the branch that also checks
     * renleRiaSubject.
     */
    public final int kind;

    public CachedProductSupplier(
            StyleRepository2 owner, String productId, String gender, Integer minCode, Integer maxCode, String season, String collection, String unit, int flags, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.productId = productId;
        this.gender = gender;
        this.minCode = minCode;
        this.maxCode = maxCode;
        this.season = season;
        this.collection = collection;
        this.unit = unit;
        this.flags = flags;
    }

    @Override
    public final CompletableSource get() {

        StyleRepository2 owner = this.owner;
        String productId = this.productId;
        String gender = this.gender;
        String unit = this.unit;
        Integer minCode;
        Integer maxCode;
        String season;
        String collection;
        Single styles;
        BehaviorSubject styleCountSubject;
        Pair countPair;

        switch (kind) {
            case 0:
                minCode = this.minCode;
                maxCode = this.maxCode;
                season = this.season;
                collection = this.collection;

                // Only these four are checked. minCode, maxCode, season and collection may be null
                // and are used as they are.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(productId, "$productId");
                Intrinsics.checkNotNullParameter(gender, "$gender");
                Intrinsics.checkNotNullParameter(unit, "$unit");
                styleCountSubject = owner.styleCountSubject;
                // getValue returns null when the subject has no value. The null-safe getFirst then
                // compares null with the non-null productId, which counts as a miss.
                countPair = (Pair) styleCountSubject.getValue();
                // Both parts must match. A count for the same product but with a different gender
                // or season gives a different key, so it still causes a fetch.
                if (Intrinsics.areEqual(countPair != null ? (String) countPair.getFirst() : null, productId)
                        && Intrinsics.areEqual(owner.styleIdSubject.getValue(), StyleRepository2.buildCacheKey(gender, season, collection, unit, minCode, maxCode))) {
                    // Re-emitting the cached pair lets productCountSubject subscribers get the
                    // count again even though nothing was fetched.
                    owner.productCountSubject.onNext(styleCountSubject.getValue());
                    return Completable.complete();
                }

                // The search always uses the default order and offset 0, the same as in the other branch.
                styles = owner.config.searchProductsPage(
                                productId,
                                gender,
                                minCode,
                                maxCode,
                                season, collection, unit,
                                flags,
                                "sh_likes_7days:desc",
                                0);

                // The handler gets only owner and productId; the page itself is dropped by
                // ignoreElement once the handler has seen it.
                return styles.doOnSuccess(new ForwardingConsumer(13, new RenleRiaCountHandler(owner, productId))).ignoreElement();

            default:
                minCode = this.minCode;
                maxCode = this.maxCode;
                season = this.season;
                collection = this.collection;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(productId, "$productId");
                Intrinsics.checkNotNullParameter(gender, "$gender");
                Intrinsics.checkNotNullParameter(unit, "$unit");
                BehaviorSubject renleRiaSubject = owner.renleRiaSubject;
                // Besides the count check, this branch also requires renleRiaSubject to hold a value
                // and the hint pair to belong to productId.
                if (renleRiaSubject.hasValue()) {
                    // The value can still be null after hasValue, and the null-safe getFirst below
                    // treats that as a miss.
                    Pair hintPair = (Pair) renleRiaSubject.getValue();
                    if (Intrinsics.areEqual(hintPair != null ? (String) hintPair.getFirst() : null, productId)) {
                        styleCountSubject = owner.styleCountSubject;
                        countPair = (Pair) styleCountSubject.getValue();
                        if (Intrinsics.areEqual(countPair != null ? (String) countPair.getFirst() : null, productId)
                                && Intrinsics.areEqual(owner.styleIdSubject.getValue(), StyleRepository2.buildCacheKey(gender, season, collection, unit, minCode, maxCode))) {
                            // Both cached values match: re-emit them instead of fetching.
                            renleRiaSubject.onNext(renleRiaSubject.getValue());
                            owner.productCountSubject.onNext(styleCountSubject.getValue());
                            return Completable.complete();
                        }
                    }
                }

                // Reached on any miss: renleRiaSubject has no value, its pair belongs to another
                // product, or the count or key does not match.
                styles = owner.config.searchProductsPage(
                        productId,
                        gender,
                        minCode,
                        maxCode,
                        season, collection, unit,
                        flags,
                        "sh_likes_7days:desc",
                        0);
                // Unlike kind 0, this handler also receives every filter field, presumably so it
                // can record them alongside the result.
                return styles.doOnSuccess(new ActionWrapper(13,
                        new RenleRiaResultHandler(owner, productId, gender, minCode, maxCode, season, collection, unit))).ignoreElement();
        }
    }
}
