package com.quamenix.data.common.entity.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * Stores a list of strings in ObjectBox as its JSON array text.
 */
class StringListConverter : PropertyConverter<List<String>?, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<String>? =
        databaseValue?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }

    override fun convertToDatabaseValue(entityProperty: List<String>?): String? = entityProperty?.let { Gson().toJson(it) }
}
