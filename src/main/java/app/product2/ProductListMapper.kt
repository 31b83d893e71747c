package app.product2

import app.banner.ProductListBusinessModel

class ProductListMapper(val presenter: SearchViewModel) : Function1<ProductListBusinessModel, Unit> {
    override fun invoke(it: ProductListBusinessModel) {
        val relaxedQueryIds = it.relaxedQueries
        // Applies only the response for the current key, e.g. ids ["a","b"] must match "a,b". A
        // null id list matches only a null key.
        if (relaxedQueryIds?.joinToString(",") == presenter.relaxedQueryKey) {
            val relaxedQueries = it.relaxedQueryItems?.map {
                val items = it.items.map { product ->
                    QueryRelaxationItem.ProductItem(product.name.orEmpty(), product.currencyCode.orEmpty(), product.price,
                        product.discountedPrice, product.imageUrl.orEmpty(), product.flags, product.productId, product.id, product.imageUrls, product.gender ?: 0, product.modelId,
                        product.reviewRating ?: 0f, product.categoryId, product.priceGroup, product.pickupFilter,
                        product.flagText,
                        product.sizes?.let { sizes ->
                            // A single size is shown as is, several as "first-last"
                            when (sizes.size) {
                                // No sizes gives an empty string, e.g. S, M, XL gives "S-XL".
                                0, 1 -> sizes.firstOrNull()?.name.orEmpty()
                                else -> "${sizes.first().name}-${sizes.last().name}"
                            }
                        },
                        product.isFavorite, product.dualPriceCurrency, product.dualPrice, product.ppuValue,
                        product.isSale)
                }.toMutableList()

                QueryRelaxationItemData(it.relaxQuery, items)
            }

            // Keeps the ids together with their mapped items.
            presenter.storeSelection = relaxedQueryIds to relaxedQueries
            // A null item list is emitted as an empty list.
            presenter.result.onNext(relaxedQueries.orEmpty())
        }
    }
}
