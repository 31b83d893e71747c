/*
 * Handles a loaded product list only when its relaxed query ids match the presenter's current
 * relaxed query key. It then converts each relaxed query's products into ProductItem2 rows wrapped
 * in QueryRelaxationItem, stores the ids together with those items on the presenter, and finally
 * emits the items through the presenter's subject.
 */
package app.product2

import app.banner.ProductListBusinessModel

class ProductListMapper(val presenter: SearchViewModel) : Function1<ProductListBusinessModel, Unit> {
    override fun invoke(it: ProductListBusinessModel) {
        val relaxedQueryIds = it.relaxedQueries
        // Ids are joined with commas before comparing, so ids ["a","b"] match key "a,b"; null ids
        // produce null, which equals only a null key.
        if (relaxedQueryIds?.joinToString(",") == presenter.relaxedQueryKey) {
            val relaxedQueries = it.relaxedQueryItems?.map {
                val items = it.items.map { product ->
                    ProductItem2(product.name.orEmpty(), product.currency.orEmpty(), product.price, product.discounted,
                        product.imageUrl.orEmpty(), product.productId, product.l1id, product.repL2Id, product.colorChip.orEmpty(),
                        product.rateCount ?: 0, product.rateCountText, product.rateAverage ?: 0f, product.gender,
                        product.repColorDisplayCode, product.repColorCode, product.flags,
                        product.sizes?.let { sizes ->
                            // A single size is shown as is, several as "first-last"
                            when (sizes.size) {
                                // An empty size list yields an empty string; sizes S, M and L
                                // yield "S-L".
                                0, 1 -> sizes.firstOrNull()?.name.orEmpty()
                                else -> "${sizes.first().name}-${sizes.last().name}"
                            }
                        },
                        product.isFavorite, product.priceGroupSequence, product.dualPrice, product.dualPriceCurrency,
                        product.storeStockOnly)
                }.toMutableList()

                QueryRelaxationItem(it.query, items)
            }

            // Null relaxed query ids or items are stored and emitted as empty lists, never null.
            presenter.relaxedQueries = relaxedQueryIds.orEmpty() to relaxedQueries.orEmpty()
            presenter.relaxedQueriesSubject.onNext(relaxedQueries.orEmpty())
        }
    }
}
