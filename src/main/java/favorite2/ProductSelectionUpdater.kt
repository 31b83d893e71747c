/*
 * Turns a product for the watched pld id into the presenter's color and size choices. On the first
 * matching product it derives the visible colors into presenter.sizeItems. Later products reuse
 * that list and only refresh each color's sizes and image. It rewrites presenter.product,
 * sizeItems and colors in place, then emits on favoriteChanges so observers reread them.
 */
package favorite2

import app.config2.SingletonHolder
import app.product.ProductBusinessModel

class ProductSelectionUpdater(private val presenter: FavoriteViewModel, private val pldId: String) : (ProductBusinessModel?) -> Unit {

    override fun invoke(product: ProductBusinessModel?) {

        // A null product never matches, since pldId is non-null.
        if (product?.pdpl3Id == pldId) {
            presenter.product = product

            val results = presenter.sizeItems

            // Built only while empty, so colors that appear in a later product are not added.
            if (results.isEmpty()) {
                val skus = product.skus
                val colors = mutableListOf<FavoriteColorItem>()
                var defaultCode: String? = null

                // SKUs without a color displayCode give no color entry.
                skus?.filter {
                    it.color?.displayCode != null

                }?.forEach { sku ->

                    if (sku.isRepresentative) {
                        defaultCode = sku.color?.code
                    }

                    // A missing hidden flag counts as hidden, so that color is dropped by the
                    // filter below; a missing code becomes an empty string.
                    colors.add(FavoriteColorItem(
                            name = sku.color?.name,
                            code = sku.color?.code ?: "",
                            displayCode = sku.color?.displayCode ?: "",
                            hidden = sku.color?.hidden ?: true
                    ))
                }

                // distinct compares name, code, displayCode and hidden, so many SKUs of one color
                // collapse into one entry, while entries differing only in name both remain.
                val updatedResults = colors
                        .distinct()
                        .filter { !(it.hidden) }
                        .sortedWith(ColorComparator())
                        .apply { find { it.code == defaultCode } }

                results.clear()
                results.addAll(updatedResults)
            }

            val mappedItems = results.map { result ->
                val allSizes = presenter.product?.skus?.filter { sku ->
                    sku.color?.code == result.code && sku.size?.displayCode != null
                }?.map { sku ->
                    val size = sku.size
                    val pld = sku.pld
                    // The pld item is attached only when its displayCode is set and hidden is
                    // explicitly false; a null hidden leaves it out.
                    FavoriteSizeItem(
                            size?.name,
                            size?.code ?: "",
                            size?.displayCode ?: "",
                            sku.isFavorite,
                            size?.hidden ?: true,
                            if (pld?.displayCode != null && pld.hidden == false) {
                                FavoritePldItem(pld.name, pld.code ?: "", pld.displayCode, pld.hidden, sku.isFavorite)
                            } else {
                                null
                            }
                    )
                }?.sortedWith(SizeComparator())

                // Example: sizes S and M both hidden give an empty list, and the color is then
                // dropped below.
                val visibleSizes = allSizes?.filter { !it.hidden }

                // A color whose only size is hidden still keeps that size
                val sizeList = if (visibleSizes.isNullOrEmpty() && allSizes != null && allSizes.size == 1) {
                    allSizes
                } else {
                    visibleSizes ?: emptyList()
                }.toMutableList()

                val displayCode = result.displayCode
                val images = presenter.product?.images

                // Falls back to the first image when none matches the color
                val imageUrl = if (!images.isNullOrEmpty()) {
                    // A matching entry with a null url also falls back to the first image.
                    presenter.product?.images?.get(displayCode)?.url
                            ?: presenter.product?.images?.values?.firstOrNull()?.url
                } else {
                    null
                }

                FavoriteSelectionItem(
                        color = result,
                        sizeList = sizeList,
                        imageUrl = imageUrl
                )
            }

            // Colors with no sizes are left out. The new items replace the previous contents of
            // colors.
            presenter.colors.clear()
            presenter.colors.addAll(mappedItems.filter {
                it.sizeList.isNotEmpty()
            })

            // Emitted after every matching product, even when the resulting colors list is empty.
            presenter.favoriteChanges.onNext(SingletonHolder.INSTANCE)
        }
    }
}
