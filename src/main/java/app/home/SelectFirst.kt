/*
 * Extracts the product id from a ProductIdWithPriceGroup and returns it as Any?.
 */
package app.home

import app.catalogue.model.ProductIdWithPriceGroup

object SelectFirst : (ProductIdWithPriceGroup) -> Any? {
    override fun invoke(value: ProductIdWithPriceGroup): Any? {
        return value.productId
    }
}
