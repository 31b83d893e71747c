/*
 * Taxonomy entry with an id, a name and a key, plus a nullable list of its parent entries, each
 * typed as ProductTaxonomyCodeItem.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductTaxonomyItem(
    @SerializedName("id") override val id: Int,
    @SerializedName("name") override val name: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("parents") val parents: List<ProductTaxonomyCodeItem>?,
) : ProductTaxonomyCodeItemBase
