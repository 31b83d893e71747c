/*
 * Groups brand id, product SKU, support type and session id; toString prints them as
 * GarmentSupportBusinessModel.
 */
package app.product

data class GarmentSupport2(
    val brandId: String,
    val productSku: String,
    val supportType: String,
    val sessionId: String
) {
    override fun toString(): String =
        "GarmentSupportBusinessModel(brandId=$brandId, productSku=$productSku, supportType=$supportType, sessionId=$sessionId)"
}
