/*
 * Pairs each owner key, "user" or "official", with its product style type.
 */
package app.catalogue.model

import app.product.ProductStyleType

enum class OwnerType(val key: String, val value: ProductStyleType) {
    USER("user", ProductStyleType.HINT),
    OFFICIAL("official", ProductStyleType.BOOK);

    companion object
}
