/*
 * Stores one ProductColorCache row in three chained collect calls: first four strings, then the
 * product link with the nullable flags and counters, then isSynced with PUT_FLAG_COMPLETE, which
 * ends the put and returns the id. A nullable value that is null is sent with property id 0 and so
 * left unset. isRepresentative, imageUrl, thumbnailUrl and unionStock are never passed, so they do
 * not reach the store.
 */
package com.quamenix.data.product.entity.local;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Writes ProductColorCache objects into ObjectBox: the four strings, then the product relation,
 * the flags and the counters.
 */
public final class ProductColorCacheCursor extends Cursor<ProductColorCache> {
    public ProductColorCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductColorCacheEntityInfo.instance, boxStore);
    }

    @Override
    public final long getId(ProductColorCache entity) {
        return entity.getId();
    }

    @Override
    public final long put(ProductColorCache entity) {
        // The product is stored first when it has no id yet.
        ToOne<ProductCache> product = entity.product;
        // This must run before getTargetId is read below; otherwise the colour would be linked to
        // id 0. The extra cursor is closed in finally even when the target put throws.
        if (product != null && product.internalRequiresPutTarget()) {
            Cursor<ProductCache> targetCursor = getRelationTargetCursor(ProductCache.class);
            try {
                product.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String code = entity.getCode();
        String displayCode = entity.getDisplayCode();
        String filterCode = entity.getFilterCode();
        String name = entity.getName();
        // Ids 2, 3, 12 and 4 carry code, displayCode, filterCode and name; a null string gets id
        // 0.
        collect400000(cursor, 0L, PUT_FLAG_FIRST, code != null ? 2 : 0, code, displayCode != null ? 3 : 0, displayCode,
                filterCode != null ? 12 : 0, filterCode, name != null ? 4 : 0, name);
        Boolean hidden = entity.getHidden();
        Boolean favorite = entity.isFavorite();
        Integer unsyncedCount = entity.getUnsyncedCount();
        Integer sortIndex = entity.getSortIndex();
        // The leading string and byte slots are unused, and the product goes under id 9 as its
        // target id. For hidden, null sends id 0 and nothing is written, while false sends id 5
        // with 0. unsyncedCount is stored as is, so -1 after an unsynced unfavourite stays -1.
        collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
                9, entity.product.getTargetId(), hidden != null ? 5 : 0, hidden != null && hidden ? 1L : 0L,
                favorite != null ? 6 : 0, favorite != null && favorite ? 1L : 0L,
                unsyncedCount != null ? 11 : 0, unsyncedCount != null ? unsyncedCount : 0,
                sortIndex != null ? 8 : 0, sortIndex != null ? sortIndex : 0, 0, 0, 0, 0f, 0, 0.0);
        Boolean synced = entity.isSynced();
        // isSynced, under id 7, rides on the completing call. The entity's id decides between
        // inserting (when it is 0) and overwriting that row.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, synced != null ? 7 : 0,
                synced != null && synced ? 1L : 0L, 0, 0L, 0, 0L, 0, 0L);
        entity.setId(id);
        entity.__boxStore = boxStoreForEntities;
        return id;
    }

    public static final class Factory implements CursorFactory<ProductColorCache> {
        @Override
        public final Cursor<ProductColorCache> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductColorCacheCursor(tx, cursor, boxStore);
        }
    }
}
