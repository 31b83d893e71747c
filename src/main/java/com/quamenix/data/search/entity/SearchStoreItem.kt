package com.quamenix.data.search.entity

import serialization.JsonName

/**
 * One store entry from a search response. Fields with an alternate name accept either JSON key, so
 * both payload shapes map onto this class. The wire name comes from the annotation, not the
 * property, so womenFlg and menFlg still read womenFlag and menFlag. Coordinates, distance and
 * weekday open and close times stay unparsed strings. storeInvPurchaseAvailable and
 * orderAndPickFlag can hold null, unlike the other flags.
 */
data class SearchStoreItem(

    @JsonName("storeId", alternate = ["id"])
    val storeId: Long,

    @JsonName("storeName", alternate = ["name"])
    val storeName: String?,

    @JsonName("kidsFlag")
    val kidsFlag: Boolean,

    @JsonName("babyFlag")
    val babyFlag: Boolean,

    @JsonName("maternityFlag")
    val maternityFlag: Boolean,

    @JsonName("g1ImsStoreId6")
    val g1ImsStoreId6: String?,

    @JsonName("lat")
    val lat: String?,

    @JsonName("lon")
    val lon: String?,

    @JsonName("storeTypeCode", alternate = ["typeCode"])
    val storeTypeCode: String?,

    @JsonName("distance")
    val distance: String?,

    @JsonName("womenFlag")
    val womenFlg: Boolean,

    @JsonName("menFlag")
    val menFlg: Boolean,

    @JsonName("stockStatus")
    val stockStatus: StockStatus?,

    @JsonName("storeInvPurchaseAvailable", alternate = ["storePurchaseFlag"])
    val storeInvPurchaseAvailable: Boolean?,

    @JsonName("businessStatusShortComment")
    val businessStatusShortComment: String?,

    @JsonName("irregularOpenTimeShortComment")
    val irregularOpenTimeShortComment: String?,

    @JsonName("monOpenAt")
    val monOpenAt: String?,

    @JsonName("monCloseAt")
    val monCloseAt: String?,

    @JsonName("tueOpenAt")
    val tueOpenAt: String?,

    @JsonName("tueCloseAt")
    val tueCloseAt: String?,

    @JsonName("wedOpenAt")
    val wedOpenAt: String?,

    @JsonName("wedCloseAt")
    val wedCloseAt: String?,

    @JsonName("thuOpenAt")
    val thuOpenAt: String?,

    @JsonName("thuCloseAt")
    val thuCloseAt: String?,

    @JsonName("friOpenAt")
    val friOpenAt: String?,

    @JsonName("friCloseAt")
    val friCloseAt: String?,

    @JsonName("satOpenAt")
    val satOpenAt: String?,

    @JsonName("satCloseAt")
    val satCloseAt: String?,

    @JsonName("sunOpenAt")
    val sunOpenAt: String?,

    @JsonName("sunCloseAt")
    val sunCloseAt: String?,

    @JsonName("businessStatusComment")
    val businessStatusComment: String?,

    @JsonName("irregularOpenTimeComment")
    val irregularOpenTimeComment: String?,

    @JsonName("orderAndPickFlag")
    val orderAndPickFlag: Boolean?,

    @JsonName("businessStatus")
    val businessStatus: String?,

    @JsonName("parkingFlag")
    val parkingFlag: Boolean,
)
