/*
 * ObjectBox cursor for StoreCache that writes an entity's id and its data string in one native
 * call and then stores the assigned id back on the entity. The factory creates the cursor inside a
 * transaction. Its static fields take the id getter from StoreCacheEntityInfo.
 */
package com.quamenix.data.store.entity.local;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

public final class StoreCacheCursor extends Cursor<StoreCache> {

    public static final StoreCacheEntityInfo.StoreCacheIdGetter idGetter;

    /**
     * Equals the property id of data in StoreCacheEntityInfo, which put passes to say which
     * property the string fills.
     */
    public static final int $kind;
    static {
        idGetter = StoreCacheEntityInfo.idGetter;
        StoreCacheCursorFactory cursorFactory = StoreCacheEntityInfo.cursorFactory;
        $kind = 2;
    }

    public StoreCacheCursor(final io.objectbox.Transaction transaction, final long l, final BoxStore boxStore) {
        super(transaction, l, StoreCacheEntityInfo.INSTANCE, boxStore);
    }


    @Override
    public long getId(final StoreCache storeCache) {
        return storeCache.getId();
    }


    @Override
    public long put(final StoreCache storeCache) {
        StoreCache entity = storeCache;
        long __assignedId2;
        String __str2 = entity.getData();
        int __int;
        if (__str2 != null) {
            // A null data string passes 0 instead of the property id, so no value is written for
            // data.
            __int = $kind;
        } else {
            __int = 0;
        }
        __assignedId2 = Cursor.collect313311(cursor, entity.getId(), 3, __int, __str2, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0.0);
        // Writing the returned id back means an object saved with id 0 carries its new id
        // afterwards.
        entity.setId(__assignedId2);
        return __assignedId2;
    }

    public static final class StoreCacheCursorFactory implements CursorFactory<StoreCache> {
        @Override
        public final Cursor<StoreCache> createCursor(final io.objectbox.Transaction transaction, final long l, final BoxStore boxStore) {
            return new StoreCacheCursor(transaction, l, boxStore);
        }
    }
}
