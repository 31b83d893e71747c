/*
 * A currency as price JSON gives it: code and symbol.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class Currency(@SerializedName("code") val code: String, @SerializedName("symbol") val symbol: String)
