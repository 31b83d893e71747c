package com.quamenix.data.product.entity.local

/**
 * Immutable tag entry; display is nullable, so a missing value differs from false.
 */
data class ProductTagCache(
    // タググループ
    val group: String,
    // タグID
    val tag: String,
    // タググループ名
    val groupName: String,
    // タグ名
    val tagName: String,
    // 表示するか否か
    val display: Boolean?
)
