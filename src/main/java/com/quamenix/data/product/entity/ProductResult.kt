/*
 * Models a product detail result as Gson reads it: each field is bound to the JSON key named in
 * its SerializedName annotation. The class extends ProductBase and forwards fourteen shared
 * parameters, from productId through plds, straight to that constructor. The detail-only fields
 * hold text descriptions, sub-images, rating, promotion data, flags, material, skus and
 * alterations keyed by string. It is not a data class, so copying goes through a hand-written copy
 * method. Each copy parameter defaults to the current value, and the method calls the primary
 * constructor again.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The detail fields default to null, so a Kotlin caller must supply only writeReviewAvailable and
 * the base arguments. promoId, promoConditionText, skus, alterations, l1Ids and
 * writeReviewAvailable are val, so replacing them means calling copy; the var fields can also be
 * reassigned in place. copy is shallow: the mutable lists and map are handed over as the same
 * references, so adding to a copy's flags also changes the original's flags. Because copy orders
 * its parameters differently from the constructor, calls to copy should use named arguments.
 */
class ProductResult constructor(
    @SerializedName("subImages")
    var subImages: MutableList<ProductSubImage>? = null,
    @SerializedName("catchCopy")
    var catchCopy: String? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("longDescription")
    var longDescription: String? = null,
    @SerializedName("customerServiceInformation")
    var customerServiceInformation: String? = null,
    @SerializedName("rating")
    var rating: ProductRating? = null,
    @SerializedName("sizeInformation")
    var sizeInformation: String? = null,
    @SerializedName("sizeChartUrl")
    var sizeChartUrl: String? = null,
    @SerializedName("promoId")
    val promoId: String? = null,
    @SerializedName("promoConditionText")
    val promoConditionText: String? = null,
    @SerializedName("multiBuy")
    var multiBuy: ProductMultiBuy? = null,
    @SerializedName("kingPromotion")
    var kingPromotion: ProductKingPromotion? = null,
    @SerializedName("flags")
    var flags: MutableList<ProductFlag>? = null,
    @SerializedName("material")
    var material: ProductMaterial? = null,
    @SerializedName("skus")
    val skus: MutableList<ProductSku>? = null,
    @SerializedName("alterations")
    val alterations: MutableMap<String, ProductAlteration>? = null,
    @SerializedName("l1Ids")
    val l1Ids: MutableList<String>? = null,
    @SerializedName("writeReviewAvailable")
    val writeReviewAvailable: Boolean,

    // parent base
    productId: String?,
    priceGroupSequence: String?,
    l1Id: String?,
    name: String?,
    genderName: String?,
    topCategories: List<String>?,
    repColorDisplayCode: String?,
    repSku: ProductBaseSku?,
    listImages: ProductListImage?,
    colors: List<ProductColor>?,
    salesAvailable: Boolean,
    displayAvailable: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
) : ProductBase(productId, priceGroupSequence, l1Id, name, genderName, topCategories, repColorDisplayCode, repSku, listImages, colors, salesAvailable, displayAvailable, sizes, plds) {

    // promoId and promoConditionText come last here, unlike in the constructor
    fun copy(
        subImages: MutableList<ProductSubImage>? = this.subImages,
        catchCopy: String? = this.catchCopy,
        shortDescription: String? = this.shortDescription,
        longDescription: String? = this.longDescription,
        customerServiceInformation: String? = this.customerServiceInformation,
        rating: ProductRating? = this.rating,
        sizeInformation: String? = this.sizeInformation,
        sizeChartUrl: String? = this.sizeChartUrl,
        multiBuy: ProductMultiBuy? = this.multiBuy,
        kingPromotion: ProductKingPromotion? = this.kingPromotion,
        flags: MutableList<ProductFlag>? = this.flags,
        material: ProductMaterial? = this.material,
        skus: MutableList<ProductSku>? = this.skus,
        alterations: MutableMap<String, ProductAlteration>? = this.alterations,
        l1Ids: MutableList<String>? = this.l1Ids,
        writeReviewAvailable: Boolean = this.writeReviewAvailable,
        productId: String? = this.productId,
        priceGroupSequence: String? = this.priceGroupSequence,
        l1Id: String? = this.l1Id,
        name: String? = this.name,
        genderName: String? = this.genderName,
        topCategories: List<String>? = this.topCategories,
        repColorDisplayCode: String? = this.repColorDisplayCode,
        repSku: ProductBaseSku? = this.repSku,
        listImages: ProductListImage? = this.listImages,
        colors: List<ProductColor>? = this.colors,
        salesAvailable: Boolean = this.salesAvailable,
        displayAvailable: Boolean = this.displayAvailable,
        sizes: List<ProductSize>? = this.sizes,
        plds: List<ProductPld>? = this.plds,
        promoId: String? = this.promoId,
        promoConditionText: String? = this.promoConditionText
    ): ProductResult = ProductResult(
        subImages, catchCopy, shortDescription, longDescription, customerServiceInformation, rating,
        sizeInformation, sizeChartUrl, promoId, promoConditionText, multiBuy, kingPromotion, flags, material,
        skus, alterations, l1Ids, writeReviewAvailable, productId, priceGroupSequence, l1Id, name, genderName,
        topCategories, repColorDisplayCode, repSku, listImages, colors, salesAvailable, displayAvailable,
        sizes, plds
    )
}
