/*
 * Writes BrataVioRecommendedSizeCache entities through an ObjectBox cursor. The Factory builds a
 * cursor for a transaction, getId reads the id through the shared getter, and put sends both
 * string properties in one native collect call and then stores the returned id on the entity.
 */
package com.quamenix.data.bratavio.entity.local;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BrataVioRecommendedSizeCacheCursor extends io.objectbox.Cursor<BrataVioRecommendedSizeCache> {
  public final static BrataVioRecommendedSizeCache_.BrataVioRecommendedSizeCacheIdGetter ID_GETTER =
      BrataVioRecommendedSizeCache_.ID_GETTER;
  /**
   * These ids must equal the property ids declared in BrataVioRecommendedSizeCache_, where
   * productId is 4 and recommendedSize is 3.
   */
  public static final int __ID_productId = 4;
  public static final int __ID_recommendedSize = 3;

  public final static class Factory implements CursorFactory<BrataVioRecommendedSizeCache> {


    @Override
    public final io.objectbox.Cursor<BrataVioRecommendedSizeCache> createCursor(Transaction tx, long cursorHandle,
                                                                                BoxStore boxStoreForEntities) {
      return new BrataVioRecommendedSizeCacheCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }

  public BrataVioRecommendedSizeCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BrataVioRecommendedSizeCache_.INSTANCE, boxStore);
  }

  @Override
  public final long getId(BrataVioRecommendedSizeCache entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(BrataVioRecommendedSizeCache entity) {
    String productId = entity.getProductId();
    // A null string gets slot id 0, so collect skips that property instead of writing it.
    int __id1 = productId != null ? __ID_productId : 0;
    String recommendedSize = entity.getRecommendedSize();
    int __id2 = recommendedSize != null ? __ID_recommendedSize : 0;

    // Flag 3 marks this one call as both the start and the end of the put; every unused string,
    // byte array, long, int, float and double slot is passed with id 0.
    long __id = collect313311(cursor, entity.getId(),
        3, __id1, productId, __id2, recommendedSize, 0, null, 0, null, 0, 0L,
        0, 0L,
        0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // The id returned by collect is written back so later puts of this entity address the same
    // row.
    entity.setId(__id);
    return __id;
  }
}
