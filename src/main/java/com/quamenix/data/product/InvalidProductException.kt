package com.quamenix.data.product

/**
 * A barcode or QR search gave no usable product.
 */
class InvalidProductException(message: String, val code: Int = 0) : Exception(message)
