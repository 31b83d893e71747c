package com.quamenix.data.account.entity

import com.quamenix.data.common.entity.SPABFFResponse
import json.JsonName

/**
 * Response envelope implementing SPABFFResponse; both status and result are declared non-null.
 */
data class Account(
    @field:JsonName("status") val status: String,
    @field:JsonName("result") val result: AccountResult
) : SPABFFResponse
