/*
 * Fills in display text on a product and returns the same instance. Under API V2 each SKU's
 * purchase-limit description is formatted from its kind and arguments, and any multibuy offer gets
 * a list page URL.
 */
package app.productdetail

import app.config2.ApiVersion
import app.config2.CountryCode
import com.quamenix.data.product.entity.LimitedPurchaseDescriptionKind
import com.dorritor.sg.catalogue.R
import java.util.Locale
import app.product.ProductBusinessModel

class MultiBuyDescriptionMapper(private val fragment: ProductDetailPresenter) : (ProductBusinessModel) -> ProductBusinessModel {

    override fun invoke(product: ProductBusinessModel): ProductBusinessModel {
        if (fragment.featureFlagsConfiguration.getApiVersion() == ApiVersion.V2) {
            product.skus?.forEach { sku ->
                sku.limitedPurchase?.run {
                    // Product and Color use descriptionArgs[0], and ProductColor also needs
                    // descriptionArgs[1]; a null kind gives an empty description.
                    description = when (descriptionKind) {
                        LimitedPurchaseDescriptionKind.Product -> fragment.resourceProvider.format(R.string.text_purchase_quantity_limit_product, descriptionArgs[0])
                        LimitedPurchaseDescriptionKind.Color -> fragment.resourceProvider.format(R.string.text_purchase_quantity_limit_color, descriptionArgs[0])
                        LimitedPurchaseDescriptionKind.ProductColor -> fragment.resourceProvider.format(R.string.text_purchase_quantity_limit_product_color, descriptionArgs[0], descriptionArgs[1])
                        null -> ""
                    }.orEmpty()
                }
            }
        }

        val startWith = fragment.endpoint.getBaseUrl()
        val lang = fragment.regionPreferences.getValue(CountryCode.DEFAULT.code)
        val lang2 = Locale.getDefault().language
        product.multibuy?.run {
            var code = name
            // No separator follows the base URL: base "B", region "sg", language "en" and name "X"
            // give "Bsg/en/feature/multi-buy/X".
            product.multibuy!!.listPageUrl = startWith + lang + "/" + lang2 + "/feature/multi-buy/" + code
        }
        return product
    }
}
