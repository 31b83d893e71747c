package com.quamenix.data.storebasket.entity

import com.quamenix.data.common.entity.SPABFFResponse
import jg.b_2

/**
 * Both status and the result list are nullable, so either may be absent.
 */
class L2StoreBaskets constructor(
    @b_2("status")
    val status: String?,
    @b_2("result")
    val result: List<L2StoreBasketResult>?
) : SPABFFResponse
