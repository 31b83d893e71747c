/*
 * Pairs a product with its rank, which starts at 1.
 */
package productlist

import app.product2.ProductItem2 as ProductItem

internal data class RankingContentsItem(val rank: Int, val item: ProductItem)
