/*
 * Holds one store entry from a search response, filled from JSON by Gson through the field names
 * in each SerializedName. Several fields accept either of two JSON keys, and the rest map one key
 * each. Coordinates, distance and the per-weekday open and close times stay raw strings, so any
 * parsing or time handling happens wherever these values are read.
 */
package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * On reading JSON, Gson matches a field by its first name or by any alternate, and on writing it
 * always uses the first name, so "id" comes back out as "storeId". The Kotlin names womenFlg and
 * menFlg differ from their JSON keys, womenFlag and menFlag, so renaming either side alone breaks
 * the mapping. The nullable Boolean fields, such as storeInvPurchaseAvailable, can tell an absent
 * or null value apart from false.
 */
data class SearchStoreItem(

    @SerializedName("storeId", alternate = ["id"])
    val storeId: Long,

    @SerializedName("storeName", alternate = ["name"])
    val storeName: String?,

    @SerializedName("kidsFlag")
    val kidsFlag: Boolean,

    @SerializedName("babyFlag")
    val babyFlag: Boolean,

    @SerializedName("maternityFlag")
    val maternityFlag: Boolean,

    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String?,

    @SerializedName("lat")
    val lat: String?,

    @SerializedName("lon")
    val lon: String?,

    @SerializedName("storeTypeCode", alternate = ["typeCode"])
    val storeTypeCode: String?,

    @SerializedName("distance")
    val distance: String?,

    @SerializedName("womenFlag")
    val womenFlg: Boolean,

    @SerializedName("menFlag")
    val menFlg: Boolean,

    @SerializedName("stockStatus")
    val stockStatus: StockStatus?,

    @SerializedName("storeInvPurchaseAvailable", alternate = ["storePurchaseFlag"])
    val storeInvPurchaseAvailable: Boolean?,

    @SerializedName("businessStatusShortComment")
    val businessStatusShortComment: String?,

    @SerializedName("irregularOpenTimeShortComment")
    val irregularOpenTimeShortComment: String?,

    @SerializedName("monOpenAt")
    val monOpenAt: String?,

    @SerializedName("monCloseAt")
    val monCloseAt: String?,

    @SerializedName("tueOpenAt")
    val tueOpenAt: String?,

    @SerializedName("tueCloseAt")
    val tueCloseAt: String?,

    @SerializedName("wedOpenAt")
    val wedOpenAt: String?,

    @SerializedName("wedCloseAt")
    val wedCloseAt: String?,

    @SerializedName("thuOpenAt")
    val thuOpenAt: String?,

    @SerializedName("thuCloseAt")
    val thuCloseAt: String?,

    @SerializedName("friOpenAt")
    val friOpenAt: String?,

    @SerializedName("friCloseAt")
    val friCloseAt: String?,

    @SerializedName("satOpenAt")
    val satOpenAt: String?,

    @SerializedName("satCloseAt")
    val satCloseAt: String?,

    @SerializedName("sunOpenAt")
    val sunOpenAt: String?,

    @SerializedName("sunCloseAt")
    val sunCloseAt: String?,

    @SerializedName("businessStatusComment")
    val businessStatusComment: String?,

    @SerializedName("irregularOpenTimeComment")
    val irregularOpenTimeComment: String?,

    @SerializedName("orderAndPickFlag")
    val orderAndPickFlag: Boolean?,

    @SerializedName("businessStatus")
    val businessStatus: String?,

    @SerializedName("parkingFlag")
    val parkingFlag: Boolean,
)
