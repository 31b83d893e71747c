package com.quamenix.data.common.entity

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the native-app API's answers: {"status":"ok","result":{...}}.
 */
data class SPAResponseT<T>(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: T?
)
