/*
 * Product display modes, each paired with the camelCase string form of its name.
 */
package app.catalogue.model

enum class ProductDisplayType(val type: String) {
    NORMAL("normal"),
    WITH_PRICE("withPrice"),
    SEPARATE_NORMAL("separateNormal"),
    SEPARATE_WITH_PRICE("separateWithPrice"),
    WITH_DUAL_PRICE_ORIGINAL("withDualPriceOriginal");

    companion object
}
