/*
 * Writes a ProductSkuCache into ObjectBox. put first stores the related product if it still needs
 * saving, then streams the entity's values to the native cursor in five collect calls, and finally
 * stores the returned id on the entity. Each value travels with its property id, and an id of 0
 * marks the slot as unused so the store skips it; this is how null fields are left out. The first
 * call carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE, so the calls must stay in
 * this order, with any extra ones placed in between.
 */
package com.quamenix.data.product.entity.local;

import com.quamenix.data.inventory.entity.InventoryStockStatus;
import com.quamenix.data.product.entity.LimitedPurchase;
import com.quamenix.data.product.entity.ProductColor;
import com.quamenix.data.product.entity.ProductFlag;
import com.quamenix.data.product.entity.ProductPld;
import com.quamenix.data.product.entity.ProductSalesPrice;
import com.quamenix.data.product.entity.ProductSize;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import java.util.List;
import io.objectbox.internal.CursorFactory;

public final class ProductSkuCacheCursor extends Cursor<ProductSkuCache> {
    /**
     * Store property ids that tag each value in the collect calls below.
     */
    public static final int __ID_l2Id = 2;
    public static final int __ID_alterationGroupId = 25;
    public static final int __ID_skuCode = 4;
    public static final int __ID_backInStockAvailable = 20;
    public static final int __ID_searchInOtherStoresAvailable = 24;
    public static final int __ID_prices = 5;
    public static final int __ID_color = 8;
    public static final int __ID_size = 9;
    public static final int __ID_pld = 10;
    public static final int __ID_flags = 11;
    public static final int __ID_salesAvailable = 12;
    public static final int __ID_displayAvailable = 13;
    public static final int __ID_isFavorite = 14;
    public static final int __ID_isSynced = 15;
    public static final int __ID_unsyncedCount = 16;
    public static final int __ID_sortIndex = 17;
    public static final int __ID_limitedPurchase = 22;
    public static final int __ID_isRepresentative = 21;
    public static final int __ID_onlineStockStatus = 23;
    public static final int __ID_arrivalDescription = 28;
    public static final int __ID_earliestArrivalDate = 29;
    public static final int __ID_quantity = 30;
    public static final int __ID_isPreOrder = 31;
    public static final int __ID_product = 19;

    /**
     * Converters are created once per cursor and reused for every put on it; each turns a
     * structured field into the value stored for it.
     */
    public final ProductSalesPriceConverter salesPriceConverter = new ProductSalesPriceConverter();

    public final ProductColorConverter colorConverter = new ProductColorConverter();

    public final ProductSizeConverter sizeConverter = new ProductSizeConverter();

    public final ProductPldConverter pldConverter = new ProductPldConverter();

    public final ProductFragListConverter flagsConverter = new ProductFragListConverter();

    public final LimitedPurchaseConverter limitedPurchaseConverter = new LimitedPurchaseConverter();

    public final InventoryStockStatus.Converter stockStatusConverter = new InventoryStockStatus.Converter();

