/*
 * Pairs two Base values, one named base and one promo.
 */
package com.quamenix.data.product.entity

data class L2Id(val base: Base, val promo: Base)
