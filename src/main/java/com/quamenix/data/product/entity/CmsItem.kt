/*
 * Reads each CMS banner part from JSON into the class its layoutType names. Gson reaches
 * Deserializer through the @JsonAdapter on CmsItem. Deserializer decodes only the layoutType value
 * and maps five known types to their subclasses. A new Gson then fills the chosen subclass from
 * the whole object. Any other type, or none, gives a bare CmsItem that keeps just the type, with
 * NONE used for a missing or unreadable one.
 */
package com.quamenix.data.product.entity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

/**
 * One banner part of a product page's CMS sections; layoutType tells which kind it is, and the
 * JSON is read into that kind's class. Unknown kinds stay plain CmsItems.
 */
@JsonAdapter(CmsItem.Deserializer::class)
open class CmsItem(@SerializedName("layoutType") val layoutType: LayoutType? = LayoutType.NONE) {

    /**
     * One image of a banner, listed under children by CmsImagePlusTextItem and CmsLinkItem.
     */
    data class Child(@SerializedName("imageUrl") val imageUrl: String?)

    class Deserializer : JsonDeserializer<CmsItem> {
        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): CmsItem {
            // A missing layoutType key gives null here. A name that matches no LayoutType constant
            // also gives null, because Gson's enum reading yields null for unknown names. Both
            // cases end in the else branch below.
            val layoutType = context.deserialize<LayoutType?>(json.asJsonObject.get("layoutType"), LayoutType::class.java)
            val itemClass = when (layoutType) {
                LayoutType.CMS_TICKER -> CmsTickerItem::class.java
                LayoutType.CMS_IMAGE_PLUS_TEXT -> CmsImagePlusTextItem::class.java
                LayoutType.CMS_LINK -> CmsLinkItem::class.java
                LayoutType.CMS_PRODUCT_COLLECTION -> CmsProductCollectionItem::class.java
                LayoutType.CMS_HEADING -> CmsHeadingItem::class.java
                else -> return CmsItem(layoutType ?: LayoutType.NONE)
            }
            // The same JSON object is read again, so its layoutType key also fills the field the
            // subclass inherits.
            return Gson().fromJson(json, itemClass)
        }
    }
}

class CmsTickerItem(
    @SerializedName("url") val url: String?,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("messageOne") val messageOne: String,
    @SerializedName("typeOne") val typeOne: String?,
    @SerializedName("variant") val variant: String?,
    @SerializedName("toggleCloseButton") val toggleCloseButton: Boolean?
) : CmsItem(LayoutType.CMS_TICKER)

class CmsImagePlusTextItem(
    @SerializedName("link") val link: String?,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("children") val children: List<Child>,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("head") val head: String?,
    @SerializedName("headColor") val headColor: String?
) : CmsItem(LayoutType.CMS_IMAGE_PLUS_TEXT)

class CmsLinkItem(
    @SerializedName("url") val url: String?,
    @SerializedName("gaCategory") val gaCategory: String?,
    @SerializedName("gaLabel") val gaLabel: String?,
    @SerializedName("children") val children: List<Child>
) : CmsItem(LayoutType.CMS_LINK)

/**
 * A product collection banner; productIds pairs each product id with a price group by position.
 */
class CmsProductCollectionItem(
    @SerializedName("gaCategory") val gaCategory: String,
    @SerializedName("type") val type: String?,
    @SerializedName("productIds") val productIds: ProductIds?
) : CmsItem(LayoutType.CMS_PRODUCT_COLLECTION)

class CmsHeadingItem(
    @SerializedName("gaCategory") val gaCategory: String,
    @SerializedName("gaLabel") val gaLabel: String,
    @SerializedName("content") val content: String?,
    @SerializedName("subContent") val subContent: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("htmlTag") val htmlTag: String?,
    @SerializedName("align") val align: String?
) : CmsItem(LayoutType.CMS_HEADING)
