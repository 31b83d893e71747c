package app.pricing

/**
 * What the product screen's price info request sends: the price info code, the product's name,
 * its shown price, its id and its l1 category.
 */
data class PriceInfoParams(
    val code: String,
    val productName: String,
    val price: String,
    val productId: String,
    val l1CategoryId: String
)
