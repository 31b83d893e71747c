package com.quamenix.data.product.entity.local

/**
 * The product settings the server sends for a region and locale. No caller reads a field of it
 * yet, so it holds none.
 */
class ProductSetting
