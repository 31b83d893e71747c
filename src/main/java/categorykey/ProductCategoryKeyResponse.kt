package categorykey

import com.quamenix.data.product.entity.ProductCategoryKey
import com.google.gson.annotations.SerializedName

/**
 * The category keys of the product tabs, as the category key file sends them.
 */
data class ProductCategoryKeyResponse(
    @SerializedName("fields") val fields: Fields
) {
    data class Fields(
        @SerializedName("items") val items: List<ProductCategoryKey>
    )
}