    /**
     * Created by Factory with the transaction and the native cursor handle; the entity info passed
     * to the superclass ties this cursor to ProductSkuCache.
     */
    public ProductSkuCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductSkuCacheEntityInfo.instance, boxStore);
    }

    @Override
    public final long getId(ProductSkuCache entity) {
        return entity.getId();
    }

    /**
     * Records the cursor's store on the entity after each put.
     */
    public final void attachEntity(ProductSkuCache entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(ProductSkuCache entity) {
        // The related product is stored first when it has no id yet.
        ToOne<ProductCache> product = entity.product;
        // When the ToOne is present, internalRequiresPutTarget decides whether the product must be
        // written first, so that it has an id before the SKU is stored with it. The target cursor
        // is closed in finally even if writing the product throws.
        if (product != null && product.internalRequiresPutTarget()) {
            Cursor<ProductCache> relationTargetCursor = getRelationTargetCursor(ProductCache.class);
            try {
                product.internalPutTarget(relationTargetCursor);
            } finally {
                relationTargetCursor.close();
            }
        }

        // These are the four strings of the first call; a null string is sent with id 0 and is not
        // written.
        String l2Id = entity.getL2Id();
        String alterationGroupId = entity.getAlterationGroupId();
        String skuCode = entity.getSkuCode();
        String arrivalDescription = entity.getArrivalDescription();
        // Flag 1 starts a new put.
        Cursor.collect400000(cursor, 0L, PUT_FLAG_FIRST, l2Id != null ? __ID_l2Id : 0, l2Id,
                alterationGroupId != null ? __ID_alterationGroupId : 0, alterationGroupId,
                skuCode != null ? __ID_skuCode : 0, skuCode,
                arrivalDescription != null ? __ID_arrivalDescription : 0, arrivalDescription);

        // Converted values are computed only for non-null fields, so a converter never receives
        // null; for example, a missing size sends id 0 and null in that slot.
        ProductSalesPrice prices = entity.getPrices();
        ProductColor color = entity.getColor();
        ProductSize size = entity.getSize();
        ProductPld pld = entity.getPld();
        Cursor.collect400000(cursor, 0L, 0, prices != null ? __ID_prices : 0,
                prices != null ? salesPriceConverter.convertToDatabaseValue(prices) : null,
                color != null ? __ID_color : 0, color != null ? colorConverter.convertToDatabaseValue(color) : null,
                size != null ? __ID_size : 0, size != null ? sizeConverter.convertToDatabaseValue(size) : null,
                pld != null ? __ID_pld : 0, pld != null ? pldConverter.convertToDatabaseValue(pld) : null);

        // Boxed numbers are unboxed only when non-null. For example, an unsyncedCount of 3 is sent
        // as id 16 with value 3, while a null one sends id 0 with value 0.
        List<ProductFlag> flags = entity.getFlags();
        LimitedPurchase limitedPurchase = entity.getLimitedPurchase();
        Long earliestArrivalDate = entity.getEarliestArrivalDate();
        Integer unsyncedCount = entity.getUnsyncedCount();
        Integer sortIndex = entity.getSortIndex();
        Integer quantity = entity.getQuantity();
        // Slot layout: flags, limited purchase and one unused string slot, then an unused
        // byte-array slot, three longs (the product id, which is always written, the earliest
        // arrival date and the sales flag) and three ints (unsynced count, sort index, quantity).
        Cursor.collect313311(cursor, 0L, 0,
                flags != null ? __ID_flags : 0, flags != null ? flagsConverter.convertToDatabaseValue(flags) : null,
                limitedPurchase != null ? __ID_limitedPurchase : 0,
                limitedPurchase != null ? limitedPurchaseConverter.convertToDatabaseValue(limitedPurchase) : null,
                0, null, 0, null,
                __ID_product, entity.product.getTargetId(),
                earliestArrivalDate != null ? __ID_earliestArrivalDate : 0, earliestArrivalDate != null ? earliestArrivalDate : 0L,
                __ID_salesAvailable, entity.getSalesAvailable() ? 1L : 0L,
                unsyncedCount != null ? __ID_unsyncedCount : 0, unsyncedCount != null ? unsyncedCount : 0,
                sortIndex != null ? __ID_sortIndex : 0, sortIndex != null ? sortIndex : 0,
                quantity != null ? __ID_quantity : 0, quantity != null ? quantity : 0,
                0, 0.0F, 0, 0.0);

        // The stock status is converted to an Integer first, so one null check covers both its id
        // and its value.
        InventoryStockStatus stockStatus = entity.getOnlineStockStatus();
        Integer stockValue = stockStatus != null ? stockStatusConverter.convertToDatabaseValue(stockStatus) : null;
        Boolean backInStockAvailable = entity.getBackInStockAvailable();
        Boolean searchInOtherStoresAvailable = entity.getSearchInOtherStoresAvailable();
        // Booleans go into long slots as 1 or 0, the stock status into an int slot. The primitive
        // flags are always written; the nullable fields only when they are non-null.
        Cursor.collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
                backInStockAvailable != null ? __ID_backInStockAvailable : 0,
                backInStockAvailable != null && backInStockAvailable ? 1L : 0L,
                searchInOtherStoresAvailable != null ? __ID_searchInOtherStoresAvailable : 0,
                searchInOtherStoresAvailable != null && searchInOtherStoresAvailable ? 1L : 0L,
                __ID_displayAvailable, entity.getDisplayAvailable() ? 1L : 0L,
                stockValue != null ? __ID_onlineStockStatus : 0, stockValue != null ? stockValue : 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Nullable Booleans keep null apart from false. For isSynced, null sends id 0 and 0; false
        // sends id 15 and 0; true sends id 15 and 1. An entity id of 0 asks the store to assign a
        // new id, and a non-zero id updates that record.
        Boolean isSynced = entity.isSynced();
        Boolean isPreOrder = entity.isPreOrder();
        // Flag 2 completes the put; the returned value is the entity id.
        long id = Cursor.collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_isFavorite, entity.isFavorite() ? 1L : 0L,
                isSynced != null ? __ID_isSynced : 0, isSynced != null && isSynced ? 1L : 0L,
                __ID_isRepresentative, entity.isRepresentative() ? 1L : 0L,
                isPreOrder != null ? __ID_isPreOrder : 0, isPreOrder != null && isPreOrder ? 1L : 0L);

        // Writing the id back lets a later put of the same object update its record instead of
        // inserting another one.
        entity.setId(id);

        attachEntity(entity);
        return id;
    }

    /**
     * Returns a new ProductSkuCacheCursor bound to the given transaction, native cursor and store.
     */
    public static final class Factory implements CursorFactory<ProductSkuCache> {
        @Override
        public final Cursor<ProductSkuCache> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductSkuCacheCursor(tx, cursor, boxStore);
        }
    }
}
