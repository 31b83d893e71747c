package com.quamenix.data.basket.entity

/** The kind of an order summary line; alteration lines carry the alteration price. */
enum class BasketOrderType {
    ALTERATION
}
