/*
 * Image kinds passed to setImageUrl as the requested and placeholder type.
 */
package app.ui

enum class ProductImageType {
    THUMBNAIL,
    THUMBNAIL_SMALL,
    MAIN,
    PRODUCT_LIST_CHIP,
    PRODUCT_DETAIL_CHIP,
    CHANGE_SKU_CHIP,
    BELNOLIX_SMALL,
    BELNOLIX_BIG
}
