package com.quamenix.data.order.entity

import api.client.PageInfo
import app.cache2.PreviousOrderStatusCache

/**
 * The result of GET v5 orders: one page of the member's orders and its pagination.
 */
data class OrderStatusResult(
    val orders: List<OrderStatusOrder>,
    val pagination: PageInfo?
)

// The endpoint's order has the fields of the cached order, under the same names.
typealias OrderStatusOrder = PreviousOrderStatusCache
