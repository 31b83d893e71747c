package com.quamenix.data.account.entity

import json.JsonName

/**
 * Same status/result envelope as Account, but not typed as SPABFFResponse.
 */
data class AccountLinkage(
        @field:JsonName("status") val status: String,
        @field:JsonName("result") val result: AccountLinkageResult
)
