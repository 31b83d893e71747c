package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * One price of an l2: its value in the given currency.
 */
data class Base(@SerializedName("currency") val currency: Currency?, @SerializedName("value") val value: Double?)
