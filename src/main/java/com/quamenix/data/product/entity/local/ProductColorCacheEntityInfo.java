/*
 * Describes the ProductColorCache entity to ObjectBox in the same way as the product info: entity
 * id 11, eleven properties, a shared cursor factory and id getter, and a to-one relation back to
 * ProductCache. The product info's colorCacheRelation reuses productForeignKey from this class, so
 * the two classes link the same pair of entities from both ends.
 */
package com.quamenix.data.product.entity.local;

import io.objectbox.Property;
import io.objectbox.relation.ToOne;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

public final class ProductColorCacheEntityInfo implements io.objectbox.EntityInfo<ProductColorCache> {
    @Override
    public final Property<ProductColorCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final CursorFactory<ProductColorCache> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final String getDbName() {
        return "ProductColorCache";
    }

    @Override
    public final Class<ProductColorCache> getEntityClass() {
        return ProductColorCache.class;
    }

    @Override
    public final int getEntityId() {
        return 11;
    }

    @Override
    public final String getEntityName() {
        return "ProductColorCache";
    }

    @Override
    public final Property<ProductColorCache> getIdProperty() {
        return id;
    }

    @Override
    public final IdGetter<ProductColorCache> getIdGetter() {
        return __ID_GETTER;
    }

    public static final ProductColorCacheCursor.Factory __CURSOR_FACTORY = new ProductColorCacheCursor.Factory();

    public static final ProductColorCacheIdGetter __ID_GETTER = new ProductColorCacheIdGetter();

    public static final ProductColorCacheEntityInfo instance = new ProductColorCacheEntityInfo();

    /**
     * Unlike the product entity, the id property here is private; its ordinal is 0 and its
     * property id is 1.
     */
    private static final io.objectbox.Property<ProductColorCache> id = new Property<>(instance, 0, 1, long.class, "id", true, "id");

    private static final Property<ProductColorCache> code = new Property<>(instance, 1, 2, String.class, "code");

    private static final Property<ProductColorCache> displayCode = new Property<>(instance, 2, 3, String.class, "displayCode");

    private static final Property<ProductColorCache> filterCode = new Property<>(instance, 3, 12, String.class, "filterCode");

    private static final Property<ProductColorCache> name = new Property<>(instance, 4, 4, String.class, "name");

    /**
     * Boxed Boolean and Integer types let these fields hold null, unlike the primitive flags on
     * the product entity.
     */
    private static final Property<ProductColorCache> hidden = new Property<>(instance, 5, 5, Boolean.class, "hidden");

    /**
     * The Java fields favorite and synced differ from the property names passed in, isFavorite and
     * isSynced.
     */
    public static final Property<ProductColorCache> favorite = new Property<>(instance, 6, 6, Boolean.class, "isFavorite");

    public static final Property<ProductColorCache> synced = new Property<>(instance, 7, 7, Boolean.class, "isSynced");

    public static final Property<ProductColorCache> unsyncedCount = new Property<>(instance, 8, 11, Integer.class, "unsyncedCount");

    private static final Property<ProductColorCache> sortIndex = new Property<>(instance, 9, 8, Integer.class, "sortIndex");

    /**
     * Holds the id of the owning ProductCache. Its property name is productId while the Java field
     * is productForeignKey, and both relations between the two entities are built on it.
     */
    public static final Property<ProductColorCache> productForeignKey = new Property<>(instance, 10,
            9, long.class, "productId", true);

    @SuppressWarnings("unchecked")
    public static final Property<ProductColorCache>[] __ALL_PROPERTIES = new Property[] {
            id, code, displayCode, filterCode, name, hidden, favorite, synced, unsyncedCount, sortIndex,
            productForeignKey
    };

    public static final class ProductColorCacheIdGetter implements IdGetter<ProductColorCache> {
        @Override
        public final long getId(ProductColorCache object) {
            return object.getId();
        }
    }

    /**
     * To-one relation from a color to its product, read through the product ToOne field and stored
     * in productForeignKey.
     */
    public static final RelationInfo<ProductColorCache, ProductCache> productRelation = new RelationInfo<>(instance,
            ProductCacheEntityInfo.instance, productForeignKey,
            new ToOneGetter<ProductColorCache, ProductCache>() {
                @Override
                public final ToOne<ProductCache> getToOne(ProductColorCache obj) {
                    return obj.product;
                }
            });
}
