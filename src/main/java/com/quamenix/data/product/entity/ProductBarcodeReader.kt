package com.quamenix.data.product.entity

import json.JsonName

/**
 * Only status is non-null; result may be null and must be checked.
 */
data class ProductBarcodeReader(
    @JsonName("status")
    val status: String,
    @JsonName("result")
    val result: ProductBarcodeReaderResult?
)
