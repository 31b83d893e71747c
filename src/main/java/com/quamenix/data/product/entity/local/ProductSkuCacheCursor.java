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

/**
 * Writes ProductSkuCache objects into ObjectBox. One put is split over five native collect calls
 * because each call takes a fixed mix of value slots. The first call carries flag 1 and the last
 * carries flag 2, so all five must run in this order for a single entity.
 */
public final class ProductSkuCacheCursor extends Cursor {
    public static final ProductSkuCacheEntityInfo.ProductSkuCacheIdGetter ID_GETTER = ProductSkuCacheEntityInfo.__ID_GETTER;
    /**
     * These are the stored property ids sent with each value, not positions. They have gaps, and
     * changing one sends its value to a different stored field.
     */
    public static final int __ID_codeKey = 2;
    public static final int __ID_productId = 25;
    public static final int __ID_l2Id = 4;
    public static final int __ID_hasStylingImages = 20;
    public static final int __ID_isFitProfileAvailable = 24;
    public static final int __ID_salesPrice = 5;
    public static final int __ID_color = 8;
    public static final int __ID_size = 9;
    public static final int __ID_pld = 10;
    public static final int __ID_flags = 11;
    public static final int __ID_isAvailable = 12;
    public static final int __ID_canCompare = 13;
    public static final int __ID_isRto = 14;
    public static final int __ID_isRts = 15;
    public static final int __ID_stockStatusQuantity = 16;
    public static final int __ID_priceAvailability = 17;
    public static final int __ID_limitedPurchase = 22;
    public static final int __ID_isOrderableLater = 21;
    public static final int __ID_stockStatus = 23;
    public static final int __ID_tag = 28;
    public static final int __ID_minPurchaseQuantity = 29;
    public static final int __ID_maxOrderQuantity = 30;
    public static final int __ID_isOrderableNow = 31;
    public static final int __ID_product = 19;

    /**
     * One converter instance per cursor, reused for every put made through it.
     */
    public final ProductSalesPriceConverter salesPriceConverter = new ProductSalesPriceConverter();

    public final ProductColorConverter colorConverter = new ProductColorConverter();

    public final ProductSizeConverter sizeConverter = new ProductSizeConverter();

    public final ProductPldConverter pldConverter = new ProductPldConverter();

    public final ProductFragListConverter flagsConverter = new ProductFragListConverter();

    public final LimitedPurchaseConverter limitedPurchaseConverter = new LimitedPurchaseConverter();

    public final InventoryStockStatus.Converter stockStatusConverter = new InventoryStockStatus.Converter();

    public ProductSkuCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductSkuCacheEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public final long getId(Object o) {
        ProductSkuCache entity = (ProductSkuCache) o;
        return entity.getId();
    }

