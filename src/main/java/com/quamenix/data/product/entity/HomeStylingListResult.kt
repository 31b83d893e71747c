/*
 * One page of styling items plus its pagination, with the items taken from JSON key images or else
 * styles.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName
import api.client.PageInfo

data class HomeStylingListResult(
    @SerializedName("pagination")
    val pagination: PageInfo,
    @SerializedName(value = "images", alternate = ["styles"])
    val styles: List<HomeStylingItem>
)
