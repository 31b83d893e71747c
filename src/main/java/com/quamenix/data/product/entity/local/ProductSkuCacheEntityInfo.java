/*
 * Describes the ProductSkuCache entity to ObjectBox: its name, its model id, 25 stored properties
 * in ordinal order, a cursor factory, an id getter and a to-one relation to ProductCache.
 * Everything is built once in the static initializer and shared through static fields. Queries can
 * use named properties such as productIdProperty directly, and the library reads the same objects
 * through the EntityInfo getters. Properties holding structured values are stored as strings or
 * integers and mapped through converter classes. productIdProperty also serves as the id column of
 * productRelation.
 */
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

public final class ProductSkuCacheEntityInfo implements EntityInfo<ProductSkuCache> {

    /**
     * Single shared descriptor, set only in the static initializer and passed as the owner of
     * every Property and of the relation.
     */
    public static final ProductSkuCacheEntityInfo instance;

    public static final ProductSkuCacheCursor.Factory cursorFactory;

    /**
     * Only these five properties get named fields. The others can be reached only through
     * __ALL_PROPERTIES.
     */
    public static final Property<ProductSkuCache> l2IdProperty;
    public static final Property<ProductSkuCache> isFavoriteProperty;
    public static final Property<ProductSkuCache> isSyncedProperty;
    public static final Property<ProductSkuCache> unsyncedCountProperty;
    public static final Property<ProductSkuCache> productIdProperty;
    /**
     * Each property sits at the index equal to its ordinal, the first number after instance: id at
     * 0, l2Id at 1, and so on up to productId at 24, which makes 25 entries. getIdProperty depends
     * on id staying at index 0.
     */
    public static final Property<ProductSkuCache>[] __ALL_PROPERTIES;
    /**
     * Links each SKU to its ProductCache through productIdProperty and reads the ToOne from the
     * entity's product field.
     */
    public static final RelationInfo<ProductSkuCache, ProductCache> productRelation;

    public static final class ProductSkuCacheIdGetter implements IdGetter<ProductSkuCache> {
        @Override
        public final long getId(final ProductSkuCache object) {
            // Returns the id held by the object itself.
            return object.getId();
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
        // Model id of this entity, as used by the store's model.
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
    public Property<ProductSkuCache> getIdProperty() {
        // Index 0 holds the id property, so this returns the same object as __id in the static
        // initializer.
        return __ALL_PROPERTIES[0];
    }

    @Override
    public IdGetter<ProductSkuCache> getIdGetter() {
        return __ID_GETTER;
    }

    static {
        // The cursor factory and id getter are assigned before instance, and instance before any
        // Property, because each Property is built with instance.
        cursorFactory = new ProductSkuCacheCursor.Factory();
        __ID_GETTER = new ProductSkuCacheEntityInfo.ProductSkuCacheIdGetter();
        instance = new ProductSkuCacheEntityInfo();
        // The two numbers after instance are the ordinal and the property id. Here they are 1 and
        // 2, and they need not agree: prices has ordinal 6 and id 5.
        l2IdProperty = new Property<>(instance, 1, 2, String.class, "l2Id");
        isFavoriteProperty = new Property<>(instance, 13, 14, boolean.class, "isFavorite");
        isSyncedProperty = new Property<>(instance, 14, 15, Boolean.class, "isSynced");
        unsyncedCountProperty = new Property<>(instance, 15, 16, Integer.class, "unsyncedCount");
        // It is built before the array so that the same object fills slot 24 of __ALL_PROPERTIES
        // and is also the relation's id property below. The trailing true sets a flag that the
        // other named properties leave unset.
        productIdProperty = new Property<>(instance, 24, 19, long.class, "productId", true);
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
        // Converter-backed entries declare a stored type plus a converter and an entity type.
        // prices is kept as a String and turned into a ProductSalesPrice by
        // ProductSalesPriceConverter, while onlineStockStatus is kept as an Integer and mapped to
        // InventoryStockStatus. flags has List as its entity type, so its converter yields the
        // whole list.
        __ALL_PROPERTIES = new Property[]{__id = new Property<>(instance, 0, 1, long.class, "id", true, "id"), l2IdProperty, alterationGroupId = new Property<>(instance, 2, 25, String.class, "alterationGroupId"), skuCode = new Property<>(instance, 3, 4, String.class, "skuCode"), backInStockAvailable = new Property<>(instance, 4, 20, Boolean.class, "backInStockAvailable"), searchInOtherStoresAvailable = new Property<>(instance, 5, 24, Boolean.class, "searchInOtherStoresAvailable"), prices = new Property<>(instance, 6, 5, String.class, "prices", false, "prices", ProductSalesPriceConverter.class, ProductSalesPrice.class), color = new Property<>(instance, 7, 8, String.class, "color", false, "color", ProductColorConverter.class, ProductColor.class), size = new Property<>(instance, 8, 9, String.class, "size", false, "size", ProductSizeConverter.class, ProductSize.class), pld = new Property<>(instance, 9, 10, String.class, "pld", false, "pld", ProductPldConverter.class, ProductPld.class), flags = new Property<>(instance, 10, 11, String.class, "flags", false, "flags", ProductFragListConverter.class, List.class), salesAvailable = new Property<>(instance, 11, 12, boolean.class, "salesAvailable"), displayAvailable = new Property<>(instance, 12, 13, boolean.class, "displayAvailable"), isFavoriteProperty, isSyncedProperty, unsyncedCountProperty, sortIndex = new Property<>(instance, 16, 17, Integer.class, "sortIndex"), limitedPurchase = new Property<>(instance, 17, 22, String.class, "limitedPurchase", false, "limitedPurchase", LimitedPurchaseConverter.class, LimitedPurchase.class), isRepresentative = new Property<>(instance, 18, 21, boolean.class, "isRepresentative"), onlineStockStatus = new Property<>(instance, 19, 23, Integer.class, "onlineStockStatus", false, "onlineStockStatus", InventoryStockStatus.Converter.class, InventoryStockStatus.class), arrivalDescription = new Property<>(instance, 20, 28, String.class, "arrivalDescription"), earliestArrivalDate = new Property<>(instance, 21, 29, Long.class, "earliestArrivalDate"), quantity = new Property<>(instance, 22, 30, Integer.class, "quantity"), isPreOrder = new Property<>(instance, 23, 31, Boolean.class, "isPreOrder"), productIdProperty};
        // Gives the relation access to the ToOne held in each entity's product field.
        ToOneGetter<ProductSkuCache, ProductCache> relationGetter = new ToOneGetter<ProductSkuCache, ProductCache>() {
            @Override
            public final ToOne<ProductCache> getToOne(final ProductSkuCache object) {
                return object.product;
            }
        };
        // Reading ProductCacheEntityInfo.instance here initialises that class if it has not been
        // initialised yet, so its descriptor exists when the relation is built.
        productRelation = new RelationInfo<ProductSkuCache, ProductCache>(instance, ProductCacheEntityInfo.instance, productIdProperty, relationGetter);
    }

    /**
     * Declared here but assigned in the static block above; getIdGetter returns it.
     */
    public static final ProductSkuCacheEntityInfo.ProductSkuCacheIdGetter __ID_GETTER;
}
