/*
 * Holds one cart entry keyed by id; every other field falls back to a fixed sample value when
 * omitted.
 */
package app.cart3

data class CartBusinessModel(
    val id: String,
    val name: String = "ウルトラストレッチジーンズ（ケミカルウォッシュ）",
    val productNumber: String = "405622",
    val color: String = "67 BLUE",
    val size: String = "WOMEN 24",
    val price: Double = 3990.0
)
