package app.catalogue.model

import app.product.Item
import com.google.android.gms.internal.firebase_auth_api.x3_2

/**
 * Subclasses override the open properties; unset flags default to false and text to null.
 */
abstract class ProductListData(open val products: List<Item>) : x3_2() {
    open val isDiscount: Boolean? = false
    open val isNewFilter: Boolean? = false
    open val scheme: String? = null
    open val title: String? = null
}