    /**
     * Hands the entity the store reference so its relations can be resolved after it has been put.
     */
    public final void attachEntity(ProductSkuCache entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(Object o) {
        ProductSkuCache entity = (ProductSkuCache) o;

        // The related product is stored first when it has no id yet.
        ToOne<ProductCache> product = entity.product;
        if (product != null && product.z && product.x != null && product.a() == 0L) {
            Cursor relationTargetCursor = getRelationTargetCursor(ProductCache.class);
            // The relation target cursor is closed in finally, so it is released even when storing
            // the product throws.
            try {
                product.b(relationTargetCursor);
            } finally {
                relationTargetCursor.close();
            }
        }

        String code = entity.getCode();
        // A zero property id leaves its slot unused. Each nullable field passes 0 when it is null,
        // so no value is written for it and its converter is not run.
        int codeId = code != null ? __ID_codeKey : 0;
        String productId = entity.getProductId();
        int productIdId = productId != null ? __ID_productId : 0;
        String l2Id = entity.getL2Id();
        int l2IdId = l2Id != null ? __ID_l2Id : 0;
        ProductSalesPrice salesPrice = entity.getSalesPrice();
        int salesPriceId = salesPrice != null ? __ID_salesPrice : 0;
        // Flag 1 starts a new put.
        Cursor.collect400000(cursor, 0L, 1, codeId, code, productIdId, productId, l2IdId, l2Id, salesPriceId,
                salesPriceId != 0 ? salesPriceConverter.convertToDatabaseValue(salesPrice) : null);

        ProductColor color = entity.getColor();
        int colorId = color != null ? __ID_color : 0;
        ProductSize size = entity.getSize();
        int sizeId = size != null ? __ID_size : 0;
        ProductPld pld = entity.getPld();
        int pldId = pld != null ? __ID_pld : 0;
        List<ProductFlag> flags = entity.getFlags();
        int flagsId = flags != null ? __ID_flags : 0;
        Cursor.collect400000(cursor, 0L, 0, colorId, colorId != 0 ? colorConverter.convertToDatabaseValue(color) : null,
                sizeId, sizeId != 0 ? sizeConverter.convertToDatabaseValue(size) : null,
                pldId, pldId != 0 ? pldConverter.convertToDatabaseValue(pld) : null,
                flagsId, flagsId != 0 ? flagsConverter.convertToDatabaseValue(flags) : null);

        LimitedPurchase limitedPurchase = entity.getLimitedPurchase();
        int limitedPurchaseId = limitedPurchase != null ? __ID_limitedPurchase : 0;
        String tag = entity.getTag();
        int tagId = tag != null ? __ID_tag : 0;
        Long minPurchaseQuantity = entity.getMinPurchaseQuantity();
        int minPurchaseQuantityId = minPurchaseQuantity != null ? __ID_minPurchaseQuantity : 0;
        Integer stockStatusQuantity = entity.getStockStatusQuantity();
        int stockStatusQuantityId = stockStatusQuantity != null ? __ID_stockStatusQuantity : 0;
        Integer priceAvailability = entity.getPriceAvailability();
        int priceAvailabilityId = priceAvailability != null ? __ID_priceAvailability : 0;
        InventoryStockStatus stockStatus = entity.getStockStatus();
        int stockStatusId = stockStatus != null ? __ID_stockStatus : 0;
        Integer maxOrderQuantity = entity.getMaxOrderQuantity();
        int maxOrderQuantityId = maxOrderQuantity != null ? __ID_maxOrderQuantity : 0;
        // Slot layout: three string slots (converted limited purchase, tag, and one unused slot),
        // then an unused byte-array slot. Next come three longs (min purchase quantity, the value
        // from entity.product under __ID_product, and stock status quantity), then three ints
        // (price availability, converted stock status, and max order quantity). The float and
        // double slots are unused. The __ID_product value is always written, even when it is 0.
        Cursor.collect313311(cursor, 0L, 0,
                limitedPurchaseId,
                limitedPurchaseId != 0 ? limitedPurchaseConverter.convertToDatabaseValue(limitedPurchase) : null,
                tagId, tag, 0, null, 0, null,
                minPurchaseQuantityId, minPurchaseQuantityId != 0 ? minPurchaseQuantity.longValue() : 0L,
                __ID_product, entity.product.a(),
                stockStatusQuantityId, stockStatusQuantityId != 0 ? stockStatusQuantity.intValue() : 0L,
                priceAvailabilityId, priceAvailabilityId != 0 ? priceAvailability.intValue() : 0,
                stockStatusId,
                stockStatusId != 0 ? stockStatusConverter.convertToDatabaseValue(stockStatus).intValue() : 0,
                maxOrderQuantityId, maxOrderQuantityId != 0 ? maxOrderQuantity.intValue() : 0,
                0, 0.0F, 0, 0.0);

        Boolean hasStylingImages = entity.getHasStylingImages();
        int hasStylingImagesId = hasStylingImages != null ? __ID_hasStylingImages : 0;
        Boolean isFitProfileAvailable = entity.getIsFitProfileAvailable();
        int isFitProfileAvailableId = isFitProfileAvailable != null ? __ID_isFitProfileAvailable : 0;
        // Booleans go into long slots as 1 or 0. isAvailable, canCompare, isRto and
        // isOrderableLater are primitive flags and are always written. The Boolean fields are
        // written only when they are non-null.
        Cursor.collect004000(cursor, 0L, 0,
                hasStylingImagesId, hasStylingImagesId != 0 && hasStylingImages.booleanValue() ? 1L : 0L,
                isFitProfileAvailableId, isFitProfileAvailableId != 0 && isFitProfileAvailable.booleanValue() ? 1L : 0L,
                __ID_isAvailable, entity.isAvailable() ? 1L : 0L,
                __ID_canCompare, entity.canCompare() ? 1L : 0L);

        Boolean isRts = entity.getIsRts();
        int isRtsId = isRts != null ? __ID_isRts : 0;
        Boolean isOrderableNow = entity.getIsOrderableNow();
        int isOrderableNowId = isOrderableNow != null ? __ID_isOrderableNow : 0;
        // Flag 2 completes the put; the returned value is the entity id.
        long id = Cursor.collect004000(cursor, entity.getId(), 2,
                __ID_isRto, entity.isRto() ? 1L : 0L,
                isRtsId, isRtsId != 0 && isRts.booleanValue() ? 1L : 0L,
                __ID_isOrderableLater, entity.isOrderableLater() ? 1L : 0L,
                isOrderableNowId, isOrderableNowId != 0 && isOrderableNow.booleanValue() ? 1L : 0L);

        // The key passed in was the entity's current id; with 0 the store assigns a new one.
        // Writing the result back lets the caller see the stored id on the same object.
        entity.setId(id);

        attachEntity(entity);
        return id;
    }

    /**
     * Creates one cursor per transaction and native cursor handle.
     */
    public static final class Factory implements CursorFactory<ProductSkuCache> {
        @Override
        public final Cursor<ProductSkuCache> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductSkuCacheCursor(tx, cursor, boxStore);
        }
    }
}
