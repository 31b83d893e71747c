/*
 * Gson model pairing a status string with an AccountLinkageResult payload.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkage(
        @field:SerializedName("status") val status: String,
        @field:SerializedName("result") val result: AccountLinkageResult
)
