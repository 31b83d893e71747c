package app.favorite.sync;

import app.campaign.CacheActionWrapper;
import app.collection2.ProductIds2;
import com.quamenix.data.product.entity.local.ProductCache;
import com.quamenix.data.product.entity.local.ProductCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductColorCache;
import com.quamenix.data.product.entity.local.ProductColorCacheEntityInfo;
import com.quamenix.data.product.entity.local.ProductSkuCache;
import com.quamenix.data.product.entity.local.ProductSkuCacheEntityInfo;
import app.collections.i_2;
import app.collections.n_2;
import app.collections.p_2;
import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.ToMany;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.ProductIdFilter;
import io.reactivex.rxjava3.functions.Action;
import kotlin.collections.CollectionsKt;

/**
 * Runs one favorite sync over the local product cache. A type of 0 updates favorite state per
 * color through a ProductCacheStore; any other type updates it per SKU through a ProductCacheDao.
 * The order of ids sets the new sort order, and enabled and primary are written to every synced
 * row.
 */
public final class FavoriteSyncTask implements Action {
    public final int type;
    public final List ids;
    public final FavoriteDataSource owner;
    public final boolean enabled;
    public final boolean primary;

    public FavoriteSyncTask(List ids, FavoriteDataSource owner, boolean enabled, boolean primary, int type) {
        this.type = type;
        this.ids = ids;
        this.owner = owner;
        this.enabled = enabled;
        this.primary = primary;
    }

