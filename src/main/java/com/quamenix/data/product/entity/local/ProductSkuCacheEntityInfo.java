package com.quamenix.data.product.entity.local;

import com.quamenix.data.inventory.entity.InventoryStockStatus;
import com.quamenix.data.product.entity.LimitedPurchase;
import com.quamenix.data.product.entity.ProductColor;
import com.quamenix.data.product.entity.ProductPld;
import com.quamenix.data.product.entity.ProductSalesPrice;
import com.quamenix.data.product.entity.ProductSize;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Static schema description of ProductSkuCache for ObjectBox. It names the entity, its properties,
 * its cursor factory and its link to ProductCache.
 */
public final class ProductSkuCacheEntityInfo implements EntityInfo<ProductSkuCache> {

    public static final ProductSkuCacheEntityInfo INSTANCE;

    public static final ProductSkuCacheCursor.CursorFactory cursorFactory;

    public static final Property<ProductSkuCache> l2IdProperty;
    public static final Property<ProductSkuCache> isFavoriteProperty;
    public static final Property<ProductSkuCache> isSyncedProperty;
    public static final Property<ProductSkuCache> unsyncedCountProperty;
    public static final Property<ProductSkuCache> productIdProperty;
    public static final Property<ProductSkuCache>[] __ALL_PROPERTIES;
    public static final RelationInfo<ProductSkuCache, ProductCache> productRelation;

    public static final class ProductSkuCacheIdGetter implements IdGetter {
        @Override
        public final long getId(final Object object) {
            return ((ProductSkuCache) object).getId();
        }
    }


    @Override
    public Class<ProductSkuCache> getEntityClass() {
        return ProductSkuCache.class;
    }


    @Override
    public String getEntityName() {
        return "ProductSkuCache";
    }


    @Override
    public int getEntityId() {
        // Must match the entity id in the stored model, or the entity does not line up with
        // existing data.
        return 12;
    }


    @Override
    public Property<ProductSkuCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public CursorFactory<ProductSkuCache> getCursorFactory() {
        return cursorFactory;
    }


    @Override
    public String getDbName() {
        return "ProductSkuCache";
    }


    @Override
    public IdGetter<ProductSkuCache> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        // The cursor factory and id getter are assigned before INSTANCE, and INSTANCE before any
        // Property, because each Property is built with INSTANCE.
        cursorFactory = new ProductSkuCacheCursor.CursorFactory();
        __ID_GETTER = new ProductSkuCacheEntityInfo.ProductSkuCacheIdGetter();
        INSTANCE = new ProductSkuCacheEntityInfo();
        l2IdProperty = new Property<>(INSTANCE, 1, 2, "l2Id");
        isFavoriteProperty = new Property<>(INSTANCE, 13, 14, "isFavorite");
        isSyncedProperty = new Property<>(INSTANCE, 14, 15, "isSynced");
        unsyncedCountProperty = new Property<>(INSTANCE, 15, 16, "unsyncedCount");
        // Holds the target id for productRelation and is the last entry of __ALL_PROPERTIES.
        productIdProperty = new Property<>(INSTANCE, 24, 19);
        Property __id;
        Property  alterationGroupId;
        Property  skuCode;
        Property  backInStockAvailable;
        Property  searchInOtherStoresAvailable;
        Property  prices;
        Property  color;
        Property  size;
        Property  pld;
        Property  flags;
        Property  salesAvailable;
        Property  displayAvailable;
        Property  sortIndex;
        Property  limitedPurchase;
        Property  isRepresentative;
        Property  onlineStockStatus;
        Property  arrivalDescription;
        Property  earliestArrivalDate;
        Property  quantity;
        Property  isPreOrder;
        // Entries are listed in ascending order of the first constructor number, from l2Id (1)
        // through productId (24). A new property belongs at its matching position. The second
        // number does not follow that order (alterationGroupId uses 25), and existing values stay
        // as they are so they keep naming the same stored data. Converter-backed entries map a
        // stored value to the listed object type.
        __ALL_PROPERTIES = new Property[]{__id = new Property<>(INSTANCE, 1, "id", "id"), l2IdProperty, alterationGroupId = new Property<>(INSTANCE, 2, 25, "alterationGroupId"), skuCode = new Property<>(INSTANCE, 3, 4, "skuCode"), backInStockAvailable = new Property<>(INSTANCE, 4, 20, "backInStockAvailable"), searchInOtherStoresAvailable = new Property<>(INSTANCE, 5, 24, "searchInOtherStoresAvailable"), prices = new Property<>(INSTANCE, 6, 5, "prices", false, "prices", ProductSalesPriceConverter.class, ProductSalesPrice.class), color = new Property<>(INSTANCE, 7, 8, "color", false, "color", ProductColorConverter.class, ProductColor.class), size = new Property<>(INSTANCE, 8, 9, "size", false, "size", ProductSizeConverter.class, ProductSize.class), pld = new Property<>(INSTANCE, 9, 10, "pld", false, "pld", ProductPldConverter.class, ProductPld.class), flags = new Property<>(INSTANCE, 10, 11, "flags", false, "flags", ProductFragListConverter.class, List.class), salesAvailable = new Property<>(INSTANCE, 11, 12, "salesAvailable"), displayAvailable = new Property<>(INSTANCE, 12, 13, "displayAvailable"), isFavoriteProperty, isSyncedProperty, unsyncedCountProperty, sortIndex = new Property<>(INSTANCE, 16, 17, "sortIndex"), limitedPurchase = new Property<>(INSTANCE, 17, 22, "limitedPurchase", false, "limitedPurchase", LimitedPurchaseConverter.class, LimitedPurchase.class), isRepresentative = new Property<>(INSTANCE, 18, 21, "isRepresentative"), onlineStockStatus = new Property<>(INSTANCE, 19, 23, "onlineStockStatus", false, "onlineStockStatus", InventoryStockStatus.Converter.class, InventoryStockStatus.class), arrivalDescription = new Property<>(INSTANCE, 20, 28, "arrivalDescription"), earliestArrivalDate = new Property<>(INSTANCE, 21, 29, "earliestArrivalDate"), quantity = new Property<>(INSTANCE, 22, 30, "quantity"), isPreOrder = new Property<>(INSTANCE, 23, 31, "isPreOrder"), productIdProperty};
        ToOneGetter relationGetter = new ToOneGetter() {
            @Override
            public final ToOne getToOne(final Object object) {
                return ((ProductSkuCache) object).product;
            }
        };
        // Links each SKU to a ProductCache through productIdProperty, and reads the relation from
        // the entity's product field.
        productRelation = new RelationInfo<ProductSkuCache, ProductCache>(INSTANCE, ProductCacheEntityInfo.INSTANCE, productIdProperty, relationGetter);
    }

    /**
     * Assigned in the static block above even though it is declared after it.
     */
    public static final ProductSkuCacheEntityInfo.ProductSkuCacheIdGetter __ID_GETTER;
}
