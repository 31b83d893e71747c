package app.basket

/** One store basket (the cart of a pickup store) as the cart and store screens read it. */
data class BasketItem(
    val id: String?,
    val etag: String?,
    val orderSummary: BasketSummary?,
    val taxPolicy: String?,
    val purchasePriorityStock: String?,
    val pickUpStore: BasketStore?
)

/**
 * The products count and the priced lines of a basket's order summary. As the basket count
 * call's answer it also carries the basket's id, which the cart badge stores.
 */
data class BasketSummary(
    val productsCount: Int,
    val itemsSubtotal: SummaryEntry?,
    val subtotal: SummaryEntry?,
    val tax: SummaryEntry?,
    val total: SummaryEntry?,
    val basketId: String = ""
)

data class SummaryEntry(val price: PriceInfo, val label: String?)

data class PriceInfo(val currency: CurrencyInfo, val value: Float)

data class CurrencyInfo(val code: String, val symbol: String)

/** The store a basket is picked up at. */
data class BasketStore(val id: Int, val name: String, val g1ImsStoreId6: String)

/** All store baskets of the member. */
data class BasketList(val items: List<BasketItem>)

/**
 * A pickup option as the store list screen reads the user's data: the STORE option of a basket,
 * with the basket's pickup store.
 */
data class PickupOption(val id: String?, val name: String?, val type: String, val store: PickupOptionStore?)

data class PickupOptionStore(val id: String, val name: String)

/** The baskets' pickup stores, each as a STORE pickup option (id and store id are the store's). */
val BasketList.pickupOptions: List<PickupOption>
    get() = items.mapNotNull { it.pickUpStore }.map {
        PickupOption(it.g1ImsStoreId6, it.name, "STORE", PickupOptionStore(it.g1ImsStoreId6, it.name))
    }

/** The product count, which the store list reads when the pickup store is about to change. */
val BasketSummary.count: Int get() = productsCount
