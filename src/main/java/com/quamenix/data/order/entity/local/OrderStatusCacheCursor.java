/*
 * Writes OrderStatusCache objects to ObjectBox: put turns the orders list into JSON with the
 * entity's converter and stores it, together with the entity id, in one collect call that returns
 * the id the store assigned.
 */
package com.quamenix.data.order.entity.local;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of OrderStatusCache, in the form its code generator writes.
 */
public final class OrderStatusCacheCursor extends Cursor<OrderStatusCache> {

    static final class Factory implements CursorFactory<OrderStatusCache> {
        @Override
        public Cursor<OrderStatusCache> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OrderStatusCacheCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final OrderStatusCacheEntityInfo.OrderStatusCacheIdGetter ID_GETTER = OrderStatusCacheEntityInfo.__ID_GETTER;

    /**
     * Each cursor has its own converter; it writes an empty list for null orders.
     */
    private final OrderStatusCache.OrdersConverter ordersConverter = new OrderStatusCache.OrdersConverter();

    /**
     * Copied once from OrderStatusCacheEntityInfo; it must match that class's orders property.
     */
    private static final int __ID_orders = OrderStatusCacheEntityInfo.orders.id;

    public OrderStatusCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OrderStatusCacheEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OrderStatusCache entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OrderStatusCache entity) {
        String orders = ordersConverter.convertToDatabaseValue(entity.getOrders());
        // One call both opens and completes the put, since the entity has one stored property;
        // every numeric slot is id 0 and unused.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_orders, orders, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The assigned id replaces 0, so a later put of the same object updates its row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
