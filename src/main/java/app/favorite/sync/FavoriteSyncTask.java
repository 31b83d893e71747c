/*
 * Runs as an RxJava Action that writes a batch of favorite changes into the local ObjectBox
 * product cache. When type is 0 it works on product colors, and for any other value it works on
 * product SKUs. Each path loads the cached products whose L1 ids appear in the given ProductIds.
 * For each id it sets the favorite state, synced flag and sort index of the matching color or SKU
 * from that id's position in the list, and moves the product's other entries behind them. It then
 * finds the remaining products that have favorite or unsynced entries, shifts their sort indexes
 * the same way, and puts the changed children and products back through the owner's boxes. Any id
 * with no cached product, color or SKU ends the run with an IllegalStateException before anything
 * is written.
 */
package app.favorite.sync;

import app.collection2.ProductIds;
import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductColorCache;
import com.quamenix.data.product.entity.local.ProductColorCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductSkuCache;
import com.quamenix.data.product.entity.local.ProductSkuCacheEntityInfo;
import io.objectbox.Box;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import kotlin.collections.CollectionsKt;

/**
 * Holds all inputs in final fields so the work runs later, when run is called. For type 0 the
 * owner must be a ProductCacheStore, and otherwise a FavoriteProductRepository, or the cast in run
 * fails.
 */
public final class FavoriteSyncTask implements Action {
    /**
     * Selects the branch in run: 0 syncs color favorites, and any other value syncs SKU favorites.
     */
    public final int type;
    /**
     * ProductIds in display order. Each entry's position becomes its sort index, and the list size
     * is the offset added to every other entry's sort index.
     */
    public final List ids;
    public final ProductCacheDao owner;
    /**
     * Favorite state written onto each matched color or SKU; it also decides whether markFavorited
     * or markUnfavorited is called.
     */
    public final boolean enabled;
    /**
     * Written as the synced flag of each matched color or SKU.
     */
    public final boolean primary;

    public FavoriteSyncTask(List ids, ProductCacheDao owner, boolean enabled, boolean primary, int type) {
        this.type = type;
        this.ids = ids;
        this.owner = owner;
        this.enabled = enabled;
        this.primary = primary;
    }

