/*
 * Describes CouponItem to ObjectBox through static constants: names, entity id, cursor factory, id
 * getter and one Property per stored field, each returned by the matching EntityInfo getter.
 * CouponItemCursor reads every property id from these Property objects, so an id changed here
 * changes where put writes that field. Three properties are stored as String and carry converter
 * classes that the cursor applies when writing.
 */
package com.quamenix.data.coupon.entity;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import com.quamenix.data.coupon.entity.local.CouponEnvironmentListConverter;
import com.quamenix.data.coupon.entity.local.CouponImageItemConverter;
import com.quamenix.data.coupon.entity.local.CouponMaxUsagePerCustomerConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.List;

public final class CouponItem_ implements EntityInfo<CouponItem> {

  public static final String __DB_NAME = "CouponItem";
  public static final int __ENTITY_ID = 10;
  public static final String __ENTITY_NAME = "CouponItem";
  public static final Class<CouponItem> __ENTITY_CLASS = CouponItem.class;
  public static final CursorFactory<CouponItem> __CURSOR_FACTORY = new CouponItemCursor.Factory();
  /**
   * Package-private and shared with CouponItemCursor, so both resolve ids the same way.
   */
  static final CouponItemIdGetter __ID_GETTER = new CouponItemIdGetter();
  /**
   * Declared before the Property fields because they pass it as their owner during static
   * initialization.
   */
  public static final CouponItem_ __INSTANCE = new CouponItem_();

  /**
   * Ordinal 0, property id 19; the true flag makes rowId the id property.
   */
  public static final Property<CouponItem> rowId =
      new Property<>(__INSTANCE, 0, 19, long.class, "rowId", true, "rowId");
  /**
   * The second number is the ordinal and the third is the property id the cursor writes under; for
   * example, activeTime has ordinal 1 and id 2.
   */
  public static final Property<CouponItem> activeTime =
      new Property<>(__INSTANCE, 1, 2, Integer.class, "activeTime");
  public static final Property<CouponItem> name =
      new Property<>(__INSTANCE, 2, 3, String.class, "name");
  public static final Property<CouponItem> couponId =
      new Property<>(__INSTANCE, 3, 4, String.class, "couponId");
  public static final Property<CouponItem> commentAvailableStores =
      new Property<>(__INSTANCE, 4, 5, String.class, "commentAvailableStores");
  public static final Property<CouponItem> commentCaution =
      new Property<>(__INSTANCE, 5, 6, String.class, "commentCaution");
  public static final Property<CouponItem> commentDetailedDescription =
      new Property<>(__INSTANCE, 6, 7, String.class, "commentDetailedDescription");
  public static final Property<CouponItem> currency =
      new Property<>(__INSTANCE, 7, 8, String.class, "currency");
  public static final Property<CouponItem> endTime =
      new Property<>(__INSTANCE, 8, 9, Long.class, "endTime");

  /**
   * Declared out of sequence, but ordinal 17 matches its final place in __ALL_PROPERTIES.
   */
  public static final Property<CouponItem> memberCouponId =
      new Property<>(__INSTANCE, 17, 18, String.class, "memberCouponId");

  /**
   * Stored as a String and converted from a List by the named converter, which CouponItemCursor
   * also applies.
   */
  public static final Property<CouponItem> environments =
      new Property<>(__INSTANCE, 9, 10, String.class, "environments",
          false, "environments", CouponEnvironmentListConverter.class, List.class);
  /**
   * The property id 13 differs from the ordinal 10, since ids need not follow ordinals.
   */
  public static final Property<CouponItem> image =
      new Property<>(__INSTANCE, 10, 13, String.class, "image",
          false, "image", CouponImageItemConverter.class, CouponImageItem.class);
  public static final Property<CouponItem> inTest =
      new Property<>(__INSTANCE, 11, 11, Integer.class, "inTest");
  public static final Property<CouponItem> lowestPrice =
      new Property<>(__INSTANCE, 12, 12, Float.class, "lowestPrice");
  public static final Property<CouponItem> maxUsagePerCustomer =
      new Property<>(__INSTANCE, 13, 14, String.class, "maxUsagePerCustomer",
          false, "maxUsagePerCustomer", CouponMaxUsagePerCustomerConverter.class,
          CouponMaxUsagePerCustomer.class);
  public static final Property<CouponItem> read =
      new Property<>(__INSTANCE, 14, 16, Boolean.class, "read");
  public static final Property<CouponItem> used =
      new Property<>(__INSTANCE, 15, 17, Boolean.class, "used");
  public static final Property<CouponItem> isSynced =
      new Property<>(__INSTANCE, 16, 20, Boolean.class, "isSynced");

  public static final Property<CouponItem> __ID_PROPERTY = rowId;
  /**
   * Ordered by ordinal, from 0 to 17.
   */
  public static final Property<CouponItem>[] __ALL_PROPERTIES = new Property[]{
      rowId,
      activeTime,
      name,
      couponId,
      commentAvailableStores,
      commentCaution,
      commentDetailedDescription,
      currency,
      endTime,
      environments,
      image,
      inTest,
      lowestPrice,
      maxUsagePerCustomer,
      read,
      used,
      isSynced,
      memberCouponId
  };


  @Override
  public String getDbName() {
    // Returns the same literal as __DB_NAME, so the two must be changed together.
    return "CouponItem";
  }

  @Override
  public int getEntityId() {
    // Returns the same value as __ENTITY_ID.
    return 10;
  }

  @Override
  public String getEntityName() {
    return "CouponItem";
  }

  @Override
  public Class<CouponItem> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public CursorFactory<CouponItem> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<CouponItem> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<CouponItem> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public Property<CouponItem>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }


  /**
   * Returns rowId, the field the cursor also sets after each put.
   */
  public static final class CouponItemIdGetter implements IdGetter<CouponItem> {
    @Override
    public long getId(CouponItem object) {
      return object.getRowId();
    }
  }

}
