/*
 * Describes the SearchHistory entity to ObjectBox: its name, entity id, class, cursor factory and
 * each property with the id the store knows it by. The static Property fields serve both queries
 * and SearchHistoryCursor, which copies their ids; the getters hand the same statics to the store
 * through EntityInfo. __INSTANCE is declared before the Property fields because each of them takes
 * it as its owner, and statics initialise in declaration order.
 */
package com.quamenix.data.history.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of SearchHistory, in the form its code generator writes; the ids match the
 * model built in BoxStoreFactory (entity 6).
 */
public final class SearchHistory_ implements EntityInfo<SearchHistory> {

    public static final String __ENTITY_NAME = "SearchHistory";

    public static final int __ENTITY_ID = 6;

    public static final Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;

    public static final String __DB_NAME = "SearchHistory";

    /**
     * Creates the SearchHistoryCursor that the store uses for this entity in each transaction.
     */
    public static final CursorFactory<SearchHistory> __CURSOR_FACTORY = new SearchHistoryCursor.Factory();

    static final SearchHistoryIdGetter __ID_GETTER = new SearchHistoryIdGetter();

    public static final SearchHistory_ __INSTANCE = new SearchHistory_();

    /**
     * The arguments are the owner, the ordinal in __ALL_PROPERTIES, the store property id, the
     * type and the name; true marks the id property.
     */
    public static final Property<SearchHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The type is stored as an int and read back through SearchTypeConverter as a SearchType.
     */
    public static final Property<SearchHistory> type = new Property<>(__INSTANCE, 1, 2, int.class, "type", false, "type", SearchTypeConverter.class, SearchType.class);

    /**
     * Ordinals run 0 to 13 in declaration order, while store ids do not: keyword is ordinal 2 but
     * id 8, and SearchHistoryCursor writes by the id.
     */
    public static final Property<SearchHistory> keyword = new Property<>(__INSTANCE, 2, 8, String.class, "keyword");

    public static final Property<SearchHistory> url = new Property<>(__INSTANCE, 3, 20, String.class, "url");

    public static final Property<SearchHistory> timestamp = new Property<>(__INSTANCE, 4, 5, long.class, "timestamp");

    /**
     * Integer rather than int lets the value be null; the cursor then leaves it unset.
     */
    public static final Property<SearchHistory> genderId = new Property<>(__INSTANCE, 5, 15, Integer.class, "genderId");

    public static final Property<SearchHistory> genderName = new Property<>(__INSTANCE, 6, 11, String.class, "genderName");

    public static final Property<SearchHistory> classId = new Property<>(__INSTANCE, 7, 16, Integer.class, "classId");

    public static final Property<SearchHistory> className = new Property<>(__INSTANCE, 8, 13, String.class, "className");

    public static final Property<SearchHistory> categoryId = new Property<>(__INSTANCE, 9, 17, Integer.class, "categoryId");

    public static final Property<SearchHistory> categoryName = new Property<>(__INSTANCE, 10, 14, String.class, "categoryName");

    public static final Property<SearchHistory> depth = new Property<>(__INSTANCE, 11, 7, int.class, "depth");

    public static final Property<SearchHistory> genderKey = new Property<>(__INSTANCE, 12, 21, String.class, "genderKey");

    public static final Property<SearchHistory> classKey = new Property<>(__INSTANCE, 13, 22, String.class, "classKey");

    /**
     * The order must match each ordinal; for example ordinal 5 is genderId, and genderId also sits
     * at index 5 here.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SearchHistory>[] __ALL_PROPERTIES = new Property[]{
        id, type, keyword, url, timestamp, genderId, genderName, classId, className, categoryId, categoryName, depth, genderKey, classKey
    };

    public static final Property<SearchHistory> __ID_PROPERTY = id;

    /**
     * Each getter returns the matching static, so the store and static code see the same objects.
     */
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<SearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through getId(); SearchHistoryCursor uses this same getter.
     */
    static final class SearchHistoryIdGetter implements IdGetter<SearchHistory> {
        @Override
        public long getId(SearchHistory object) {
            return object.getId();
        }
    }
}