    @Override
    public final void run() {
        // Shared empty list added when a product has no color or SKU list, so addAll is never
        // handed null.
        List emptyLists = Collections.emptyList();
        int type = this.type;
        boolean primary = this.primary;
        boolean enabled = this.enabled;
        List ids = this.ids;
        ProductCacheDao owner = this.owner;

        switch (type) {
            case 0: {
                ProductCacheStore productCacheStore = (ProductCacheStore) owner;
                // Both captured values are null-checked before any query runs.
                Intrinsics.checkNotNullParameter(ids, "$ids");
                Intrinsics.checkNotNullParameter(productCacheStore, "this$0");
                // Null L1 ids are dropped here, so they never reach the IN condition.
                List<String> l1Ids = new ArrayList<>();
                Iterator iterator = ids.iterator();
                while (iterator.hasNext()) {
                    String l1Id = ((ProductIds) iterator.next()).getL1Id();
                    if (l1Id == null) continue;
                    l1Ids.add(l1Id);
                }
                String[] l1IdArray = l1Ids.toArray(new String[0]);
                Box<ProductCache> productBox = productCacheStore.getProductBox();
                QueryBuilder<ProductCache> productQuery = productBox.query();
                // The IN match ignores case, but the later per-id lookup compares L1 ids exactly.
                // A cached id that differs only in case is fetched but never matched, which leads
                // to the not-found exception.
                productQuery.in(ProductCacheEntityInfo.l1Id, l1IdArray, QueryBuilder.StringOrder.CASE_INSENSITIVE);
                List<ProductCache> cacheEntries;
                // try-with-resources closes the query right after find.
                try (Query query = productQuery.build()) {
                    cacheEntries = query.find();
                }
                Intrinsics.checkNotNullExpressionValue(cacheEntries, "productBox.query().inVal\u2026SENSITIVE).build().find()");
                List colorsToUpdate = new ArrayList<ProductColorCache>();
                Iterator idIterator = ids.iterator();
                // Zero-based position of the current id. It becomes the matched color's sort index
                // and advances only once the id is fully matched.
                int index = 0;
                nextId:
                while (idIterator.hasNext()) {
                    Object next = idIterator.next();
                    int nextIndex = index + 1;
                    // Guards against the counter wrapping past Integer.MAX_VALUE;
                    // throwIndexOverflow throws, so the following throw is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ProductIds productIds = (ProductIds) next;
                    ProductCache productCache = null;
                    // The first cached product with an exactly equal L1 id is used, and any later
                    // product with the same id is ignored.
                    Iterator<ProductCache> cacheIterator = cacheEntries.iterator();
                    while (cacheIterator.hasNext()) {
                        ProductCache candidate = cacheIterator.next();
                        if (Intrinsics.areEqual(candidate.getL1Id(), productIds.getL1Id())) {
                            productCache = candidate;
                            break;
                        }
                    }
                    // An id whose product is not cached aborts the whole run before any put, so no
                    // partial batch is stored.
                    if (productCache == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Favorite data could not be found in local database for product with L1ID ");
                        stringBuilder.append(productIds.getL1Id());
                        throw new IllegalStateException(stringBuilder.toString());
                    }
                    Iterable<ProductColorCache> colors = productCache.getColors();
                    if (colors != null) {
                        // Every color of the product is queued for saving, whether or not it
                        // matches the requested code.
                        for (ProductColorCache productColorCache : colors) {
                            if (Intrinsics.areEqual(productColorCache.getCode(), productIds.getColorCode())) {
                                // The mark call runs only when the stored favorite state differs
                                // from enabled, so repeating the same sync does not call it again.
                                if (!Intrinsics.areEqual(productColorCache.isFavorite(), enabled)) {
                                    if (enabled) {
                                        productColorCache.markFavorited();
                                    } else if (!enabled) {
                                        productColorCache.markUnfavorited();
                                    }
                                }
                                productColorCache.setFavorite(enabled);
                                productColorCache.setSynced(primary);
                                // Example: for ids [A, B, C], the requested color of B gets sort
                                // index 1.
                                productColorCache.setSortIndex(index);
                            } else {
                                // Move the other favorites behind the synced ones
                                Integer sortOrder = productColorCache.getSortIndex();
                                Integer shiftedSortOrder = null;
                                if (sortOrder != null) {
                                    int value = sortOrder;
                                    // Example: with three ids, a color at sort index 2 moves to 5,
                                    // past indexes 0 to 2 used by the synced colors. A null index
                                    // stays null. Non-matching colors are shifted here whether or
                                    // not they are favorites.
                                    shiftedSortOrder = ids.size() + value;
                                }
                                productColorCache.setSortIndex(shiftedSortOrder);
                            }
                            colorsToUpdate.add(productColorCache);
                        }
                        // A second pass checks that a color with the requested code exists.
                        // Without one, control falls through to the color-missing exception even
                        // though the loop above has already changed these colors in memory.
                        ProductColorCache matchingColor = null;
                        Iterator<ProductColorCache> colorIterator = colors.iterator();
                        while (colorIterator.hasNext()) {
                            ProductColorCache candidate = colorIterator.next();
                            if (Intrinsics.areEqual(candidate.getCode(), productIds.getColorCode())) {
                                matchingColor = candidate;
                                break;
                            }
                        }
                        if (matchingColor != null) {
                            cacheEntries.add(productCache);
                            // The index advances only here, after the product and color are both
                            // found.
                            index = nextIndex;
                            continue nextId;
                        }
                    }
                    // Reached when the product has no color list, or has none with the requested
                    // code.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Color data could not be found in local database for product with L1ID ");
                    stringBuilder.append(productIds.getL1Id());
                    stringBuilder.append(" and color with code ");
                    stringBuilder.append(productIds.getColorCode());
                    throw new IllegalStateException(stringBuilder.toString());
                }
                // Collects every L1 id, nulls included, for the in-memory filter below.
                List<String> idStrings = new ArrayList<>(ids.size());
                Iterator l1IdIterator = ids.iterator();
                while (l1IdIterator.hasNext()) {
                    idStrings.add(((ProductIds) l1IdIterator.next()).getL1Id());
                }
                QueryBuilder<ProductCache> entityQuery = productBox.query();
                // Only the products not synced here pass the filter.
                entityQuery.filter(product -> !idStrings.contains(product.getL1Id()));
                // Links to the color relation so that a product matches when any of its colors
                // satisfies the conditions below.
                QueryBuilder<ProductColorCache> associatedQuery = entityQuery.link(ProductCacheEntityInfo.colorCacheRelation);
                associatedQuery.equal(ProductColorCacheEntityInfo.favorite, true);
                // or joins the two equal conditions into favorite == true OR synced == false.
                associatedQuery.or();
                associatedQuery.equal(ProductColorCacheEntityInfo.synced, false);
                List foundProducts;
                try (Query query = entityQuery.build()) {
                    foundProducts = query.find();
                }
                Intrinsics.checkNotNullExpressionValue(foundProducts, "builder.build().find()");
                // Every color of these other products is shifted by ids.size(), not only the
                // favorite or unsynced ones, so all of them sort after the synced block.
                Iterator productIterator = foundProducts.iterator();
                while (productIterator.hasNext()) {
                    Iterable colorsIterable = ((ProductCache) productIterator.next()).getColors();
                    if (colorsIterable != null) {
                        for (ProductColorCache colorCache : (Iterable<ProductColorCache>) colorsIterable) {
                            Integer sortOrder = colorCache.getSortIndex();
                            Integer shiftedSortOrder = null;
                            if (sortOrder != null) {
                                int value = sortOrder;
                                shiftedSortOrder = ids.size() + value;
                            }
                            colorCache.setSortIndex(shiftedSortOrder);
                        }
                    }
                    colorsToUpdate.addAll(colorsIterable != null ? CollectionsKt.toList(colorsIterable) : emptyLists);
                }
                // Colors are written first, then the other products followed by the matched ones.
                // Both puts run only after every id has matched.
                productCacheStore.getColorBox().put(colorsToUpdate);
                productBox.put(CollectionsKt.plus((java.util.Collection) foundProducts, (Iterable) cacheEntries));
                return;
            }
            default: {
                // Follows the same flow as the color path. Matching here uses the L1 id plus the
                // L2 id of a SKU, and the representative flag is synced as well.
                FavoriteProductRepository productCacheDao = (FavoriteProductRepository) owner;
                Intrinsics.checkNotNullParameter(ids, "$ids");
                Intrinsics.checkNotNullParameter(productCacheDao, "this$0");
                List<String> l1Ids = new ArrayList<>();
                Iterator iterator = ids.iterator();
                while (iterator.hasNext()) {
                    ProductIds productIds = (ProductIds) iterator.next();
                    String l1Id = productIds.getL1Id();
                    if (l1Id != null) {
                        l1Ids.add(l1Id);
                    }
                }
                String[] l1IdArray = l1Ids.toArray(new String[0]);
                Box<ProductCache> productCacheBox = productCacheDao.getProductBox();
                QueryBuilder<ProductCache> productCacheQuery = productCacheBox.query();
                productCacheQuery.in(ProductCacheEntityInfo.l1Id, l1IdArray, QueryBuilder.StringOrder.CASE_INSENSITIVE);
                List<ProductCache> cacheList;
                try (Query query = productCacheQuery.build()) {
                    cacheList = query.find();
                }
                Intrinsics.checkNotNullExpressionValue(cacheList, "productBox.query().inVal\u2026SENSITIVE).build().find()");
                List<ProductSkuCache> modifiedSkuCache = new ArrayList<ProductSkuCache>();
                int idIndex = 0;
                Iterator idIterator = ids.iterator();
                nextId:
                while (idIterator.hasNext()) {
                    Object next = idIterator.next();
                    int nextIndex = idIndex + 1;
                    if (idIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ProductIds productIds = (ProductIds) next;
                    // A product is chosen only if its L1 id is equal and one of its SKUs has the
                    // requested L2 id. Two cached products with the same L1 id are therefore told
                    // apart by their SKUs.
                    ProductCache esgProductCache = null;
                    Iterator<ProductCache> cacheIterator = cacheList.iterator();
                    while (cacheIterator.hasNext()) {
                        ProductCache candidate = cacheIterator.next();
                        String value = candidate.getL1Id();
                        if (Intrinsics.areEqual(value, productIds.getL1Id())) {
                            boolean hasMatchingSku = false;
                            ToMany<ProductSkuCache> skus = candidate.getSkus();
                            // A null or empty SKU list leaves hasMatchingSku false, and the search
                            // moves on to the next candidate.
                            if (skus != null && !skus.isEmpty()) {
                                Iterator<ProductSkuCache> skuIterator = skus.iterator();
                                while (skuIterator.hasNext()) {
                                    ProductSkuCache nextSku = skuIterator.next();
                                    if (Intrinsics.areEqual(nextSku.getL2Id(), productIds.getL2Id())) {
                                        hasMatchingSku = true;
                                        break;
                                    }
                                }
                            }
                            if (hasMatchingSku) {
                                esgProductCache = candidate;
                                break;
                            }
                        }
                    }
                    // The message names both ids, because a product may be cached but lack the
                    // requested SKU.
                    if (esgProductCache == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Favorite data could not be found in local database for product with L1ID=");
                        stringBuilder.append(productIds.getL1Id());
                        stringBuilder.append(", L2ID=");
                        stringBuilder.append(productIds.getL2Id());
                        throw new IllegalStateException(stringBuilder.toString());
                    }
                    ToMany<ProductSkuCache> esgProductCacheSkuList = esgProductCache.getSkus();
                    if (esgProductCacheSkuList != null) {
                        for (ProductSkuCache productSkuCache : esgProductCacheSkuList) {
                            String skuId = productSkuCache.getL2Id();
                            if (Intrinsics.areEqual(skuId, productIds.getL2Id())) {
                                boolean hadOldFav = productSkuCache.isFavorite();
                                Boolean isNewRepresentative = productIds.isRepresentative();
                                // The mark call runs when the favorite state changes, or when only
                                // the representative flag changes. With enabled false, a
                                // representative-only change still calls markUnfavorited.
                                if (hadOldFav != enabled || !Intrinsics.areEqual(productSkuCache.isRepresentative(), isNewRepresentative)) {
                                    if (enabled) {
                                        productSkuCache.markFavorited();
                                    } else if (!enabled) {
                                        productSkuCache.markUnfavorited();
                                    }
                                }
                                // A null representative flag in the ids is stored as false.
                                productSkuCache.setRepresentative(isNewRepresentative != null ? isNewRepresentative.booleanValue() : false);
                                productSkuCache.setFavorite(enabled);
                                productSkuCache.setSynced(primary);
                                // Example: the second id gives its SKU sort index 1.
                                productSkuCache.setSortIndex(idIndex);
                                modifiedSkuCache.add(productSkuCache);
                            } else if (productSkuCache.isFavorite()) {
                                // Move the other favorites behind the synced ones
                                Integer sortPos = productSkuCache.getSortIndex();
                                Integer shiftedSortPos = null;
                                if (sortPos != null) {
                                    int value = sortPos;
                                    // Only the product's other favorite SKUs are shifted and
                                    // saved, and non-favorite SKUs keep their index and are not
                                    // put. Example: with four ids, index 0 becomes 4, and null
                                    // stays null.
                                    shiftedSortPos = ids.size() + value;
                                }
                                productSkuCache.setSortIndex(shiftedSortPos);
                                modifiedSkuCache.add(productSkuCache);
                            }
                        }
                        // Confirms the requested SKU exists before the index advances to the next
                        // id.
                        ProductSkuCache matchingSku = null;
                        Iterator<ProductSkuCache> skuIterator = esgProductCacheSkuList.iterator();
                        while (skuIterator.hasNext()) {
                            ProductSkuCache esgSku = skuIterator.next();
                            if (Intrinsics.areEqual(esgSku.getL2Id(), productIds.getL2Id())) {
                                matchingSku = esgSku;
                                break;
                            }
                        }
                        if (matchingSku != null) {
                            idIndex = nextIndex;
                            continue nextId;
                        }
                    }
                    // Reached when the chosen product's SKU list is null or lacks the requested L2
                    // id.
                    throw new IllegalStateException("Sku data could not be found in local database for product with " + productIds);
                }
                // Builds two parallel lists of L1 and L2 ids, nulls included, for the filter
                // below.
                ArrayList<String> l1IdsForFilter = new ArrayList<String>(ids.size());
                Iterator l1IdIterator = ids.iterator();
                while (l1IdIterator.hasNext()) {
                    ProductIds productIds = (ProductIds) l1IdIterator.next();
                    l1IdsForFilter.add(productIds.getL1Id());
                }
                final ArrayList<String> l2IdsForFilter = new ArrayList<String>(ids.size());
                Iterator l2IdIterator = ids.iterator();
                while (l2IdIterator.hasNext()) {
                    ProductIds productIds = (ProductIds) l2IdIterator.next();
                    l2IdsForFilter.add(productIds.getL2Id());
                }
                QueryBuilder<ProductCache> originalQueryBuilder = productCacheBox.query();
                // A product is filtered out when its L1 id is among the ids and one of its SKUs has
                // one of the L2 ids.
                originalQueryBuilder.filter(product -> {
                    // The L1 and L2 lists are checked separately, so the pairs are not kept
                    // together. Example: with ids (A, x) and (B, y), a product A with SKU y is
                    // dropped too. Products with no SKU list are always kept.
                    if (!l1IdsForFilter.contains(product.getL1Id()) || product.getSkus() == null) return true;
                    for (ProductSkuCache sku : product.getSkus()) {
                        if (l2IdsForFilter.contains(sku.getL2Id())) return false;
                    }
                    return true;
                });
                QueryBuilder<ProductSkuCache> searchedFavoritesQuery = originalQueryBuilder.link(ProductCacheEntityInfo.skuCacheRelation);
                // A product matches when any linked SKU is a favorite or is not synced.
                searchedFavoritesQuery.equal(ProductSkuCacheEntityInfo.isFavoriteProperty, true);
                searchedFavoritesQuery.or();
                searchedFavoritesQuery.equal(ProductSkuCacheEntityInfo.isSyncedProperty, false);
                List foundProductCacheList;
                try (Query query = originalQueryBuilder.build()) {
                    foundProductCacheList = query.find();
                }
                Intrinsics.checkNotNullExpressionValue(foundProductCacheList, "builder.build().find()");
                Iterator productIterator = foundProductCacheList.iterator();
                while (productIterator.hasNext()) {
                    ArrayList subModifiedSkuCache;
                    Iterable productList = ((ProductCache) productIterator.next()).getSkus();
                    if (productList != null) {
                        // Only favorite SKUs of these products are shifted and saved, unlike the
                        // color path, which shifts every color.
                        subModifiedSkuCache = new ArrayList<ProductSkuCache>();
                        for (Object element : productList) {
                            if (((ProductSkuCache) element).isFavorite()) {
                                subModifiedSkuCache.add(element);
                            }
                        }
                        for (ProductSkuCache sku : (ArrayList<ProductSkuCache>) subModifiedSkuCache) {
                            Integer sortPos = sku.getSortIndex();
                            Integer shiftedSortPos = null;
                            if (sortPos != null) {
                                int value = sortPos;
                                shiftedSortPos = ids.size() + value;
                            }
                            sku.setSortIndex(shiftedSortPos);
                        }
                    } else {
                        // A null SKU list contributes the shared empty list.
                        subModifiedSkuCache = null;
                    }
                    modifiedSkuCache.addAll(subModifiedSkuCache != null ? CollectionsKt.toList(subModifiedSkuCache) : emptyLists);
                }
                // SKUs are written first, then the other products followed by the matched ones,
                // and only after every id has matched.
                productCacheDao.getProductSkuBox().put(modifiedSkuCache);
                productCacheBox.put(CollectionsKt.plus((java.util.Collection) foundProductCacheList, (Iterable) cacheList));
                return;
            }
        }
    }
}
