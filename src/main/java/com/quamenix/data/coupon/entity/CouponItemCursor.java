/*
 * Writes CouponItem entities through an ObjectBox cursor in three chained native collect calls.
 * The first two carry strings and converter output, and the last carries the remaining strings,
 * numbers and booleans and returns the row id. Property ids are read from CouponItem_ when the
 * class loads, so the two files stay in step. The Factory creates a cursor for a transaction.
 */
package com.quamenix.data.coupon.entity;

import io.objectbox.internal.CursorFactory;

import com.quamenix.data.coupon.entity.local.CouponEnvironmentListConverter;
import com.quamenix.data.coupon.entity.local.CouponImageItemConverter;
import com.quamenix.data.coupon.entity.local.CouponMaxUsagePerCustomerConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.List;

public final class CouponItemCursor extends Cursor<CouponItem> {
  /**
   * Uses the package-private getter from CouponItem_, which works because both classes share a
   * package.
   */
  private static final CouponItem_.CouponItemIdGetter ID_GETTER = CouponItem_.__ID_GETTER;

  /**
   * Each id is copied from its Property; for example, name resolves to 3 and isSynced to 20.
   */
  private static final int __ID_activeTime = CouponItem_.activeTime.id;
  private static final int __ID_name = CouponItem_.name.id;
  private static final int __ID_couponId = CouponItem_.couponId.id;
  private static final int __ID_commentAvailableStores = CouponItem_.commentAvailableStores.id;
  private static final int __ID_commentCaution = CouponItem_.commentCaution.id;
  private static final int __ID_commentDetailedDescription = CouponItem_.commentDetailedDescription.id;
  private static final int __ID_currency = CouponItem_.currency.id;
  private static final int __ID_endTime = CouponItem_.endTime.id;
  private static final int __ID_environments = CouponItem_.environments.id;
  private static final int __ID_image = CouponItem_.image.id;
  private static final int __ID_inTest = CouponItem_.inTest.id;
  private static final int __ID_lowestPrice = CouponItem_.lowestPrice.id;
  private static final int __ID_maxUsagePerCustomer = CouponItem_.maxUsagePerCustomer.id;
  private static final int __ID_read = CouponItem_.read.id;
  private static final int __ID_used = CouponItem_.used.id;
  private static final int __ID_isSynced = CouponItem_.isSynced.id;
  private static final int __ID_memberCouponId = CouponItem_.memberCouponId.id;

  /**
   * Each cursor owns its own converters, which turn list and object fields into stored values.
   */
  private final CouponEnvironmentListConverter environmentsConverter =
      new CouponEnvironmentListConverter();
  private final CouponImageItemConverter imageConverter =
      new CouponImageItemConverter();

  private final CouponMaxUsagePerCustomerConverter maxUsagePerCustomerConverter =
      new CouponMaxUsagePerCustomerConverter();


  public CouponItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CouponItem_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(CouponItem entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(CouponItem entity) {
    String name = entity.getName();
    // A null value gets slot id 0, telling collect to leave that property unwritten.
    int __id1 = name != null ? __ID_name : 0;
    String couponId = entity.getCouponId();
    int __id2 = couponId != null ? __ID_couponId : 0;
    String commentAvailableStores = entity.getCommentAvailableStores();
    int __id3 = commentAvailableStores != null ? __ID_commentAvailableStores : 0;
    String commentCaution = entity.getCommentCaution();
    int __id4 = commentCaution != null ? __ID_commentCaution : 0;

    // Key 0 with flag 1 opens a multi-call put without finishing it.
    collect400000(cursor, 0, 1,
        __id1, name, __id2, couponId, __id3, commentAvailableStores,
        __id4, commentCaution);

    String commentDetailedDescription =
        entity.getCommentDetailedDescription();
    int __id5 =
        commentDetailedDescription != null ? __ID_commentDetailedDescription :
            0;
    String currency = entity.getCurrency();
    int __id6 = currency != null ? __ID_currency : 0;
    List<CouponEnvironment> environments = entity.getEnvironments();
    int __id7 = environments != null ? __ID_environments : 0;
    CouponImageItem image = entity.getImage();
    int __id8 = image != null ? __ID_image : 0;

    // Flag 0 marks a middle call; a converter runs only when its slot id is non-zero, so null
    // fields never reach it.
    collect400000(cursor, 0, 0,
        __id5, commentDetailedDescription, __id6, currency,
        __id7, __id7 != 0 ? environmentsConverter.convertToDatabaseValue(environments) : null,
        __id8, __id8 != 0 ? imageConverter.convertToDatabaseValue(image) : null
    );


    CouponMaxUsagePerCustomer maxUsagePerCustomer = entity.getMaxUsagePerCustomer();
    int __id9 = maxUsagePerCustomer != null ? __ID_maxUsagePerCustomer : 0;

    String memberCouponId = entity.getMemberCouponId();
    int __id10 = memberCouponId != null ? __ID_memberCouponId : 0;
    Long endTime = entity.getEndTime();
    int __id11 = endTime != null ? __ID_endTime : 0;
    Integer activeTime = entity.getActiveTime();
    int __id12 = activeTime != null ? __ID_activeTime : 0;
    Integer inTest = entity.getInTest();
    int __id13 = inTest != null ? __ID_inTest : 0;
    Boolean read = entity.getRead();
    int __id14 = read != null ? __ID_read : 0;
    Boolean used = entity.getUsed();
    int __id15 = used != null ? __ID_used : 0;
    Boolean isSynced = entity.isSynced();
    int __id16 = isSynced != null ? __ID_isSynced : 0;
    Float lowestPrice = entity.getLowestPrice();
    int __id17 = lowestPrice != null ? __ID_lowestPrice : 0;


    // Flag 2 completes the put under entity.getRowId(). The slots are three strings, one byte
    // array, three longs, three ints, one float and one double, and unused ones are passed as 0
    // and null. Booleans become 1 or 0 behind a short-circuit test, so a null read yields id 0 and
    // value 0 without unboxing null, while Boolean.TRUE yields id 16 and value 1.
    long id = collect313311(cursor, entity.getRowId(), 2,
        __id9, __id9 != 0 ? maxUsagePerCustomerConverter.convertToDatabaseValue(maxUsagePerCustomer) : null,
        __id10, memberCouponId, 0, null, 0,
        null, __id11, __id11 != 0 ? endTime.longValue() : 0L, __id12,
        __id12 != 0 ? activeTime.intValue() : 0L, __id13,
        __id13 != 0 ? inTest.intValue() : 0L, __id14, __id14 != 0
            && read ? 1 : 0, __id15, __id15 != 0 && used ?
            1 : 0, __id16, __id16 != 0 && isSynced ? 1 :
            0, __id17, __id17 != 0 ? lowestPrice.floatValue() :
            0.0F, 0, 0.0);
    // The returned id is stored as rowId so the next put updates this row.
    entity.setRowId(id);
    return id;

  }

  public static final class Factory implements CursorFactory<CouponItem> {
    @Override
    public Cursor<CouponItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CouponItemCursor(tx, cursor, boxStore);
    }
  }
}
