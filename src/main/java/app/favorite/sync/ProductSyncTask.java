/*
 * Updates the ObjectBox product cache in a single Action run. It first gathers every colour marked
 * favorite TRUE from the products being removed and hands them to colorBox.l. It then finds stored
 * products whose productId matches an incoming one. Each incoming product with a stored match
 * takes over stored state: copyFrom, then per colour the local ID, sort order and, where stored as
 * unavailable, availability and status, then mergeSkus. Every incoming product gets a fresh
 * updatedAt and is written with productBox.h. If nothing was added and getFavoritesSlice(0, 1) is
 * empty, favoritesSubject receives an empty list.
 */
package app.favorite.sync;

import ad.DrawableUtils;
import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductColorCache;
import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ProductSyncTask implements Action {

    public final List<ProductCache> productsToAdd;
    public final List<ProductCache> productsToRemove;
    /**
     * Supplies colorBox, productBox and favoritesSubject, plus the mergeSkus and getFavoritesSlice
     * methods used below.
     */
    public final ProductCacheStore repository;

    public ProductSyncTask(
            List<ProductCache> productsToRemove, ProductCacheStore repository, ArrayList<ProductCache> productsToAdd) {
        this.productsToRemove = productsToRemove;
        this.repository = repository;
        this.productsToAdd = productsToAdd;
    }

    @Override
    public final void run() {
        List<ProductCache> productsToRemove = this.productsToRemove;
        Intrinsics.checkNotNullParameter(productsToRemove, "$productsToRemove");
        ProductCacheStore repository = this.repository;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        List<ProductCache> productsToAdd = this.productsToAdd;
        Intrinsics.checkNotNullParameter(productsToAdd, "$productsToAdd");
        EmptyList empty = EmptyList.t;
        // A new mutable list, so colours can be added to it without touching the shared
        // EmptyList.t.
        ArrayList colors = CollectionsKt.toMutableList(empty);
        // Collect the flagged colours of every removed product.
        Iterator<ProductCache> removeIterator = productsToRemove.iterator();
        while (removeIterator.hasNext()) {
            Iterable iterable = removeIterator.next().colors;
            // A removed product with a null colour list contributes nothing.
            if (iterable == null) {
                iterable = empty;
            } else {
                ArrayList arrayList = new ArrayList();
                for (Object color : iterable) {
                    // Only colours whose favorite is exactly TRUE are kept; FALSE and null are
                    // both dropped.
                    if (Intrinsics.areEqual(((ProductColorCache) color).getFavorite(), Boolean.TRUE)) {
                        arrayList.add(color);
                    }
                }
                List sourceList = arrayList;
                // The filtered colours are copied into a second list with the same elements in the
                // same order before being added.
                ArrayList copy = new ArrayList(CollectionsKt.a1(sourceList));
                for (Object color : sourceList) {
                    copy.add(color);
                }
                iterable = copy;
            }
            CollectionsKt.addAll(colors, iterable);
        }
        repository.colorBox.l(colors);
        // The loops below work on productsToInsert, while the emptiness check at the end still
        // reads productsToAdd.
        ArrayList<ProductCache> productsToInsert = DrawableUtils.toArrayList(productsToAdd);
        Box<ProductCache> productBox = repository.productBox;
        QueryBuilder<ProductCache> builder = productBox.query();
        Property<ProductCache> productIdProperty = ProductCacheEntityInfo.productIdProperty;
        ArrayList productIds = new ArrayList();
        for (ProductCache product : productsToInsert) {
            String productId = product.getProductId();
            // Products with a null productId are left out of the lookup, so they never find a
            // stored match and are written without merged state.
            if (productId != null) {
                productIds.add(productId);
            }
        }
        // The query ignores case, but the match loop below compares IDs exactly with areEqual, so
        // only a stored product whose ID is equal including case is used.
        builder.in(productIdProperty, (String[]) productIds.toArray(new String[0]), QueryBuilder.StringOrder.CASE_INSENSITIVE);
        List<ProductCache> existingProducts;
        // try-with-resources closes the Query once find returns, and also if find throws.
        try (Query query = builder.build()) {
            existingProducts = query.find();
        }
        Intrinsics.checkNotNullExpressionValue(existingProducts, "productBox.query().inVal\u2026SENSITIVE).build().find()");
        for (ProductCache product : productsToInsert) {
            productBox.a(product);
            ProductCache existing = null;
            // A linear scan per product, so the work grows with incoming times stored count; for
            // example, 50 incoming and 50 found means up to 2500 comparisons.
            for (ProductCache candidate : existingProducts) {
                if (Intrinsics.areEqual(product.getProductId(), candidate.getProductId())) {
                    existing = candidate;
                    // The first match wins; any later stored product with the same ID is ignored.
                    break;
                }
            }
            if (existing != null) {
                // Runs before the colour loop, so the colour values restored below are taken from
                // existing's colours, matched by colorCode.
                product.copyFrom(existing);
                Iterable iterable = product.colors;
                if (iterable != null) {
                    // Carry stored values over to colours that are already cached.
                    for (ProductColorCache newCache : (Iterable<ProductColorCache>) iterable) {
                        ProductColorCache matchedColorCache = null;
                        Iterable existingColors = existing.colors;
                        if (existingColors != null) {
                            for (ProductColorCache colorCache : (Iterable<ProductColorCache>) existingColors) {
                                if (Intrinsics.areEqual(newCache.getColorCode(), colorCache.getColorCode())) {
                                    matchedColorCache = colorCache;
                                    break;
                                }
                            }
                        }
                        // A colour with no stored counterpart by colorCode keeps its incoming
                        // values.
                        if (matchedColorCache != null) {
                            newCache.setLocalId(matchedColorCache.getLocalId());
                            Number sortOrder = matchedColorCache.getSortOrder();
                            // A null stored sortOrder leaves the incoming value unchanged.
                            if (sortOrder != null) {
                                newCache.setSortOrder(sortOrder.intValue());
                            }
                            // Availability and status carry over only when the stored colour is
                            // FALSE. A stored TRUE or null leaves the incoming values as they are.
                            if (Intrinsics.areEqual(matchedColorCache.getAvailable(), Boolean.FALSE)) {
                                newCache.setAvailable(matchedColorCache.getAvailable());
                                newCache.setStatus(matchedColorCache.getStatus());
                            }
                        }
                    }
                }
                repository.mergeSkus(product, existing);
            }
            // Set for every incoming product, matched or not, just before the batch call below.
            product.setUpdatedAt(System.currentTimeMillis());
        }
        productBox.h(productsToInsert);
        // Both conditions must hold. If any product was added, favoritesSubject is left untouched
        // regardless of the slice.
        if (productsToAdd.isEmpty() && repository.getFavoritesSlice(0, 1).isEmpty()) {
            repository.favoritesSubject.e(empty);
        }
    }
}
