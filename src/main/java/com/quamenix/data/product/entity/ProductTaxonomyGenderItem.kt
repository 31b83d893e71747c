/*
 * Gender taxonomy entry that shares the id and name of ProductTaxonomyCodeItemBase and adds a
 * nullable gender key.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductTaxonomyGenderItem(
    @SerializedName("id") override val id: Int,
    @SerializedName("name") override val name: String?,
    @SerializedName("genderKey") val genderKey: String?,
) : ProductTaxonomyCodeItemBase
