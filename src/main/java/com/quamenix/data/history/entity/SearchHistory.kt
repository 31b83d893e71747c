/*
 * ObjectBox entity for one past search, holding either a typed keyword or a gender, class and
 * category selection with ids, names, keys and depth, plus a timestamp.
 */
package com.quamenix.data.history.entity

import io.objectbox.annotation.Entity

@Entity
data class SearchHistory(
    var id: Long = 0,
    var type: SearchType,
    val keyword: String = "",
    val url: String? = null,
    val timestamp: Long = 0,
    val genderId: Int? = null,
    val genderName: String? = null,
    val classId: Int? = null,
    val className: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val depth: Int = 0,
    val genderKey: String? = null,
    val classKey: String? = null,
) {
    fun isSearchByKeyword(): Boolean {
        return type == SearchType.KEYWORD
    }
}
