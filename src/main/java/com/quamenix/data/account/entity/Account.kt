/*
 * Gson model of an account response holding a status string and an AccountResult, typed as a
 * SPABFFResponse.
 */
package com.quamenix.data.account.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

data class Account(
    @field:SerializedName("status") val status: String,
    @field:SerializedName("result") val result: AccountResult
) : SPABFFResponse
