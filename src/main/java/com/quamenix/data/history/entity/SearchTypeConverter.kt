/*
 * ObjectBox converter that stores a SearchType as its integer code and reads it back by matching
 * that code against each constant.
 */
package com.quamenix.data.history.entity

import io.objectbox.converter.PropertyConverter

class SearchTypeConverter : PropertyConverter<SearchType, Int> {
    override fun convertToDatabaseValue(entityProperty: SearchType): Int {
        return entityProperty.value
    }

    override fun convertToEntityProperty(databaseValue: Int): SearchType {
        for (type in SearchType.values()) {
            if (type.value == databaseValue) {
                return type
            }
        }
        // An unmatched stored value, such as 9, decodes as KEYWORD instead of failing.
        return SearchType.KEYWORD
    }
}
