/*
 * Immutable cache entry for one similar-product item, bundling its display data such as images,
 * prices, sizes, colours, rating and tags.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImageSpa
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductRepresentative
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.SimilarProductColor
import com.quamenix.data.product.entity.SimilarProductTag

/**
 * Every field except images is nullable, so consumers must handle absent values, while images must
 * always be supplied. Being a data class, equality, hashing and copy cover all listed fields.
 */
data class SimilarProductItemCache(
    // 色情報
    val colors: List<SimilarProductColor>?,
    // 性別
    val genderCategory: String?,
    // 画像
    val images: ProductListImageSpa,
    // カテゴリID
    val l1Id: String?,
    // 商品名
    val name: String?,
    // PLD情報
    val plds: List<ProductPld>?,
    // 価格表記
    val prices: SalesPriceSummary?,
    // 商品ID
    val productId: String?,
    // 商品タイプ
    val productType: String?,
    // 価格グループ
    val priceGroup: String?,
    // 評価
    val rating: ProductRating?,
    // 代表商品
    val representative: ProductRepresentative?,
    // プロモーションテキスト
    val promotionText: String?,
    // サイズ情報
    val sizes: List<ProductSize>?,
    // フラグ
    val flags: List<ProductFlag>?,
    // 店舗在庫のみかどうか
    val storeStockOnly: Boolean?,
    // タグリスト
    val tags: List<SimilarProductTag>?
)
