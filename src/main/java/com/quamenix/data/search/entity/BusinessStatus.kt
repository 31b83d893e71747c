package com.quamenix.data.search.entity

/**
 * A store's business status as the store APIs send it; a missing or unknown value is UNDEFINED.
 */
enum class BusinessStatus {
    OPEN,
    SUSPENDED,
    COMING_SOON,
    DISCONTINUED,
    UNDEFINED;

    companion object {
        fun fromValue(value: String?) = values().firstOrNull { it.name == value } ?: UNDEFINED
    }
}
