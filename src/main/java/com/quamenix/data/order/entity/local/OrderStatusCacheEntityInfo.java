/*
 * Describes OrderStatusCache to ObjectBox: its names, entity id, class, cursor factory and its two
 * properties, id and orders. OrderStatusCacheCursor reads the orders property id and the id getter
 * from here, and the getters hand these same statics to the store through EntityInfo. __INSTANCE
 * is declared before the Property fields because each takes it as its owner, and statics
 * initialise in declaration order.
 */
package com.quamenix.data.order.entity.local;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of OrderStatusCache, in the form its code generator writes; the ids match
 * the model built in BoxStoreFactory (entity 13).
 */
public final class OrderStatusCacheEntityInfo implements EntityInfo<OrderStatusCache> {

    public static final String __ENTITY_NAME = "OrderStatusCache";

    public static final int __ENTITY_ID = 13;

    public static final Class<OrderStatusCache> __ENTITY_CLASS = OrderStatusCache.class;

    public static final String __DB_NAME = "OrderStatusCache";

    /**
     * Built once and shared; each cursor for this entity comes from it.
     */
    public static final CursorFactory<OrderStatusCache> __CURSOR_FACTORY = new OrderStatusCacheCursor.Factory();

    static final OrderStatusCacheIdGetter __ID_GETTER = new OrderStatusCacheIdGetter();

    public static final OrderStatusCacheEntityInfo __INSTANCE = new OrderStatusCacheEntityInfo();

    /**
     * The arguments are the owner, ordinal 0, store property id 1, type and name; true marks this
     * as the id property.
     */
    public static final Property<OrderStatusCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Stored as a String and read back through OrdersConverter as a List; ordinal 1, store id 2.
     */
    public static final Property<OrderStatusCache> orders = new Property<>(__INSTANCE, 1, 2, String.class, "orders", false, "orders", OrderStatusCache.OrdersConverter.class, List.class);

    @SuppressWarnings("unchecked")
    public static final Property<OrderStatusCache>[] __ALL_PROPERTIES = new Property[]{id, orders};

    public static final Property<OrderStatusCache> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<OrderStatusCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<OrderStatusCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OrderStatusCache> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OrderStatusCache> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OrderStatusCache> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through getId(); the cursor uses this same getter.
     */
    static final class OrderStatusCacheIdGetter implements IdGetter<OrderStatusCache> {
        @Override
        public long getId(OrderStatusCache object) {
            return object.getId();
        }
    }
}
