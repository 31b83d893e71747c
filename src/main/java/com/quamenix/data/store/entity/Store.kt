/*
 * Gson model of one store, as StoreList and StoreDetailResult hold it in their item lists. Most
 * text values are nullable strings, including lat, lon, distance and the opening and closing times
 * for each weekday and for holidays. The flag fields are Ints, and a non-null Int missing from the
 * JSON reads as 0 because Gson sets the field directly. Only kidsFlag, babyFlag and maternityFlag
 * go through FlagAdapter, which also accepts a boolean. businessStatus stays a raw string;
 * BusinessStatus.fromValue can map it, giving UNDEFINED for null or an unknown name.
 */
package com.quamenix.data.store.entity

import com.quamenix.data.search.entity.SearchStoreItemCategoryLabel
import com.quamenix.data.search.entity.SearchStoreItemStoreImage
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One store as the store APIs send it. The *Flg and *Flag numbers are 1 when set.
 */
data class Store(
    @SerializedName("storeId")
    val storeId: Long,
    @SerializedName("g1ImsStoreId6")
    val g1ImsStoreId6: String?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("storeTypeCode")
    val storeTypeCode: Int,
    @SerializedName("parkingFlg")
    val parkingFlg: Int,
    @SerializedName("categoryLabel")
    val categoryLabel: List<SearchStoreItemCategoryLabel>?,
    @SerializedName("womenFlg")
    val womenFlg: Int,
    @SerializedName("menFlg")
    val menFlg: Int,
    @SerializedName("kidsFlag")
    @JsonAdapter(FlagAdapter::class)
    val kidsFlag: Int,
    @SerializedName("babyFlag")
    @JsonAdapter(FlagAdapter::class)
    val babyFlag: Int,
    @SerializedName("maternityFlag")
    @JsonAdapter(FlagAdapter::class)
    val maternityFlag: Int,
    @SerializedName("sunOpenAt")
    val sunOpenAt: String?,
    @SerializedName("sunCloseAt")
    val sunCloseAt: String?,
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
    @SerializedName("holOpenAt")
    val holOpenAt: String?,
    @SerializedName("holCloseAt")
    val holCloseAt: String?,
    @SerializedName("openHours")
    val openHours: String?,
    @SerializedName("storeHoliday")
    val storeHoliday: String?,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("comment1")
    val comment1: String?,
    @SerializedName("comment2")
    val comment2: String?,
    @SerializedName("comment3")
    val comment3: String?,
    @SerializedName("pickupLocation")
    val pickupLocation: String?,
    @SerializedName("clickAndCollectFlg")
    val clickAndCollectFlg: Int,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("area1Name")
    val area1Name: String?,
    @SerializedName("municipality")
    val municipality: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("building")
    val building: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lon")
    val lon: String?,
    @SerializedName("distance")
    val distance: String?,
    @SerializedName("carAccess")
    val carAccess: String?,
    @SerializedName("parkingComment")
    val parkingComment: String?,
    @SerializedName("busAccess")
    val busAccess: String?,
    @SerializedName("trainAccess")
    val trainAccess: String?,
    @SerializedName("regionalRecruitFlg")
    val regionalRecruitFlg: Int,
    @SerializedName("regionalRecruitLinkUrl")
    val regionalRecruitLinkUrl: String?,
    @SerializedName("recruitFlg")
    val recruitFlg: Int,
    @SerializedName("recruitLinkUrl")
    val recruitLinkUrl: String?,
    @SerializedName("storeUrl")
    val storeUrl: String?,
    @SerializedName("inventoryFlg")
    val inventoryFlg: Int,
    @SerializedName("stockStatus")
    val stockStatus: Int?,
    @SerializedName("orderAndPickFlag")
    val orderAndPickFlag: Boolean?,
    @SerializedName("storeImages")
    val storeImages: List<SearchStoreItemStoreImage>?,
    @SerializedName("businessStatus")
    val businessStatus: String?,
    @SerializedName("businessStatusShortComment")
    val businessStatusShortComment: String?,
    @SerializedName("irregularOpenTimeShortComment")
    val irregularOpenTimeShortComment: String?,
    @SerializedName("paymentMethods")
    val paymentMethods: String?
)

/**
 * A kids, baby or maternity flag: a number (1 when set) from the store APIs, a boolean from the SKU
 * store search, whose items the store cache keeps and reads back as Store.
 */
class FlagAdapter : TypeAdapter<Int>() {
    // Always writes a number, so a flag that came in as true goes out as 1. A store written this
    // way and read back later takes the number branch of read.
    override fun write(out: JsonWriter, value: Int?) {
        // JsonWriter.value(Number) writes JSON null when the value is null.
        out.value(value)
    }

    // A boolean becomes 1 for true and 0 for false. Any other token goes to nextInt, which accepts
    // a number or a numeric string, so 1 and "1" both give 1. Worked case: {"kidsFlag":true}
    // yields kidsFlag = 1, which write then emits as 1.
    override fun read(reader: JsonReader): Int =
        if (reader.peek() == JsonToken.BOOLEAN) (if (reader.nextBoolean()) 1 else 0) else reader.nextInt()
}
