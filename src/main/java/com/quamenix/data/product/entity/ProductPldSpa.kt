/*
 * Gson-mapped record holding a code, a display code, a name and a display flag.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class ProductPldSpa(
  @SerializedName("code") val code: String,
  @SerializedName("displayCode") val displayCode: String,
  @SerializedName("name") val name: String,
  @SerializedName("display") val display: DisplayFlag
)
