/*
 * Holds ObjectBox's description of the StoreCache entity: a name, model id 8, two properties, the
 * cursor factory and the id getter. All of it is created once in the static block. It is read
 * through the EntityInfo getters and through the public static fields, which StoreCacheCursor also
 * uses.
 */
package com.quamenix.data.store.entity.local;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class StoreCacheEntityInfo implements EntityInfo<StoreCache> {

    public static final StoreCacheEntityInfo INSTANCE;

    public static final StoreCacheCursor.StoreCacheCursorFactory cursorFactory;

    /**
     * Kept as its own field so that getIdProperty returns the same object that sits first in
     * __ALL_PROPERTIES.
     */
    public static final Property<StoreCache> idProperty;

    public static final Property<StoreCache>[] __ALL_PROPERTIES;

    @Override
    public Class<StoreCache> getEntityClass() {
        return StoreCache.class;
    }


    @Override
    public String getEntityName() {
        return "StoreCache";
    }


    @Override
    public int getEntityId() {
        return 8;
    }


    @Override
    public Property<StoreCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public CursorFactory<StoreCache> getCursorFactory() {
        return cursorFactory;
    }


    @Override
    public String getDbName() {
        return "StoreCache";
    }


    @Override
    public Property<StoreCache> getIdProperty() {
        return idProperty;
    }

    @Override
    public IdGetter<StoreCache> getIdGetter() {
        return idGetter;
    }

    static {
        // The factory and the id getter are built before INSTANCE, and INSTANCE is built before
        // the properties, because every Property takes INSTANCE.
        cursorFactory = new StoreCacheCursor.StoreCacheCursorFactory();
        idGetter = new StoreCacheEntityInfo.StoreCacheIdGetter();
        INSTANCE = new StoreCacheEntityInfo();
        idProperty = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
        // The order is id first and then data, with the property ids 1 and 2 of the model.
        __ALL_PROPERTIES = new Property[]{idProperty, new Property<>(INSTANCE, 1, 2, String.class, "data")};
    }

    /**
     * Declared after the static block but assigned in it. StoreCacheCursor copies this field into
     * its own idGetter.
     */
    public static final StoreCacheEntityInfo.StoreCacheIdGetter idGetter;
    public static final class StoreCacheIdGetter implements IdGetter<StoreCache> {
        @Override
        public final long getId(final StoreCache object) {
            return object.getId();
        }
    }
}
