package app.catalogue.model

import app.product.ProductCollectionItem2
import com.google.android.gms.internal.firebase_auth_api.x3_2

data class ProductCollectionData(
    val isFavoriteHidden: Boolean,
    val productListItems: List<ProductCollectionItem2>,
    var analyticsEventCategory: String? = null
) : x3_2() {

    constructor(isFavoriteHidden: Boolean) : this(isFavoriteHidden, mutableListOf())

    /**
     * Declared in the class body, so equals, hashCode and copy leave items out.
     */
    var items: MutableList<ProductIdWithPriceGroup> = mutableListOf()
}
