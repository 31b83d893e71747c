/*
 * Writes a ProductCache into ObjectBox through the native collect calls. put() turns each string
 * and nested property into text and pairs it with its stored property id from STRING_IDS by
 * position. It sends these pairs four per call, then the four booleans, and finally the timestamp
 * with the complete flag, which returns the row id. That id goes back into the entity before its
 * colour and SKU relations are written. ObjectBox creates the cursor through Factory for each
 * transaction.
 */
package com.quamenix.data.product.entity.local;

import com.quamenix.data.common.entity.local.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes ProductCache objects into ObjectBox: the string and converted properties four at a time,
 * then the timestamp and the flags, then the colour and SKU relations.
 */
public final class ProductCacheCursor extends Cursor<ProductCache> {
    /** Stored property ids of the string-valued properties, in the order put() collects them. */
    private static final int[] STRING_IDS = {24, 10, 11, 12, 43, 25, 13, 14, 36, 37, 26, 27, 34, 39, 52, 29, 31, 32, 40,
            1, 47, 38, 2, 3, 4, 53, 5, 35, 20, 22, 23, 46, 51, 48, 49, 50, 54};

    /**
     * Kept for the cursor's life and used for both string-list properties, l1Ids and
     * topCategories; the other converters are made anew on each put.
     */
    private final StringListConverter stringListConverter = new StringListConverter();

    public ProductCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // ProductCacheEntityInfo.instance tells ObjectBox the entity's properties for this cursor.
        super(tx, cursor, ProductCacheEntityInfo.instance, boxStore);
    }

    @Override
    public final long getId(ProductCache entity) {
        // 0 marks a product not yet stored.
        return entity.getId();
    }

    @Override
    public final long put(ProductCache entity) {
        // Position i here must match STRING_IDS[i]. A new property needs its value and its id at
        // the same place in both arrays, and the arrays below hold at most 40.
        String[] values = {
                new ProductSubImagesConverter().convertToDatabaseValue(entity.getSubImages()), entity.getCatchCopy(),
                entity.getShortDescription(), entity.getLongDescription(), entity.getCustomerServiceInformation(),
                new ProductRatingConverter().convertToDatabaseValue(entity.getRating()), entity.getSizeInformation(),
                entity.getSizeChartUrl(), new ProductMultiBuyConverter().convertToDatabaseValue(entity.getMultiBuy()),
                new ProductKingPromotionConverter().convertToDatabaseValue(entity.getKingPromotion()),
                new ProductFragListConverter().convertToDatabaseValue(entity.getFlags()),
                new ProductMaterialConverter().convertToDatabaseValue(entity.getMaterial()),
                new ProductAlterationConverter().convertToDatabaseValue(entity.getAlterations()),
                stringListConverter.convertToDatabaseValue(entity.getL1Ids()), entity.getPromoConditionText(),
                new SalesPriceSummaryConverter().convertToDatabaseValue(entity.getPrices()),
                new ProductSizeConverter().convertToDatabaseValue(entity.getSelectedSize()),
                new ProductPldConverter().convertToDatabaseValue(entity.getSelectedPld()), entity.getL2Id(),
                entity.getProductId(), entity.getProductType(), entity.getPriceGroupSequence(), entity.getL1Id(),
                entity.getName(), entity.getGenderName(), stringListConverter.convertToDatabaseValue(entity.getTopCategories()),
                entity.getRepColorDisplayCode(), new ProductSkuConverter().convertToDatabaseValue(entity.getRepSku()),
                new ProductListImageConverter().convertToDatabaseValue(entity.getListImages()),
                new ProductSizeListConverter().convertToDatabaseValue(entity.getSizes()),
                new ProductPldListConverter().convertToDatabaseValue(entity.getPlds()),
                new NextModelProductConverter().convertToDatabaseValue(entity.getNextModelProduct()),
                new CollectionModelProductConverter().convertToDatabaseValue(entity.getCollectionModelProduct()),
                new ViewingProductTagConverter().convertToDatabaseValue(entity.getViewingProductTags()),
                new SimilarProductItemConverter().convertToDatabaseValue(entity.getSimilarProducts()),
                new BreadCrumbsConverter().convertToDatabaseValue(entity.getBreadcrumbs()), entity.getPromoId()};
        // A null value passes property id 0, so nothing is written for it.
        int[] ids = new int[40];
        // Forty slots, a multiple of four, so the last batch is full. With 37 values, the tenth
        // call sends slot 36 and three empty slots with id 0.
        String[] slots = new String[40];
        for (int i = 0; i < values.length; i++) {
            ids[i] = values[i] != null ? STRING_IDS[i] : 0;
            slots[i] = values[i];
        }
        // Only the first batch opens the put; later batches pass 0.
        int flags = PUT_FLAG_FIRST;
        for (int i = 0; i < values.length; i += 4) {
            collect400000(cursor, 0L, flags, ids[i], slots[i], ids[i + 1], slots[i + 1], ids[i + 2], slots[i + 2],
                    ids[i + 3], slots[i + 3]);
            flags = 0;
        }
        // The four booleans go in one call as longs; this call does not finish the put.
        collect004000(cursor, 0L, 0, 44, entity.getWriteReviewAvailable() ? 1L : 0L, 19, entity.isValid() ? 1L : 0L,
                8, entity.getSalesAvailable() ? 1L : 0L, 16, entity.getDisplayAvailable() ? 1L : 0L);
        // The entity's own id decides the row: 0 asks ObjectBox for a new one, while an id taken
        // over by updateFrom replaces the stored row. The unused slots pass id 0.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, 33, entity.getRefreshTimeStamp(), 0, 0L, 0, 0L, 0, 0L);
        entity.setId(id);
        // Attaches the store so the entity's ToMany relations can reach it.
        entity.__boxStore = boxStoreForEntities;
        // Relations are written after the product row has its id, so new colour and SKU rows can
        // point back to it.
        checkApplyToManyToDb(entity.getColors(), ProductColorCache.class);
        checkApplyToManyToDb(entity.getSkus(), ProductSkuCache.class);
        return id;
    }

    public static final class Factory implements CursorFactory<ProductCache> {
        @Override
        public final Cursor<ProductCache> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductCacheCursor(tx, cursor, boxStore);
        }
    }
}
