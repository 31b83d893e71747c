/*
 * Gson-mapped holder for one boolean read from JSON key showFlag.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

data class DisplayFlag(
    @SerializedName("showFlag")
    val showFlag: Boolean
)
