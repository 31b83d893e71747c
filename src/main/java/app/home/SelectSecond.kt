/*
 * Extracts the price group from a ProductIdWithPriceGroup and returns it as Any?.
 */
package app.home

import app.catalogue.model.ProductIdWithPriceGroup

object SelectSecond : (ProductIdWithPriceGroup) -> Any? {
    override fun invoke(value: ProductIdWithPriceGroup): Any? {
        return value.priceGroup
    }
}
