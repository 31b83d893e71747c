/*
 * Describes BrataVioRecommendedSizeCache to ObjectBox: its names, entity id, three properties, id
 * property, cursor factory and id getter. All of these are held in static singletons that the
 * EntityInfo methods return, and the cursor reuses the same id getter.
 */
package com.quamenix.data.bratavio.entity.local;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class BrataVioRecommendedSizeCache_ implements EntityInfo<BrataVioRecommendedSizeCache> {

  public final static BrataVioRecommendedSizeCacheCursor.Factory CURSOR_FACTORY =
      new BrataVioRecommendedSizeCacheCursor.Factory();

  public final static BrataVioRecommendedSizeCache_.BrataVioRecommendedSizeCacheIdGetter ID_GETTER =
      new BrataVioRecommendedSizeCacheIdGetter();

  /**
   * INSTANCE is declared before the Property fields that take it as their owner; static fields
   * initialize in order, so moving it below them would hand those properties null.
   */
  public static final BrataVioRecommendedSizeCache_ INSTANCE =
      new BrataVioRecommendedSizeCache_();

  /**
   * Ordinal 0, property id 1, and the true flag marks this as the id property.
   */
  public final static Property<BrataVioRecommendedSizeCache> id =
      new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Property id 4 here and 3 below must match the cursor's __ID_productId and
   * __ID_recommendedSize.
   */
  public final static Property<BrataVioRecommendedSizeCache> productId =
      new Property<>(INSTANCE, 1, 4, String.class, "productId");

  public final static Property<BrataVioRecommendedSizeCache> recommendedSize =
      new Property<>(INSTANCE, 2, 3, String.class, "recommendedSize");

  /**
   * The array order follows the ordinals 0, 1, 2.
   */
  @SuppressWarnings("unchecked")
  public final static Property<BrataVioRecommendedSizeCache>[] ALL_PROPERTIES = new Property[]{
      id,
      productId,
      recommendedSize
  };

  @Override
  public final String getEntityName() {
    return "BrataVioRecommendedSizeCache";
  }

  @Override
  public final int getEntityId() {
    return 14;
  }

  @Override
  public final Class<BrataVioRecommendedSizeCache> getEntityClass() {
    return BrataVioRecommendedSizeCache.class;
  }

  @Override
  public final Property<BrataVioRecommendedSizeCache>[] getAllProperties() {
    return ALL_PROPERTIES;
  }

  @Override
  public final Property<BrataVioRecommendedSizeCache> getIdProperty() {
    return id;
  }

  @Override
  public final String getDbName() {
    return "BrataVioRecommendedSizeCache";
  }

  @Override
  public final CursorFactory<BrataVioRecommendedSizeCache> getCursorFactory() {
    return CURSOR_FACTORY;
  }

  @Override
  public final IdGetter<BrataVioRecommendedSizeCache> getIdGetter() {
    return ID_GETTER;
  }

  /**
   * Reads the id straight from the entity for ObjectBox and for the cursor's getId.
   */
  public static final class BrataVioRecommendedSizeCacheIdGetter implements IdGetter<BrataVioRecommendedSizeCache> {
    @Override
    public final long getId(BrataVioRecommendedSizeCache object) {
      return object.getId();
    }
  }

}
