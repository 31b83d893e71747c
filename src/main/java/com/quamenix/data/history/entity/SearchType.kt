/*
 * Enumerates the kinds of search, each with a stable integer code for storage.
 */
package com.quamenix.data.history.entity

enum class SearchType(val value: Int) {
    KEYWORD(0),
    CATEGORY(1),
    FEATURE(2),
    NEWCATEGORY(3);

    companion object {
        /**
         * Unknown codes fall back to KEYWORD (for example, 7 gives KEYWORD), so lookup never
         * throws.
         */
        fun getByValue(value: Int): SearchType {
            return when (value) {
                KEYWORD.value -> KEYWORD
                CATEGORY.value -> CATEGORY
                FEATURE.value -> FEATURE
                NEWCATEGORY.value -> NEWCATEGORY
                else -> KEYWORD
            }
        }
    }
}
