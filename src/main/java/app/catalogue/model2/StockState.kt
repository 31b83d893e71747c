package app.catalogue.model2

import com.dorritor.sg.catalogue.R

/**
 * A product's stock at one store, from the API's stockStatus codes (1 out of stock, 2 low,
 * 3 in stock, 4 store not selling online, 6 not carried, 7 not available, 99 unknown). NEAREST and
 * RECOMMEND carry no code: they say how a store list was ordered.
 */
enum class StockState(val rawValue: Int?) {
    EMPTY(1),
    LOW_STOCK(2),
    IN_STOCK(3),
    NG_STORE(4),
    NOT_CARRIED(6),
    NOT_AVAILABLE(7),
    UNKNOWN(99),
    /** The product is not sold in stores. */
    NG_PRODUCT(5),
    /** Sold online only. */
    ONLINE_LIMITED(8),
    /** Out of stock at a store the list keeps; the API's code 1 reads as EMPTY above. */
    OUT_OF_STOCK(1),
    /** The stock shown is a placeholder until the store's inventory arrives. */
    TEMPORARY_DATA(null),
    NEAREST(null),
    RECOMMEND(null);

    /** The store has the product to buy: low or in stock. */
    val isAvailable: Boolean get() = this == LOW_STOCK || this == IN_STOCK

    /** The label a store row shows for this stock, or null when it shows none. */
    val stockTextResId: Int?
        get() = when (this) {
            EMPTY, OUT_OF_STOCK -> R.string.text_outofstock
            LOW_STOCK -> R.string.text_lowstock
            IN_STOCK -> R.string.text_instock
            NG_STORE, NG_PRODUCT, ONLINE_LIMITED -> R.string.ng_product
            NOT_CARRIED, NOT_AVAILABLE -> R.string.text_product_not_carried
            else -> null
        }

    /** The mark a store row shows beside that label, or null when it shows none. */
    val stockImageResId: Int?
        get() = when (this) {
            IN_STOCK -> R.drawable.ic_stock_in
            LOW_STOCK -> R.drawable.ic_stock_low
            EMPTY, OUT_OF_STOCK, NG_STORE, NG_PRODUCT, NOT_CARRIED, NOT_AVAILABLE -> R.drawable.ic_stock_out
            ONLINE_LIMITED -> R.drawable.icn_ec_online_limited
            else -> null
        }

    companion object {
        /** Null for a missing or unlisted code. */
        @JvmStatic
        fun fromRawValue(rawValue: Int?): StockState? =
            if (rawValue == null) null else values().firstOrNull { it.rawValue == rawValue }
    }
}