    @Override
    public final void run() {
        p_2 emptyLists = p_2.t;
        int type = this.type;
        boolean primary = this.primary;
        boolean enabled = this.enabled;
        List ids = this.ids;
        FavoriteDataSource owner = this.owner;

        // The owner is cast by type, so a type of 0 with a ProductCacheDao owner, or any other
        // type with a ProductCacheStore owner, fails with a ClassCastException.
        switch (type) {
            case 0: {
                ProductCacheStore productCacheStore = (ProductCacheStore) owner;
                Intrinsics.checkNotNullParameter(ids, "$ids");
                Intrinsics.checkNotNullParameter(productCacheStore, "this$0");
                List<String> l1Ids = new ArrayList<>();
                Iterator iterator = ids.iterator();
                while (iterator.hasNext()) {
                    String l1Id = ((ProductIds2) iterator.next()).l1Id;
                    // Null L1 ids are kept out of the in-query.
                    if (l1Id == null) continue;
                    l1Ids.add(l1Id);
                }
                String[] l1IdArray = l1Ids.toArray(new String[0]);
                Box<ProductCache> productBox = productCacheStore.productBox;
                QueryBuilder<ProductCache> productQuery = productBox.query();
                productQuery.in(ProductCacheEntityInfo.l1IdProperty, l1IdArray, QueryBuilder.StringOrder.CASE_INSENSITIVE);
                List<ProductCache> cacheEntries = productQuery.build().find();
                Intrinsics.checkNotNullExpressionValue(cacheEntries, "productBox.query().inVal\u2026SENSITIVE).build().find()");
                List colorsToUpdate = new ArrayList<ProductColorCache>();
                Iterator idIterator = ids.iterator();
                int index = 0;
                nextId:
                while (idIterator.hasNext()) {
                    Object next = idIterator.next();
                    int nextIndex = index + 1;
                    // The counter only goes negative if it wraps past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ProductIds2 productIds = (ProductIds2) next;
                    ProductCache productCache = null;
                    Iterator<ProductCache> cacheIterator = cacheEntries.iterator();
                    while (cacheIterator.hasNext()) {
                        ProductCache candidate = cacheIterator.next();
                        if (Intrinsics.areEqual(candidate.getL1Id(), productIds.l1Id)) {
                            productCache = candidate;
                            break;
                        }
                    }
                    // Every id must already have a cached product; one missing entry aborts the
                    // whole run. Nothing is handed to the boxes until every id has been resolved.
                    if (productCache == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Favorite data could not be found in local database for product with L1ID ");
                        stringBuilder.append(productIds.l1Id);
                        throw new IllegalStateException(stringBuilder.toString());
                    }
                    Iterable<ProductColorCache> colors = productCache.colors;
                    if (colors != null) {
                        // Every color of the matched product is collected, not only the synced
                        // one. Other colors are shifted back whether or not they are favorites.
                        for (ProductColorCache productColorCache : colors) {
                            if (Intrinsics.areEqual(productColorCache.getColorCode(), productIds.colorCode)) {
                                // markFavorited and markUnfavorited run only when the favorite
                                // state actually changes. setFavorite runs every time.
                                if (!Intrinsics.areEqual(productColorCache.isFavorite(), enabled)) {
                                    if (enabled) {
                                        productColorCache.markFavorited();
                                    } else if (!enabled) {
                                        productColorCache.markUnfavorited();
                                    }
                                }
                                productColorCache.setFavorite(enabled);
                                productColorCache.setPrimary(primary);
                                // The position in ids becomes the sort order, so synced colors get
                                // 0, 1, 2, and so on.
                                productColorCache.setSortOrder(index);
                            } else {
                                // Move the other favorites behind the synced ones
                                Integer sortOrder = productColorCache.getSortOrder();
                                Integer shiftedSortOrder = null;
                                if (sortOrder != null) {
                                    int value = sortOrder;
                                    // With 3 ids, a color with sort order 1 moves to 4, behind
                                    // synced slots 0 to 2. A null sort order stays null.
                                    shiftedSortOrder = ids.size() + value;
                                }
                                productColorCache.setSortOrder(shiftedSortOrder);
                            }
                            colorsToUpdate.add(productColorCache);
                        }
                        // The product has to contain the requested color code as well. If it does
                        // not, or colors is null, the run throws below, after this product's
                        // colors were already changed in memory.
                        ProductColorCache matchingColor = null;
                        Iterator<ProductColorCache> colorIterator = colors.iterator();
                        while (colorIterator.hasNext()) {
                            ProductColorCache candidate = colorIterator.next();
                            if (Intrinsics.areEqual(candidate.getColorCode(), productIds.colorCode)) {
                                matchingColor = candidate;
                                break;
                            }
                        }
                        if (matchingColor != null) {
                            cacheEntries.add(productCache);
                            // The index only advances after an id has been fully applied.
                            index = nextIndex;
                            continue nextId;
                        }
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Color data could not be found in local database for product with L1ID ");
                    stringBuilder.append(productIds.l1Id);
                    stringBuilder.append(" and color with code ");
                    stringBuilder.append(productIds.colorCode);
                    throw new IllegalStateException(stringBuilder.toString());
                }
                // Unlike the in-query list, this list keeps null L1 ids.
                List<String> idStrings = new ArrayList<>(i_2.a1(ids));
                Iterator l1IdIterator = ids.iterator();
                while (l1IdIterator.hasNext()) {
                    idStrings.add(((ProductIds2) l1IdIterator.next()).l1Id);
                }
                QueryBuilder entityQuery = productBox.query();
                ProductIdFilter productIdFilter = new ProductIdFilter(idStrings);
                // Only one filter may be set, and not on a link builder
                if (entityQuery.g) {
                    throw new IllegalStateException("This call is not supported on sub query builders (links)");
                }
                if (entityQuery.f != null) {
                    throw new IllegalStateException("A filter was already defined, you can only assign one filter");
                }
                entityQuery.f = productIdFilter;
                // The conditions on the colors relation are joined with OR: favorite is true, or
                // primary is false.
                QueryBuilder associatedQuery = entityQuery.j(ProductCacheEntityInfo.colorsRelation);
                associatedQuery.f(ProductColorCacheEntityInfo.favoriteProperty, true);
                associatedQuery.c(QueryBuilder.a_2.OR);
                associatedQuery.f(ProductColorCacheEntityInfo.primaryProperty, false);
                List foundProducts = entityQuery.build().find();
                Intrinsics.checkNotNullExpressionValue(foundProducts, "builder.build().find()");
                Iterator productIterator = foundProducts.iterator();
                while (productIterator.hasNext()) {
                    Iterable colorsIterable = ((ProductCache) productIterator.next()).colors;
                    if (colorsIterable != null) {
                        // Each color of a product found by this query is shifted behind the synced
                        // slots as well.
                        for (ProductColorCache colorCache : (Iterable<ProductColorCache>) colorsIterable) {
                            Integer sortOrder = colorCache.getSortOrder();
                            Integer shiftedSortOrder = null;
                            if (sortOrder != null) {
                                int value = sortOrder;
                                shiftedSortOrder = ids.size() + value;
                            }
                            colorCache.setSortOrder(shiftedSortOrder);
                        }
                    }
                    colorsToUpdate.addAll(colorsIterable != null ? n_2.z1(colorsIterable) : emptyLists);
                }
                // Colors go to the color box and products to the product box only after every id
                // was applied without throwing.
                productCacheStore.colorBox.h(colorsToUpdate);
                productBox.h(n_2.t1(foundProducts, cacheEntries));
                return;
            }
            default: {
                ProductCacheDao productCacheDao = (ProductCacheDao) owner;
                Intrinsics.checkNotNullParameter(ids, "$ids");
                Intrinsics.checkNotNullParameter(productCacheDao, "this$0");
                List<String> l1Ids = new ArrayList<>();
                Iterator iterator = ids.iterator();
                while (iterator.hasNext()) {
                    ProductIds2 productIds = (ProductIds2) iterator.next();
                    String l1Id = productIds.l1Id;
                    if (l1Id != null) {
                        l1Ids.add(l1Id);
                    }
                }
                String[] l1IdArray = l1Ids.toArray(new String[0]);
                Box<ProductCache> productCacheBox = productCacheDao.productCacheBox;
                QueryBuilder<ProductCache> productCacheQuery = productCacheBox.query();
                productCacheQuery.in(ProductCacheEntityInfo.l1IdProperty, l1IdArray, QueryBuilder.StringOrder.CASE_INSENSITIVE);
                List<ProductCache> cacheList = productCacheQuery.build().find();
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
                    ProductIds2 productIds = (ProductIds2) next;
                    // A product counts as a match only if it has the L1 id and also an SKU with
                    // the requested L2 id. This picks between cache entries that share an L1 id.
                    ProductCache esgProductCache = null;
                    Iterator<ProductCache> cacheIterator = cacheList.iterator();
                    while (cacheIterator.hasNext()) {
                        ProductCache candidate = cacheIterator.next();
                        String value = candidate.getL1Id();
                        if (Intrinsics.areEqual(value, productIds.l1Id)) {
                            boolean hasMatchingSku = false;
                            ToMany<ProductSkuCache> skus = candidate.skus;
                            if (skus != null && !skus.isEmpty()) {
                                Iterator<ProductSkuCache> skuIterator = skus.iterator();
                                while (skuIterator.hasNext()) {
                                    ProductSkuCache nextSku = skuIterator.next();
                                    if (Intrinsics.areEqual(nextSku.getL2Id(), productIds.l2Id)) {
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
                    // Every id must resolve to a cached product holding its SKU, or the whole run
                    // throws before anything is handed to the boxes.
                    if (esgProductCache == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Favorite data could not be found in local database for product with L1ID=");
                        stringBuilder.append(productIds.l1Id);
                        stringBuilder.append(", L2ID=");
                        stringBuilder.append(productIds.l2Id);
                        throw new IllegalStateException(stringBuilder.toString());
                    }
                    ToMany<ProductSkuCache> esgProductCacheSkuList = esgProductCache.skus;
                    if (esgProductCacheSkuList != null) {
                        for (ProductSkuCache productSkuCache : esgProductCacheSkuList) {
                            String skuId = productSkuCache.getL2Id();
                            if (Intrinsics.areEqual(skuId, productIds.l2Id)) {
                                boolean hadOldFav = productSkuCache.isFavorite();
                                Boolean isNewRepresentative = productIds.isRepresentative;
                                // The mark methods also run when only the representative flag
                                // changes while the favorite state stays the same.
                                if (hadOldFav != enabled || !Intrinsics.areEqual(productSkuCache.getRepresentative(), isNewRepresentative)) {
                                    if (enabled) {
                                        productSkuCache.markFavorited();
                                    } else if (!enabled) {
                                        productSkuCache.markUnfavorited();
                                    }
                                }
                                // A null representative flag is stored as false.
                                productSkuCache.setRepresentative(isNewRepresentative != null ? isNewRepresentative.booleanValue() : false);
                                productSkuCache.setFavorite(enabled);
                                productSkuCache.setPrimary(primary);
                                // The position in ids becomes the SKU sort order, starting at 0.
                                productSkuCache.setSortOrder(idIndex);
                                modifiedSkuCache.add(productSkuCache);
                            } else if (productSkuCache.isFavorite()) {
                                // Move the other favorites behind the synced ones
                                Integer sortPos = productSkuCache.getSortOrder();
                                Integer shiftedSortPos = null;
                                if (sortPos != null) {
                                    int value = sortPos;
                                    // With 3 ids, a favorite SKU with sort order 1 becomes 4. A
                                    // null sort order stays null.
                                    shiftedSortPos = ids.size() + value;
                                }
                                productSkuCache.setSortOrder(shiftedSortPos);
                                modifiedSkuCache.add(productSkuCache);
                            }
                        }
                        // If no SKU with the requested L2 id is found, or skus is null, the run
                        // throws below.
                        ProductSkuCache matchingSku = null;
                        Iterator<ProductSkuCache> skuIterator = esgProductCacheSkuList.iterator();
                        while (skuIterator.hasNext()) {
                            ProductSkuCache esgSku = skuIterator.next();
                            if (Intrinsics.areEqual(esgSku.getL2Id(), productIds.l2Id)) {
                                matchingSku = esgSku;
                                break;
                            }
                        }
                        if (matchingSku != null) {
                            idIndex = nextIndex;
                            continue nextId;
                        }
                    }
                    // The message includes the full id object, not just its L1 id.
                    throw new IllegalStateException("Sku data could not be found in local database for product with " + productIds);
                }
                ArrayList<String> l1IdsForFilter = new ArrayList<String>(i_2.a1(ids));
                Iterator l1IdIterator = ids.iterator();
                while (l1IdIterator.hasNext()) {
                    ProductIds2 productIds = (ProductIds2) l1IdIterator.next();
                    l1IdsForFilter.add(productIds.l1Id);
                }
                // This list lines up with l1IdsForFilter by position, one entry for each id, and
                // null ids are kept.
                final ArrayList<String> l2IdsForFilter = new ArrayList<String>(i_2.a1(ids));
                Iterator l2IdIterator = ids.iterator();
                while (l2IdIterator.hasNext()) {
                    ProductIds2 productIds = (ProductIds2) l2IdIterator.next();
                    l2IdsForFilter.add(productIds.l2Id);
                }
                QueryBuilder originalQueryBuilder = productCacheBox.query();
                CacheActionWrapper productSkuFilter = new CacheActionWrapper(l1IdsForFilter, 5, l2IdsForFilter);
                // Only one filter may be set, and not on a link builder
                if (originalQueryBuilder.g) {
                    throw new IllegalStateException("This call is not supported on sub query builders (links)");
                }
                if (originalQueryBuilder.f != null) {
                    throw new IllegalStateException("A filter was already defined, you can only assign one filter");
                }
                originalQueryBuilder.f = productSkuFilter;
                QueryBuilder searchedFavoritesQuery = originalQueryBuilder.j(ProductCacheEntityInfo.skusRelation);
                // The conditions on the SKUs relation are joined with OR: favorite is true, or
                // primary is false.
                searchedFavoritesQuery.f(ProductSkuCacheEntityInfo.favoriteProperty, true);
                searchedFavoritesQuery.c(QueryBuilder.a_2.OR);
                searchedFavoritesQuery.f(ProductSkuCacheEntityInfo.primaryProperty, false);
                List foundProductCacheList = originalQueryBuilder.build().find();
                Intrinsics.checkNotNullExpressionValue(foundProductCacheList, "builder.build().find()");
                Iterator productIterator = foundProductCacheList.iterator();
                while (productIterator.hasNext()) {
                    ArrayList subModifiedSkuCache;
                    Iterable productList = ((ProductCache) productIterator.next()).skus;
                    if (productList != null) {
                        subModifiedSkuCache = new ArrayList<ProductSkuCache>();
                        // Only favorite SKUs of the found products are shifted back and collected.
                        for (Object element : productList) {
                            if (((ProductSkuCache) element).isFavorite()) {
                                subModifiedSkuCache.add(element);
                            }
                        }
                        for (ProductSkuCache sku : (ArrayList<ProductSkuCache>) subModifiedSkuCache) {
                            Integer sortPos = sku.getSortOrder();
                            Integer shiftedSortPos = null;
                            if (sortPos != null) {
                                int value = sortPos;
                                shiftedSortPos = ids.size() + value;
                            }
                            sku.setSortOrder(shiftedSortPos);
                        }
                    } else {
                        // Products without an SKU list add nothing.
                        subModifiedSkuCache = null;
                    }
                    modifiedSkuCache.addAll(subModifiedSkuCache != null ? n_2.z1(subModifiedSkuCache) : emptyLists);
                }
                // SKUs and products are handed to their boxes only after every id resolved without
                // throwing.
                productCacheDao.productSkuCacheBox.h(modifiedSkuCache);
                productCacheBox.h(n_2.t1(foundProductCacheList, cacheList));
                return;
            }
        }
    }
}
