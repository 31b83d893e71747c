package com.quamenix.data.preferences.entity

/**
 * The store the app is in store mode for; [startTime] 0 means store mode is off.
 */
data class StoreMode(
    val storeId: String,
    val storeName: String,
    val startTime: Long
)
