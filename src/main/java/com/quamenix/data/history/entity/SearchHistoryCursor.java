/*
 * Writes SearchHistory objects into the ObjectBox store. put reads each property from the entity,
 * pairs it with its property id taken from SearchHistory_, and passes them to the native store in
 * three collect calls: the first opens the put with PUT_FLAG_FIRST, and the last closes it with
 * PUT_FLAG_COMPLETE and returns the id the store assigned. A null property is sent with id 0 so
 * the store leaves it unset. Cursors come from the Factory that SearchHistory_ exposes, one per
 * transaction.
 */
package com.quamenix.data.history.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of SearchHistory, in the form its code generator writes: put hands the
 * properties to the native store in collect calls, the last one with the id.
 */
public final class SearchHistoryCursor extends Cursor<SearchHistory> {

    static final class Factory implements CursorFactory<SearchHistory> {
        @Override
        public Cursor<SearchHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchHistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reads the id through getId(), the same getter SearchHistory_ hands to the store.
     */
    private static final SearchHistory_.SearchHistoryIdGetter ID_GETTER = SearchHistory_.__ID_GETTER;

    /**
     * Each cursor has its own converter, which turns the entity's type into the int stored for it.
     */
    private final SearchTypeConverter typeConverter = new SearchTypeConverter();

    /**
     * Property ids are copied once from SearchHistory_, so put does not look them up per call;
     * they must match that class, or values land in the wrong property.
     */
    private static final int __ID_type = SearchHistory_.type.id;
    private static final int __ID_keyword = SearchHistory_.keyword.id;
    private static final int __ID_url = SearchHistory_.url.id;
    private static final int __ID_timestamp = SearchHistory_.timestamp.id;
    private static final int __ID_genderId = SearchHistory_.genderId.id;
    private static final int __ID_genderName = SearchHistory_.genderName.id;
    private static final int __ID_classId = SearchHistory_.classId.id;
    private static final int __ID_className = SearchHistory_.className.id;
    private static final int __ID_categoryId = SearchHistory_.categoryId.id;
    private static final int __ID_categoryName = SearchHistory_.categoryName.id;
    private static final int __ID_depth = SearchHistory_.depth.id;
    private static final int __ID_genderKey = SearchHistory_.genderKey.id;
    private static final int __ID_classKey = SearchHistory_.classKey.id;

    public SearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchHistory_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchHistory entity) {
        String keyword = entity.getKeyword();
        String url = entity.getUrl();
        // A null string gets id 0 so its slot is skipped; keyword, url, genderName and className
        // fill the four string slots of this first call.
        int __id2 = url != null ? __ID_url : 0;
        String genderName = entity.getGenderName();
        int __id6 = genderName != null ? __ID_genderName : 0;
        String className = entity.getClassName();
        int __id8 = className != null ? __ID_className : 0;
        // The entity id passed here is 0 because only the closing call carries it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                keyword != null ? __ID_keyword : 0, keyword, __id2, url,
                __id6, genderName, __id8, className);

        String categoryName = entity.getCategoryName();
        int __id10 = categoryName != null ? __ID_categoryName : 0;
        String genderKey = entity.getGenderKey();
        int __id12 = genderKey != null ? __ID_genderKey : 0;
        String classKey = entity.getClassKey();
        int __id13 = classKey != null ? __ID_classKey : 0;
        // This call has only three strings, so its fourth slot is sent as id 0 with null.
        collect400000(cursor, 0, 0,
                __id10, categoryName, __id12, genderKey,
                __id13, classKey, 0, null);

        // For a null Integer both the id and the value are 0, so the store leaves the property
        // unset instead of storing 0.
        Integer genderId = entity.getGenderId();
        int __id5 = genderId != null ? __ID_genderId : 0;
        Integer classId = entity.getClassId();
        int __id7 = classId != null ? __ID_classId : 0;
        Integer categoryId = entity.getCategoryId();
        int __id9 = categoryId != null ? __ID_categoryId : 0;
        // The closing call carries the entity id, timestamp, the three optional ids, depth and the
        // converted type; the primitive fields always go with their ids. An entity id of 0 makes
        // the store assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_timestamp, entity.getTimestamp(), __id5, __id5 != 0 ? genderId : 0, __id7, __id7 != 0 ? classId : 0,
                __id9, __id9 != 0 ? categoryId : 0, __ID_depth, entity.getDepth(),
                __ID_type, typeConverter.convertToDatabaseValue(entity.getType()), 0, 0, 0, 0);

        // The assigned id is written back, so a later put of the same object updates its row
        // rather than adding one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
