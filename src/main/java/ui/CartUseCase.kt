package ui

/**
 * Puts a listed item into the cart, as the wishlist's add-to-cart button does. itemCode ends with
 * the item's colour, size and length display codes joined by "-"; color, size and pld are the
 * names shown for them.
 */
interface CartUseCase {
    fun addToCart(
        currency: String,
        name: String,
        productId: String,
        price: Float,
        l2Id: String,
        storeId: String?,
        alterationId: String?,
        quantity: Int?,
        priceGroupSequence: String?,
        itemCode: String,
        color: String,
        size: String?,
        pld: String
    )
}
